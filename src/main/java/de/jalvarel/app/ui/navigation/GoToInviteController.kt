/*
 * Defers building an InviteNeighboursController until invoked, then passes the stored id and type
 * to it unchanged, giving a new controller on each call.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.neighbour.invite.InviteNeighboursController

internal class GoToInviteController(
  private val id: String,
  private val type: Int
) : Function0<Controller> {
  override fun invoke(): Controller = InviteNeighboursController(id, type)
}
