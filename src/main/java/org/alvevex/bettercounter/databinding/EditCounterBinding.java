package org.alvevex.bettercounter.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the edit-counter views; editText and spinnerInterval are the only fields and are always
 * non-null.
 */
public final class EditCounterBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Spinner spinnerInterval;

  public EditCounterBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView colorpicker,
      @NonNull EditText editText,
      @NonNull Spinner spinnerInterval) {
    this.editText = editText;
    this.spinnerInterval = spinnerInterval;
  }

}
