/*
 * Drives MainActivity under Robolectric on an 800dp-tall screen and checks the counter list, the
 * search filter, the settings dialog and the search drop-down geometry through the real views.
 * Helpers open the add dialog, recover its builder through the SearchView$10 watcher on goalInput,
 * press OK and drain the main looper so queued work runs before assertions. Rows are read through
 * RecyclerView view holders, so only rows that are laid out can be checked.
 */
package org.alvevex.bettercounter

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.`ListPopupWindow$3`
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.`SearchView$10`
import androidx.appcompat.widget.`SearchView$9`
import androidx.recyclerview.widget.RecyclerView
import org.alvevex.bettercounter.databinding.ProgressDialogBinding
import org.alvevex.bettercounter.ui.editdialog.CounterSettingsDialogBuilder
import org.alvevex.bettercounter.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class AppTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val list = activity.findViewById<RecyclerView>(R.id.list)
    private val search = activity.findViewById<SearchView>(R.id.search)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads TextView's private mListeners list, which holds the watchers added with
     * addTextChangedListener.
     */
    private fun watchers(view: TextView) = ReflectionHelpers.getField<List<TextWatcher>>(view, "mListeners")

    /**
     * Recovers the builder as the receiver of the single SearchView$10 watcher on the latest
     * dialog's goal field. single fails if there is none or more than one.
     */
    private fun settings() = watchers(ShadowDialog.getLatestDialog().findViewById(R.id.goalInput))
        .filterIsInstance<`SearchView$10`>().single().receiver as CounterSettingsDialogBuilder

    private fun ok() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the adapter's refresh run before rows are read.
        idle()
    }

    private fun open(): CounterSettingsDialogBuilder {
        activity.findViewById<View>(R.id.add).performClick()
        return settings()
    }

    private fun add(name: String) {
        open().binding.editText.setText(name)
        ok()
    }

    /**
     * The !! throws when that position has no laid-out holder.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    private fun names() = (0 until list.adapter!!.itemCount).map { text(it, R.id.nameText) }

    @Test
    fun plusAndMinusChangeOnlyTheirRow() {
        add("First")
        add("Second")
        assertEquals(listOf("First", "Second"), names())
        // A new counter has a null lastChange, so its timestamp text is empty.
        assertEquals("", text(0, R.id.timestampText))
        // Plus, plus, minus on the first row: 0 + 1 + 1 - 1 = 1.
        for (id in listOf(R.id.increaseButton, R.id.increaseButton, R.id.decreaseButton)) {
            row(0).findViewById<View>(id).performClick()
            idle()
        }
        assertEquals("1", text(0, R.id.countText))
        assertEquals("0", text(1, R.id.countText))
        assertTrue(text(0, R.id.timestampText).isNotEmpty())
        assertEquals("", text(1, R.id.timestampText))
    }

    @Test
    fun searchFiltersIgnoringCaseThroughProjectWatcher() {
        listOf("Apples", "Apricots", "Bananas").forEach(::add)
        val watcher = watchers(search.findViewById(R.id.search_src_text)).filterIsInstance<`SearchView$10`>().single()
        // The query field carries exactly one SearchView$10, and its classId is 0.
        assertEquals(0, watcher.classId)
        search.setQuery("ap", false)
        idle()
        assertEquals(listOf("Apples", "Apricots"), names())
        // There is no idle of its own here. The idle inside each add runs first, and save
        // reapplies the stored query. So "Apricots" and "Apricot jam" match, and "Cherries" does
        // not.
        search.setQuery("APR", false)
        add("Apricot jam")
        add("Cherries")
        assertEquals(listOf("Apricots", "Apricot jam"), names())
        search.setQuery("", false)
        idle()
        // An empty query shows all five counters in save order.
        assertEquals(listOf("Apples", "Apricots", "Bananas", "Apricot jam", "Cherries"), names())
    }

    @Test
    fun settingsDialogOpensSpinnerAndSetsAndShowsNameIntervalAndGoal() {
        val added = open()
        added.binding.editText.setText("Steps")
        // Clicking the text view opens the spinner's ListPopupWindow.
        added.binding.fakeSpinnerInterval.performClick()
        val popup = ReflectionHelpers.getField<ListPopupWindow>(added.binding.spinnerInterval, "mPopup")
        assertTrue(popup.isShowing)
        val listener = popup.listView!!.onItemSelectedListener as `ListPopupWindow$3`
        // $$delegate_0 is the field Kotlin generates for the `by` delegation in ListPopupWindow$3.
        assertEquals(1, ReflectionHelpers.getField<`SearchView$9`>(listener, "\$\$delegate_0").classId)
        added.binding.spinnerInterval.setSelection(2)
        idle()
        assertEquals("Week", added.binding.fakeSpinnerInterval.text.toString())
        val goalInput = added.binding.goalInput
        goalInput.requestFocus()
        // Typing "0" clears the field, leaves goal at 0 and hides the cursor. Typing "12" sets
        // goal to 12 and shows the cursor.
        goalInput.setText("0")
        assertEquals("", goalInput.text.toString())
        assertEquals(0, added.goal)
        assertFalse(goalInput.isCursorVisible)
        goalInput.setText("12")
        assertEquals(12, added.goal)
        assertTrue(goalInput.isCursorVisible)
        ok()
        assertEquals(listOf("Steps"), names())

        // A long press reopens the dialog with the name, interval text, goal field and goal all
        // taken from the counter.
        row(0).performLongClick()
        idle()
        val edited = settings()
        assertEquals("Steps", edited.binding.editText.text.toString())
        assertEquals("Week", edited.binding.fakeSpinnerInterval.text.toString())
        assertEquals("12", edited.binding.goalInput.text.toString())
        assertEquals(12, edited.goal)
        edited.binding.editText.setText("Walks")
        ok()
        // The edit changes the same counter, so the list still has one row.
        assertEquals(listOf("Walks"), names())
    }

    @Test
    fun searchDropDownFollowsTheQueryFieldLayout() {
        val field = search.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        val anchor = search.findViewById<View>(field.dropDownAnchor)
        val plateLeft = search.findViewById<View>(R.id.search_plate).paddingLeft
        val padding = Rect().also { field.dropDownBackground.getPadding(it) }
        assertTrue(anchor.width > 1)
        // Width is the anchor width plus the background's left and right padding, minus the
        // plate's left padding. For example, an anchor of 300 with padding 8 and 8 and a plate of
        // 16 gives 300.
        assertEquals(anchor.width + padding.left + padding.right - plateLeft, field.dropDownWidth)
        // With a plate padding of 16 and a left padding of 8, the offset is 8.
        assertEquals(plateLeft - padding.left, field.dropDownHorizontalOffset)
        search.layoutDirection = View.LAYOUT_DIRECTION_RTL
        idle()
        // In RTL the plate padding drops out, leaving only -padding.left.
        assertEquals(-padding.left, field.dropDownHorizontalOffset)
    }

    @Test
    fun progressDialogBindingInflatesItsLayout() {
        val binding = ProgressDialogBinding.inflate(LayoutInflater.from(activity))
        // The binding's text view is the root's first child.
        assertSame(binding.text, binding.rootView.getChildAt(0))
        binding.text.text = "Saving"
        assertEquals("Saving", binding.text.text.toString())
    }
}
