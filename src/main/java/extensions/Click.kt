package extensions

import android.view.View
import viewutils.ViewClickUtils

/** Debounced click (the app's default interval). */
fun View.click(action: (View) -> Unit) {
    ViewClickUtils.clickWithDelay(this, ViewClickUtils.DEFAULT_INTERVAL) { v: Any? -> action(v as View); Unit }
}
