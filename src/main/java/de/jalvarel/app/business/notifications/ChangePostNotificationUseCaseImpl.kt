/*
 * Turns off a post's notifications through the notification center repository. Only after that
 * call succeeds does it pass a copy of the post with isFollowing set to false to the post update
 * use case, so listeners refresh. The repository's result value is dropped, so callers see only
 * completion or an error.
 */
package de.jalvarel.app.business.notifications

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.notificationcenter.NotificationCenterRepository
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import io.reactivex.Completable

class ChangePostNotificationUseCaseImpl constructor(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val schedulers: RxSchedulers2,
    private val postUpdateUseCase: PostUpdateNotifyUseCase
) : ChangePostNotificationUseCase {

    /**
     * If the repository call fails, doOnSuccess is skipped and the error goes to the subscriber,
     * with no refresh sent.
     */
    override fun disable(post: PostValue): Completable = notificationCenterRepository.disablePostNotifications(post.id)
        .applySchedulers(schedulers)
        .doOnSuccess { postUpdateUseCase.notifyPostRefresh(post.copy(isFollowing = false)) }
        .ignoreElement()
}
