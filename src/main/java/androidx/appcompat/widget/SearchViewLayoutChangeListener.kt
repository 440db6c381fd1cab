/*
 * Sizes and places the search field's suggestion dropdown each time the watched view is laid out
 * again. The listener switches on classId: only id 0 is handled, and it reads and writes fields of
 * the SearchView held in receiver, while any other id throws. The dropdown width is the anchor
 * width plus the dropdown background's left and right padding and the icon offset, minus the
 * search plate's left padding. The horizontal offset depends on layout direction.
 */
package androidx.appcompat.widget

import android.graphics.Rect
import android.view.View
import org.alvevex.bettercounter.R

class `SearchView$4`(
    val classId: Int,
    val receiver: Any?
) : View.OnLayoutChangeListener {
    /**
     * Wraps a SearchView under classId 0, the only id that onLayoutChange handles without
     * throwing.
     */
    constructor(searchView: SearchView) : this(0, searchView)

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (classId) {
            0 -> {
                val searchView = receiver as SearchView
                val autoCompleteTextView = searchView.mSearchSrcTextView
                val anchorView = searchView.mDropDownAnchor
                // If the anchor is only 0 or 1 pixels wide, the dropdown's width and offset are
                // left as they were.
                if (anchorView.width > 1) {
                    val resources = searchView.context.resources
                    val leftPadding = searchView.mSearchPlate.paddingLeft
                    val dropDownPadding = Rect()
                    val isLayoutRtl = searchView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val iconOffset: Int
                    if (searchView.mIconifiedByDefault) {
                        // Account for the magnifier icon
                        val magnifierIconSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                        // The icon offset is the icon width plus the text's left padding, so the
                        // dropdown text lines up past the magnifier.
                        iconOffset = magnifierIconSize + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    } else {
                        iconOffset = 0
                    }
                    // getPadding fills the rect with the background's insets. For example, anchor
                    // 300, insets 8 and 8, icon offset 40 and plate padding 16 give a width of
                    // 300+8+8+40-16 = 340 and an LTR offset of 16-(40+8) = -32.
                    autoCompleteTextView.dropDownBackground.getPadding(dropDownPadding)
                    if (isLayoutRtl) {
                        // In RTL the offset only cancels the background's left inset; icon offset
                        // and plate padding are not applied.
                        autoCompleteTextView.dropDownHorizontalOffset = -dropDownPadding.left
                    } else {
                        // Account for padding in dropdown background
                        autoCompleteTextView.dropDownHorizontalOffset = leftPadding - (iconOffset + dropDownPadding.left)
                    }
                    // Width of edit text view + margins for button before the text +
                    // padding of background drawable
                    autoCompleteTextView.dropDownWidth = anchorView.width + dropDownPadding.left + dropDownPadding.right + iconOffset - leftPadding
                }
            }
            else -> throw NullPointerException()
        }
    }
}
