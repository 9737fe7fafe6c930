/*
 * Serves post categories from the cache, localising each one for the requested locale. The Rx
 * methods wrap the cache read in fromCallable, so it runs only on subscription and on the given
 * schedulers. The suspend variant reads the cache directly in the caller's coroutine. Its return
 * type narrows the interface's String? to String.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.model.LocalisedPostCategoryValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Single

class GetPostCategoryUseCaseImpl(
    private val cache: Cache,
    private val schedulers2: RxSchedulers2
) : GetPostCategoryUseCase {

    override fun getPostCategories(locale: String, mainCategory: ContentCategory): Single<List<LocalisedPostCategoryValue>> {
        return Single.fromCallable { cache.getPostCategories(mainCategory).map { it.toLocalised(locale) } }
            .applySchedulers(schedulers2)
    }

    override fun getPostCategory(locale: String, categoryId: Int): Single<String> {
        return Single.fromCallable {
            // A category that has no entry for the locale yields an empty string, not an error.
            cache.getPostCategory(categoryId)[locale] ?: ""
        }.applySchedulers(schedulers2)
    }

    override suspend fun getPostCategorySuspend(locale: String, categoryId: Int): String {
        return cache.getPostCategory(categoryId)[locale] ?: ""
    }
}
