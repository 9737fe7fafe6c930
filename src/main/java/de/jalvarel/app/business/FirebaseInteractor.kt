/*
 * Extends the events reporter with error reporting, logging, device token access and user property
 * handling.
 */
package de.jalvarel.app.business

import de.jalvarel.app.business.firebase.newevents.EventsReporter

import io.reactivex.subjects.BehaviorSubject

interface FirebaseInteractor : EventsReporter {

    /**
     * A BehaviorSubject replays the latest load state to each new subscriber.
     */
    val hasLoadedUserProps: BehaviorSubject<UserPropsLoadState>

    fun report(e: Throwable)

    fun log(log: String)

    fun getDeviceToken(): String?

    fun setUserProperties(hashId: String?, hoodName: String?)

    fun clearUserProperties()
}
