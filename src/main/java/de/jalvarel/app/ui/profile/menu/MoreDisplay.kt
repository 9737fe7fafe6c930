/*
 * Renders a profile menu screen with Compose. MoreDisplay starts the view model, routes its events
 * stream to the caller's navigation callbacks, and reads its ui model into a profile header, menu
 * sections and a logout-dialog flag. MoreDisplayContent lays these out in a Scaffold with a top
 * bar whose action opens settings, a lazy list filled by moreDisplayItems, and a logout
 * confirmation dialog while the flag is set. List clicks go to view model methods rather than
 * straight to the callbacks, while the header's profile click is passed on directly.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.JalvarelCenterAlignedTopAppBarWithAction
import de.jalvarel.app.design.components.list.menu.MenuItemSegment
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.components.text.TextHeadingH6
import de.jalvarel.app.ui.common.avatar.getRandomResId
import de.jalvarel.app.ui.core.commoncompose.CollectEvents
import kotlinx.collections.immutable.ImmutableList

@Composable
@Suppress("LongParameterList")
fun MoreDisplay(
    viewModel: MoreScreenViewModel,
    onSectionClicked: (MoreScreenUiModel.Section) -> Unit,
    onProfileClicked: (String) -> Unit,
    onGroupItemClick: (String) -> Unit,
    onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    onOnboardingLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, start() runs once when MoreDisplay enters composition, not on each
    // recomposition; it runs again only if the composable leaves and re-enters composition.
    LaunchedEffect(Unit) { viewModel.start() }

    // Each event type maps to one caller callback, and group and menu clicks pass on the key or
    // section carried by the event.
    CollectEvents(viewModel.events) {
        when (it) {
            is MoreScreenEvents.GroupItemClick -> {
                onGroupItemClick(it.key)
            }

            is MoreScreenEvents.MenuItemClick -> {
                onMenuItemClick(it.section)
            }

            MoreScreenEvents.OnboardingLinkClick -> {
                onOnboardingLinkClick()
            }
        }
    }

    // collectAsState recomposes this function whenever uiModel emits, so the header, sections and
    // dialog flag read below always come from the latest state.
    val uiData by viewModel.uiModel.collectAsState()

    val header = uiData.header
    val sections = uiData.sections
    val showDialog = uiData.showLogoutConfirmDialog

    // A settings click first navigates with YOUR_SETTINGS and then reports the click to the view
    // model. Confirming logout hands onSectionClicked to viewModel.logout, and dismissing calls
    // showLogoutDialog(false). The caller's modifier is passed down and ends up on the list.
    MoreDisplayContent(
        sections = sections,
        header = header,
        onProfileClicked = { id -> onProfileClicked(id) },
        showLogoutDialog = showDialog,
        onSettingsClick = {
            onSectionClicked(MoreScreenUiModel.Section.YOUR_SETTINGS)
            viewModel.reportSettingsClick()
        },
        onDialogConfirmClicked = { viewModel.logout(onSectionClicked) },
        onDialogDismissClicked = { viewModel.showLogoutDialog(false) },
        onMenuItemClick = { viewModel.onMenuItemClicked(it) },
        onGroupItemClicked = viewModel::onGroupItemClick,
        onLinkClicked = viewModel::onLinkClick,
        onCloseOnboardingClick = viewModel::onCloseOnboardingClick,
        modifier = modifier
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MoreDisplayContent(
    sections: ImmutableList<MenuItemSegment<MoreScreenUiModel.Section>>,
    header: HeaderProfileData,
    onProfileClicked: (String) -> Unit,
    showLogoutDialog: Boolean,
    onSettingsClick: () -> Unit,
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: () -> Unit,
    onMenuItemClick: (MoreScreenUiModel.Section) -> Unit,
    onGroupItemClicked: (String) -> Unit,
    onLinkClicked: () -> Unit,
    onCloseOnboardingClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll behaviour's nestedScrollConnection is attached to the Scaffold, so scroll deltas
    // from the LazyColumn pass through it.
    val behavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The Scaffold gets a fresh Modifier, while the caller's modifier goes to the LazyColumn.
    // testTagsAsResourceId exposes test tags such as the column tag as resource ids to UI testing
    // tools.
    Scaffold(
        modifier = Modifier
            .nestedScroll(behavior.nestedScrollConnection)
            .semantics { testTagsAsResourceId = true },
        topBar = {
            JalvarelCenterAlignedTopAppBarWithAction(
                text = R.string.menu,
                actionClickListener = onSettingsClick,
                actionResource = R.drawable.ic_more_menu_settings,
                contentDescription = "settings"
            )
        }
    ) { scaffoldPadding ->
        if (showLogoutDialog) {
            // The dialog is composed only while showLogoutDialog is true, so it disappears as soon
            // as the ui model clears the flag.
            LogoutConfirmDialog(onDialogConfirmClicked, onDialogDismissClicked)
        }
        // The remembered list state keeps the scroll position across recompositions of this
        // content.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = modifier
                .testTag("MORE_DISPLAY_COLUMN_TAG")
                .padding(scaffoldPadding)
                .fillMaxSize(),
            state = listState
        ) {
            // Fills the list from the header and sections, forwarding the click handlers unchanged
            // and in this order.
            moreDisplayItems(
                sections,
                header,
                onProfileClicked,
                onMenuItemClick,
                onGroupItemClicked,
                onLinkClicked,
                onCloseOnboardingClick
            )
        }
    }
}

@Composable
internal fun HeaderProfile(
    data: HeaderProfileData,
    onProfileClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any header other than Some draws nothing at all. For Some, the whole row is clickable and
    // reports its profileId.
    if (data is HeaderProfileData.Some) {
        Row(
            modifier = modifier
                .background(ColorToken.surfaceSurfaceContainer)
                .clickable { onProfileClicked(data.profileId) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The resource derived from salutationId and profileId serves three roles:
                // placeholder while loading, fallback when photoUrl is null, and error image when
                // loading fails. Because of this, the avatar circle is never left empty.
                val fallbackResId = getRandomResId(
                    data.salutationId,
                    data.profileId
                )
                AsyncImage(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.photoUrl)
                        .crossfade(true)
                        .fallback(fallbackResId)
                        .error(fallbackResId)
                        .build(),
                    placeholder = painterResource(id = fallbackResId),
                    contentDescription = data.name,
                    contentScale = ContentScale.Crop,
                )
                // The badges are laid over the 56dp avatar. Both sit 4dp above its top edge. The
                // ben badge spans x 35–51dp, and the supporter badge spans 45–61dp. When both
                // show, they overlap by 6dp, and the supporter badge extends 5dp past the avatar's
                // right edge.
                if (data.isBen) {
                    Image(
                        modifier = Modifier
                            .size(16.dp)
                            .offset(x = 35.dp, y = (-4).dp),
                        painter = painterResource(id = R.drawable.ic_ben_32),
                        contentDescription = "Badge"
                    )
                }
                if (data.isSupporter) {
                    Image(
                        modifier = Modifier
                            .size(16.dp)
                            .offset(x = 45.dp, y = (-4).dp),
                        painter = painterResource(id = R.drawable.ic_forderer_32),
                        contentDescription = "Badge"
                    )
                }
            }
            // Name and the localized show-profile hint stack to the right of the avatar.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextHeadingH5(
                    text = data.name,
                    color = ColorToken.surfaceOnSurface
                )
                TextHeadingH6(
                    text = stringResource(id = R.string.show_profile),
                    color = ColorToken.surfaceOnSurfaceVariant,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun LogoutConfirmDialog(
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: () -> Unit
) {
    // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves it
    // open. Only the confirm or cancel button can act.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onDialogConfirmClicked) {
                logoutConfirmLabel()
            }
        },
        dismissButton = {
            TextButton(onClick = onDialogDismissClicked) {
                logoutDismissLabel()
            }
        },
        text = { logoutDialogText() }
    )
}

/**
 * Small composables that supply the dialog's localized button labels and message text.
 */
@Composable
private fun logoutConfirmLabel() = Text(text = stringResource(id = R.string.logout))

@Composable
private fun logoutDismissLabel() = Text(text = stringResource(id = R.string.cancel))

@Composable
private fun logoutDialogText() = Text(text = stringResource(id = R.string.logout_content))
