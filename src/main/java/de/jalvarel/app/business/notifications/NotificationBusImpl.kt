/*
 * Relays notification values through a PublishSubject and delivers them to subscribers on the ui
 * scheduler.
 */
package de.jalvarel.app.business.notifications

import de.jalvarel.app.business.rx.RxSchedulers2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NotificationBusImpl(
    private val rxSchedulers: RxSchedulers2
) : NotificationBus {

    /**
     * A PublishSubject keeps no history: values sent while nobody subscribes are lost, so callers
     * can check hasObservers first.
     */
    private val notificationSubject: PublishSubject<NotificationValue> = PublishSubject.create()

    override fun notificationsObservable(): Observable<NotificationValue> {
        // The subject is emitted on the caller's thread; observeOn moves delivery to ui.
        return notificationSubject.observeOn(rxSchedulers.ui)
    }

    override fun hasObservers() = notificationSubject.hasObservers()

    override fun sendNotification(notification: NotificationValue) {
        notificationSubject.onNext(notification)
    }
}
