/*
 * Drives a paginated list screen around one shared PaginatedRequest, which initPaginatedRequest
 * must set before any other call. Each load sends that request to the use case. Each response goes
 * to either the first-page or the next-page LiveData, together with loading, error, complete and
 * scroll events. Search strings pass through a PublishSubject and toQuery before they change the
 * request. Post updates are relayed as item-update events. Every subscription is registered with
 * addSubscription, and loadNew disposes the previous load before it starts a new one.
 */
package de.jalvarel.app.ui.base.paginated

import androidx.lifecycle.LiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.paginated.FirstPageResponse
import de.jalvarel.app.business.paginated.GetPaginatedListUseCase
import de.jalvarel.app.business.paginated.NextPageResponse
import de.jalvarel.app.business.paginated.PaginatedRequest
import de.jalvarel.app.business.paginated.PaginatedResponse
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.toQuery
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Pagination view model.
 *
 * @param useCase The use case to get business data on this screen
 * @param T The type of items that will appear in this pagination list
 */
open class PaginatedViewModelImpl<T>(
  errorsProcessor: ErrorsProcessor,
  firebase: FirebaseInteractor,
  private val notificationBus: NotificationBus,
  private val useCase: GetPaginatedListUseCase<in PaginatedRequest, T>,
  private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
  private val schedulers: RxSchedulers2
) : BasePaginatedViewModel<T>(errorsProcessor, firebase) {

  private var disposable: Disposable? = null
  /**
   * This is lateinit, so every method that reads it throws until initPaginatedRequest has run.
   */
  private lateinit var request: PaginatedRequest
  /**
   * Carries raw query strings; the subscription to it is created lazily on the first newQuery.
   */
  private val publisher = PublishSubject.create<String>()
  private val firstPageLiveData = SingleLiveData<FirstPageResponse<T>>()
  private val nextPageLiveData = SingleLiveData<NextPageResponse<T>>()
  private val eventData = SingleLiveData<PaginatedEvent>()

  override val events: LiveData<PaginatedEvent>
    get() = eventData

  override val firstPageData: LiveData<FirstPageResponse<T>>
    get() = firstPageLiveData

  override val nextPageData: LiveData<NextPageResponse<T>>
    get() = nextPageLiveData

  override fun refresh() {
    request.reset(false)
    loadNew()
  }

  override fun relayUpdates() {
    val listSubscription = postUpdateStreamUseCase.getAllPostUpdateStream()
      .subscribe(
        { postUpdate -> eventData.setValue(NotifyItemUpdate(postUpdate)) }
      ) { }
    addSubscription(listSubscription)
  }

  override fun newQuery(query: String) {
    // Only the first call subscribes; later calls just push into the existing chain, so no
    // duplicate subscription is made.
    if (!publisher.hasObservers()) {
      val querySubscription = publisher.toQuery(
        500L,
        schedulers
      )
        .observeOn(schedulers.ui)
        .subscribe({ s ->
          if (s != null && s.length >= 3) {
            request.setQuery(s)
            loadNew()
          } else if (s == null || s.isEmpty()) {
            // An empty query clears the request and reloads without the blank-list placeholder.
            request.reset(false)
            // Means no query. Load items with no query.
            loadNew(false)
          }
        }) { e -> firebase.report(e) }
      addSubscription(querySubscription)
    }
    publisher.onNext(query)
  }

  override fun loadNextPage() {
    // Returns early while isRequesting is set or no page remains, so repeated scroll callbacks do
    // not stack calls.
    if (request.isRequesting || !request.hasNext()) {
      return
    }
    // Page 1 is loaded only through loadNew; this path handles later pages only.
    if (request.nextPage() > 1) {
      val observable = useCase.getPaginatedList(request)
        .doOnSubscribe { onSubscribed() }
        .doOnError { eventData.setValue(DisplayErrorFooter()) }

      disposable = observable.subscribe(
        { response -> onNextResponse(response) },
        { e -> processError(e, true) }
      )

      addSubscription(disposable!!)
    }
  }

  override fun retry() {
    // With zero results the failure came from the first page, so the whole list is reloaded.
    if (request.totalResults == 0) {
      loadNew()
    } else {
      loadNextPage()
    }
  }

  override fun <F> newFilter(filter: F, refresh: Boolean) {
    // The query is read before reset and applied again afterwards, so a filter change keeps the
    // current search.
    val query = request.query
    request.reset()
    request.setFilter(filter)
    query?.let { request.setQuery(it) }
    if (refresh) {
      loadNew()
    }
  }

  private fun loadNew(showLoading: Boolean = true) {
    // No more items to load, don't do anything.
    if (!request.hasNext()) {
      return
    }
    // Cancels any load still in flight so that a stale response cannot arrive after the new list.
    disposable?.dispose()

    // Create observable to subscribe
    val observable = useCase.getPaginatedList(request)
      .doOnSubscribe {
        // An empty first page clears the shown list before the loading event.
        if (showLoading) {
          firstPageLiveData.setValue(
            FirstPageResponse(listOf(), false)
          )
          onSubscribed()
        }
      }
      .doOnError { eventData.setValue(DisplayErrorFooter()) }

    // Subscribe disposable
    disposable = observable.subscribe(
      { response ->
        onNextResponse(response)
        // Each fresh list scrolls back to the top.
        eventData.setValue(ScrollToTop())
      },
      { e -> processError(e, true) }
    )

    // Add subscription to cancel later
    addSubscription(disposable!!)
  }

  private fun onSubscribed() {
    // Page 1 shows full-list loading; any later page shows next-page loading.
    val event = if (request.nextPage() == 1)
      DisplayNewListLoading()
    else
      DisplayNextPageLoading()
    eventData.setValue(event)
  }

  private fun onNextResponse(response: PaginatedResponse<T>) {
    // The casts are unchecked, because only the response class is tested at runtime.
    when (response) {
      is FirstPageResponse<*> -> firstPageLiveData.setValue(response as FirstPageResponse<T>)
      is NextPageResponse<*> -> nextPageLiveData.setValue(response as NextPageResponse<T>)
    }

    // Complete responses signal the end of the list; otherwise only the loading indicator is
    // hidden.
    if (response.isComplete) {
      eventData.setValue(DisplayListComplete())
    } else {
      eventData.setValue(HideLoading())
    }
  }

  override fun initPaginatedRequest(paginatedRequest: PaginatedRequest) {
    request = paginatedRequest
  }

  companion object
}
