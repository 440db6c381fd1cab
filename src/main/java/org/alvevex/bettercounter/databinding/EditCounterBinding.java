/*
 * Groups four views of a counter-editing layout, three text inputs and one interval spinner, into
 * final fields that the constructor sets once so callers read them directly instead of looking
 * them up.
 */
package org.alvevex.bettercounter.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the edit-counter views; editText, fakeSpinnerInterval, goalInput and spinnerInterval are
 * its fields and are always non-null.
 */
public final class EditCounterBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText fakeSpinnerInterval;

  @NonNull
  public final EditText goalInput;

  @NonNull
  public final Spinner spinnerInterval;

  public EditCounterBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView colorpicker,
      @NonNull EditText editText,
      @NonNull EditText fakeSpinnerInterval,
      @NonNull EditText goalInput,
      @NonNull Spinner spinnerInterval) {
    this.editText = editText;
    this.fakeSpinnerInterval = fakeSpinnerInterval;
    this.goalInput = goalInput;
    this.spinnerInterval = spinnerInterval;
  }

}
