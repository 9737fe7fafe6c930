/*
 * Declares turning off a post's notifications, completing without a result value.
 */
package de.jalvarel.app.business.notifications

import de.jalvarel.app.business.model.PostValue
import io.reactivex.Completable

interface ChangePostNotificationUseCase {
    fun disable(post: PostValue): Completable
}
