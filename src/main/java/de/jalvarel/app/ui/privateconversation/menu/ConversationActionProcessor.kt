package de.jalvarel.app.ui.privateconversation.menu

import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.list.ListState
import de.jalvarel.app.ui.rxcomponent.RxComponentAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * Transforms action observable for conversation actions and
 * produces corresponding ListState reducing functions based on the
 * current ListState
 *
 * @property useCase for delete action
 * @property errorsProcessor to process errors
 * @param onLoading returns function which will reduce current state to loading state
 * @param onSuccess returns function which will reduce current state to success state
 * @param onError returns function which will reduce current state to error state
 */
class ConversationActionProcessor(
    private val useCase: DeleteConversationUseCase,
    private val errorsProcessor: ErrorsProcessor,
    private val onLoading: () -> (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>,
    private val onSuccess: (userId: String) -> (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>,
    private val onError: (userId: String, error: ProcessedError) -> (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>
) : Function<Observable<RxComponentAction>, Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>>> {
    // The delete action is transformed into a list reducing function
    // RxComponentAction -> (ListState<T>)-> ListState<T>
    private val deleteConversation = ObservableTransformer<DeleteConversationAction, (ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> { action ->
        action.flatMap { deleteAction ->
            useCase.delete(deleteAction.userId).map { status ->
                when (status) {
                    is DeleteConversationUseCase.Status.Success -> onSuccess(deleteAction.userId)
                    is DeleteConversationUseCase.Status.Loading -> onLoading()
                    is DeleteConversationUseCase.Status.Error -> {
                        // The error is reported once, here, before it becomes a reducer. The
                        // reducer only carries the processed message and icon.
                        val processedError = errorsProcessor.processAndReportError(status.throwable)
                        // The userId is passed along so the error state can point back to the
                        // conversation whose deletion failed.
                        onError(deleteAction.userId, processedError)
                    }
                }
            }
        }
    }

    /**
     * Only DeleteConversationAction reaches the delete pipeline. Every other action type is
     * filtered out, so this processor emits nothing for it.
     */
    override fun apply(action: Observable<RxComponentAction>): Observable<(ListState<PrivateConversationListItemValue>) -> ListState<PrivateConversationListItemValue>> {
        return action.ofType(DeleteConversationAction::class.java).compose(deleteConversation)
    }
}
