/*
 * Builds the showcase's index screen as a lazy list with one 48 dp menu row for every
 * ShowcaseSection entry except Index. Each row takes its title, call-to-action text, icon, badge
 * and end-icon flag from the lookup functions below, and reports a tap through
 * onNavigateToSection. The lookups are pure mappings from a section to resource IDs or models, so
 * changing how a row looks means editing only them.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.R
import de.jalvarel.app.design.components.list.menu.MenuElement
import de.jalvarel.app.design.components.list.menu.MenuItemBadgeModel
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.design.showcase.ShowcaseSection
import de.jalvarel.app.design.theme.shapeNoEdges

@Composable
fun DesignTokensIndex(
    modifier: Modifier = Modifier,
    onNavigateToSection: (ShowcaseSection) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // Rows follow the enum's declaration order, so reordering ShowcaseSection entries reorders
        // the menu.
        val sections = ShowcaseSection.entries.toTypedArray()
        // Index still produces a lazy item here, but that item emits nothing, so no row for it is
        // drawn.
        items(sections) { section ->
            if (section != ShowcaseSection.Index) {
                MenuElement(
                    menuItemModel = MenuItemModel.Single(
                        identifier = section,
                        title = getStringForSection(section),
                        cta = buildCta(section),
                        icon = buildIcon(section),
                        badge = buildBadge(section),
                        hasEndIcon = hasEndIcon(section)
                    ),
                    modifier = Modifier
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    onClick = {
                        onNavigateToSection(section)
                    })
            }
        }
    }
}

@StringRes
fun buildCta(showcaseSection: ShowcaseSection): Int? {
    // Only Inputs and Buttons get a call-to-action string; null means the row shows none.
    return when (showcaseSection) {
        ShowcaseSection.Inputs -> R.string.demo_try_this
        ShowcaseSection.Buttons -> R.string.demo_try_this_buttons
        else -> null
    }
}

fun hasEndIcon(showcaseSection: ShowcaseSection): Boolean {
    // The when has no else branch, so adding a ShowcaseSection entry stops compilation here until
    // that entry is given a value.
    return when (showcaseSection) {
        ShowcaseSection.Text -> true
        ShowcaseSection.Inputs -> false
        ShowcaseSection.Buttons -> false
        ShowcaseSection.SingleImage -> true
        ShowcaseSection.Switch -> true
        ShowcaseSection.Notifications -> true
        ShowcaseSection.Index -> false
    }
}

@DrawableRes
fun buildIcon(showcaseSection: ShowcaseSection): Int? {
    // SingleImage is the only section with an icon; every other section returns null.
    return when (showcaseSection) {
        ShowcaseSection.SingleImage -> de.jalvarel.app.design.R.drawable.ic_placeholder_single_image_picker
        else -> null
    }
}

fun buildBadge(showcaseSection: ShowcaseSection): MenuItemBadgeModel? {
    return when (showcaseSection) {
        // Text's badge reuses the same texts string as its row title.
        ShowcaseSection.Text -> MenuItemBadgeModel(
            text = R.string.texts,
            backgroundColor = ColorToken.outlineOutlineTertiary2,
            shape = shapeNoEdges(),
            textColor = ColorToken.surfaceSurface
        )

        else -> null
    }
}

@StringRes
internal fun getStringForSection(showcaseSection: ShowcaseSection): Int {
    // Unlike hasEndIcon, this when has an else branch, so a new section compiles and shows the
    // error_section title until a case is added.
    return when (showcaseSection) {
        ShowcaseSection.Inputs -> R.string.inputs
        ShowcaseSection.Buttons -> R.string.buttons
        ShowcaseSection.Text -> R.string.texts
        ShowcaseSection.SingleImage -> R.string.single_image
        ShowcaseSection.Switch -> R.string.switches
        ShowcaseSection.Notifications -> R.string.notifications

        else -> R.string.error_section
    }
}
