/*
 * Passes every change of the query text to the adapter's filter, treating null as empty.
 */
package org.alvevex.bettercounter.ui.main

import androidx.appcompat.widget.SearchView

/** The main screen's search listener; it filters the counter list of activity. */
class SearchQueryListener(val activity: MainActivity) : SearchView.OnQueryTextListener {
    /**
     * Returning false leaves submit to SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        activity.entryViewAdapter.applyFilter(newText.orEmpty())
        return true
    }
}
