package util

import android.view.View
import extensions.click as viewClick

/** Debounced click on a view, with an action that takes no argument. */
fun click(view: View, action: () -> Unit) = view.viewClick { action() }
