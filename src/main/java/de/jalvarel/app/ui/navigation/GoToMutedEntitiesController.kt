/*
 * Singleton factory: the object holds no state, yet every invoke still returns a new
 * MutedEntitiesController.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.mutedEntities.MutedEntitiesController

internal object GoToMutedEntitiesController : () -> Controller {

    override fun invoke(): Controller = MutedEntitiesController()
}
