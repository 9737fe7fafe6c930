/*
 * Supplies ComplaintViewModel instances to a ViewModelProvider, passing on the two use cases and
 * the error processor it was constructed with.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.report.ComplaintUseCase
import de.jalvarel.app.business.report.GetComplaintReasonsUseCase
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class ComplaintViewModelFactory(
    private val complaintUseCase: ComplaintUseCase,
    private val getComplaintReasons: GetComplaintReasonsUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a new ComplaintViewModel whatever modelClass is requested, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComplaintViewModel(
            complaintUseCase = complaintUseCase,
            getComplaintReasons = getComplaintReasons,
            composeErrorProcessor = composeErrorProcessor,
        ) as T
    }
}
