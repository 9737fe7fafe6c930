/*
 * Maps the first Activity emitted to its App's authenticated API component, then completes, or
 * errors if the source completes empty; share lets concurrent subscribers reuse one upstream
 * subscription.
 */
@file:JvmName("BaseRxLifecycleControllerKt")

package de.jalvarel.app.ui.rxcomponent

import android.app.Activity
import de.jalvarel.app.App
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import io.reactivex.Observable

fun getApiComponent(activityObs: Observable<Activity>): Observable<AuthenticatedApiComponent> {
  return activityObs
    .map { (it.application as App).authenticatedApiComponent }
    .firstOrError()
    .toObservable()
    .share()
}
