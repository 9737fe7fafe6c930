/*
 * Drives the delete-conversation flow on screen. DeleteConversationEvent side effects from the
 * view model are re-emitted on the UI event bus, so they reach the same bus subscription as events
 * emitted by the UI. That subscription opens the confirmation dialog for Click and shows an error
 * for Error, and it ignores other events. Both subscriptions end when destroyed emits.
 */
package de.jalvarel.app.ui.privateconversation.menu

import android.view.ViewGroup
import de.jalvarel.app.ui.common.DialogLifecycleHandler
import de.jalvarel.app.ui.rxcomponent.RxComponent
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import io.reactivex.Observable

class DeleteConversationComponent(
    destroyed: Observable<*>,
    eventBus: RxUiEventBus,
    dialogHandler: DialogLifecycleHandler,
    viewModel: PmListViewModel,
    container: ViewGroup,
    pmAdapter: PmAdapter
) : RxComponent<DeleteConversationComponentView>(eventBus) {
    override var view: DeleteConversationComponentView = DeleteConversationComponentView(container, eventBus, dialogHandler, pmAdapter)

    init {
        viewModel.viewSideEffects.takeUntil(destroyed).ofType(DeleteConversationEvent::class.java).subscribe {
            eventBus.emit(DeleteConversationEvent::class.java, it)
        }

        eventBus.getSafeManagedObservable(DeleteConversationEvent::class.java)
            .takeUntil(destroyed)
            .subscribe { event ->
                when (event) {
                    is DeleteConversationEvent.Error -> view.showError(event.userId, event.error)
                    is DeleteConversationEvent.Click -> view.showDeleteConfirmation(event.userId)
                    else -> Unit
                }
            }
    }
}
