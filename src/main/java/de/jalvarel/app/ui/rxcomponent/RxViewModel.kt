/*
 * Contract for a view model that exposes state and side-effect streams and accepts UI event
 * streams.
 */
package de.jalvarel.app.ui.rxcomponent

import io.reactivex.Observable

interface RxViewModel<S> {
  val stateEvents: Observable<S>
  val viewSideEffects: Observable<RxComponentEvent>

  fun <E : RxComponentEvent> bindUiEvents(events: Observable<E>)
}
