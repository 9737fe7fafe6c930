/*
 * Bridges a list view model to its view through the event bus. States from the view model are
 * re-emitted on the bus as ListState, and the bus stream of ListState drives every view update
 * until destroyed fires. When that stream completes, the view releases its adapter.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.rxcomponent.RxComponent
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import io.reactivex.Observable

open class ListComponent<T : Identifiable>(
    viewModel: RxListViewModel<T>,
    destroyed: Observable<*>,
    eventBus: RxUiEventBus,
    override val view: ListComponentView
) : RxComponent<ListComponentView>(eventBus) {

    init {
        viewModel
            .stateEvents
            .takeUntil(destroyed)
            .subscribe { state -> eventBus.emit(ListState::class.java, state) }

        eventBus
            .getSafeManagedObservable(ListState::class.java)
            .takeUntil(destroyed)
            .doOnComplete { view.onDestroyed() }
            .subscribe { state -> updateView(state) }
    }

    open fun updateView(state: ListState<*>) {
        view.setItems(state.model.build())

        view.setRefreshing(state is ListState.Refreshing)

        if (state is ListState.RefreshSuccess) {
            view.scrollTop()
        }

        // The progress indicator is shown only while the model carries a horizontal loading item.
        view.showProgress(
            state.model.horizontalLoading != null
        )
    }
}
