/*
 * Builds the notification center screen from two view models: the public composable collects their
 * flows, triggers the first loads and sends URL events to the context, then hands plain state and
 * callbacks to a private overload that draws everything. That overload asks for the next page when
 * the user scrolls near the end of the list. While a load runs it shows shimmer placeholders. When
 * the vote data asks for it, a card hosted in a classic Android view sits above the notifications,
 * and its update step passes one-shot flags back to the vote view model.
 */
package de.jalvarel.app.ui.notificationcenter

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.shimmer.ShimmerFrameLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.databinding.ItemNotificationShimmerBinding
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.notifications.NotificationItem
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.notificationcenter.NotificationCenterViewModel.NotificationsCenterState
import de.jalvarel.app.ui.votepoi.VotePoisView
import de.jalvarel.app.ui.votepoi.VotePoisView.VotePoisViewListener
import de.jalvarel.app.ui.votepoi.VotePoisViewModel
import de.jalvarel.app.ui.votepoi.VotePoisViewModel.VotePoiScreenData

@Composable
fun NotificationCenterScreen(
    picasso: Picasso,
    firebase: FirebaseInteractor,
    viewModel: NotificationCenterViewModel,
    votePoisViewModel: VotePoisViewModel,
) {
    val context = LocalContext.current

    val state by viewModel.notificationCenterState.collectAsState()
    val errorState by viewModel.errorData.collectAsState(ErrorSnapshot.Empty)

    val votePoiState by votePoisViewModel.votePoiScreenData.collectAsState()

    // Pull-to-refresh calls loadNew with true, while the first load below uses the default
    // argument.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = {
            viewModel.loadNew(true)
        },
    )

    // Keyed on Unit, so this runs once each time the screen enters composition. The emptiness
    // checks skip reloading data the view models already hold. collect suspends until the effect
    // is cancelled, so it must stay last; any step placed after it would never run.
    LaunchedEffect(Unit) {
        viewModel.reportPageView()
        if (state.list.isEmpty()) {
            viewModel.loadNew()
        }
        if (votePoiState.items.isEmpty()) {
            votePoisViewModel.load()
        }
        viewModel.openUrlEvent.collect { url ->
            ContextExt.handleUrlInternallyIfPossible(context, url)
        }
    }

    // remember has no keys, so the listener keeps the context and view model references from the
    // first composition.
    val listener = remember {
        VotePoisViewListener(
            { poi -> Navigator.getInstance().goToPoiProfile(context, poi.id, poi.placeType, poi.categoryValue.tier1) },
            { votePoisViewModel.onCancelClicked() },
            { votePoisViewModel.load() },
            { poi -> votePoisViewModel.recommend(poi) },
            { poi -> votePoisViewModel.setNoVote(poi) },
        )
    }

    NotificationCenterScreen(
        state = state,
        picasso = picasso,
        interactor = firebase,
        listener = listener,
        data = votePoiState,
        pullRefreshState = pullRefreshState,
        onLoadNext = viewModel::loadNext,
        onTopCardAnimated = votePoisViewModel::onTopCardAnimated,
        onShowDisableDialog = {
            votePoisViewModel.disableDialogShown()
            Dialogs.displayCancelPoisVoteDialog(context) { id, reason ->
                votePoisViewModel.disableVote(id, reason)
            }
        },
        onVotePoiReset = votePoisViewModel::votePoiViewWasReset,
        onItemClicked = viewModel::onClick,
        snapshot = errorState,
    )
}

