/*
 * Renders menu list pieces in Compose: a collapsible group header that reveals its child rows, the
 * child row itself, a row of equal-width tiles, and small badge and pill labels.
 * MenuItemExpandable owns the expand state and draws each child through MenuElement, which draws
 * an InfoPill when the child model carries a badge. Clicks on child rows and tiles hand the item's
 * identifier of type T to the caller's callback, while a header click only toggles expansion. None
 * of the other functions here calls Badge.
 */
package de.jalvarel.app.design.components.list.menu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.theme.shapeBig
import de.jalvarel.app.design.theme.shapeMedium

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Shows a clickable header row whose chevron turns between 0 and 180 degrees over 300 ms, and
 * below it, while expanded, one MenuElement per child.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> MenuItemExpandable(
    menuItemModel: MenuItemModel.Expandable<T>,
    onChildItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    scrollIntoViewOnExpand: Boolean = false,
) {
    // Both flags use rememberSaveable so the expanded state and the scroll-done marker survive
    // activity recreation, with the default coming from the model.
    var isExpanded by rememberSaveable { mutableStateOf(menuItemModel.isDefaultExpanded) }
    var hasScrolled by rememberSaveable { mutableStateOf(false) }
    val title = stringResource(menuItemModel.title)
    // Starts at the angle that matches the restored state, so a group restored as expanded shows
    // the turned chevron without animating.
    val rotation = remember { Animatable(if (isExpanded) 180f else 0f) }
    val scope = rememberCoroutineScope()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapeBig())
            .clickable {
                // animateTo suspends, so it runs in the composition scope; a second click within
                // the 300 ms cancels the running animation and starts toward the new target.
                // Collapsing clears hasScrolled so the next expansion may scroll again.
                if (isExpanded) {
                    isExpanded = false
                    scope.launch { rotation.animateTo(0f, tween(300, easing = LinearEasing)) }
                    hasScrolled = false
                } else {
                    isExpanded = true
                    scope.launch { rotation.animateTo(180f, tween(300, easing = LinearEasing)) }
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextBodySemiBold(
            text = title,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(0.90f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ColorToken.surfaceOnSurface,
        )
        // At 180 degrees the ExpandMore arrow points up, which marks the open state.
        Icon(
            imageVector = Icons.Filled.ExpandMore,
            contentDescription = "",
            modifier = Modifier.rotate(rotation.value),
        )
    }
    // Children leave composition on collapse, so the requester and every child effect below are
    // created again on each expansion.
    if (isExpanded) {
        val requester = remember { BringIntoViewRequester() }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            menuItemModel.children.forEachIndexed { index, menuItem ->
                LaunchedEffect(Unit) {
                    if (scrollIntoViewOnExpand && !hasScrolled && index == menuItemModel.children.lastIndex) {
                        requester.bringIntoView()
                        hasScrolled = true
                    }
                }
                // Only the last child is tied to the requester, so bringIntoView asks the
                // scrollable parents to reveal the bottom of the group, which pulls the whole
                // opened list into view.
                MenuElement(
                    menuItemModel = menuItem,
                    modifier = if (index == menuItemModel.children.lastIndex) {
                        // apply to last item of the group
                        Modifier.bringIntoViewRequester(requester)
                    } else {
                        Modifier
                    },
                    onClick = onChildItemClick,
                )
            }
        }
    }
}

/**
 * Draws a filled circle of the given size, optionally with centred text; with no text it is a
 * plain dot.
 */
@Composable
fun Badge(
    size: Dp,
    modifier: Modifier = Modifier,
    text: String? = null,
    fontSize: TextUnit = 12.sp,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(size) // Size of the badge
            .background(ColorToken.highlightHighlightVariant), // Badge background color
        contentAlignment = Alignment.Center,
    ) {
        if (text != null) {
            // Setting lineHeight equal to fontSize keeps the text box tight so the text stays
            // centred in a small circle.
            TextDetailBold(
                text = text,
                color = ColorToken.secondary2OnSecondary2,
                fontSize = fontSize,
                lineHeight = fontSize,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Clicking anywhere on the row reports the model's identifier. Clipping comes before clickable so
 * the ripple follows the rounded shape.
 */
@Composable
fun <T> MenuElement(
    menuItemModel: MenuItemModel.Single<T>,
    modifier: Modifier = Modifier,
    onClick: (T) -> Unit = {},
) {
    Row(
        modifier = modifier
            .clip(shapeBig())
            .clickable { onClick(menuItemModel.identifier) }
            .background(ColorToken.surfaceSurface),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives this inner row all width left after the end slot, so the chevron or
        // call-to-action text always keeps its own size at the right edge.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            menuItemModel.icon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = ColorToken.surfaceOnSurface,
                )
            }
            // With fill set to false the text column takes only the width it needs, up to the
            // space left, so a badge sits right after short text while long text still leaves it
            // room.
            Column(
                modifier = Modifier.weight(1f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextBodyLarge(
                    text = stringResource(menuItemModel.title),
                    color = ColorToken.surfaceOnSurface,
                    maxLines = 1,
                )
                // The subtitle line appears only when the model has one.
                menuItemModel.subtitle?.let { TextDetailRegular(stringResource(it)) }
            }
            menuItemModel.badge?.let {
                InfoPill(it)
            }
        }
        // The chevron wins over the call-to-action text; cta is shown only when hasEndIcon is
        // false, and nothing is shown when cta is also null.
        if (menuItemModel.hasEndIcon) {
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = "settings",
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                tint = ColorToken.surfaceOnSurfaceVariant,
            )
        } else {
            menuItemModel.cta?.let {
                TextDetailBold(
                    text = it,
                    modifier = Modifier
                        .clip(shapeMedium())
                        .padding(8.dp),
                    color = ColorToken.secondary2OnSecondary2Container,
                )
            }
        }
    }
}

/**
 * Lays out one tile per item in a row with 16 dp gaps. Each tile gets weight 1f, so tiles share
 * the width equally: three tiles in a 360 dp row get (360 − 2×16) / 3 ≈ 109.3 dp each.
 */
@Composable
fun <T> MenuTiles(
    items: ImmutableList<MenuTileItem<T>>,
    onClick: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        items.map { item ->
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorToken.surfaceSurfaceContainer)
                    .weight(1f)
                    .clickable { onClick(item.identifier) }
                    .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label string serves as the icon's accessibility description.
                Icon(
                    painter = painterResource(item.icon),
                    contentDescription = stringResource(item.label),
                    tint = ColorToken.surfaceOnSurfaceVariant,
                )
                TextDetailBold(
                    item.text,
                    color = ColorToken.secondary2OnSecondary2Container,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                TextDetailMedium(
                    item.label,
                    color = ColorToken.surfaceOnSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Draws the badge text on a background whose shape and colours all come from the model. Padding
 * follows background, so the coloured pill extends 8 dp left and right and 4 dp above and below
 * the text.
 */
@Composable
fun InfoPill(
    badgeModel: MenuItemBadgeModel,
    modifier: Modifier = Modifier,
) {
    TextDetailBold(
        text = badgeModel.text,
        modifier = modifier
            .clip(badgeModel.shape)
            .background(badgeModel.backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = badgeModel.textColor,
        maxLines = 1,
    )
}
