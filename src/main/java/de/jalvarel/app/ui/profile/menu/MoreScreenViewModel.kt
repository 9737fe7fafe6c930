/*
 * Keeps the More screen state as a StateFlow of MoreScreenUiModel and sends one-off navigation
 * requests through a channel exposed as events. start reads the profile once, then rebuilds the
 * header and the full list of menu segments each time the onboarding visibility or the user's
 * groups emit. Click handlers called by the UI log analytics through the firebase interactor and
 * turn each click into either an event or a change of the ui model. Logout first raises a
 * confirm-dialog flag, and only logout() actually signs out. A failed profile load goes to the
 * delegated error processor with a snackbar.
 */
package de.jalvarel.app.ui.profile.menu

import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.common.fullName
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.LogoutInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.profile.MoreScreenOnboardingConfig
import de.jalvarel.app.business.profile.OnboardingSectionVisibility
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.list.menu.MenuAggregatorItem
import de.jalvarel.app.design.components.list.menu.MenuItemBadgeModel
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.design.components.list.menu.MenuItemSegment
import de.jalvarel.app.design.components.list.menu.MenuTileItem
import de.jalvarel.app.design.theme.shapeBig
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Maps the profile to the header model; the displayed name comes from fullName called with the
 * profile's own privacyLastNameAbbreviated flag.
 */
private fun ProfileValue.toMoreHeader() = HeaderProfileData.Some(
    profileId = this.id,
    photoUrl = this.photoUrl,
    name = this.fullName(this.privacyLastNameAbbreviated),
    salutationId = this.salutationId,
    isBen = this.isBen,
    isSupporter = this.isSupporter
)

/**
 * Error handling such as processError is delegated to composeErrorProcessor, so the view model
 * exposes those methods as its own.
 */
