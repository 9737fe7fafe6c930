/*
 * Chooses how an error appears. It shows a dialog only when the view is a root view and
 * showSnackbar is false; every other case shows a flashbar.
 */
package de.jalvarel.app.ui.base.viewmodel

import android.view.View
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.showFlashbar

fun ErrorDisplay.show(view: View, isRootView: Boolean) {
    if (!showSnackbar && isRootView) {
        Dialogs.displayError(iconId = iconId, contentId = resourceId, context = view.context!!)
    } else {
        showFlashbar(view, resourceId, iconId)
    }
}
