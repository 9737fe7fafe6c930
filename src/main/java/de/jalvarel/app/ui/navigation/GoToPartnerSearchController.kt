/*
 * Builds a PartnerSearchController and links it to an optional target controller.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.profile.edit.partner.search.PartnerSearchController

internal class GoToPartnerSearchController(
    private val targetController: Controller?
) : () -> Controller {

    override fun invoke(): Controller = PartnerSearchController().apply {
        // The qualified this is required: inside apply, a bare targetController names the new
        // controller's own property and would assign it to itself. A null target is passed
        // through.
        this.targetController = this@GoToPartnerSearchController.targetController
    }
}
