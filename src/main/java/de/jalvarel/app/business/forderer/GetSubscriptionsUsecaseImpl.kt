/*
 * Reads subscriptions from SubscriptionService: getSubscription fetches once and converts each
 * entry with toSubscriptionValue, while awaitState repeats that fetch on a timer until the list
 * matches a token and status. Both results go through applySchedulers with the injected
 * RxSchedulers2.
 */
package de.jalvarel.app.business.forderer

import android.util.Log

import de.jalvarel.app.api.setup.SubscriptionService
import de.jalvarel.app.business.model.SubscriptionStatus
import de.jalvarel.app.business.model.SubscriptionValue
import de.jalvarel.app.business.model.matchesState
import de.jalvarel.app.business.model.toSubscriptionValue
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class GetSubscriptionsUsecaseImpl(private val subscriptionService: SubscriptionService, private val schedulers2: RxSchedulers2) : GetSubscriptionsUsecase {

    companion object {
        private const val TAG = "GetSubscriptionsUsecase"
    }

    override fun getSubscription(): Single<List<SubscriptionValue>> {
        return subscriptionService.getSubscriptions()
            .map { subscriptionResult ->
                subscriptionResult.subscriptions.map { it.toSubscriptionValue() }
            }
            .applySchedulers(schedulers2)
    }

    /**
     * awaitState polls the backend every 500 ms, at most 10 times, until the subscriptions
     * match the given token and subscription status.
     * Returns the last fetched list of subscriptions in the backend.
     */
    override fun awaitState(token: String, subscriptionStatus: SubscriptionStatus): Flowable<List<SubscriptionValue>> {
        // The first tick comes after 500 ms rather than at once, so the ten fetches fall at
        // roughly 0.5 s through 5 s.
        return Observable.interval(500, TimeUnit.MILLISECONDS)
            .take(10)
            .flatMap {
                // Any failed request ends the whole poll with that error; nothing here retries.
                getSubscription().toObservable()
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .takeUntil {
                // If the third fetch matches, takeUntil emits it and stops polling near 1.5 s; if
                // none match, takeLast(1) still emits the tenth list, so callers must check the
                // result themselves.
                val matchesState = it.matchesState(token, subscriptionStatus)
                Log.d(TAG, "awaitState - repeating: ${!matchesState}")
                matchesState
            }
            .takeLast(1)
            .applySchedulers(schedulers2)
    }
}
