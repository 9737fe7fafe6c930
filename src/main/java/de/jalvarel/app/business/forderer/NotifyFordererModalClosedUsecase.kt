package de.jalvarel.app.business.forderer

import io.reactivex.Completable

/**
 * This use case takes care of notifying the backend that the user has closed the forderer modal
 */
interface NotifyFordererModalClosedUsecase {
    /**
     * Completes once the backend has accepted the notification.
     */
    fun notify(): Completable
}
