/*
 * Drives a notification list screen by keeping paging state in a StateFlow and turning item clicks
 * into one-shot URL events. loadNew and loadNext each collect a Resource flow from the use case:
 * on success the first replaces the list and the second appends to it, and on error both clear the
 * load flags and hand the throwable to the delegated error processor. The isWorking guard keeps a
 * second load from starting while any load flag is set. onClick runs under its own job guard: it
 * unwraps the item's URL, expands shortened links, then emits the result on openUrlEvent. The
 * top-level functions map domain items to presentation items and choose a placeholder image from
 * the item's icon key.
 */
package de.jalvarel.app.ui.notificationcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.model.resource.Resource
import de.jalvarel.app.business.notificationcenter.NotificationCenterUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.common.isShortenedLink
import de.jalvarel.app.ui.shortlink.resolveRedirect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.jalvarel.app.R
import de.jalvarel.app.business.notificationcenter.NotificationCenterItemData
import de.jalvarel.app.ui.common.avatar.getDiversePlaceholder
import de.jalvarel.app.ui.common.avatar.getFemalePlaceholder
import de.jalvarel.app.ui.common.avatar.getMalePlaceholder

class NotificationCenterViewModel(
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val notificationCenterUseCase: NotificationCenterUseCase,
    private val snowplowEventsReporter: SnowplowEventsReporter,
) : ViewModel(),
    ComposeErrorProcessor by composeErrorProcessor {

    /**
     * Only one of the three loading flags is set by any one load call, but all three are cleared
     * together when a load finishes.
     */
    data class NotificationsCenterState(
        val isLoadingNew: Boolean = false,
        val isLoadingNext: Boolean = false,
        val isRefreshing: Boolean = false,
        val isError: Boolean = false,
        val hasMorePages: Boolean = false,
        val list: List<NotificationPresentationData> = listOf(),
    ) {
        /**
         * Checked at the start of loadNew and loadNext, so a refresh, a first load and a next-page
         * load never start while another is marked as running.
         */
        fun isWorking(): Boolean = isLoadingNew || isLoadingNext || isRefreshing
    }

    /**
     * Kept so onClick can ignore taps while an earlier URL resolution is still active.
     */
    private var resolveUrlJob: Job? = null

    /**
     * With the default zero replay, a URL emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _openUrlEvent = MutableSharedFlow<String>()
    val openUrlEvent: SharedFlow<String> = _openUrlEvent.asSharedFlow()

    internal val _state = MutableStateFlow(NotificationsCenterState())
    val notificationCenterState: StateFlow<NotificationsCenterState> = _state.asStateFlow()

    fun reportPageView() {
        // Sends the screen name as "notification_center".
        snowplowEventsReporter.trackScreenView(PAGE_VIEW_NAME.lowercase())
    }

    fun loadNew(refresh: Boolean = false) {
        if (_state.value.isWorking()) return
        viewModelScope.launch {
            // refresh = true sets isRefreshing instead of isLoadingNew, so the UI can tell a
            // pull-to-refresh apart from a first load.
            _state.update {
                if (refresh) {
                    _state.value.copy(isRefreshing = true)
                } else {
                    _state.value.copy(isLoadingNew = true)
                }
            }
            // Resource states other than Success and Error fall into the empty else branch and
            // change nothing.
            notificationCenterUseCase.loadNew().collect {
                when (it) {
                    is Resource.Success -> {
                        val data = requireNotNull(it.data) { "if request is successful data should not be null" }
                        _state.update {
                            // Builds a whole new state, so the old list is discarded and isError
                            // and every loading flag are reset.
                            NotificationsCenterState(
                                isLoadingNew = false,
                                isLoadingNext = false,
                                isRefreshing = false,
                                isError = false,
                                hasMorePages = data.hasMorePages,
                                list = data.list.map {
                                    it.toPresentationData()
                                },
                            )
                        }
                    }

                    is Resource.Error -> {
                        // The current list and isError stay as they were; only the loading flags
                        // are cleared, so a later load call is allowed again.
                        _state.update {
                            _state.value.copy(isLoadingNew = false, isLoadingNext = false, isRefreshing = false)
                        }
                        processError(it.throwable)
                    }

                    else -> {}
                }
            }
        }
    }

    fun loadNext() {
        if (_state.value.isWorking()) return
        viewModelScope.launch {
            _state.update {
                _state.value.copy(isLoadingNext = true)
            }
            notificationCenterUseCase.loadNext().collect {
                when (it) {
                    is Resource.Success -> {
                        val data = requireNotNull(it.data) { "if request is successful data should not be null" }
                        // The new page is mapped before the update so that the update lambda only
                        // concatenates lists.
                        val nextPage = data.list.map { it.toPresentationData() }
                        // Appends to the list held in the update lambda, e.g. 20 shown items plus
                        // a 10-item page gives 30.
                        _state.update { current ->
                            NotificationsCenterState(
                                isLoadingNew = false,
                                isLoadingNext = false,
                                isRefreshing = false,
                                isError = false,
                                hasMorePages = data.hasMorePages,
                                list = current.list + nextPage,
                            )
                        }
                    }

                    is Resource.Error -> {
                        _state.update {
                            _state.value.copy(isLoadingNew = false, isLoadingNext = false, isRefreshing = false)
                        }
                        processError(it.throwable)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Asks the use case for the real target of item id. On success the item is un-highlighted and
     * the unwrapped URL is returned. On failure the error is logged without telling the user, and
     * default (the item's own ctaUrl) is used instead.
     */
    private suspend fun unwrap(id: String, default: String): String {
        return notificationCenterUseCase.unwrapUrl(id).fold(
            onSuccess = {
                updateHighlightedState(id)
                it
            },
            onFailure = {
                processErrorWithoutNotifyingUser(it)
                default
            },
        )
    }

    /**
     * Only the item whose id matches gets highlighted = false; all other items pass through
     * unchanged, and an unknown id leaves the list as it is.
     */
    private fun updateHighlightedState(id: String) {
        _state.update {
            _state.value.copy(
                list = it.list.map {
                    if (it.id == id) {
                        it.copy(highlighted = false)
                    } else {
                        it
                    }
                },
            )
        }
    }

    fun onClick(item: NotificationPresentationData) {
        if (resolveUrlJob?.isActive == true) return

        // The job is stored in resolveUrlJob so the isActive check above can block overlapping
        // clicks.
        resolveUrlJob = viewModelScope.launch(Dispatchers.IO) {
            val url = unwrap(item.id, item.ctaUrl)
            // A blank URL, whether returned by unwrap or taken from the fallback ctaUrl, is
            // reported to the user and nothing is emitted.
            if (url.isBlank()) {
                processError(IllegalStateException("url is blank"))
                return@launch
            }
            // Shortened links are expanded with resolveRedirect before they are emitted. If that
            // fails, the error is reported and no URL is emitted.
            if (url.isShortenedLink) {
                try {
                    val resolvedRedirect = resolveRedirect(url)
                    _openUrlEvent.emit(resolvedRedirect)
                } catch (t: Throwable) {
                    processError(t)
                }
            } else {
                _openUrlEvent.emit(url)
            }
        }
    }

    companion object {
        private const val PAGE_VIEW_NAME = "NOTIFICATION_CENTER"
    }
}

