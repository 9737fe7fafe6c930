/*
 * Turns a Conductor Controller's lifecycle callbacks into an RxJava stream, then builds activity
 * access and navigation handling on top of it. lifecycleStream seeds a BehaviorRelay with the
 * state worked out by getCurrentLifecycleStatus. It then pushes one event per listener callback
 * and ends after PreDestroy, and the typed helpers filter that stream. activityObservable and
 * getActivityEventBus derive the activity from each context-available event.
 * subscribeToNavigationEvents uses the same events to open a per-context subscription that turns
 * navigation events into Navigator calls until the context goes away.
 */
package de.jalvarel.app.ui.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.jakewharton.rxrelay2.BehaviorRelay
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.ui.navigation.NavigateToChat
import de.jalvarel.app.ui.navigation.NavigateToGroup
import de.jalvarel.app.ui.navigation.NavigateToNeighbourList
import de.jalvarel.app.ui.navigation.NavigateToNeighbourProfile
import de.jalvarel.app.ui.navigation.NavigateToPoiProfile
import de.jalvarel.app.ui.navigation.NavigateToPost
import de.jalvarel.app.ui.navigation.NavigationEvent
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.HoodNeighboursController
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.reactivex.subjects.ReplaySubject

/**
 * Does nothing when the controller has no activity or the activity is not an AppCompatActivity, so
 * the back press is then dropped.
 */
