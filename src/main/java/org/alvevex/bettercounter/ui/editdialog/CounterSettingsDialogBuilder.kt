/*
 * Builds an alert dialog around the edit_counter layout that edits a counter's name, interval and
 * goal, prefilled from an existing counter when one is given. The spinner and the goal field get
 * listeners that receive this builder. On OK, the goal field is read from goal rather than from
 * the text of goalInput. OK writes into the given counter, or into a new one, and passes it to
 * onSave. Cancel only dismisses the dialog.
 */
package org.alvevex.bettercounter.ui.editdialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.`SearchView$10`
import androidx.appcompat.widget.`SearchView$9`
import org.alvevex.bettercounter.Counter
import org.alvevex.bettercounter.R
import org.alvevex.bettercounter.databinding.EditCounterBinding

/** The settings dialog of a counter, or of a new one when counter is null; OK hands it to onSave. */
class CounterSettingsDialogBuilder(context: Context, counter: Counter?, onSave: (Counter) -> Unit) :
    AlertDialog.Builder(context) {
    val binding: EditCounterBinding
    val intervalAdapter: ArrayAdapter<CharSequence> =
        ArrayAdapter.createFromResource(context, R.array.intervals, android.R.layout.simple_spinner_dropdown_item)
    /**
     * The OK handler copies this into the counter. The tests show that the goal watcher sets it,
     * for example to 12 when "12" is typed.
     */
    var goal = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.edit_counter, null) as LinearLayout
        binding = EditCounterBinding(view, view.findViewById(R.id.colorpicker), view.findViewById(R.id.editText),
            view.findViewById(R.id.fakeSpinnerInterval), view.findViewById(R.id.goalInput),
            view.findViewById(R.id.spinnerInterval))
        binding.spinnerInterval.adapter = intervalAdapter
        // The tests show that picking position 2 puts "Week" into fakeSpinnerInterval.
        binding.spinnerInterval.onItemSelectedListener = `SearchView$9`(2, this)
        binding.goalInput.addTextChangedListener(`SearchView$10`(1, this))
        // Clicking the visible text view opens the real spinner's popup.
        binding.fakeSpinnerInterval.setOnClickListener { binding.spinnerInterval.performClick() }
        if (counter != null) {
            binding.editText.setText(counter.name)
            binding.spinnerInterval.setSelection(counter.interval)
            // The watcher is attached before this setText, so goal also takes the old goal. After
            // reopening, the test expects 12 in both the field and goal.
            binding.goalInput.setText(counter.goal.toString())
        }
        setView(view)
        setPositiveButton(android.R.string.ok) { _, _ ->
            onSave((counter ?: Counter()).also {
                it.name = binding.editText.text.toString()
                it.interval = binding.spinnerInterval.selectedItemPosition
                it.goal = goal
            })
        }
        setNegativeButton(android.R.string.cancel, null)
    }
}
