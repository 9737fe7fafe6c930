/*
 * Turns a post into its related-posts sections by joining related-post groups with localized offer
 * category titles, matched by category id. Groups come from FetchRelatedPostsUseCase and titles
 * from GetPostCategoryUseCase, and groups with no posts are dropped.
 */
package de.jalvarel.app.business.relatedposts

import android.annotation.SuppressLint
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.LocalisedPostCategoryValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import io.reactivex.Single

class RelatedPostsUseCaseImpl(
    private val mapRelatedPostsUseCase: FetchRelatedPostsUseCase,
    private val getPostCategoryUseCase: GetPostCategoryUseCase
) : RelatedPostsUseCase {

    @SuppressLint("CheckResult")
    override fun getRelatedPosts(postValue: PostValue, locale: String): Single<List<RelatedPostsValue>> {
        // Only marketplace posts get related posts; for others neither use case is called and an
        // empty list is emitted at once.
        return if (!postValue.isMarketplace) {
            Single.just(emptyList())
        } else {
            // Zip emits once both sources succeed, and an error from either fails the whole
            // result.
            Single.zip(
                mapRelatedPostsUseCase.getRelatedPosts(postValue.id),
                getPostCategoryUseCase.getPostCategories(locale, ContentCategory.CATEGORY_OFFER)
            ) { result, localisedCategories ->
                Pair(result, localisedCategories)
            }.map { pair -> pair.first.toValue(postValue, pair.second) }
        }
    }

    fun List<RelatedPostsGroupValue>.toValue(
        parentPostValue: PostValue,
        categories: List<LocalisedPostCategoryValue>
    ): List<RelatedPostsValue> =
        filter { it.posts.isNotEmpty() }
            .map { groupValue ->
                val localizedCategoryTitle =
                    categories.firstOrNull { it.id == groupValue.categoryId }?.title
                RelatedPostsValue(
                    parentPost = parentPostValue,
                    categoryId = groupValue.categoryId,
                    localizedCategory = localizedCategoryTitle,
                    posts = groupValue.posts
                )
            }
}
