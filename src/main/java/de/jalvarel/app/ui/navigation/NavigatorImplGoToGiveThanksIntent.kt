/*
 * Returns the give-thanks intent straight from ControllerHostActivity, built from the stored post
 * value and edit flag. No back-to-main or bottom-bar step is applied.
 */
package de.jalvarel.app.ui.navigation

import android.content.Context
import android.content.Intent
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity

internal class NavigatorImplGoToGiveThanksIntent(
  private val context: Context,
  private val postValue: ParcelablePostForThanks,
  private val isEdit: Boolean
) : Function0<Intent> {
  override fun invoke(): Intent = ControllerHostActivity.createIntentForGiveThanks(context, postValue, isEdit)
}
