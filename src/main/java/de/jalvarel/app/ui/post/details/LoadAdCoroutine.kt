/*
 * Picks the event or regular detail-page ad flow by post type and collects it. For each emitted
 * list, it switches to the model's main dispatcher, stores the first ad in the screen data and
 * redisplays the post.
 */
package de.jalvarel.app.ui.post.details

import kotlinx.coroutines.withContext

class LoadAdCoroutine(
    private val postType: Int,
    private val model: PostDetailViewModel
) {

    suspend fun run() {

        // post type 2 gets the event ads
        val flow = if (postType == 2) {
            model.adServerUseCase.getAdsForEventsPostDetail()
        } else
            model.adServerUseCase.getAdsForPostDetail()

        flow.collect {
            withContext(model.mainDispatcher) {
                // An empty list leaves the screen data untouched, but the post is still
                // redisplayed.
                it.firstOrNull()?.let { adValue ->
                    model.liveScreenData.value = model.screenData.copy(adValue = adValue)
                }
                model.displayPost()
            }
        }
    }


}
