/*
 * Reaches SearchView's private fields and methods by reflection, under their declared names, so
 * that code in this package can use them as plain extension properties and functions. Every access
 * looks up the field or method again and makes it accessible before use. Members with a public
 * getter forward to that getter instead.
 */
package androidx.appcompat.widget

import android.view.View

// SearchView members that appcompat keeps private, under their own names, for the merged classes.

private fun field(name: String) = SearchView::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Picks a declared method by name alone, without matching parameter types, so the arguments must
 * fit the parameter list of the method found.
 */
private fun SearchView.call(name: String, vararg args: Any) =
    SearchView::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, *args)

val SearchView.mDropDownAnchor get() = field("mDropDownAnchor").get(this) as View
val SearchView.mSearchPlate get() = field("mSearchPlate").get(this) as View
/**
 * isIconfiedByDefault is the public getter, so no reflection is needed here.
 */
val SearchView.mIconifiedByDefault get() = isIconfiedByDefault
val SearchView.mVoiceButtonEnabled get() = field("mVoiceButtonEnabled").getBoolean(this)
val SearchView.mIconified get() = isIconified
val SearchView.mOnQueryChangeListener get() = field("mOnQueryChangeListener").get(this)
var SearchView.mUserQuery: CharSequence?
    get() = field("mUserQuery").get(this) as CharSequence?
    set(value) = field("mUserQuery").set(this, value)
var SearchView.mOldQueryText: CharSequence?
    get() = field("mOldQueryText").get(this) as CharSequence?
    set(value) = field("mOldQueryText").set(this, value)

fun SearchView.updateSubmitButton(hasText: Boolean) = call("updateSubmitButton", hasText)
fun SearchView.updateCloseButton() = call("updateCloseButton")
fun SearchView.updateSubmitArea() = call("updateSubmitArea")
