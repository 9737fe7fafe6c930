/*
 * Defers creating a GroupProfileController, and each invoke passes the stored non-null groupId to
 * a new instance.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.groups.profile.GroupProfileController

internal class NavigatorImplGoToGroupController(
  private val groupId: String
) : Function0<Controller> {
  override fun invoke(): Controller = GroupProfileController(groupId)
}
