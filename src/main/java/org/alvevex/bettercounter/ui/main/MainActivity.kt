/*
 * Sets up the main screen. The search box goes to SearchQueryListener, and the shared adapter is
 * placed in the list with a linear layout. The add button opens an empty settings dialog whose OK
 * saves into that adapter.
 */
package org.alvevex.bettercounter.ui.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.alvevex.bettercounter.R
import org.alvevex.bettercounter.ui.editdialog.CounterSettingsDialogBuilder

class MainActivity : AppCompatActivity() {
    /**
     * Public and created once with the activity, so SearchQueryListener and the tests reach this
     * same adapter.
     */
    val entryViewAdapter = EntryViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<SearchView>(R.id.search).setOnQueryTextListener(SearchQueryListener(this))
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = entryViewAdapter
        }
        findViewById<View>(R.id.add).setOnClickListener {
            CounterSettingsDialogBuilder(this, null, entryViewAdapter::save).show()
        }
    }
}
