/*
 * Declares locale-based category lookups: the localised categories under a main category, and one
 * category's text by id, offered both as an Rx Single and as a suspend call.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.LocalisedPostCategoryValue
import io.reactivex.Single

interface GetPostCategoryUseCase {

    fun getPostCategories(locale: String, mainCategory: ContentCategory): Single<List<LocalisedPostCategoryValue>>

    fun getPostCategory(locale: String, categoryId: Int): Single<String>

    suspend fun getPostCategorySuspend(locale: String, categoryId: Int): String?
}
