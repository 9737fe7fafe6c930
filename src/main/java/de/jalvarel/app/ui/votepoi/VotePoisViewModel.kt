package de.jalvarel.app.ui.votepoi

import android.annotation.SuppressLint
import de.jalvarel.app.api.model.place.PlaceIdRequest
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.repository.VotePoiRepository
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VotePoisViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val settingsStorage: SettingsStorage,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val votePoiRepository: VotePoiRepository
) : BaseViewModel(errorsProcessor, firebase) {

    data class VotePoiScreenData(

        val disableDialogShown: Boolean = false,
        val isShown: Boolean = false,
        val items: List<VotePoiValue> = emptyList(),
        val animateTopCard: Boolean,
        val resetView: Boolean = true
    )

    private val _votePoiScreenData = MutableStateFlow(
        VotePoiScreenData(
            animateTopCard = !settingsStorage.bizTinderAnimated
        )
    )
    val votePoiScreenData = _votePoiScreenData.asStateFlow()
    private val screenData get() = _votePoiScreenData.value.items

    init {
        subscribeToPostBus()
    }

    @SuppressLint("RxSubscribeOnError")
    private fun subscribeToPostBus() {
        addSubscription(postUpdateStreamUseCase.getAllPostUpdateStream().subscribe {

            val items = screenData

            if (items.isEmpty()) return@subscribe

            when (it) {
                is PostUpdate.Recommendation -> updateRecommendation(items, it)
                is PostUpdate.MutedPlace -> onPlaceMutedChanged(items, it)
                else -> {}
            }
        })
    }

    private fun updateRecommendation(list: List<VotePoiValue>, postUpdate: PostUpdate.Recommendation) {
        // Only a new recommendation removes the card. Withdrawing one leaves the list unchanged.
        if (postUpdate.isRecommended) {
            // A card matches only when both id and placeType match, so a place with the same id
            // but another type stays.
            val item = list.find { it is VotePoiValue.Data && it.data.id == postUpdate.embeddedPlaceId && it.data.placeType == postUpdate.placeType }
            item?.let { data ->
                _votePoiScreenData.update {
                    val mutableList = list.toMutableList()
                    mutableList.remove(data)
                    updateItems(mutableList)
                }
            }
        }
    }

    private fun onPlaceMutedChanged(list: List<VotePoiValue>, postUpdate: PostUpdate.MutedPlace) {
        if (postUpdate.isMuted) {
            val item = list.find { it is VotePoiValue.Data && it.data.id == postUpdate.embeddedPlaceId && it.data.placeType == postUpdate.placeType }
            item?.let { data ->
                _votePoiScreenData.update {
                    val mutableList = list.toMutableList()
                    mutableList.remove(data)
                    updateItems(mutableList)
                }
            }
        }
    }

    fun load() {
        addSubscription(
            votePoiRepository.load()
                .subscribe(
                    {
                        val list = it.map { value -> VotePoiValue.Data(value) }

                        if (list.isEmpty()) {
                            // An empty result hides the cards and keeps the previous items.
                            _votePoiScreenData.update { it.copy(isShown = false) }
                        } else {
                            val itemList = mutableListOf<VotePoiValue>().apply {
                                addAll(list)
                                // The ThankYou card always sits after the place cards, so a shown
                                // list is never empty and ends with it.
                                add(VotePoiValue.ThankYou)
                            }
                            _votePoiScreenData.update {
                                // resetView stays true until votePoiViewWasReset clears it.
                                it.copy(isShown = true, items = itemList, resetView = true)
                            }
                        }
                    },
                    ::processError
                )
        )
    }

    fun onTopCardAnimated() {
        settingsStorage.bizTinderAnimated = true
    }

    fun setNoVote(poiListValue: EmbeddedPlace) {
        val items = screenData
        // Returns when the place is no longer listed, so a repeated tap sends no second request.
        items.find { it is VotePoiValue.Data && it.data.id == poiListValue.id } ?: return
        // Removes cards by id only and keeps the ThankYou card.
        val withoutPoi = items.filter {
            if (it is VotePoiValue.Data)
                it.data.id != poiListValue.id
            else
                true
        }
        // The card is removed before the request runs and is not restored if the request fails.
        _votePoiScreenData.update { updateItems(withoutPoi) }

        addSubscription(votePoiRepository.setNoVote(PlaceIdRequest(poiListValue.id, poiListValue.placeType.toString()))
            .subscribe({}, ::processError))
    }

    fun votePoiViewWasReset() {
        _votePoiScreenData.update { it.copy(animateTopCard = false, resetView = false) }
    }

    fun recommend(poiListValue: EmbeddedPlace) {
        val items = screenData
        items.find { it is VotePoiValue.Data && it.data.id == poiListValue.id } ?: return
        val withoutPoi = items.filter {
            if (it is VotePoiValue.Data)
                it.data.id != poiListValue.id
            else
                true
        }
        _votePoiScreenData.update { updateItems(withoutPoi) }

        addSubscription(votePoiRepository.recommend(poiListValue).subscribe({}, ::processError))
    }

    fun onCancelClicked() {
        // A size of 1 means only the ThankYou card is left, so cancel just hides the cards instead
        // of asking whether to disable voting.
        _votePoiScreenData.update { if (screenData.size == 1) it.copy(isShown = false) else it.copy(disableDialogShown = true) }
    }

    fun disableDialogShown() {
        _votePoiScreenData.update { it.copy(disableDialogShown = false) }
    }

    fun disableVote(id: Int?, comment: String?) {
        when(id) {
            // id 0 only hides the cards without disabling voting
            0 ->
                _votePoiScreenData.update { it.copy(isShown = false) }
            else ->
                addSubscription(
                    votePoiRepository.disableVotePois(id, comment).subscribe(
                        {
                            // Hidden only once the request succeeds. On error the cards stay
                            // shown.
                            _votePoiScreenData.update { it.copy(isShown = false) }
                        },
                        ::processError
                    )
                )
        }
    }

    private fun updateItems(items: List<VotePoiValue>): VotePoiScreenData {
        // Clears animateTopCard so that removing a card does not replay the top card animation.
        // resetView is kept as it is.
        return _votePoiScreenData.value.copy(items = items, animateTopCard = false)
    }

    companion object
}
