/*
 * Creates InviteNeighboursViewModel from the three injected dependencies, whatever class is
 * requested. Because of the unchecked cast, asking for another ViewModel type fails only where the
 * result is used as that type.
 */
package de.jalvarel.app.ui.neighbour.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class InviteNeighboursViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebaseInteractor: FirebaseInteractor,
        private val neighbourInteractor: NeighbourInteractor
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = InviteNeighboursViewModel(
            errorsProcessor,
            firebaseInteractor,
            neighbourInteractor
    ) as T
}
