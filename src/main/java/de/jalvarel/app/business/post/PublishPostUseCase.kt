/*
 * Declares the contract for publishing a new or edited post.
 */
package de.jalvarel.app.business.post

import de.jalvarel.app.business.model.PostValue

import io.reactivex.Single

interface PublishPostUseCase {
    fun publish(request: PublishPostRequestValue): Single<PostValue>
}
