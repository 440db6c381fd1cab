package androidx.appcompat.widget

import android.widget.AdapterView

/** Takes the place of ListPopupWindow's own item-selected listener; the work is `SearchView$9`'s. */
class `ListPopupWindow$3`(popup: ListPopupWindow) : AdapterView.OnItemSelectedListener by `SearchView$9`(1, popup)
