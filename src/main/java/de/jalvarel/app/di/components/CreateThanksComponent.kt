/*
 * Lets the two thanks-creation controllers, CreateThanksController and SelectNeighboursController,
 * receive injected dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.post.givethanks.CreateThanksController
import de.jalvarel.app.ui.post.givethanks.SelectNeighboursController

interface CreateThanksComponent {

    fun inject(controller: CreateThanksController)

    fun inject(controller: SelectNeighboursController)
}
