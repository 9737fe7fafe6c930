/*
 * Renders the privacy settings screen. PrivacySettingsScreen starts a load on the view model,
 * collects its model and error flows as Compose state, and sends each toggle change back to the
 * view model. PrivacySettings holds no state of its own and picks what to draw from model.state.
 * The settings column is shown in every state except INITIAL_LOAD. A loading layer is drawn for
 * INITIAL_LOAD and LOADING. The error screen is always composed last. During LOADING the settings
 * content and the interim loading screen are both composed, with the loading layer emitted after
 * the content.
 */
package de.jalvarel.app.ui.privacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.design.components.list.menu.MenuElement
import de.jalvarel.app.design.components.text.TextDetailRegular
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.design.theme.white
import de.jalvarel.app.ui.base.viewmodel.ErrorSnapshot
import de.jalvarel.app.ui.core.commoncompose.PrivacyToggleItem
import de.jalvarel.app.ui.core.commoncompose.ToggleItemModel
import de.jalvarel.app.ui.core.commoncompose.error.ComposeErrorScreen
import de.jalvarel.app.ui.core.commoncompose.progress.InterimLoadingScreen
import de.jalvarel.app.ui.core.commoncompose.progress.LoadingScreen

@Composable
fun PrivacySettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: PrivacySettingsViewModel,
    onBack: () -> Unit,
    onMonitoringClick: () -> Unit = {}
) {
    // Keyed on Unit, so loadData runs once when the screen enters composition and not on each
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }
    val model: PrivacyModel by viewModel.model.collectAsState()
    // ErrorSnapshot.Empty is the initial value, so the first frames render with that snapshot
    // until errorData emits.
    val errorModel: ErrorSnapshot by viewModel.errorData.collectAsState(ErrorSnapshot.Empty)
    // The toggle lambdas only forward the new Boolean to the view model. The switches change only
    // when the view model publishes an updated model.
    PrivacySettings(
        modifier = modifier,
        model = model,
        onMonitoringClick = onMonitoringClick,
        onShowStreetNameChanges = {
            viewModel.onShowStreetNameChanges(it)
        },
        onShowBirthYearChanged = {
            viewModel.onShowBirthYearChanged(it)
        },
        onShortenLastNameChanged = {
            viewModel.onShortenLastNameChanged(it)
        },
        onShowProfileDetailsChanged = {
            viewModel.onShowProfileDetailsChanged(it)
        },
        onBack = onBack,
        errorSnapshot = errorModel,
    )
}

@Composable
fun PrivacySettings(
    modifier: Modifier = Modifier,
    model: PrivacyModel,
    onMonitoringClick: () -> Unit = {},
    onShowStreetNameChanges: (Boolean) -> Unit,
    onShowBirthYearChanged: (Boolean) -> Unit,
    onShortenLastNameChanged: (Boolean) -> Unit,
    onShowProfileDetailsChanged: (Boolean) -> Unit,
    onBack: () -> Unit,
    errorSnapshot: ErrorSnapshot,
) {
    // INITIAL_LOAD hides the settings entirely. LOADING keeps them visible so the interim loading
    // screen below can be layered over existing content.
    if (model.state != PrivacyScreenState.INITIAL_LOAD) {
        // The caller's modifier is used only for this scrolling column. The loading column below
        // uses a plain Modifier.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The monitoring entry is visible during LOADING, but the click handler only calls
            // onMonitoringClick when the state is LOADED. Taps made while loading are dropped, not
            // queued.
            MenuElement(
                menuItemModel = MenuItemModel.Single(
                    identifier = 0,
                    title = R.string.consent_monitoring_and_tracking,
                    hasEndIcon = true,
                ),
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 0.dp,
                ),
                onClick = {
                    if (model.state == PrivacyScreenState.LOADED) {
                        onMonitoringClick()
                    }
                },
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
            TextHeadingH4(
                R.string.privacy_settings_title,
                Modifier.padding(16.dp),
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
            // The subtitle shows the model's current address, so the user sees the value this
            // toggle affects. The checked state also comes from the model, so the switch moves
            // only after the view model publishes the new value.
            PrivacyToggleItem(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                item = ToggleItemModel(
                    title = R.string.show_street_name,
                    subtitle = model.address,
                    onCheckedChange = onShowStreetNameChanges,
                    checked = model.showStreetName
                ),
                testTag = "SHOW_STREET_TOGGLE_TAG"
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
            PrivacyToggleItem(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                item = ToggleItemModel(
                    title = R.string.show_birthday,
                    subtitle = model.birthDay,
                    onCheckedChange = onShowBirthYearChanged,
                    checked = model.showBirthYear
                ),
                testTag = "SHOW_BIRTH_YEAR_TOGGLE_TAG"
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
            // The subtitle is the name as held in the model. The description text that follows is
            // outside the toggle item, so it does not change with the switch.
            PrivacyToggleItem(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                item = ToggleItemModel(
                    title = R.string.shorten_last_name,
                    subtitle = model.name,
                    onCheckedChange = onShortenLastNameChanged,
                    checked = model.shortenLastName
                ),
                testTag = "SHORTEN_NAME_TOGGLE_TAG"
            )
            TextDetailRegular(
                R.string.shorten_last_name_desc,
                Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            )
            Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
            // Unlike the three toggles above, this item passes no subtitle.
            PrivacyToggleItem(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                item = ToggleItemModel(
                    title = R.string.show_details_hoodhoods,
                    onCheckedChange = onShowProfileDetailsChanged,
                    checked = model.showProfileDetails
                ),
                testTag = "OPEN_PROFILE_TOGGLE_TAG"
            )
            // The table is the last child of the scrolling column, so it scrolls together with the
            // toggles.
            PrivacyTable(items = model.privacyItems)
        }
    }
    // Both loading states reach this block. The inner check picks the full LoadingScreen with a
    // white background and please_wait text for INITIAL_LOAD, and InterimLoadingScreen for
    // LOADING. Both receive onBack.
    if (listOf(PrivacyScreenState.INITIAL_LOAD, PrivacyScreenState.LOADING).contains(model.state)) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(model.state == PrivacyScreenState.INITIAL_LOAD) {
                LoadingScreen(modifier = Modifier.padding(16.dp).background(
                    white), onBack = onBack, text = R.string.please_wait)
            } else {
                InterimLoadingScreen(onBack = onBack)
            }
        }
    }
    // Composed in every state and after the other content, so whatever it draws is placed above
    // the settings and loading layers. It also receives ErrorSnapshot.Empty before the first
    // emission.
    ComposeErrorScreen(errorSnapshot = errorSnapshot)
}
