package androidx.room.concurrent

import androidx.appcompat.widget.SearchView
import org.alvevex.bettercounter.ui.main.MainActivity

/** The main screen's search listener; lockChannel is the MainActivity whose counter list it filters. */
class FileLock(val lockChannel: Any) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        (lockChannel as MainActivity).entryViewAdapter.applyFilter(newText.orEmpty())
        return true
    }
}
