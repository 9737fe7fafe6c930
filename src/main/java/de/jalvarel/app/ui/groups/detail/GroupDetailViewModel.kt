/*
 * Loads a group by ID, publishes it as LiveData and derives one DetailAction from its membership
 * flags. Membership calls return an updated group that takes the same setGroup path as the initial
 * load, and their loading flags go to a separate stream. The first group set opens an update
 * stream that refreshes the group and action directly. Update-stream errors go to
 * processErrorWithoutNotifyingUser, all others to processError.
 */
package de.jalvarel.app.ui.groups.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.withLoadingStates
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

import java.util.Locale

class GroupDetailViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Current group; once it holds a value, setGroup stops opening new update streams.
     */
    private val mutableLiveGroupData: MutableLiveData<GroupValue> = MutableLiveData()
    /**
     * Action the screen should offer for the current group, recomputed on every group change.
     */
    private val liveDetailAction: SingleLiveData<DetailAction> = SingleLiveData()
    /**
     * Loading flags from withLoadingStates around each membership call; fetchGroup does not feed
     * it.
     */
    private val liveLoadingData: SingleLiveData<Boolean> = SingleLiveData()

    fun reportPageView() {
        firebase.reportPageView(
            Section.GROUPS,
            PageName.GROUP_DETAILS_PAGE
        )
    }

    fun fetchGroup(groupId: String) {
        addSubscription(
            interactor
                .getGroup(groupId)
                .subscribe({ setGroup(it) }, { processError(it) })
        )
    }

    private fun setGroup(groupValue: GroupValue) {
        // Only the first group set opens the update stream, keyed by that group's id; later
        // setGroup calls from fetches or membership calls reuse it.
        if (!mutableLiveGroupData.isInitialized) listenToUpdates(groupValue.id)
        mutableLiveGroupData.postValue(groupValue)
        setupAction(groupValue)
    }

    /**
     * Branches are checked in order and the first match wins. Example: an invited non-member of a
     * private group with a pending request gets AcceptInvite(true), because the invite check comes
     * before the request checks; a non-moderator member of a private group matches nothing and
     * gets None.
     */
    private fun setupAction(groupValue: GroupValue) {
        when {
            groupValue.youModerator -> liveDetailAction.postValue(DetailAction.InviteMember)
            groupValue.isMember && !groupValue.isPrivate -> liveDetailAction.postValue(DetailAction.InviteMember)
            !groupValue.isMember && groupValue.isInvited -> liveDetailAction.postValue(DetailAction.AcceptInvite(groupValue.isPrivate))
            !groupValue.isMember && groupValue.isPrivate && !groupValue.pendingRequest -> liveDetailAction.postValue(DetailAction.RequestMembership)
            !groupValue.isMember && groupValue.isPrivate && groupValue.pendingRequest -> liveDetailAction.postValue(DetailAction.CancelRequest)
            !groupValue.isPrivate && !groupValue.isMember -> liveDetailAction.postValue(DetailAction.JoinGroup)
            else -> liveDetailAction.postValue(DetailAction.None)
        }
    }

    fun requestMembership(groupId: String) {
        trackClick()
        addSubscription(
            interactor.requestMembership(groupId)
                .withLoadingStates { liveLoadingData.postValue(it) }
                .subscribe({ setGroup(it) }, { processError(it) })
        )
    }

    fun joinGroup(groupId: String) {
        trackClick()
        addSubscription(
            interactor.joinGroup(groupId)
                .withLoadingStates { liveLoadingData.postValue(it) }
                .subscribe({ setGroup(it) }, { processError(it) })
        )
    }

    /**
     * Unlike the other membership calls, cancelling records no click.
     */
    fun cancelRequest(groupId: String) {
        addSubscription(
            interactor.cancelRequest(groupId)
                .withLoadingStates { liveLoadingData.postValue(it) }
                .subscribe({ setGroup(it) }, { processError(it) })
        )
    }

    /**
     * Accepting an invite uses the same interactor.joinGroup call as joinGroup.
     */
    fun acceptInvite(groupId: String) {
        trackClick()
        addSubscription(
            interactor.joinGroup(groupId)
                .withLoadingStates { liveLoadingData.postValue(it) }
                .subscribe({ setGroup(it) }, { processError(it) })
        )
    }

    /**
     * Lowercasing with Locale.ROOT yields group_details_page and groups regardless of the device
     * locale.
     */
    private fun trackClick() {
        firebase.reportClick(
            ClickEvent.JOIN_GROUP,
            false,
            "page_name" to "GROUP_DETAILS_PAGE".lowercase(Locale.ROOT),
            "section" to "GROUPS".lowercase(Locale.ROOT)
        )
    }

    /**
     * Blocked and deleted updates are ignored and a created update throws from error() inside the
     * callback; edits, member edits and status changes replace the group and recompute the action
     * without going through setGroup, so no further stream is opened.
     */
    private fun listenToUpdates(id: String) {
        addSubscription(
            postUpdates.getGroupUpdateStream(id)
                .subscribe({ update ->
                    when (update) {
                        is GroupUpdate.GroupBlocked, is GroupUpdate.GroupDeleted -> Unit
                        is GroupUpdate.GroupCreated -> error("Group with the same ID cannot be created here")
                        is GroupUpdate.GroupEdited -> {
                            mutableLiveGroupData.postValue(update.groupValue)
                            setupAction(update.groupValue)
                        }
                        is GroupUpdate.GroupMembersEdited -> {
                            mutableLiveGroupData.postValue(update.groupValue)
                            setupAction(update.groupValue)
                        }
                        is GroupUpdate.GroupMemberStatusChanged -> {
                            mutableLiveGroupData.postValue(update.groupValue)
                            setupAction(update.groupValue)
                        }
                    }
                }, { processErrorWithoutNotifyingUser(it) })
        )
    }

    fun trackInviteNeighboursClick() {
        firebase.reportClick(ClickEvent.INVITE_TO_GROUP_CTA)
    }

    /**
     * Returns the stream itself, like liveLoading, while liveGroup exposes only a read-only
     * LiveData.
     */
    fun getLiveDetailAction(): SingleLiveData<DetailAction> {
        return liveDetailAction
    }

    fun liveGroup(): LiveData<GroupValue> = mutableLiveGroupData

    fun liveLoading(): SingleLiveData<Boolean> = liveLoadingData
}