@Composable
private fun NotificationCenterScreen(
    state: NotificationsCenterState,
    picasso: Picasso,
    interactor: FirebaseInteractor,
    listener: VotePoisViewListener,
    data: VotePoiScreenData,
    pullRefreshState: PullRefreshState,
    onLoadNext: () -> Unit = {},
    onTopCardAnimated: () -> Unit = {},
    onShowDisableDialog: () -> Unit = {},
    onVotePoiReset: () -> Unit = {},
    onItemClicked: (NotificationPresentationData) -> Unit = {},
    snapshot: ErrorSnapshot = ErrorSnapshot.Empty,
) {
    val lazyColumnState = rememberLazyListState()
    // Paginate once the last visible item is within 9 items of the end of the list
    val shouldPaginate = remember(state, lazyColumnState) {
        derivedStateOf {
            val lastVisibleItem = lazyColumnState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false
            if (!state.hasMorePages || state.list.isEmpty()) return@derivedStateOf false
            lastVisibleItem.index >= (state.list.size - 9)
        }
    }

    // The list size is a key because shouldPaginate can stay true after a page arrives. When the
    // user is still near the end, the new size restarts this effect and asks for the following
    // page.
    LaunchedEffect(shouldPaginate.value, state.list.size) {
        if (shouldPaginate.value) {
            onLoadNext()
        }
    }

    Scaffold(topBar = ComposableSingletonsNotificationCenterScreenKt.topBar) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).pullRefresh(pullRefreshState)) {
            LazyColumn(state = lazyColumnState) {
                // A fresh load replaces the vote card and the whole list with placeholders. The
                // next-page shimmer below is checked separately and can still appear.
                if (state.isLoadingNew) {
                    item(content = ComposableSingletonsNotificationCenterScreenKt.tenShimmerItems)
                } else {
                    // isShown alone decides whether the card is drawn; an empty item list does not
                    // hide it.
                    if (data.isShown) {
                        item {
                            VotePoi(data, picasso, interactor, listener, onTopCardAnimated, onVotePoiReset, onShowDisableDialog)
                        }
                    }
                    // Inside this lambda, data is the notification and shadows the vote card data
                    // parameter. A null date shows no date text.
                    items(state.list) { data ->
                        NotificationItem(
                            data.ctaText, data.subject, data.squareIcon, data.placeholder,
                            data.date?.let { formatPrettyDate(LocalContext.current, it) },
                            imageUrl = data.imageUrl, highlighted = data.highlighted,
                        ) { onItemClicked(data) }
                    }
                }
                // All five next-page placeholder rows sit in a single lazy item.
                if (state.isLoadingNext) {
                    item {
                        ShimmerItems(5)
                    }
                }
            }
            PullRefreshIndicator(
                refreshing = state.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
    // Drawn after the Scaffold, not inside it, with the latest snapshot; ErrorSnapshot.Empty is
    // the value before the first error arrives.
    ComposeErrorScreen(errorSnapshot = snapshot)
}

/**
 * Each row gets its own ShimmerFrameLayout wrapping an inflated placeholder row, followed by a
 * divider. For example, a count of 5 gives five views and five dividers. The row is inflated
 * without a parent and then added by hand. The shimmer starts inside the factory, so it animates
 * from the moment it is created.
 */
@Composable
internal fun ShimmerItems(count: Int) {
    repeat(count) {
        AndroidView(
            factory = { context ->
                ShimmerFrameLayout(context).apply {
                    val itemView = ItemNotificationShimmerBinding.inflate(LayoutInflater.from(context), null, false).root
                    addView(itemView)
                    startShimmer()
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        HorizontalDivider(color = ColorToken.outlineOutlineVariant1)
    }
}

@Composable
private fun VotePoi(
    data: VotePoiScreenData,
    picasso: Picasso,
    interactor: FirebaseInteractor,
    listener: VotePoisViewListener,
    onTopCardAnimated: () -> Unit,
    onVotePoiReset: () -> Unit = {},
    onShowDisableDialog: () -> Unit = {},
) {
    // The factory runs once per view, so setup happens only once. update runs again whenever the
    // data it reads changes, and refreshItems is called every time. The two flags trigger one-shot
    // actions and report back through callbacks; while a flag stays true, each update repeats the
    // dialog or the reset.
    AndroidView(
        factory = { context ->
            VotePoisView(context).apply {
                setup(picasso, interactor, listener)
            }
        },
        update = { view ->
            view.refreshItems(data.items, data.animateTopCard, onTopCardAnimated)
            if (data.disableDialogShown) {
                onShowDisableDialog()
            }
            if (data.resetView) {
                view.reset()
                onVotePoiReset()
            }
        },
    )
}
