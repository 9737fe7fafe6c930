/*
 * Holds one group and its pending membership requests for the request-management screen. load
 * starts separate fetches for the group and the request list, and the first group it delivers
 * starts the muted-user and group update listeners. accept, reject and acceptAll read the group id
 * with a non-null assertion, so load must deliver a group before they are called. Every request
 * posts true to liveRefreshData when subscribed and false when it ends, and group blocking,
 * deletion or loss of membership fire goBackLivedata.
 */
package de.jalvarel.app.ui.groups.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.post.GroupUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.groups.GroupListItemMapper
import de.jalvarel.app.ui.groups.GroupMemberListItemValue
import de.jalvarel.app.ui.groups.updateMutedStatus

class ManageRequestsViewModel constructor(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebase) {

    /**
     * Whether this holds a value also serves as the flag that the update listeners are already
     * registered.
     */
    private val mutableLiveGroupData = MutableLiveData<GroupValue>()
    private val mutableLiveRequestsData = MutableLiveData<List<GroupMemberListItemValue>>()

    /**
     * One-shot signal telling the screen to close.
     */
    val goBackLivedata = SingleLiveData<Unit>()
    val liveRefreshData = SingleLiveData<Boolean>()

    private fun setGroupValue(groupValue: GroupValue) {
        // Listeners are registered once, on the first group value, with that group's id.
        if (!mutableLiveGroupData.isInitialized) {
            listenToNeighbourUpdates()
            listenToGroupUpdates(groupValue.id)
        }
        mutableLiveGroupData.postValue(groupValue)
    }

    /**
     * The two fetches run as independent subscriptions, so the refresh flag is set and cleared
     * once for each.
     */
    fun load(groupId: String) {
        addSubscription(
            interactor.getGroup(groupId)
                .doOnSubscribe { liveRefreshData.postValue(true) }
                .doFinally { liveRefreshData.postValue(false) }
                .subscribe(
                    { group -> setGroupValue(group) },
                    { e -> processError(e) }
                )
        )
        loadMembershipRequests(groupId)
    }

    private fun loadMembershipRequests(groupId: String) {
        addSubscription(
            interactor.getMembershipRequests(groupId)
                .doOnSubscribe { liveRefreshData.postValue(true) }
                .doFinally { liveRefreshData.postValue(false) }
                .subscribe(
                    { list ->
                        val requests = GroupListItemMapper().mapToRequestsList(list)
                        // A null mapping result keeps the previous list instead of clearing it.
                        if (requests != null) {
                            mutableLiveRequestsData.postValue(requests)
                        }
                    },
                    { e -> processError(e) }
                )
        )
    }

    /**
     * On success the accepted request is removed locally, with no refetch.
     */
    fun accept(neighbour: GroupMemberListItemValue) {
        addSubscription(
            interactor.acceptMembership(liveGroup().value!!.id, neighbour.id)
                .doOnSubscribe { liveRefreshData.postValue(true) }
                .doFinally { liveRefreshData.postValue(false) }
                .subscribe(
                    {
                        // The current list is copied, every entry with the neighbour's id is
                        // removed and the copy is posted. For example, accepting b from [a, b, c]
                        // posts [a, c]. A list that was never loaded stays null.
                        val requestsList = mutableLiveRequestsData.value?.toMutableList()
                        if (requestsList != null) {
                            requestsList.removeAll { memberListItemValue -> memberListItemValue.id == neighbour.id }
                            mutableLiveRequestsData.postValue(requestsList)
                        }
                    },
                    { e -> processError(e) }
                )
        )
    }

    /**
     * Same flow as accept, with only the interactor call differing.
     */
    fun reject(neighbour: GroupMemberListItemValue) {
        addSubscription(
            interactor.rejectMembership(liveGroup().value!!.id, neighbour.id)
                .doOnSubscribe { liveRefreshData.postValue(true) }
                .doFinally { liveRefreshData.postValue(false) }
                .subscribe(
                    {
                        val requestsList = mutableLiveRequestsData.value?.toMutableList()
                        if (requestsList != null) {
                            requestsList.removeAll { memberListItemValue -> memberListItemValue.id == neighbour.id }
                            mutableLiveRequestsData.postValue(requestsList)
                        }
                    },
                    { e -> processError(e) }
                )
        )
    }

    /**
     * Clears the whole list on success, without refetching.
     */
    fun acceptAll() {
        addSubscription(
            interactor.acceptAllMembership(liveGroup().value!!.id)
                .doOnSubscribe { liveRefreshData.postValue(true) }
                .doFinally { liveRefreshData.postValue(false) }
                .subscribe(
                    { mutableLiveRequestsData.postValue(emptyList()) },
                    { e -> processError(e) }
                )
        )
    }

    /**
     * When updateMutedStatus returns null, the list is left unchanged. The value is set directly,
     * which LiveData allows only on the main thread.
     */
    private fun listenToNeighbourUpdates() {
        addSubscription(
            postUpdates.getMutedUsersUpdateStream().subscribe(
                { neighbour ->
                    mutableLiveRequestsData.value?.let {
                        it.updateMutedStatus(neighbour)?.let { list -> mutableLiveRequestsData.value = list }
                    }
                },
                { error -> processErrorWithoutNotifyingUser(error) }
            )
        )
    }

    /**
     * Edit events replace the stored group, while blocking, deletion and loss of membership send
     * the screen back.
     */
    private fun listenToGroupUpdates(groupId: String) {
        addSubscription(
            postUpdates.getGroupUpdateStream(groupId).subscribe(
                { update ->
                    when (update) {
                        is GroupUpdate.GroupBlocked, is GroupUpdate.GroupDeleted -> goBackLivedata.postValue(Unit)
                        is GroupUpdate.GroupEdited -> mutableLiveGroupData.postValue(update.groupValue)
                        is GroupUpdate.GroupMembersEdited -> mutableLiveGroupData.postValue(update.groupValue)
                        is GroupUpdate.GroupMemberStatusChanged -> {
                            // Status changes that keep the user a member are ignored.
                            if (!update.groupValue.isMember) {
                                goBackLivedata.postValue(Unit)
                            }
                        }
                        is GroupUpdate.GroupCreated -> { /* not applicable here */
                            // Throwing inside the success lambda passes the exception to the error
                            // handler below and ends this subscription.
                            throw IllegalStateException("Group with the same ID cannot be created here")
                        }
                    }
                },
                { error -> processErrorWithoutNotifyingUser(error) }
            )
        )
    }

    /**
     * Exposes the group as read-only LiveData.
     */
    fun liveGroup(): LiveData<GroupValue> = mutableLiveGroupData

    /**
     * Returns the mutable holder itself, so callers can also write the request list.
     */
    fun liveRequests(): MutableLiveData<List<GroupMemberListItemValue>> = mutableLiveRequestsData
}
