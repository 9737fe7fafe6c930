/*
 * Keeps one group's member list for a screen, sorted by first name, and signals when the screen
 * should close. fetchGroup loads the group through the interactor and passes it to loadMembers. On
 * the first load, loadMembers also subscribes to the group's update stream and to the muted-users
 * stream. Member edits replace the list, muted-user changes patch the current list, and losing
 * membership, blocking or deletion fire goBackLivedata.
 */
package de.jalvarel.app.ui.groups.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.groups.GroupListItemMapper
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.updateMutedStatus
import de.jalvarel.app.business.model.GroupValue

class GroupMembersViewModel(
        errorsProcessor: ErrorsProcessor,
        firebase: FirebaseInteractor,
        private val interactor: GroupsInteractor,
        private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Besides holding the list, whether this has been set yet decides if the update streams still
     * need subscribing.
     */
    private val mutableLiveMemberData = MutableLiveData<List<GroupMemberListItemValue>>()
    /**
     * Fires once per event that should take the user away from the members screen.
     */
    val goBackLivedata = SingleLiveData<Unit>()

    fun liveMembers(): LiveData<List<GroupMemberListItemValue>> = mutableLiveMemberData

    fun fetchGroup(groupId: String) {
        addSubscription(interactor
                .getGroup(groupId)
                .subscribe({ loadMembers(it) }, ::processError))
    }

    private fun loadMembers(group: GroupValue) {
        // Subscribe to updates only on the first load
        if (!mutableLiveMemberData.isInitialized) {
            listenToGroupUpdates(group.id)
            listenToNeighbourUpdates()
        }

        // Sorting by firstName here and in the members-edited branch keeps the list in one order
        // whichever path last wrote it.
        mutableLiveMemberData.postValue(GroupListItemMapper().mapToMembersList(group).sortedBy { it.firstName })
    }

    private fun listenToNeighbourUpdates() {
        addSubscription(postUpdates.getMutedUsersUpdateStream()
                .subscribe({
                    // Reads the current value directly, so a muted-users event that arrives before
                    // any list is loaded is dropped rather than queued.
                    mutableLiveMemberData.value?.updateMutedStatus(it)?.let { updatedList -> mutableLiveMemberData.value = updatedList }
                }, ::processErrorWithoutNotifyingUser))
    }

    private fun listenToGroupUpdates(groupId: String) {
        addSubscription(postUpdates.getGroupUpdateStream(groupId)
                .subscribe({
                    // GroupEdited changes nothing here, since this screen shows only members.
                    when (it) {
                        is GroupUpdate.GroupEdited -> {
                        }
                        is GroupUpdate.GroupMembersEdited -> {
                            mutableLiveMemberData.postValue(GroupListItemMapper().mapToMembersList(it.groupValue).sortedBy { member -> member.firstName })
                        }
                        is GroupUpdate.GroupMemberStatusChanged -> {
                            // A status change closes the screen only when the user is no longer a
                            // member; other status changes are ignored.
                            if (!it.groupValue.isMember) {
                                goBackLivedata.postValue(Unit)
                            }
                        }

                        is GroupUpdate.GroupCreated -> {
                            // Creation events are not expected on the stream of a group that
                            // already exists, so one is treated as a broken rule.
                            throw IllegalStateException("Group with the same ID cannot be created here")
                        }

                        is GroupUpdate.GroupBlocked, is GroupUpdate.GroupDeleted -> {
                            goBackLivedata.postValue(Unit)
                        }
                    }
                }, ::processErrorWithoutNotifyingUser))
    }
}
