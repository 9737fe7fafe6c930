/*
 * Shows marketplace categories as a two-row, horizontally scrolling grid of toggle tiles, with a
 * reset link below. MarketPlaceFeedFilters collects the view model's categories state and passes
 * it to MarketPlaceFeedFiltersDisplay, which keeps its own remembered copy of that model. A tap on
 * a tile goes through selectCategory, and the reset link goes through resetCategories. After
 * either change, the selected ids are reported through onCategoriesSelected, and countFilters
 * decides whether the reset link is shown. The helper functions build new copies with map and copy
 * and leave the model they are given unchanged.
 */
package de.jalvarel.app.ui.marketplace.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.ui.core.commoncompose.redesign.components.HyperlinkText
import de.jalvarel.app.ui.marketplace.CategoriesUiModel
import de.jalvarel.app.ui.marketplace.CategoryItemUiModel
import de.jalvarel.app.ui.marketplace.MarketplaceFeedViewModel
import kotlinx.collections.immutable.persistentMapOf

@Composable
fun MarketPlaceFeedFilters(
    modifier: Modifier = Modifier,
    onCategoriesSelected: (List<Int>) -> Unit,
    onCategorySelected: (Int) -> Unit,
    onResetClicked: () -> Unit,
    viewModel: MarketplaceFeedViewModel
) {
    // collectAsState recomposes this function, and the display below it, whenever the view model
    // emits a new CategoriesUiModel.
    val categories by viewModel.categoriesList.collectAsState()
    MarketPlaceFeedFiltersDisplay(
        modifier = modifier,
        uiModel = categories,
        onCategoriesSelected = onCategoriesSelected,
        onCategorySelected = onCategorySelected,
        onResetClicked = onResetClicked
    )
}

