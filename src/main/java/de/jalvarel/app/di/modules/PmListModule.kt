/*
 * Wires the private-conversation list screen for Dagger: use case and interactor interfaces are
 * bound to their implementations, and the screen's view model is assembled from processors built
 * here. Two processors feed one RxListViewModelDelegate. PmListEventProcessor's lambdas derive the
 * next PrivateConversationListRequest from the current state. PmListActionProcessor pairs paged
 * loading through GetPrivateConversationsUseCase with deletion through DeleteConversationUseCase.
 * The delegate starts from an initial state holding a default request, the request type the event
 * processor's casts depend on, and since no provider is scoped, each injection builds fresh
 * instances.
 */
package de.jalvarel.app.di.modules

import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCase
import de.jalvarel.app.business.privateconversation.DeleteConversationUseCaseImpl
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCase
import de.jalvarel.app.business.privateconversation.GetPrivateConversationsUseCaseImpl
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.business.privateconversation.PrivateConversationListRequest
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.list.ListActionProcessor
import de.jalvarel.app.ui.list.ListEventProcessor
import de.jalvarel.app.ui.list.ListModel
import de.jalvarel.app.ui.list.ListState
import de.jalvarel.app.ui.list.RxListViewModelDelegate
import de.jalvarel.app.ui.list.defaultListItemBuilder
import de.jalvarel.app.ui.privateconversation.menu.ConversationActionProcessor
import de.jalvarel.app.ui.privateconversation.menu.PmListActionProcessor
import de.jalvarel.app.ui.privateconversation.menu.PmListEventProcessor
import de.jalvarel.app.ui.privateconversation.menu.PmListViewModel
import de.jalvarel.app.ui.privateconversation.menu.deleteConversationError
import de.jalvarel.app.ui.privateconversation.menu.deleteConversationLoading
import de.jalvarel.app.ui.privateconversation.menu.deleteConversationSuccess

/**
 * Declares no includes, so ErrorsProcessor and every Impl class requested below must be obtainable
 * elsewhere in the component's graph.
 */
@Module
@Suppress("TooManyFunctions")
class PmListModule {

    /**
     * Returning the injected implementation exposes it under the interface;
     * provideListActionProcessor asks for the interface, so it resolves through this binding.
     */
    @Provides
    fun provideGetPrivateConversationsUseCase(
        impl: GetPrivateConversationsUseCaseImpl
    ): GetPrivateConversationsUseCase = impl

    /**
     * Binding consumed by providesConversationActionProcessor for the delete action.
     */
    @Provides
    fun provideDeleteConversationUseCase(
        impl: DeleteConversationUseCaseImpl
    ): DeleteConversationUseCase = impl

    /**
     * Exposes PrivateConversationInteractorImpl to anything in the graph that injects the
     * PrivateConversationInteractor interface.
     */
    @Provides
    fun provideInteractor(
        impl: PrivateConversationInteractorImpl
    ): PrivateConversationInteractor = impl

    /**
     * The casts assume the state's request is always a PrivateConversationListRequest, as the
     * initial state below sets it. Any other request type throws ClassCastException. With 25 items
     * on screen, refreshFunc asks for page 1 with perPage 35.
     */
    @Provides
    fun provideEventProcessor() = PmListEventProcessor(
        listProcessor = ListEventProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>(
            nextFunc = { request as PrivateConversationListRequest },
            resetFunc = { (request as PrivateConversationListRequest).set(nextPage = 1) },
            refreshFunc = {
                // reload from the first page, covering all items already shown plus one more batch
                (request as PrivateConversationListRequest).set(
                    nextPage = 1,
                    perPage = model.items.size + 10
                )
            }
        )
    )

    /**
     * The explicit generic return type matters: Dagger matches bindings by full type including
     * type arguments, so providePMActionProcessor must request exactly
     * ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> to
     * receive this instance.
     */
    @Provides
    fun provideListActionProcessor(
        getPrivateConversationsUseCase: GetPrivateConversationsUseCase,
        errorsProcessor: ErrorsProcessor
    ): ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue> =
        ListActionProcessor(getPrivateConversationsUseCase, errorsProcessor)

    /**
     * The three lambdas translate the delete lifecycle into results through the deleteConversation
     * builders; the userId handed to onSuccess and onError is forwarded unchanged so each result
     * names the affected conversation, while loading carries no id.
     */
    @Provides
    fun providesConversationActionProcessor(
        useCase: DeleteConversationUseCase,
        errorsProcessor: ErrorsProcessor
    ) = ConversationActionProcessor(
        useCase,
        errorsProcessor,
        onLoading = { deleteConversationLoading() },
        onSuccess = { userId -> deleteConversationSuccess(userId) },
        onError = { userId, error ->
            deleteConversationError(
                userId,
                error
            )
        }
    )

    /**
     * Combines the generic list loader and the delete processor into the single action processor
     * the view model delegate receives.
     */
    @Provides
    fun providePMActionProcessor(
        listActionProcessor: ListActionProcessor<PrivateConversationListRequest, PrivateConversationListItemValue>,
        conversationProcessor: ConversationActionProcessor
    ) = PmListActionProcessor(
        listActionProcessor,
        conversationProcessor
    )

    /**
     * Builds the view model around a delegate whose initial request is a default
     * PrivateConversationListRequest and whose model uses defaultListItemBuilder; that request is
     * the one the event processor's casts expect.
     */
    @Provides
    fun provideViewModelDelegate(
        eventProcessor: PmListEventProcessor,
        actionProcessor: PmListActionProcessor
    ): PmListViewModel = PmListViewModel(
        RxListViewModelDelegate(
            initialState = ListState.Initial(
                request = PrivateConversationListRequest(),
                model = ListModel(
                    listItemBuilder = defaultListItemBuilder()
                )
            ),
            eventProcessor = eventProcessor,
            actionProcessor = actionProcessor
        )
    )
}
