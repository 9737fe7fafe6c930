/*
 * Backs a screen that lists a group's members and lets the user kick, promote or demote them.
 * fetchGroup loads the group, and the first group it loads starts two update streams: one for
 * group changes and one for muted users. These keep the member list current or tell the screen to
 * leave. The member actions read the group ID from the loaded group, so a group must be loaded
 * before any of them is called. Every subscription is handed to addSubscription.
 */
package de.jalvarel.app.ui.groups.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.withLoadingStates
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.groups.GroupListItemMapper
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.updateMutedStatus

class ManageMembersViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Holds the last loaded group; once it has a value, the update listeners count as started.
     */
    private val mutableLiveGroupData = MutableLiveData<GroupValue>()
    private val mutableLiveMemberData = MutableLiveData<List<GroupMemberListItemValue>>()

    /**
     * One-shot event telling the screen to close, posted when the group is blocked or deleted, or
     * when the user is no longer a member.
     */
    val goBackLivedata = SingleLiveData<Unit>()
    /**
     * One-shot loading flag that the three member actions feed through withLoadingStates.
     */
    val liveLoadingData = SingleLiveData<Boolean>()

    /**
     * Throws IllegalStateException while no group value has been stored, which makes a loaded
     * group the precondition of every member action.
     */
    private fun getGroupId(): String =
        liveGroup().value?.id ?: throw IllegalStateException("Group ID is not set")

    fun fetchGroup(groupId: String) {
        interactor.getGroup(groupId)
            .subscribe(
                { loadGroup(it) },
                ::processError
            )
            .also { addSubscription(it) }
    }

    private fun loadGroup(groupValue: GroupValue) {
        // Listeners start only on the first load, so repeated fetchGroup calls do not stack
        // duplicate stream subscriptions.
        if (!mutableLiveGroupData.isInitialized) {
            listenToGroupUpdates(groupValue.id)
            listenToNeighbourUpdates()
        }

        mutableLiveGroupData.postValue(groupValue)
        loadMembers(groupValue)
    }

    private fun loadMembers(group: GroupValue) {
        // Sorts by first name and then drops every entry flagged isYou, so the current user never
        // appears; for Cara, Ana (you), Ben the list becomes Ben, Cara.
        mutableLiveMemberData.postValue(
            GroupListItemMapper()
                .mapToMembersList(group)
                .sortedBy { it.firstName }
                .toMutableList()
                .also { it.removeAll(GroupMemberListItemValue::isYou) }
        )
    }

    fun excludeMember(neighbour: GroupMemberListItemValue) {
        // The success value is discarded, so the visible list changes only when a later update
        // reloads the members.
        interactor.kick(neighbour.id, getGroupId())
            .withLoadingStates(liveLoadingData::postValue)
            .subscribe({}, ::processError)
            .also { addSubscription(it) }
    }

    fun removeMod(neighbour: GroupMemberListItemValue) {
        interactor.demote(neighbour.id, getGroupId())
            .withLoadingStates(liveLoadingData::postValue)
            .subscribe({}, ::processError)
            .also { addSubscription(it) }
    }

    fun makeMod(neighbour: GroupMemberListItemValue) {
        interactor.promote(neighbour.id, getGroupId())
            .withLoadingStates(liveLoadingData::postValue)
            .subscribe({}, ::processError)
            .also { addSubscription(it) }
    }

    private fun listenToNeighbourUpdates() {
        postUpdates.getMutedUsersUpdateStream()
            .subscribe(
                { user ->
                    mutableLiveMemberData.value?.let {
                        val updated = it.updateMutedStatus(user)
                        if (updated != null) {
                            mutableLiveMemberData.value = updated
                        }
                    }
                },
                ::processErrorWithoutNotifyingUser
            )
            .also { addSubscription(it) }
    }

    private fun listenToGroupUpdates(groupId: String) {
        postUpdates.getGroupUpdateStream(groupId)
            .subscribe(
                {
                    // Edits to group details are ignored; member edits rebuild only the member
                    // list and leave the stored group value as it was.
                    when (it) {
                        is GroupUpdate.GroupEdited ->
                            Unit
                        is GroupUpdate.GroupBlocked,
                        is GroupUpdate.GroupDeleted ->
                            goBackLivedata.postValue(Unit)
                        is GroupUpdate.GroupMembersEdited ->
                            loadMembers(it.groupValue)
                        is GroupUpdate.GroupMemberStatusChanged -> {
                            // A status change closes the screen only when the user has lost
                            // membership of the group.
                            if (!it.groupValue.isMember) {
                                goBackLivedata.postValue(Unit)
                            }
                        }
                        is GroupUpdate.GroupCreated ->
                            error("Group with the same ID cannot be created here")
                        else -> {
                        }
                    }
                },
                ::processErrorWithoutNotifyingUser
            )
            .also { addSubscription(it) }
    }

    fun liveGroup(): LiveData<GroupValue> = mutableLiveGroupData

    fun liveMembers(): LiveData<List<GroupMemberListItemValue>> = mutableLiveMemberData
}
