/*
 * Builds the marketplace feed screen: a scaffold whose top bar is a search bar or a plain title
 * bar depending on the view model, a floating action button, a filter header and a two-column grid
 * with pull-to-refresh. Screen state and filter data are collected from the view model, and the
 * grid content is drawn from that state. The header's measured height plus the nested scroll
 * connection's offset gives the grid's top padding, and the same offset shifts the header
 * vertically. More posts are requested when the state allows loading and the grid nears its end.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.TopAppBarHomeIconStyle
import de.jalvarel.app.design.components.JalvarelCenterAlignedTopAppBar
import de.jalvarel.app.design.components.JalvarelSearchAppBar
import de.jalvarel.app.ui.marketplace.filters.MarketPlaceFeedFilters
import de.jalvarel.app.ui.post.compose.MarketListItemData

/**
 * Wires the view model's state and callbacks into the scaffold, the filter header and
 * MarketplaceContent.
 */
@Composable
fun MarketplaceScreen(
    viewModel: MarketplaceFeedViewModel,
    onPostClicked: (String) -> Unit,
    bizAggregatorClickListener: BizAggregatorClickListener,
    onBack: () -> Unit,
    onFabClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The State object is kept alongside the delegated value because MarketplaceTopScrollEffect
    // takes it as stateDelegate.
    val screenState = viewModel.screenState.collectAsState()
    val state by screenState
    // Refreshing is always passed as false, so the indicator is never held open by this state; a
    // completed pull calls loadNew.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = viewModel::loadNew
    )
    val filtersData by viewModel.filtersData.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            if (viewModel.searchEnabled)
                JalvarelSearchAppBar(
                    searchText = filtersData.query,
                    placeholderText = stringResource(R.string.marketplace),
                    hasTitle = false,
                    homeIconStyle = TopAppBarHomeIconStyle.NONE,
                    onSearchTextChanged = MarketplaceQueryChangedHandler(viewModel),
                    onClearClick = MarketplaceQueryClear(viewModel),
                    onHomeClicked = onBack
                )
            else
                JalvarelCenterAlignedTopAppBar(R.string.marketplace)
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onFabClick,
                shape = RoundedCornerShape(100),
                containerColor = ColorToken.primaryPrimary
            ) { MarketplaceFabIcon(viewModel)() }
        }
    ) { paddingValues ->
        var headerOffset by remember { mutableIntStateOf(0) }
        // Keyed on headerOffset, so a new connection is created whenever the measured header
        // height changes, and any offset held by the previous connection is dropped.
        val collapsingNestedScrollConnection = remember(headerOffset) {
            CollapsingNestedScrollConnection(headerOffset)
        }
        val density = LocalDensity.current
        // The result is header height plus connection offset in pixels, converted to dp. For
        // example, a 300 px header with an offset of -120 px at density 2 gives 180 px, which is
        // 90 dp.
        val spaceHeight by remember(headerOffset, density, collapsingNestedScrollConnection.offset) {
            derivedStateOf {
                with(density) {
                    (headerOffset + collapsingNestedScrollConnection.offset).toDp()
                }
            }
        }
        val lazyGridState = rememberLazyGridState()
        val coroutineScope = rememberCoroutineScope()

        // Restarts each time scrollTop changes, but only runs the effect when the flag is true.
        LaunchedEffect(state.scrollTop) {
            if (state.scrollTop) {
                MarketplaceTopScrollEffect(
                    viewModel = viewModel,
                    coroutineScope = coroutineScope,
                    stateDelegate = screenState,
                    connection = collapsingNestedScrollConnection,
                    lazyGridState = lazyGridState
                )()
            }
        }

        // Attaching the connection here lets it receive the scroll deltas of the grid nested
        // inside this Box.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .nestedScroll(collapsingNestedScrollConnection),
            contentAlignment = Alignment.TopStart
        ) {

            // onPlaced comes before padding, so the recorded height includes the 16 dp top and
            // bottom padding.
            MarketPlaceFeedFilters(
                modifier = Modifier
                    .fillMaxWidth()
                    .onPlaced { headerOffset = it.size.height }
                    .padding(vertical = 16.dp)
                    .offset {
                        // The lambda form of offset is read during placement, so a changing
                        // connection offset moves the header without changing its measured size.
                        IntOffset(
                            x = 0,
                            y = collapsingNestedScrollConnection.offset
                        )
                    }
                    .testTag("MARKETPLACE_FILTERS"),
                onCategoriesSelected = MarketplaceCategoriesListener(viewModel),
                onCategorySelected = MarketplaceNoOpIntListener,
                onResetClicked = MarketplaceNoOpAction,
                viewModel = viewModel
            )

            // The top padding matches the header's current extent, so the grid begins directly
            // under the header as it shifts.
            MarketplaceContent(
                pullRefreshState = pullRefreshState,
                state = state,
                lazyGridState = lazyGridState,
                onPostClicked = onPostClicked,
                onLoadNext = MarketplaceLoadNextAction(viewModel),
                bizAggregatorClickListener = bizAggregatorClickListener,
                onBizAggregatorVisible = MarketplaceBusinessAggregatorListener(viewModel),
                onBookmarkClick = MarketplaceBookmarkClickHandler(viewModel),
                modifier = Modifier.padding(top = spaceHeight)
            )
        }
    }
}

