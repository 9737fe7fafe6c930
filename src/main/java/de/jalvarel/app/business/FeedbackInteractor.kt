/*
 * Contract for sending a feedback subject and body as an RxJava Completable.
 */
package de.jalvarel.app.business

import io.reactivex.Completable

interface FeedbackInteractor {
    fun sendFeedback(subject: String, body: String): Completable
}
