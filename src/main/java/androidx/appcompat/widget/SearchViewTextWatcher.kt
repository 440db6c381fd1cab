/*
 * Watches text edits and acts according to classId. For id 0, onTextChanged records the SearchView
 * query, updates the submit, voice, go and close buttons, and tells the query listener when the
 * text really changed. Any other id uses afterTextChanged instead: it parses the dialog's goal
 * field into a number and sets whether the cursor is shown.
 */
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import org.alvevex.bettercounter.ui.editdialog.CounterSettingsDialogBuilder
import org.alvevex.bettercounter.ui.main.SearchQueryListener

class `SearchView$10`(
    val classId: Int,
    val receiver: Any?
) : TextWatcher {
    constructor(searchView: SearchView) : this(0, searchView)

    override fun afterTextChanged(editable: Editable?) {
        when (classId) {
            0 -> {
            }
            else -> {
                (receiver as CounterSettingsDialogBuilder).let {
                    // Empty, non-numeric or out-of-range text becomes 0, so "12" gives 12 and
                    // "abc" gives 0.
                    it.goal = editable.toString().toIntOrNull() ?: 0
                    if (it.goal == 0) {
                        // A goal of 0 is shown as an empty field, so typing "0" erases it.
                        editable?.clear()
                    }
                    // The cursor shows only while the field has focus and the goal is not zero.
                    it.binding.goalInput.isCursorVisible = it.binding.goalInput.hasFocus() && it.goal != 0
                }
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (classId) {
            0 -> {
                val searchView = receiver as SearchView
                searchView.mUserQuery = searchView.mSearchSrcTextView.text
                val isEmpty = TextUtils.isEmpty(searchView.mUserQuery)
                searchView.updateSubmitButton(!isEmpty)
                var visibility = View.GONE
                // The voice button shows only when it is enabled, the view is expanded and the
                // query is empty, and in that case the go button is hidden.
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    visibility = View.VISIBLE
                    searchView.mGoButton.visibility = View.GONE
                }
                searchView.mVoiceButton.visibility = visibility
                searchView.updateCloseButton()
                searchView.updateSubmitArea()
                // The listener is called only when the text differs from the last text stored, and
                // the text is saved below for the next comparison.
                if ((searchView.mOnQueryChangeListener != null) && !TextUtils.equals(text, searchView.mOldQueryText)) {
                    val listener = searchView.mOnQueryChangeListener as SearchQueryListener
                    listener.onQueryTextChange(text!!.toString())
                }
                searchView.mOldQueryText = text!!.toString()
            }
            else -> {
            }
        }
    }
}
