/*
 * Inflates the progress dialog layout and wraps its root LinearLayout and text view, stopping with
 * an exception if the text view is absent.
 */
package org.alvevex.bettercounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.alvevex.bettercounter.R;

public final class ProgressDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the inflated root unattached, leaving the caller to
    // place it, for example as dialog content.
    View view = inflater.inflate(R.layout.progress_dialog, null, false);
    TextView text = view.findViewById(R.id.text);
    // A missing view throws with its resource name, so a layout change fails here rather than
    // later.
    if (text == null) {
      String missingId = view.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: "
          .concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new ProgressDialogBinding((LinearLayout) view, text);
  }

}
