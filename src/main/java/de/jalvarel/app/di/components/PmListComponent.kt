/*
 * Injects PmListController and also returns a PmListViewModel from the component through
 * getViewModel.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.privateconversation.menu.PmListController
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel

interface PmListComponent {

    fun inject(controller: PmListController)

    fun getViewModel(): PmListViewModel
}
