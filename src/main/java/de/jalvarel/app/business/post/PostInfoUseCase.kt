/*
 * Contract for loading a post's visibility details as a view model.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.PostInfoViewModel
import io.reactivex.Single

interface PostInfoUseCase {
    fun getPostVisibility(postId: String): Single<PostInfoViewModel>
}
