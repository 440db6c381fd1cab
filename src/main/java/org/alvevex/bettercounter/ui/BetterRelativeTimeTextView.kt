/*
 * Formats an optional timestamp as a relative phrase measured against the current clock.
 */
package org.alvevex.bettercounter.ui

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows a time relative to now, or nothing for no time. */
class BetterRelativeTimeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setReferenceTime(time: Long?) {
        // A null time sets null text, which shows nothing. The finest unit is minutes, and the
        // text stays fixed until this is called again.
        text = time?.let { DateUtils.getRelativeTimeSpanString(it, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS) }
    }
}
