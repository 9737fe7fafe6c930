/*
 * Keeps a list screen's state as a stream. UI events are paired with the latest state,
 * eventProcessor turns each pair into an action, and actionProcessor turns actions into reducer
 * functions that scan folds into new states. Each new state passes through listStateSubject, which
 * records it in state and forwards its sideEffectEvents to viewSideEffects. States change only
 * once bindUiEvents has been called; until then stateEvents emits just the initial state.
 */
package de.jalvarel.app.ui.list

import android.util.Log
import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.rxcomponent.IgnoreAction
import de.jalvarel.app.ui.rxcomponent.RxComponentAction
import de.jalvarel.app.ui.rxcomponent.RxComponentEvent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class RxListViewModelDelegate<T : Identifiable>(
    initialState: ListState<T>,
    private val eventProcessor: BiFunction<RxComponentEvent, ListState<T>, RxComponentAction>,
    private val actionProcessor: Function<Observable<RxComponentAction>, Observable<(ListState<T>) -> ListState<T>>>
) : RxListViewModel<T> {

    /**
     * Written only by the doOnNext in sharedStateEvents; startWith and the scan seed read it, so a
     * later bindUiEvents call starts folding from the latest state rather than the initial one.
     */
    private var state: ListState<T> = initialState

    private val listStateSubject = PublishSubject.create<ListState<T>>()

    private val sharedStateEvents: Observable<ListState<T>> = listStateSubject
        .doOnNext {
            state = it
        }
        .publish()
        .autoConnect(0)

    private val sideEffectsSubject = PublishSubject.create<RxComponentEvent>()

    companion object {}

    init {
        listStateSubject
            .distinctUntilChanged()
            .subscribe(
                { uiStateAtom ->
                    uiStateAtom.sideEffectEvents.forEach {
                        // distinctUntilChanged above means a state equal to the previous one does
                        // not re-emit its side effects.
                        sideEffectsSubject.onNext(it)
                    }
                },
                { throwable ->
                    Log.d("RxListVM", "Side effects ${throwable.message}")
                }
            )
    }

    /**
     * One shared chain connects at once through autoConnect(0), so state stays
     * current even before anyone subscribes. startWith hands every subscriber a value immediately,
     * which lets withLatestFrom in bindUiEvents accept the first event instead of dropping it.
     */
    override val stateEvents: Observable<ListState<T>> get() = sharedStateEvents
        .startWith(state)
        .hide()

    override val viewSideEffects: Observable<RxComponentEvent> get() = sideEffectsSubject
        .hide()
        .doOnNext {
            Log.d("RxListVM", "Side effects $it")
        }

    override fun <E : RxComponentEvent> bindUiEvents(events: Observable<E>) {
        events
            .withLatestFrom(stateEvents, eventProcessor)
            .filter { it !is IgnoreAction }
            .publish { actions ->
                actionProcessor.apply(actions)
            }
            .scan(state) { previous: ListState<T>, reducer -> reducer(previous) }
            .filter {
                // Drops a result equal to the current state, so a reducer that returns its input
                // unchanged produces no emission for subscribers.
                state != it
            }
            .doOnError {
                Log.d("RxListVM", it.toString())
            }
            .subscribe(listStateSubject)
    }
}
