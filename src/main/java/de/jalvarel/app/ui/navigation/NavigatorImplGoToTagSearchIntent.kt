/*
 * Builds the ControllerHostActivity tag-search intent for the stored tag. It sets no navigate-up
 * extra and no bottom-bar flag, since goToTagSearch supplies neither.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent

import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

class NavigatorImplGoToTagSearchIntent(
    private val context: Context,
    private val tag: TagWithContext
) : () -> Intent {
    override fun invoke(): Intent = ControllerHostActivity.createIntentForTagSearch(context, tag)
}