// True when fewer than [bufferSize] items remain after the last visible one.
@Suppress("SameParameterValue")
private fun LazyGridState.isPastBuffer(bufferSize: Int): Boolean {
    // With no visible items, for example before the first layout, this returns false.
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
    // With 40 items, a last visible index of 35 leaves 5, which is below 6 and returns true. An
    // index of 34 leaves 6 and returns false. An empty list always returns false.
    return layoutInfo.totalItemsCount != 0 &&
            layoutInfo.totalItemsCount - lastVisibleItemIndex < bufferSize
}

/**
 * Lays out the feed grid with pull-to-refresh and asks for the next page when the user scrolls
 * near the end.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun MarketplaceContent(
    pullRefreshState: PullRefreshState,
    state: MarketplaceFeedScreen,
    lazyGridState: LazyGridState,
    onPostClicked: (String) -> Unit,
    onLoadNext: () -> Unit,
    bizAggregatorClickListener: BizAggregatorClickListener,
    onBizAggregatorVisible: (Boolean) -> Unit,
    onBookmarkClick: (MarketListItemData) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the grid's layout coordinates for the items to use. The value is null until the grid
    // is first placed.
    val gridCoordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }

    // derivedStateOf re-evaluates when the grid's layout info changes. The remember block is
    // rebuilt for a new state or grid state.
    val shouldPaginate = remember(state, lazyGridState) {
        derivedStateOf { state.shouldLoad() && lazyGridState.isPastBuffer(6) }
    }
    // The post count is also a key. If the grid is still past the buffer after a page arrives, the
    // effect relaunches and requests another page, although shouldPaginate stayed true.
    LaunchedEffect(shouldPaginate.value, state.marketPosts.size) {
        if (shouldPaginate.value) onLoadNext()
    }

    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // The grid has two fixed columns. Each item's span comes from MarketplaceGridSpan.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.onPlaced { gridCoordinates.value = it },
            state = lazyGridState
        ) {
            items(
                items = state.getMarketplaceFeedItems(),
                span = { item -> MarketplaceGridSpan(this, item) }
            ) { item ->
                MarketplaceFeedItemContent(
                    item = item,
                    onBookmarkClick = onBookmarkClick,
                    onPostClicked = onPostClicked,
                    onBizAggregatorVisible = onBizAggregatorVisible,
                    bizAggregatorClickListener = bizAggregatorClickListener,
                    gridCoordinates = gridCoordinates.value
                )
            }
        }
        // Drawn after the grid, so it sits on top of the grid and is centered at the top.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
