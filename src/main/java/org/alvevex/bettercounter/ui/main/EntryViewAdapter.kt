/*
 * Keeps every counter in counters and the filtered subset in shown. shown is recomputed by
 * applyFilter on each save and each search change, and it is bound to fragment_entry rows. The
 * plus and minus buttons go through change, which refreshes only that row. A long press opens the
 * settings dialog with save as its callback.
 */
package org.alvevex.bettercounter.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.alvevex.bettercounter.Counter
import org.alvevex.bettercounter.R
import org.alvevex.bettercounter.databinding.FragmentEntryBinding
import org.alvevex.bettercounter.ui.editdialog.CounterSettingsDialogBuilder

/** The counter list; shows the counters whose name contains the current query, ignoring case. */
class EntryViewAdapter : RecyclerView.Adapter<EntryViewAdapter.ViewHolder>() {
    class ViewHolder(val binding: FragmentEntryBinding) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * All counters, in the order they were first saved. shown is rebuilt from this list after
     * every change to it.
     */
    private val counters = mutableListOf<Counter>()
    private var shown = listOf<Counter>()
    /**
     * The last filter text. save reuses it, so a new or renamed counter obeys the current search;
     * for example, with "APR", a new "Cherries" stays hidden.
     */
    private var query = ""

    fun save(counter: Counter) {
        // Counter does not override equals, so this is an identity check. An edited counter keeps
        // its place, and two counters with the same name are both kept.
        if (counter !in counters) counters.add(counter)
        applyFilter(query)
    }

    fun applyFilter(query: String) {
        this.query = query
        // This is a case-insensitive substring test, so an empty query matches every name.
        // Positions may shift, so all rows are redrawn.
        shown = counters.filter { it.name.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_entry, parent, false) as LinearLayout
        return ViewHolder(FragmentEntryBinding(view, view.findViewById(R.id.countText),
            view.findViewById(R.id.decreaseButton), view.findViewById(R.id.draggableArea),
            view.findViewById(R.id.increaseButton), view.findViewById(R.id.nameText),
            view.findViewById(R.id.timestampText)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val counter = shown[position]
        with(holder.binding) {
            nameText.text = counter.name
            countText.text = counter.count.toString()
            timestampText.setReferenceTime(counter.lastChange)
            // The listeners capture the counter object, not the position, so a click changes that
            // counter wherever its row sits.
            increaseButton.setOnClickListener { change(counter, 1) }
            decreaseButton.setOnClickListener { change(counter, -1) }
            rootView.setOnLongClickListener {
                CounterSettingsDialogBuilder(it.context, counter, ::save).show()
                true
            }
        }
    }

    private fun change(counter: Counter, by: Int) {
        counter.count += by
        counter.lastChange = System.currentTimeMillis()
        // Only this row is rebound, which is why the tests see the other rows' counts and
        // timestamps untouched.
        notifyItemChanged(shown.indexOf(counter))
    }
}
