/*
 * Drives a group profile screen by loading a group through the interactor and holding it in
 * LiveData. After the first successful load, it subscribes to a stream of group updates that
 * either replace the held group or tell the screen to close. The "more" menu and the leave/block
 * checks are all derived from the currently held group, so they yield nothing until fetchGroup has
 * delivered one. Each membership action starts an interactor call, registers it with
 * addSubscription, posts progress to the loading LiveData and sends failures to processError.
 */
package de.jalvarel.app.ui.groups.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.withLoadingStates
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.groups.profile.GroupActionsMenu.*
import java.util.Locale

class GroupProfileViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Progress flag for the membership actions, set true when a call starts and false when it
     * ends.
     */
    private val liveLoadingData = SingleLiveData<Boolean>()
    /**
     * The current group. Whether it has been initialized also tells fetchGroup if the update
     * stream is already running.
     */
    private val mutableLiveGroupData = MutableLiveData<GroupValue>()

    fun liveGroup(): LiveData<GroupValue> = mutableLiveGroupData

    fun liveLoading(): SingleLiveData<Boolean> = liveLoadingData

    /**
     * Posted when the update stream reports that the group was blocked or deleted.
     */
    val liveExitScreen = SingleLiveData<Unit>()
    val liveMenuActions = SingleLiveData<List<GroupActionsMenu>>()
    /**
     * Set by both checkGroupForLeaving and checkGroupForBlocking when the action must be refused.
     */
    val liveLeaveGroupErrors = SingleLiveData<LeaveGroupErrors>()

    /**
     * Can be called more than once, and each call fetches again. If a call fails before any
     * success, the group stays uninitialized, so a later successful call still starts listening.
     */
    fun fetchGroup(groupId: String) {
        addSubscription(
            interactor.getGroup(groupId)
                .subscribe(
                    {
                        // Start listening to updates only on the first successful load
                        if (!mutableLiveGroupData.isInitialized) {
                            // This must run before the value is set on the next line. Setting the
                            // value first would mark the LiveData as initialized and skip
                            // listening for good.
                            listenToUpdates(groupId)
                        }
                        mutableLiveGroupData.value = it
                    },
                    {
                        processError(it)
                    }
                )
        )
    }

    /**
     * Branches are checked top to bottom, and the first match wins. For example, a private group
     * where you are both moderator and member gets the admin list, not the member list. Every
     * private group is caught by one of the first five branches, so the else list (become member,
     * block, report) applies only to public groups where you are neither moderator nor member.
     */
    private fun setMenuOptions(): List<GroupActionsMenu> {
        val group = mutableLiveGroupData.value
        group?.apply {
            return when {

                // Admin can edit group info and manage members
                isPrivate && youModerator ->
                    listOf(
                        MENU_INVITE,
                        MENU_MANAGE_MEMBERS,
                        MENU_MANAGE_REQUESTS,
                        MENU_EDIT_GROUP,
                        MENU_LEAVE_GROUP,
                        MENU_BLOCK_GROUP
                    )

                // Regular member can leave
                isPrivate && isMember ->
                    listOf(
                        MENU_LEAVE_GROUP,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )

                // Invite not accepted
                isPrivate && isInvited ->
                    listOf(
                        MENU_INVITATION_ACCEPT,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )

                // Pending membership request
                isPrivate && pendingRequest ->
                    listOf(
                        MENU_CANCEL_REQUEST,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )

                // Not a member
                isPrivate && !isMember ->
                    listOf(
                        MENU_REQUEST_MEMBER,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )

                // Admin can invite members, edit group info and leave group
                !isPrivate && youModerator ->
                    listOf(
                        MENU_INVITE,
                        MENU_MANAGE_MEMBERS,
                        MENU_EDIT_GROUP,
                        MENU_LEAVE_GROUP,
                        MENU_BLOCK_GROUP
                    )

                // Regular member
                !isPrivate && isMember ->
                    listOf(
                        MENU_INVITE,
                        MENU_LEAVE_GROUP,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )

                // Not a member
                else ->
                    listOf(
                        MENU_BECOME_MEMBER,
                        MENU_BLOCK_GROUP,
                        MENU_REPORT_ABUSE
                    )
            }
        }
        // Reached only when no group is held, because the return inside apply otherwise leaves the
        // function.
        return emptyList()
    }

    /**
     * Does nothing if no group is loaded. With memberCount 1, LastMember wins even for a
     * moderator. With memberCount 3, one moderator and youModerator true, the result is LastMod.
     * Only when both checks pass does it call leaveGroup.
     */
    fun checkGroupForLeaving() {
        liveGroup().value?.apply {
            when {
                // Block attempt for the group with last member
                memberCount == 1 ->
                    liveLeaveGroupErrors.value = LeaveGroupErrors.LastMember

                // Block leaving group by last moderator
                moderators.size == 1 && youModerator ->
                    liveLeaveGroupErrors.value = LeaveGroupErrors.LastMod

                // Leave group
                else -> leaveGroup(id)
            }
        }
    }

    /**
     * Unlike leaving, the last-member rule here also requires isMember. A non-member viewing a
     * one-member group therefore falls through to blockGroup, as long as they are not its sole
     * moderator.
     */
    fun checkGroupForBlocking() {
        liveGroup().value?.apply {
            when {
                // Block attempt for the group with last member
                memberCount == 1 && isMember ->
                    liveLeaveGroupErrors.value = LeaveGroupErrors.LastMember

                // Prevent the last moderator from blocking the group
                moderators.size == 1 && youModerator ->
                    liveLeaveGroupErrors.value = LeaveGroupErrors.LastMod

                // Block group
                else -> blockGroup(id)
            }
        }
    }

    /**
     * Posts the menu derived from the held group, which is an empty list if nothing has loaded
     * yet.
     */
    fun onMoreClicked() {
        val menuActions = this.setMenuOptions()
        liveMenuActions.postValue(menuActions)
    }

    fun reportPageView() {
        // Locale.ROOT keeps the lowercased screen name the same under every device locale.
        snowplowEventsReporter.trackScreenView("GROUP_FEED".lowercase(Locale.ROOT))
    }

    fun reportPostCreation() {
        firebase.reportNavigation(NavigationEvent.CREATE_POST)
    }

    /**
     * Uses doOnSubscribe and doFinally instead of withLoadingStates. doFinally clears the flag on
     * success, error or disposal. The returned group replaces the held one, whereas the other
     * actions discard their success value.
     */
    fun cancelRequest(groupId: String) {
        addSubscription(interactor.cancelRequest(groupId)
            .doOnSubscribe { liveLoadingData.postValue(true) }
            .doFinally { liveLoadingData.postValue(false) }
            .subscribe(
                { mutableLiveGroupData.postValue(it) },
                { processError(it) }
            )
        )
    }

    /**
     * A successful result is ignored; only failures are acted on.
     */
    fun joinGroup(groupId: String) {
        addSubscription(interactor.joinGroup(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { },
                { processError(it) }
            ))
    }

    fun requestMembership(groupId: String) {
        addSubscription(interactor.requestMembership(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { },
                { processError(it) }
            ))
    }

    /**
     * Accepting an invite makes the same interactor.joinGroup call as joinGroup.
     */
    fun acceptInvite(groupId: String) {
        addSubscription(interactor.joinGroup(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { },
                { processError(it) }
            ))
    }

    /**
     * Reached only through checkGroupForLeaving, after the last-member and last-moderator checks
     * pass.
     */
    private fun leaveGroup(groupId: String) {
        addSubscription(interactor.leaveGroup(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { },
                { processError(it) }
            ))
    }

    /**
     * A completed call whose result has success false is still reported through processError, so
     * both kinds of failure reach the same handler.
     */
    private fun blockGroup(groupId: String) {
        addSubscription(interactor.blockGroup(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { if (!it.success) processError(Throwable("Blocking group was not successful")) },
                { processError(it) }
            ))
    }

    /**
     * Unlike leave and block, deletion runs without any check on the held group.
     */
    fun deleteGroup(groupId: String) {
        addSubscription(interactor.deleteGroup(groupId)
            .withLoadingStates { liveLoadingData.postValue(it) }
            .subscribe(
                { },
                { processError(it) }
            ))
    }

    fun trackInviteNeighboursClick() {
        firebase.reportClick(ClickEvent.INVITE_TO_GROUP_CTA)
    }

    /**
     * Started once per view model instance by fetchGroup. The three edit variants replace the held
     * group, and blocked or deleted closes the screen. postValue lets emissions arrive from any
     * thread.
     */
    private fun listenToUpdates(groupId: String) {
        addSubscription(
            postUpdates.getGroupUpdateStream(groupId).subscribe(
                {
                    // GroupCreated leads to error(), which throws IllegalStateException with the
                    // given message instead of updating state.
                    when (it) {
                        is GroupUpdate.GroupBlocked, is GroupUpdate.GroupDeleted ->
                            liveExitScreen.postValue(Unit)
                        is GroupUpdate.GroupEdited ->
                            mutableLiveGroupData.postValue(it.groupValue)
                        is GroupUpdate.GroupMembersEdited ->
                            mutableLiveGroupData.postValue(it.groupValue)
                        is GroupUpdate.GroupMemberStatusChanged ->
                            mutableLiveGroupData.postValue(it.groupValue)
                        is GroupUpdate.GroupCreated ->
                            error("Group with the same ID cannot be created here")
                    }
                },
                {
                    // Stream failures are handled without informing the user. The stream
                    // terminates on error, so no further updates arrive until a new view model
                    // starts listening again.
                    processErrorWithoutNotifyingUser(it)
                }
            )
        )
    }

    /**
     * Logs a click on the call to action for creating a group post.
     */
    fun trackClickContentCreator() {
        firebase.reportClick(ClickEvent.CREATE_GROUP_POST_CTA)
    }
}
