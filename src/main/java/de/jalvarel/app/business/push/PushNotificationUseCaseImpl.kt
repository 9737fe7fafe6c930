package de.jalvarel.app.business.push

import de.jalvarel.app.api.PushService
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulersNewThread
import io.reactivex.Single

class PushNotificationUseCaseImpl(
    private val service: PushService,
    private val schedulers: RxSchedulers2
) : PushNotificationUseCase {

    /**
     * An empty settings list yields true, because all() holds when there are no topics; one
     * enabled topic makes it false.
     */
    override fun notificationsBlocked(): Single<Boolean> {
        // Consider that notifications are blocked for a certain topic (channel).
        // If settings for all existing topics are disabled, that is
        // the user has selected to not receive any notifications.
        return service.getPushSettings()
            .map { topicsSetting -> topicsSetting.all { it.isDisabled } }
            .applySchedulersNewThread(schedulers)
    }
}
