/*
 * Holds the complaint form state, loads localized complaint reasons and submits the complaint. The
 * screen writes inputs through the setters, which copy the current ComplaintUi into the state
 * flow. sendComplaint validates the reason and justification before calling the complaint use case
 * in viewModelScope. Reason-loading failures go out as one-off events on a channel, while submit
 * failures become a duplicate flag in state or go to the delegated error processor.
 */
package de.jalvarel.app.ui.report.redesign.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.jalvarel.app.api.model.ComplaintReasons
import de.jalvarel.app.business.model.between
import de.jalvarel.app.business.model.notBetween
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.report.ComplaintUseCase
import de.jalvarel.app.business.report.DuplicatedComplaintException
import de.jalvarel.app.business.report.GetComplaintReasonsUseCase
import de.jalvarel.app.business.report.GetComplaintResult
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.report.redesign.Complaint

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements ComposeErrorProcessor by delegating to the injected instance, which supplies the
 * processError used in parseError.
 */
internal class ComplaintViewModel(
    private val complaintUseCase: ComplaintUseCase,
    private val getComplaintReasons: GetComplaintReasonsUseCase,
    private val composeErrorProcessor: ComposeErrorProcessor,
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    private val _uiState = MutableStateFlow(ComplaintUi())
    val uiState: StateFlow<ComplaintUi> = _uiState.asStateFlow()

    /**
     * Channel() has no buffer, so send suspends until the screen collects; receiveAsFlow hands
     * each event to a single collector.
     */
    private val _uiEvents: Channel<ComplaintEvent> = Channel()
    val uiEvents: Flow<ComplaintEvent> = _uiEvents.receiveAsFlow()

    fun setComplaint(complaint: Complaint) {
        updateUiState(uiState.value.copy(complaint = complaint))
    }

    fun setReason(selectedReason: String) {
        updateUiState(uiState.value.copy(isReasonError = false))
        updateUiState(uiState.value.copy(selectedReason = selectedReason))
    }

    fun setOriginator(selectedOriginator: String) {
        updateUiState(uiState.value.copy(selectedOriginator = selectedOriginator))
    }

    fun setJustification(justification: String) {
        // Only clears the length error here; isValidData sets it at submit time, so the error is
        // not raised while typing.
        if (justification.length.between(5, 5000)) {
            updateUiState(uiState.value.copy(isJustificationLengthError = false))
        }
        updateUiState(uiState.value.copy(justificationText = justification))
    }

    fun dismissDuplicatedComplaintError() {
        updateUiState(uiState.value.copy(isDuplicatedComplaintError = false))
    }

    fun getComplainReasonsList(locale: String) {
        // Resets hasError so a retry starts clean; both failure branches below put
        // isLoadingReasons back to false.
        updateUiState(uiState.value.copy(isLoadingReasons = true, hasError = false))
        viewModelScope.launch {
            when (val result = getComplaintReasons()) {
                is GetComplaintResult.Success -> updateReasons(result.reasons, locale)
                GetComplaintResult.Error -> {
                    // Because the channel is unbuffered, the state update on the next line waits
                    // until this event is collected.
                    _uiEvents.send(ComplaintEvent.Error)
                    updateUiState(uiState.value.copy(isLoadingReasons = false, hasError = true))
                }
                GetComplaintResult.NetworkError -> {
                    _uiEvents.send(ComplaintEvent.NetworkError)
                    updateUiState(uiState.value.copy(isLoadingReasons = false, hasError = true))
                }
            }
        }
    }

    private fun updateReasons(reasonsResponse: ComplaintReasons, locale: String) {
        val value = uiState.value
        // Maps each reason value to its label, using German only for exactly "de-DE" and English
        // otherwise; with duplicate values the later entry wins.
        val reasons = reasonsResponse.reasons.associate {
            it.value to if (locale == "de-DE") it.labelDe else it.labelEn
        }
        updateUiState(
            value.copy(
                reasons = reasons,
                isLoadingReasons = false,
            )
        )
    }

    fun sendComplaint() {
        if (!isValidData()) return
        updateUiState(uiState.value.copy(isSubmittingRequest = true))

        viewModelScope.launch {
            // The request is built from the form fields as they stand when the coroutine runs.
            val resource = complaintUseCase(uiState.value.complaint.toRequest(
                reason = uiState.value.selectedReason,
                justification = uiState.value.justificationText,
                originator = uiState.value.selectedOriginator
            ))
            // Submitting is cleared before branching, so it is false after both success and error.
            updateUiState(uiState.value.copy(isSubmittingRequest = false))
            when (resource) {
                is Resource.Success<*> -> updateUiState(uiState.value.copy(isSuccess = true))
                is Resource.Error -> parseError(resource.throwable!!)
            }
        }
    }

    private suspend fun parseError(throwable: Throwable) {
        // A duplicate complaint sets a state flag, which dismissDuplicatedComplaintError clears;
        // any other failure gets shared error handling with a snackbar.
        if (throwable is DuplicatedComplaintException) {
            updateUiState(uiState.value.copy(isDuplicatedComplaintError = true))
        } else {
            processError(throwable, showSnackbar = true)
        }
    }

    private fun isValidData(): Boolean {
        // Both checks run before returning, so a blank reason with a three-character text raises
        // both flags in one call and returns false.
        val isJustificationTextError = uiState.value.justificationText.length.notBetween(5, 5000)
        if (isJustificationTextError) updateUiState(uiState.value.copy(isJustificationLengthError = true))
        val isReasonError = uiState.value.selectedReason.isBlank()
        if (isReasonError) updateUiState(uiState.value.copy(isReasonError = true))
        return isReasonError.not() && isJustificationTextError.not()
    }

    private fun updateUiState(ui: ComplaintUi) {
        // The lambda ignores the current value and writes ui whole, so callers build it from
        // uiState.value.
        _uiState.update { ui }
    }
}
