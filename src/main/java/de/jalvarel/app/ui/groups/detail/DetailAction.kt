/*
 * Lists the single call-to-action a group detail screen can show; AcceptInvite carries whether the
 * group is private.
 */
package de.jalvarel.app.ui.groups.detail

sealed class DetailAction {
    data object RequestMembership : DetailAction()
    data object CancelRequest : DetailAction()
    data class AcceptInvite(val isPrivate: Boolean) : DetailAction()
    data object JoinGroup : DetailAction()
    data object InviteMember : DetailAction()
    data object None : DetailAction()
}
