/*
 * Holds the views of one entry layout: a root and a draggable LinearLayout, name and count labels,
 * increase and decrease buttons, and a relative-time timestamp view. Every field is final and set
 * once by the constructor, so a holder keeps pointing at the same views for its whole life.
 */
package org.alvevex.bettercounter.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.alvevex.bettercounter.ui.BetterRelativeTimeTextView;

public final class FragmentEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final LinearLayout draggableArea;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as the app's own BetterRelativeTimeTextView, so callers use its methods without casting.
   */
  @NonNull
  public final BetterRelativeTimeTextView timestampText;

  /**
   * Does no lookup or check; each argument is stored as given.
   */
  public FragmentEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageButton decreaseButton, @NonNull LinearLayout draggableArea,
      @NonNull ImageButton increaseButton, @NonNull TextView nameText,
      @NonNull BetterRelativeTimeTextView timestampText) {
    this.rootView = rootView;
    this.countText = countText;
    this.decreaseButton = decreaseButton;
    this.draggableArea = draggableArea;
    this.increaseButton = increaseButton;
    this.nameText = nameText;
    this.timestampText = timestampText;
  }

}