/**
 * Copies the fields one to one and adds a placeholder derived from the item's icon.
 */
fun NotificationCenterItemData.toPresentationData(): NotificationPresentationData {
    return NotificationPresentationData(
        id = id,
        ctaText = ctaText,
        ctaUrl = ctaUrl,
        subject = subject,
        squareIcon = squareIcon,
        highlighted = highlighted,
        date = date,
        placeholder = getNotificationPlaceholder(notification = this),
        imageUrl = imageUrl,
    )
}

/**
 * Maps icon keys to resources. The three user keys use the avatar helpers with 0, the other known
 * keys map to fixed drawables, and any other value falls back to R.color.white1.
 */
private fun getNotificationPlaceholder(notification: NotificationCenterItemData) = when (notification.icon) {
    "user_female" -> getFemalePlaceholder(0)
    "user_male" -> getMalePlaceholder(0)
    "user_neutral" -> getDiversePlaceholder(0)
    "business" -> R.drawable.ic_local_biz_placeholder
    "event" -> R.drawable.ic_event_placeholder
    "group" -> R.drawable.pic_group_placeholder
    "marketplace" -> R.drawable.ic_market_placeholder
    "organization" -> R.drawable.ic_org_placeholder
    "place" -> R.drawable.ic_special_place_placeholder
    else -> R.color.white1
}
