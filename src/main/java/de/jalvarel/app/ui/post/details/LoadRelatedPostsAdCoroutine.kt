/*
 * Resolves the selected category's name, publishes it in the screen data, and then collects
 * related-post ads for that name. Each ad in an emitted list is filed into slot 1 or slot 2 by its
 * ad location, on the model's main dispatcher. The post is redisplayed after every emission.
 */
package de.jalvarel.app.ui.post.details

import de.jalvarel.app.adserver.AdLocation
import de.jalvarel.app.adserver.AdValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LoadRelatedPostsAdCoroutine(
    private val selectedCategory: Int?,
    private val model: PostDetailViewModel
) {

    suspend fun run() {
        // Without a selected category, the name stays null, and that null is also what the ad
        // request receives.
        val categoryName = if (selectedCategory == null)
            null
        else model.getPostCategoryUseCase.getPostCategorySuspend("de-DE", selectedCategory)

        // Runs outside the main-dispatcher block, so the value is posted rather than assigned.
        model.liveScreenData.postValue(model.screenData.copy(category = categoryName))

        val flow: Flow<List<AdValue>> =
            model.adServerUseCase.getAdsForRelatedPosts(categoryName)

        flow.collect { adValues ->
            withContext(model.mainDispatcher) {
                adValues.forEach { adValue ->
                    when (adValue.adLocation) {
                        AdLocation.POST_DETAILS_MP_1 -> model.liveScreenData.value =
                            model.screenData.copy(relatedPostSlot1 = adValue)
                        AdLocation.POST_DETAILS_MP_2 -> model.liveScreenData.value =
                            model.screenData.copy(relatedPostSlot2 = adValue)
                        else -> Unit
                    }
                }
                model.displayPost()
            }
        }
    }

}
