/*
 * Sends a dropdown selection to one of three targets, chosen by classId. Id 0 passes the position
 * to the SearchView. Id 1 shows the list selection again in a ListPopupWindow. Any other id writes
 * the interval adapter's item at that position into the dialog's fake spinner field.
 */
package androidx.appcompat.widget

import android.view.View
import android.widget.AdapterView
import org.alvevex.bettercounter.ui.editdialog.CounterSettingsDialogBuilder

class `SearchView$9`(
    val classId: Int,
    val receiver: Any?
) : AdapterView.OnItemSelectedListener {
    constructor(searchView: SearchView) : this(0, searchView)

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (classId) {
            0 -> {
                (receiver as SearchView).onItemSelected(position)
            }
            1 -> {
                // An invalid position leaves the list selection hidden.
                if (position != AdapterView.INVALID_POSITION) {
                    (receiver as ListPopupWindow).mDropDownList?.setListSelectionHidden(false)
                }
            }
            else -> {
                (receiver as CounterSettingsDialogBuilder).let {
                    it.binding.fakeSpinnerInterval.setText(it.intervalAdapter.getItem(position))
                }
            }
        }
    }

    /**
     * Clearing the selection does nothing for any id.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