class MoreScreenViewModel(
    private val logoutInteractor: LogoutInteractor,
    private val profileInteractor: ProfileInteractor,
    internal val firebase: FirebaseInteractor,
    private val settingsStorage: SettingsStorage,
    private val composeErrorProcessor: ComposeErrorProcessor,
    private val dispatcher: CoroutineDispatcher,
    private val moreScreenOnboardingConfig: MoreScreenOnboardingConfig,
    private val isDebuggable: Boolean,
    private val groupsInteractor: GroupsInteractor,
) : ViewModel(),
    ComposeErrorProcessor by composeErrorProcessor {

    // Holds a default MoreScreenUiModel until start has loaded a profile; every change goes
    // through update, so concurrent writers keep each other's fields.
    internal val _uiModel: MutableStateFlow<MoreScreenUiModel> =
        MutableStateFlow(MoreScreenUiModel())
    val uiModel = _uiModel.asStateFlow()

    // Uses the default rendezvous capacity, so each send suspends until the UI collects it;
    // receiveAsFlow hands each event to one collector only, which is why every send runs in a
    // launched coroutine.
    internal val _events = Channel<MoreScreenEvents>()
    val events = _events.receiveAsFlow()

    // Each theme check reads the stored feed theme at call time, so the specials segment follows
    // the setting whenever the sections are rebuilt.
    private fun shouldShowUkraineHelp() =
        settingsStorage.feedTheme == FeedTheme.UKRAINE_HELP

    private fun shouldShowChristmas() = settingsStorage.feedTheme == FeedTheme.XMAS_2023

    private fun shouldShowClimate() =
        settingsStorage.feedTheme == FeedTheme.CLIMATE_ENVIRONMENT_2021

    // The launched coroutine runs on the injected dispatcher and keeps collecting for as long as
    // the view model scope lives.
    fun start() {
        viewModelScope.launch(dispatcher) {
            // The profile is fetched once per start, so later rebuilds reuse this same profile and
            // only the onboarding visibility and the groups change between them.
            profileInteractor.getProfileSuspend()
                .onSuccess { profile ->
                    combine(
                        moreScreenOnboardingConfig.onboardingVisibility,
                        groupsInteractor.myGroups(),
                    ) { onboardingVisibility, myGroups -> onboardingVisibility to myGroups }
                        .collectLatest { (onboardingVisibility, myGroups) ->
                            _uiModel.update {
                                // combine emits only after both flows have produced a value; each
                                // emission replaces the header and sections together while other
                                // fields, such as showLogoutConfirmDialog, are kept.
                                it.copy(
                                    header = profile.toMoreHeader(),
                                    sections = profile.constructItems(onboardingVisibility, myGroups)
                                )
                            }
                        }
                }.onFailure {
                    // Reached only when the profile load fails; no collection starts, so the ui
                    // model keeps its defaults.
                    processError(throwable = it, showSnackbar = true)
                }
        }
    }

    // Turns the user's groups into menu rows: with groups, a YOUR_GROUPS title row with a discover
    // call to action plus one aggregator holding every group; with none, a single plain GROUPS
    // row. For example, three groups give two rows, with the aggregator carrying three entries.
    private fun List<GroupSimple>.toMenuItems(): ImmutableList<MenuItemModel<MoreScreenUiModel.Section>> {
        return if (isNotEmpty()) {
            persistentListOf(
                MenuItemModel.Single(
                    identifier = MoreScreenUiModel.Section.YOUR_GROUPS,
                    title = R.string.more_menu_your_groups,
                    cta = R.string.more_menu_discover_more,
                    icon = R.drawable.ic_more_menu_groups
                ),
                MenuItemModel.Aggregator(
                    this.map {
                        // Each aggregator entry is keyed by the group id and shows that group's
                        // image and title.
                        MenuAggregatorItem(key = it.id, thumbnailUrl = it.imageUrl, title = it.title)
                    }.toImmutableList()
                )
            )
        } else {
            persistentListOf(
                MenuItemModel.Single(
                    identifier = MoreScreenUiModel.Section.GROUPS,
                    title = R.string.groups,
                    icon = R.drawable.ic_more_menu_groups
                )
            )
        }
    }

    // Builds the ordered segments of the menu. The personal segment and the neighbourhood segment
    // are always present. Specials, the supporter entry and the rate entry are added only when
    // their conditions hold, and the expandable settings segment always comes last. Keys are
    // handed out from activeIndex in that order, so they stay unique and contiguous: a
    // non-supporter with one special and the rate entry shown gets keys 0 to 5, while a supporter
    // with no specials and no rate entry gets 0 to 2.
    private fun ProfileValue.constructItems(
        onboardingVisibility: OnboardingSectionVisibility,
        groups: List<GroupSimple>
    ): ImmutableList<MenuItemSegment<MoreScreenUiModel.Section>> {
        // Computed first so that its emptiness decides whether a specials segment goes right after
        // the neighbourhood segment.
        val consistentIndex = buildSpecials()
        // Post-incremented for every segment except the last, which reads it without incrementing
        // because nothing follows.
        var activeIndex = 0

        // A missing hood counts as zero, and only enabled nearby hoods add their users. Example: a
        // hood with 120 users plus nearby hoods of 30 and 50 enabled and 40 disabled gives 200,
        // shown as the NEIGHBOURS tile text.
        val usersCountMyHood = hood?.usersCount ?: 0
        val usersCountNeighbourhood = hoodHoods.sumOf { if (it.enabled) it.usersCount else 0 }
        val neighboursCount = usersCountMyHood + usersCountNeighbourhood

        // Mutable so the optional segments can be appended below in their fixed order.
        var segments = mutableListOf(
            MenuItemSegment(
                key = activeIndex++,
                items = if (onboardingVisibility != OnboardingSectionVisibility.NONE) {
                    // NONE leaves out the onboarding item entirely, HIDE keeps it but marks it
                    // hidden, and any other visibility shows it; when present it is always the
                    // first row of the first segment.
                    persistentListOf<MenuItemModel<MoreScreenUiModel.Section>>(
                        MenuItemModel.OnboardingItem(
                            title = R.string.more_onboarding_new_menu_title,
                            body = R.string.more_onboarding_new_menu_body,
                            link = R.string.more_onboarding_new_menu_link,
                            isHidden = onboardingVisibility == OnboardingSectionVisibility.HIDE,
                        )
                    )
                } else {
                    persistentListOf()
                } + persistentListOf(
                    MenuItemModel.Single(
                        identifier = MoreScreenUiModel.Section.YOUR_POSTS,
                        title = R.string.more_menu_your_posts,
                        icon = R.drawable.ic_more_menu_your_posts
                    ),
                    MenuItemModel.Single(
                        identifier = MoreScreenUiModel.Section.YOUR_BOOKMARKS,
                        title = R.string.more_menu_your_bookmarks,
                        icon = R.drawable.ic_more_menu_bookmark
                    ),
                    MenuItemModel.Single(
                        identifier = MoreScreenUiModel.Section.EVENTS,
                        title = R.string.more_menu_events,
                        icon = R.drawable.ic_more_menu_event_calendar
                    )
                ) + groups.toMenuItems(),
            ),
            MenuItemSegment(
                key = activeIndex++,
                items = persistentListOf(
                    MenuItemModel.Single(
                        identifier = MoreScreenUiModel.Section.YOUR_NEIGHBOURHOOD,
                        title = R.string.more_menu_your_neighborhood,
                        cta = R.string.more_menu_reach,
                        icon = R.drawable.ic_more_menu_surroundings_pin
                    ),
                    MenuItemModel.Tiles(
                        persistentListOf(
                            MenuTileItem(
                                identifier = MoreScreenUiModel.Section.NEIGHBOURS,
                                text = neighboursCount.toString(),
                                label = R.string.neighbors,
                                icon = R.drawable.ic_more_menu_groups
                            ),
                            MenuTileItem(
                                identifier = MoreScreenUiModel.Section.LOCAL_BIZ,
                                text = activeBusinessProfilesCount.toString(),
                                label = R.string.shops,
                                icon = R.drawable.ic_more_menu_business
                            ),
                            MenuTileItem(
                                identifier = MoreScreenUiModel.Section.ORGS,
                                text = activeOrganizationProfilesCount.toString(),
                                label = R.string.organizations,
                                icon = R.drawable.ic_more_menu_neighbour
                            ),
                        )
                    )
                ),
            ),
        )
        // Skipped when no theme or debug entry applies, so the specials segment is never added
        // empty.
        if (consistentIndex.isNotEmpty()) {
            segments.add(MenuItemSegment(activeIndex++, consistentIndex))
        }
        // Non-supporters get the supporter entry as its own segment with a support-us badge;
        // supporters find it without a badge inside the settings group instead, so it appears
        // exactly once either way.
        if (!isSupporter) {
            segments.add(
                MenuItemSegment(
                    key = activeIndex++,
                    items = persistentListOf(
                        MenuItemModel.Single(
                            identifier = MoreScreenUiModel.Section.FORDERER,
                            title = R.string.more_menu_forderer,
                            icon = R.drawable.ic_more_menu_supporter_forderer_euro,
                            badge = MenuItemBadgeModel(
                                text = R.string.support_us,
                                shape = shapeBig(),
                                backgroundColor = ColorToken.secondary1Secondary1Container,
                                textColor = ColorToken.secondary1OnSecondary1Container
                            )
                        )
                    )
                )
            )
        }
        // Consulted on every rebuild of the sections, not only once at start.
        if (moreScreenOnboardingConfig.showRateTheMenu()) {
            segments.add(
                MenuItemSegment(
                    key = activeIndex++,
                    items = persistentListOf(
                        MenuItemModel.Single(
                            identifier = MoreScreenUiModel.Section.RATE_MENU,
                            title = R.string.rate_the_menu,
                            icon = R.drawable.ic_more_menu_comment_bubble,
                        ),
                    )
                )
            )
        }
        // The settings group is collapsed by default; for non-supporters, filterNotNull drops the
        // null supporter slot before the list is made persistent.
        segments.add(
            MenuItemSegment(
                key = activeIndex,
                items = persistentListOf(
                    MenuItemModel.Expandable(
                        title = R.string.more_menu_settings_and_extra,
                        isDefaultExpanded = false,
                        children = listOf(
                            MenuItemModel.Single(
                                identifier = MoreScreenUiModel.Section.YOUR_SETTINGS,
                                title = R.string.your_settings,
                                icon = R.drawable.ic_more_menu_settings
                            ),
                            if (isSupporter)
                                MenuItemModel.Single(
                                    identifier = MoreScreenUiModel.Section.FORDERER,
                                    title = R.string.more_menu_forderer,
                                    icon = R.drawable.ic_more_menu_supporter_forderer_euro
                                )
                            else null,
                            MenuItemModel.Single(
                                identifier = MoreScreenUiModel.Section.INVITE_NEIGHBOURS,
                                title = R.string.invite_neighbours,
                                icon = R.drawable.ic_more_menu_invite_neighbour
                            ),
                            MenuItemModel.Single(
                                identifier = MoreScreenUiModel.Section.HELP,
                                title = R.string.help,
                                icon = R.drawable.ic_more_menu_help
                            ),
                            MenuItemModel.Single(
                                identifier = MoreScreenUiModel.Section.ABOUT,
                                title = R.string.about_jalvarel,
                                icon = R.drawable.ic_info_32
                            ),
                            MenuItemModel.Single(
                                identifier = MoreScreenUiModel.Section.LOGOUT,
                                title = R.string.logout,
                                icon = R.drawable.ic_more_menu_log_out
                            )
                        ).filterNotNull().toPersistentList()
                    )
                )
            )
        )
        return segments.toImmutableList()
    }

    // Only toggles the dialog flag; a LOGOUT menu click sets it to true here, and the caller
    // decides when to clear it.
    fun showLogoutDialog(show: Boolean) {
        _uiModel.update { it.copy(showLogoutConfirmDialog = show) }
    }

    // Signs out first and only then calls the callback with LOGOUT, so navigation happens after
    // the logout call has returned.
    fun logout(onSectionClicked: (MoreScreenUiModel.Section) -> Unit) {
        logoutInteractor.logout()
        onSectionClicked(MoreScreenUiModel.Section.LOGOUT)
    }

    // Collects theme and debug entries in a fixed order: each is kept only while its condition
    // holds, and takeIf turns the rest into null. A debuggable build always adds the dev menu and
    // the design showcase, so with one matching theme the result has three entries.
    private fun buildSpecials(): ImmutableList<MenuItemModel<MoreScreenUiModel.Section>> {
        val specialsList = mutableListOf(
            MenuItemModel.Single(
                identifier = MoreScreenUiModel.Section.UKRAINE,
                title = R.string.more_menu_ukraine,
                icon = R.drawable.ic_ukraine
            ).takeIf { shouldShowUkraineHelp() },
            MenuItemModel.Single(
                identifier = MoreScreenUiModel.Section.CHRISTMAS,
                title = R.string.more_menu_christmas,
                icon = R.drawable.ic_xmas_tree
            ).takeIf { shouldShowChristmas() },
            MenuItemModel.Single(
                identifier = MoreScreenUiModel.Section.CLIMATE,
                title = R.string.generic_climate_title,
                icon = R.drawable.ic_pin_world
            ).takeIf { shouldShowClimate() },
            MenuItemModel.Single(
                identifier = MoreScreenUiModel.Section.DEV_MENU,
                title = R.string.dev_menu,
                icon = R.drawable.ic_writing
            ).takeIf { isDebuggable },
            MenuItemModel.Single(
                identifier = MoreScreenUiModel.Section.DESIGN_SHOWCASE,
                title = R.string.design_system_showcase,
                icon = de.jalvarel.app.design.R.drawable.ic_placeholder_single_image_picker
            ).takeIf { isDebuggable },
        )

        return specialsList.filterNotNull().toImmutableList()
    }

    // Logs the page view under the core section with the hamburger menu page name.
    fun reportPageView() = firebase.reportPageView(Section.CORE, PageName.HAMBURGER_MENU)

    // Logs two separate events, in this order, for every events click.
    fun reportEventsClicked() {
        firebase.reportEvent(
            "burger_menu_events",
        )
        firebase.reportEvent(
            "events_feed_accessed",
        )
    }

    // The section parameter is sent as burger_menu, the lowercase form of the literal.
    fun reportSettingsClick() {
        firebase.reportClick(
            ClickEvent.NAV_SETTINGS_ICON,
            false,
            "section" to "BURGER_MENU".lowercase()
        )
    }

    // Logs a group-card navigation first, then hands the key to the UI as a GroupItemClick event.
    fun onGroupItemClick(itemKey: String) {
        viewModelScope.launch {
            firebase.reportNavigation(NavigationEvent.GROUP_CARD, false, Section.BURGER_MENU)
            _events.send(MoreScreenEvents.GroupItemClick(itemKey))
        }
    }

    fun onMenuItemClicked(section: MoreScreenUiModel.Section) {
        viewModelScope.launch {
            // Only sections that carry a navigation event are logged; the others go straight to
            // the dispatch below.
            section.navigationEvent?.also {
                firebase.reportNavigation(it, false, Section.BURGER_MENU)
            }
            // LOGOUT never leaves the view model as an event: it only shows the confirm dialog,
            // while every other section is sent for the UI to navigate.
            when (section) {
                MoreScreenUiModel.Section.LOGOUT -> showLogoutDialog(true)
                else -> _events.send(MoreScreenEvents.MenuItemClick(section))
            }
        }
    }

    // Sent for the UI to handle; no analytics are logged for the onboarding link.
    fun onLinkClick() {
        viewModelScope.launch {
            _events.send(MoreScreenEvents.OnboardingLinkClick)
        }
    }

    // Only tells the onboarding config; the ui model changes only if the config's
    // onboardingVisibility flow then emits, since start is collecting that flow.
    fun onCloseOnboardingClick() {
        viewModelScope.launch {
            moreScreenOnboardingConfig.onHideOnboardingSection()
        }
    }
}