@Composable
fun MarketPlaceFeedFiltersDisplay(
    modifier: Modifier = Modifier,
    uiModel: CategoriesUiModel,
    onCategoriesSelected: (List<Int>) -> Unit,
    onCategorySelected: (Int) -> Unit,
    onResetClicked: () -> Unit,
) {
    MaterialTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (uiModel.isLoading.not() && uiModel.categories.isNotEmpty()) {
                // remember has no key, so the state is seeded from the first uiModel that reaches
                // this branch, and later uiModel values are not copied into it while the branch
                // stays composed. If loading hides the branch, the state is dropped and seeded
                // again the next time the branch is shown.
                val categories = remember { mutableStateOf(uiModel) }
                // Recounted on every composition and updated right away by the click handlers
                var selectedCount = countFilters(categories.value)

                // The model is replaced before the ids are read, so the ids include the toggle
                // just made. For example, with ids 1, 2 and 3 and only 2 selected, a tap on 3
                // reports [2, 3] and then onCategorySelected(3).
                CategoriesGrid(
                    model = categories.value,
                    onCategorySelected = { categoryId ->
                        categories.value = selectCategory(categories.value, categoryId)
                        selectedCount = countFilters(categories.value)
                        val selectedCategoriesIds =
                            categories.value.categories.filter { it.isSelected }.map { it.id }
                        onCategoriesSelected(selectedCategoriesIds)
                        onCategorySelected(categoryId)
                    }
                )

                // The reset link appears only when at least one category is selected. Writing the
                // state value triggers a recomposition, which recounts the selection.
                if (selectedCount > 0) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // The same delete label is both inserted into the formatted text and used as
                    // the key of the link map, so the two strings always match.
                    HyperlinkText(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(
                            R.string.reset_filters,
                            selectedCount,
                            stringResource(R.string.reset_filters_delete)
                        ),
                        hyperLinks = persistentMapOf(
                            stringResource(R.string.reset_filters_delete) to {
                                // onResetClicked runs before the guard. The local state is then
                                // cleared, and because resetCategories unsets every flag,
                                // onCategoriesSelected receives an empty list.
                                onResetClicked.invoke()
                                if (selectedCount > 0) {
                                    categories.value = resetCategories(categories.value)
                                    selectedCount = countFilters(categories.value)
                                    val selectedCategoriesIds =
                                        categories.value.categories.filter { it.isSelected }
                                            .map { it.id }
                                    onCategoriesSelected(selectedCategoriesIds)
                                }
                            }
                        ),
                        textColor = ColorToken.surfaceOnSurfaceVariant,
                        linkTextColor = NbTheme2023Colors.mktPlaceResetFiltersLink,
                        textFontWeight = FontWeight.W600,
                        linkTextFontWeight = FontWeight.W600,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@Composable
private fun CategoriesGrid(
    model: CategoriesUiModel,
    onCategorySelected: (Int) -> Unit
) {
    // The 128 dp height fits exactly two 60 dp tiles with the 8 dp row spacing between them (60 +
    // 8 + 60).
    LazyHorizontalStaggeredGrid(
        modifier = Modifier
            .height(128.dp)
            .fillMaxWidth(),
        rows = StaggeredGridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalItemSpacing = 8.dp,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by id keeps each tile's identity stable when its selection flips. Compose lazy
        // layouts throw on duplicate keys, so ids must be unique.
        items(
            items = model.categories,
            key = { it.id }) { item ->
            CategoryItem(
                model = item,
                onCategorySelected = onCategorySelected
            )
        }
    }
}

@Composable
internal fun CategoryItem(
    modifier: Modifier = Modifier,
    model: CategoryItemUiModel,
    onCategorySelected: (Int) -> Unit
) {
    // isSelected drives the background colour, the icon tint, the border width (1.5 dp versus 1
    // dp) and the label weight.
    val backgroundColor = if (model.isSelected) {
        ColorToken.surfaceSurfaceContainer
    } else {
        ColorToken.surfaceSurface
    }
    val iconColor = if (model.isSelected) {
        ColorToken.surfaceOnSurface
    } else {
        ColorToken.surfaceOnSurfaceVariant
    }

    val border = if (model.isSelected) {
        BorderStroke(1.5.dp, ColorToken.surfaceOnSurface)
    } else {
        BorderStroke(1.dp, ColorToken.outlineOutlineVariant1)
    }

    Card(
        modifier = Modifier.height(60.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        backgroundColor = NbTheme2023Colors.screenBackground,
        border = border
    ) {
        // The background comes before clickable and the padding after it, so the whole padded
        // area, not just the content, responds to taps.
        Column(
            modifier = modifier
                .background(backgroundColor)
                .clickable(onClick = { onCategorySelected(model.id) })
                .padding(horizontal = 8.dp)
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable is looked up from the category id, not from the label.
            // contentDescription is null, and the label text below is the only text shown.
            Icon(
                painter = painterResource(getCategoryIconDrawableByCategoryId(model.id)),
                contentDescription = null,
                tint = iconColor,
            )
            Spacer(modifier = Modifier.width(6.dp))
            if (model.isSelected) {
                TextBodySemiBold(
                    text = model.label,
                    color = ColorToken.surfaceOnSurface,
                )
            } else {
                TextBodyRegular(
                    text = model.label,
                    color = ColorToken.surfaceOnSurface,
                )
            }
        }
    }
}

/**
 * An empty category list gives 0, which hides the reset link.
 */
internal fun countFilters(model: CategoriesUiModel): Int =
    model.categories.count { it.isSelected }

/**
 * Flips isSelected only on entries whose id matches and returns the others unchanged. Tapping id 3
 * twice goes false to true and back to false. An unknown id returns an equal copy.
 */
internal fun selectCategory(
    model: CategoriesUiModel,
    categoryId: Int,
): CategoriesUiModel = model.copy(
    categories = model.categories.map { cat ->
        if (cat.id == categoryId) {
            cat.copy(isSelected = !cat.isSelected)
        } else {
            cat
        }
    }
)

/**
 * Unsets every entry regardless of its current state, so countFilters on the result is always 0.
 */
internal fun resetCategories(model: CategoriesUiModel): CategoriesUiModel = model.copy(
    categories = model.categories.map { cat ->
        cat.copy(isSelected = false)
    }
)
