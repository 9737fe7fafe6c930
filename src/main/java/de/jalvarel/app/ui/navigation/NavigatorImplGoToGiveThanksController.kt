/*
 * Keeps the post value and edit flag, and on each invoke passes both to a new
 * CreateThanksController; the same post value is reused every time.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.ui.post.givethanks.CreateThanksController

internal class NavigatorImplGoToGiveThanksController(
  private val postValue: ParcelablePostForThanks,
  private val isEdit: Boolean
) : Function0<Controller> {
  override fun invoke(): Controller = CreateThanksController(postValue, isEdit)
}
