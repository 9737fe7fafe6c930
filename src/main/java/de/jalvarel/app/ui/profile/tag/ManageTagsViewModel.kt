/*
 * Drives a tag-editing screen: setInitialData stores the user's starting tags by context, then
 * loads recommendations and builds per-context screen data from both. setData rebuilds that data
 * after each edit, and save sends only the user tags per context, publishing the returned profile.
 * recommendations is lateinit, so process, and with it setData, may run only after the
 * recommendation request has succeeded. Requests are registered through addSubscription, and
 * failures go to processError.
 */
package de.jalvarel.app.ui.profile.tag

import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.model.TAG_CONTEXT_LIST
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.business.model.isInterest
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class ManageTagsViewModel(
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
    private val profileTagsEditUseCase: ProfileTagsEditUseCase
) : BaseViewModel(errorsProcessor, firebase) {
    val liveProfile = MutableLiveData<ProfileValue>()
    val liveScreenData = MutableLiveData<Map<String, ContextTagItemData>>()
    val liveStateData = MutableLiveData<ManageTagsState>()

    /**
     * Selects which entries of TAG_CONTEXT_LIST are shown: only those whose isInterest() equals
     * this flag.
     */
    private var isInterest = false
    private lateinit var recommendations: Map<String, List<String>>
    /**
     * Baseline for saveEnabled, holding only tags with match set, keyed by every context seen in
     * the input list.
     */
    private lateinit var userInitialTagData: Map<String, List<String>>

    /**
     * Does nothing until screen data exists; recommended tags are not sent.
     */
    fun save() {
        liveScreenData.value?.let {
            val data = mutableMapOf<String, List<String>>()
            for ((context, itemData) in it) {
                data[context] = itemData.userTags
            }
            // The first state flag is raised while the request runs
            profileTagsEditUseCase.editTags(data)
                .doOnSubscribe { liveStateData.value = getState().copy(true) }
                .doAfterTerminate { liveStateData.value = getState().copy(false) }
                .subscribe({ profile ->
                    liveProfile.value = profile
                }, { throwable ->
                    processError(throwable)
                })
                .also { addSubscription(it) }
        }
    }

    fun setInitialData(isInterest: Boolean, tags: List<TagWithContext>) {
        val data = tags.toTagMap()
        this.isInterest = isInterest
        userInitialTagData = data
        // The first state flag is raised while the request runs
        profileTagsEditUseCase.getTagsRecommendation()
            .doOnSubscribe { liveStateData.value = getState().copy(true) }
            .doAfterTerminate { liveStateData.value = getState().copy(false) }
            .subscribe({ recommendations ->
                this.recommendations = recommendations
                // Screen data is built only here on first load, after recommendations has been
                // assigned.
                liveScreenData.value = process(userInitialTagData)
            }, { throwable ->
                processError(throwable)
            })
            .also { addSubscription(it) }
    }

    /**
     * Precondition: recommendations must already be loaded.
     */
    fun setData(map: Map<String, List<String>>) {
        liveScreenData.value = process(map)
    }

    fun isSaveEnabled() = getState().saveEnabled

    /**
     * Falls back to a default state when none has been posted yet.
     */
    private fun getState() = liveStateData.value ?: ManageTagsState()

    fun process(userInterest: Map<String, List<String>>): Map<String, ContextTagItemData> {
        val tagContexts = TAG_CONTEXT_LIST.filter { it.isInterest() == isInterest }
        val screenData = mutableMapOf<String, ContextTagItemData>()
        for (tagContext in tagContexts) {
            // A context absent from the map is shown with no user tags.
            val currentUserTags = userInterest[tagContext] ?: emptyList()
            val recommendedTags = recommendations[tagContext] ?: emptyList()
            val item = ContextTagItemData(currentUserTags, recommendedTags)
            screenData[tagContext] = item
        }
        val state = getState()
        // Map equality also compares keys: with an initial map {a:[x]}, an edited {a:[x], b:[]}
        // still enables saving.
        liveStateData.value = state.copy(saveEnabled = userInterest != userInitialTagData)
        return screenData
    }
}
