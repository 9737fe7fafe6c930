/*
 * Holds the list of embedded places for the recommendations screen and keeps it current from two
 * sources. A call to giveRecommendation or removeRecommendation replaces the whole list with the
 * embedded places of the post the use case returns. A post-update stream, started at construction,
 * patches matching entries in place. Every change goes out through postValue, and each
 * subscription is passed to addSubscription.
 */
package de.jalvarel.app.ui.poi.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class RecommendationsListViewModel(
    private val recommendUseCase: RecommendEmbeddedPlaceUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase) {

    init {
        subscribeToUpdates()
    }

    private val mutableLiveScreenData = MutableLiveData<List<EmbeddedPlace>>()

    fun setInitialEmbeddedPlaces(list: List<EmbeddedPlace>) {
        mutableLiveScreenData.postValue(list)
    }

    fun removeRecommendation(place: EmbeddedPlace, postId: String) {
        // A null result posts nothing, so the list stays as it was; errors go to processError.
        recommendUseCase.removeRecommendationAndFetch(place, postId)
            .subscribe(
                { postValue -> postValue?.let { mutableLiveScreenData.postValue(it.allRepliesEmbeddedPlaces()) } },
                this::processError
            ).also { addSubscription(it) }
    }

    fun giveRecommendation(embeddedPlace: EmbeddedPlace, postId: String) {
        recommendUseCase.recommendAndFetch(embeddedPlace, postId)
            .subscribe(
                { postValue -> postValue?.let { mutableLiveScreenData.postValue(it.allRepliesEmbeddedPlaces()) } },
                this::processError
            ).also { addSubscription(it) }
    }

    private fun subscribeToUpdates() {
        // Only MutedPlace and Recommendation updates change the list, and every other update type
        // is ignored.
        postUpdateUseCase.getAllPostUpdateStream()
            .subscribe({ update ->
                when (update) {
                    is PostUpdate.MutedPlace -> onPlaceMuted(update)
                    is PostUpdate.Recommendation -> onPlaceRecommended(update)
                    else -> {}
                }
            }, { processError(it) }).also { addSubscription(it) }
    }

    private fun onPlaceRecommended(update: PostUpdate.Recommendation) {
        // Works on a copy and replaces entries by id. For example, with ids [1, 2] and an update
        // for id 2 with count 5, entry 2 becomes a copy with recommendedCount 5 and the update's
        // isRecommended. Setting an element is not a structural change, so the forEach is not
        // broken. With no current value, an empty list is posted.
        val newList = mutableLiveScreenData.value?.toMutableList() ?: mutableListOf()
        newList.forEach {
            if (it.id == update.embeddedPlaceId) {
                val newEmbeddedPlace = it.copy(recommendedCount = update.count, isRecommended = update.isRecommended)
                newList[newList.indexOf(it)] = newEmbeddedPlace
            }
        }

        mutableLiveScreenData.postValue(newList)
    }

    private fun onPlaceMuted(update: PostUpdate.MutedPlace) {
        // Same id-based replacement as onPlaceRecommended, but only isMuted changes.
        val newList = mutableLiveScreenData.value?.toMutableList() ?: mutableListOf()
        newList.forEach {
            if (it.id == update.embeddedPlaceId) {
                val newEmbeddedPlace = it.copy(isMuted = update.isMuted)
                newList[newList.indexOf(it)] = newEmbeddedPlace
            }
        }

        mutableLiveScreenData.postValue(newList)
    }

    /**
     * Exposed as read-only LiveData, so only this view model writes the list.
     */
    fun liveScreenData(): LiveData<List<EmbeddedPlace>> = mutableLiveScreenData
}
