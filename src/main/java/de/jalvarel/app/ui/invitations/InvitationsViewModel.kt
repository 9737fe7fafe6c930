/*
 * Keeps the invitations screen state in one StateFlow and fills it from the profile interactor.
 * fetchProfileData sets the loading flag, then collects profile resources in viewModelScope. A
 * success copies the invite count and tracking token into the state. Anything else clears the
 * loading flag and passes the throwable to the delegated error processor. shareSheetOpened resets
 * the share-sheet flag.
 */
package de.jalvarel.app.ui.invitations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * processError calls go to the injected composeErrorProcessor through Kotlin interface delegation.
 */
class InvitationsViewModel(
        private val profileInteractor: ProfileInteractor,
        composeErrorProcessor: ComposeErrorProcessor
) : ViewModel(), ComposeErrorProcessor by composeErrorProcessor {

    private val _inviteState = MutableStateFlow(InviteState())

    val inviteState: StateFlow<InviteState> = _inviteState.asStateFlow()

    fun fetchProfileData() {
        // Set before launching so observers see loading at once, ahead of any emission.
        _inviteState.value = _inviteState.value.copy(isLoadingProfile = true)
        viewModelScope.launch {
            // Each emitted resource updates the state in turn, so the last emission decides the
            // shown values.
            profileInteractor.fetchProfileFallbackToCache().collect { resource ->
                if (resource is Resource.Success) {
                    // A success with null data changes nothing, so the loading flag keeps its
                    // previous value.
                    resource.data?.let { profile ->
                        _inviteState.value = _inviteState.value.copy(
                                isLoadingProfile = false,
                                successfulInvitations = profile.successfulInviteCount,
                                invitationToken = profile.inviteTrackingToken)
                    }
                } else {
                    _inviteState.value = _inviteState.value.copy(isLoadingProfile = false)
                    processError(resource.throwable)
                }
            }
        }
    }

    fun shareSheetOpened() {
        _inviteState.value = _inviteState.value.copy(showShareSheet = false)
    }

    data class InviteState(
            val isLoadingProfile: Boolean = false,
            val successfulInvitations: Int = 0,
            val invitationToken: String = "",
            val showShareSheet: Boolean = false
    )
}