fun Controller.activityOnBackPress() {
    (activity as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
}

/**
 * Checks the most advanced state first so a fresh stream starts from the latest one: an attached
 * controller reports PostAttach even though it also has a view and an activity.
 */
fun Controller.getCurrentLifecycleStatus(): ControllerLifecycleEvent {
    // Every stream is seeded through this call, so building a stream on a destroying or destroyed
    // controller fails here with IllegalStateException.
    if (isBeingDestroyed || isDestroyed) {
        throw IllegalStateException("Cannot bind to Controller lifecycle when outside of it.")
    }

    return when {
        isAttached -> PostAttach(this, view!!)
        // Reached only when not attached, so a view that exists but is detached maps to
        // PostCreateView.
        view != null -> PostCreateView(this, view!!)
        // With no view but an activity, for example after the view was destroyed while the
        // controller lives on, the state falls back to PostContextAvailable.
        activity != null -> PostContextAvailable(this, activity!!)
        else -> Create
    }
}

fun Controller.lifecycleStream(): Observable<ControllerLifecycleEvent> {
    // BehaviorRelay replays its latest value, so each subscriber first sees the seed or the most
    // recent callback event, then every later one.
    val relay = BehaviorRelay.createDefault(getCurrentLifecycleStatus())

    // Each call registers a new listener on the controller; every callback below maps one to one
    // onto the event of the same name, carrying the callback's arguments.
    addLifecycleListener(object : Controller.LifecycleListener() {

        override fun postContextAvailable(controller: Controller, context: Context) {
            relay.accept(PostContextAvailable(controller, context))
        }
        override fun preCreateView(controller: Controller) {
            relay.accept(PreCreateView(controller))
        }
        override fun postCreateView(controller: Controller, view: View) {
            relay.accept(PostCreateView(controller, view))}
        override fun postContextUnavailable(controller: Controller) {
            relay.accept(PostContextUnavailable(controller))}
        override fun postDestroyView(controller: Controller){
            relay.accept(PostDestroyView(controller))
        }

        override fun onRestoreInstanceState(controller: Controller, savedInstanceState: Bundle) {
            relay.accept(OnRestoreInstanceState(controller, savedInstanceState))
        }

        override fun preContextUnavailable(controller: Controller, context: Context) {
            relay.accept(PreContextUnavailable(controller, context))
        }

        override fun onRestoreViewState(controller: Controller, savedViewState: Bundle) {
            relay.accept(OnRestoreViewState(controller, savedViewState))
        }
        override fun preDetach(controller: Controller, view: View) {
            relay.accept(PreDetach(controller, view))
        }
        override fun onSaveInstanceState(controller: Controller, outState: Bundle) {
            relay.accept(OnSaveInstanceState(controller, outState))
        }

        override fun onSaveViewState(controller: Controller, outState: Bundle) {
            relay.accept(OnSaveViewState(controller, outState))
        }

        override fun onChangeEnd(
            controller: Controller,
            changeHandler: ControllerChangeHandler,
            changeType: ControllerChangeType
        ) {
            relay.accept(OnChangeEnd(controller, changeHandler, changeType))
        }

        override fun postDetach(controller: Controller, view: View) {
            relay.accept(PostDetach(controller, view))
        }

        override fun preAttach(controller: Controller, view: View) {
            relay.accept(PreAttach(controller, view))
        }

        override fun preContextAvailable(controller: Controller) {
            relay.accept(PreContextAvailable(controller))
        }

        override fun preDestroy(controller: Controller) {
            relay.accept(PreDestroy(controller))
        }

        override fun onChangeStart(
            controller: Controller,
            changeHandler: ControllerChangeHandler,
            changeType: ControllerChangeType
        ) {
            relay.accept(OnChangeStart(controller, changeHandler, changeType))
        }

        override fun postAttach(controller: Controller, view: View) {
            relay.accept(PostAttach(controller, view))
        }


        override fun postDestroy(controller: Controller) {
            relay.accept(PostDestroy(controller))
        }
        override fun preDestroyView(controller: Controller, view: View) {
             relay.accept(PreDestroyView(controller, view))
        }
    })

    // The predicate form of takeUntil emits PreDestroy itself before completing, so subscribers
    // see the destroy signal; share lets all subscribers reuse one upstream subscription.
    return relay.takeUntil(Predicate { it is PreDestroy }).share()
}

/**
 * Each helper calls lifecycleStream and so gets its own relay and listener; only a seed of exactly
 * PostContextAvailable passes this filter, so an already attached controller emits nothing here
 * until its context becomes available again.
 */
fun Controller.postContextAvailableEvents() =
    lifecycleStream().ofType(PostContextAvailable::class.java)

fun Controller.preContextUnavailableEvents() =
    lifecycleStream().ofType(PreContextUnavailable::class.java)

fun Controller.postCreateViewEvents() =
    lifecycleStream().ofType(PostCreateView::class.java)


/**
 * A null activity at the time of the event errors the stream with a RuntimeException, which ends
 * it.
 */
fun Controller.activityObservable(): Observable<Activity> {
    return postContextAvailableEvents()
        .map { it.controller }
        .map { it.activity ?: throw RuntimeException("Unable to access activity")
        }.share()
}

fun Controller.getActivityEventBus(): Observable<RxUiEventBus> {
    // Casts the activity to LifecycleOwner, so an activity that is not one errors the stream with
    // a ClassCastException.
    return activityObservable().map { RxUiEventBus.get((it as LifecycleOwner)) }
}

fun Controller.subscribeToNavigationEvents(
    navigationEvents: Observable<NavigationEvent>,
    authenticatedApiComponentObs: Observable<AuthenticatedApiComponent>
) {
    // ReplaySubject keeps every navigator emitted, so withLatestFrom below still finds one when
    // the component arrived before this subscription was set up.
    val component = ReplaySubject.create<Navigator>()
    authenticatedApiComponentObs.map { it.navigator }.subscribe(component)

    // Each context-available event starts a new inner subscription bound to that context, ended by
    // the next preContextUnavailable event so navigation never uses a context that is going away.
    postContextAvailableEvents()
        .map { it.context }
        .doOnNext { context ->
                navigationEvents
                    .withLatestFrom(component,
                        BiFunction<NavigationEvent, Navigator, Unit> {
                                // Navigation events arriving before any navigator are dropped by
                                // withLatestFrom, not queued; NavigateToPost defaults to
                                // PostDetailAction.ViewPost, and NavigateToNeighbourList pushes
                                // onto this controller's own router instead of the navigator.
                                navigationEvent, navigator->
                            when(navigationEvent) {
                                is NavigateToPost ->
                                    navigator.goToPostDetails(
                                        context = context,
                                        id = navigationEvent.id,
                                        actionId = navigationEvent.action ?: PostDetailAction.ViewPost
                                    )
                                is NavigateToNeighbourProfile ->
                                    navigator.goToProfile(context, navigationEvent.id)
                                is NavigateToPoiProfile ->
                                    navigator.goToPoiProfile(context, navigationEvent.id, navigationEvent.type, navigationEvent.category)
                                is NavigateToChat ->
                                    navigator.goToChat(context, navigationEvent.id)
                                is NavigateToGroup ->
                                    navigator.goToGroup(context, navigationEvent.id)
                                is NavigateToNeighbourList ->
                                    router.pushController(RouterTransaction.with(HoodNeighboursController()))
                            }
                        }
                    )
                    .takeUntil(preContextUnavailableEvents())
                    .subscribe({},  {
                        // An error ends only this inner subscription and is logged at debug level
                        // only when it has a message; later contexts still get their own
                        // subscriptions.
                        it.message?.let {Log.d("Navigation Events", it)}
                    })
        }
        .subscribe({},  {
            // An error in the outer lifecycle stream stops any further contexts from being
            // handled, and is logged the same way.
            it.message?.let {Log.d("Navigation Events", it)}
        })
}
