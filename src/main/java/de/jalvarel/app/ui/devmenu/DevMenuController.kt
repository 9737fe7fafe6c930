/*
 * Builds a developer screen, hosted in a Conductor controller as Compose content, for overriding
 * experiment and feature-flag variants. Each flag's current choice is the int stored under its
 * preference key if that int is nonzero; otherwise it comes from the matching RemoteConfig value,
 * turned into the same 1-based option numbering. Tapping an option updates the in-memory list and
 * writes the option's int under the flag's key. RESET empties the preferences and rebuilds the
 * list, so every flag falls back to its remote value. The injected fields are first read when the
 * view is created, so injection must happen before that in onContextAvailable.
 */
package de.jalvarel.app.ui.devmenu

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.ContentCreatorVariant
import de.jalvarel.app.business.firebase.PushPrimingVariant
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.list.menu.MenuItemExpandable
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.design.components.text.TextBodyMedium
import de.jalvarel.app.ui.core.commoncompose.redesign.components.ControllerTopAppBar
import de.jalvarel.app.ui.core.commoncompose.theme.plus
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

class DevMenuController : Controller() {

    /**
     * Both fields are injected from the application component in onContextAvailable. Reading them
     * before then throws, because they are lateinit.
     */
    @Inject lateinit var sharedPrefs: SharedPreferences
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * The context must be an Activity whose application is App, or the casts throw
     * ClassCastException.
     */
    override fun onContextAvailable(context: Context) {
        ((context as Activity).application as App).appComponent.inject(this)
        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        return ComposeView(container.context).apply {
            setContent {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ColorToken.surfaceSurface,
                ) {
                    // remember keeps the list across recompositions. Preferences and remote config
                    // are read only when this composition first starts, or when RESET or a tap
                    // replaces the list.
                    var settings by remember { mutableStateOf(featureFlags()) }

                    Scaffold(
                        topBar = {
                            this@DevMenuController.ControllerTopAppBar(
                                actions = {
                                    TextBodyMedium(
                                        text = "RESET",
                                        modifier = Modifier.clickable {
                                            // clear() removes every entry in this
                                            // SharedPreferences instance, not only the flag keys
                                            // shown here.
                                            sharedPrefs.edit {
                                                clear()
                                            }
                                            // The list is rebuilt after clearing. getInt then
                                            // returns its default 0 for every key, so each
                                            // selection comes from remote config again.
                                            settings = featureFlags()
                                        },
                                    )
                                },
                                title = R.string.dev_menu,
                                isNested = true,
                                navigateUpContentDescription = null
                            )
                        }
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .background(ColorToken.surfaceSurface)
                                .padding(paddingValues + PaddingValues(8.dp))
                                .fillMaxSize()
                        ) {
                            // Items are keyed by title resource id. Each title must appear only
                            // once in featureFlags, because LazyColumn rejects duplicate keys.
                            items(settings.buildItems(), key = { it.title }) { item ->
                                MenuItemExpandable(
                                    menuItemModel = item,
                                    onChildItemClick = { (key, value) ->
                                        settings = settings.map {
                                            // Only the tapped flag gets the new value. map and
                                            // copy build a new list, so assigning it to the state
                                            // triggers recomposition.
                                            if (it.title == item.title) it.copy(
                                                selected = value
                                            ) else it
                                        }
                                        sharedPrefs.edit {
                                            // Option values start at 1, so a stored value is never
                                            // 0 and initialSelection always treats it as an
                                            // override. edit without commit applies
                                            // asynchronously.
                                            putInt(key, value)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each option, a check icon marks the value equal to selected and a cross marks all
     * others. If selected matches no option, every option shows a cross. This happens for the
     * new-home flag when nothing is stored, since its fallback is 0. Each child's identifier is
     * the pair of preference key and option value, which the click handler destructures.
     */
    private fun List<FeatureFlagItem>.buildItems() = map { item ->
        MenuItemModel.Expandable(
            title = item.title,
            children = item.options.map { (optionTitleResId, optionValue) ->
                MenuItemModel.Single(
                    icon = if (item.selected == optionValue) R.drawable.ic_check_black1_24 else R.drawable.ic_cross_black,
                    identifier = item.sharedPrefKey to optionValue,
                    title = optionTitleResId,
                )
            }.toImmutableList()
        )
    }

    /**
     * Each options map goes from a label resource to the int stored for it, and its values must
     * match what the toSelected mappings return. Example: remote content-creator variant
     * SIX_POST_TYPES_PARTLY_W_SUBTYPES gives 3, so the third option is checked.
     */
    private fun featureFlags(): List<FeatureFlagItem> {
        return listOf(
            FeatureFlagItem(
                title = R.string.content_creator_exp,
                options = mapOf(
                    R.string.content_creator_exp_control to 1,
                    R.string.content_creator_exp_v1 to 2,
                    R.string.content_creator_exp_v2 to 3,
                    R.string.content_creator_exp_v3 to 4,
                ),
                sharedPrefKey = "PRESET_CONTENT_CREATOR_VARIANT",
                selected = initialSelection("PRESET_CONTENT_CREATOR_VARIANT") {
                    remoteConfig.getContentCreatorVariant().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.exploration_tile_exp,
                options = mapOf(
                    R.string.exploration_tile_exp_control to 1,
                    R.string.exploration_tile_exp_v1 to 2,
                ),
                sharedPrefKey = "PRESET_EXPLORATION_TILES",
                selected = initialSelection("PRESET_EXPLORATION_TILES") {
                    remoteConfig.shouldShowExplorationTabs().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.reply_to_reply_experiment,
                options = mapOf(
                    R.string.reply_to_reply_control to 1,
                    R.string.reply_to_reply_v1 to 2,
                ),
                sharedPrefKey = "PRESET_REPLY_TO_REPLY",
                selected = initialSelection("PRESET_REPLY_TO_REPLY") {
                    remoteConfig.shouldShowReplyToReply().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.reply_teaser_experiment,
                options = mapOf(
                    R.string.reply_teaser_control to 1,
                    R.string.reply_teaser_v1 to 2,
                ),
                sharedPrefKey = "PRESET_NEW_TEASER",
                selected = initialSelection("PRESET_NEW_TEASER") {
                    remoteConfig.shouldShowNewReplyTeaser().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.push_priming_exp,
                options = mapOf(
                    R.string.push_priming_control to 1,
                    R.string.push_priming_v1 to 2,
                    R.string.push_priming_v2 to 3,
                ),
                sharedPrefKey = "push_priming",
                selected = initialSelection("push_priming") {
                    remoteConfig.pushPrimingVariant().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.aggregator_position_exp,
                options = mapOf(
                    R.string.experiment_control to 1,
                    R.string.experiment_v1 to 2
                ),
                sharedPrefKey = "PRESET_AGGREGATOR_POSITION",
                selected = initialSelection("PRESET_AGGREGATOR_POSITION") {
                    remoteConfig.shouldSwapMarketAndBusinessAggrs().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.marketplace_search_exp,
                options = mapOf(
                    R.string.marketplace_search_control to 1,
                    R.string.marketplace_search_v1 to 2
                ),
                sharedPrefKey = "marketplace_search",
                selected = initialSelection("marketplace_search") {
                    remoteConfig.shouldShowMarketplaceSearch().toSelected()
                },
            ),
            FeatureFlagItem(
                title = R.string.use_new_home,
                options = mapOf(
                    R.string.use_new_home_no to 1,
                    R.string.use_new_home_yes to 2
                ),
                sharedPrefKey = "PRESET_USE_NEW_HOME",
                selected = initialSelection("PRESET_USE_NEW_HOME") { 0 },
            )
        )
    }

    // A stored value of 0 means no local override, so the remote value is used.
    private fun initialSelection(key: String, remoteSelector: () -> Int): Int {
        // Example: a stored 2 returns 2 and the remote lambda never runs. A missing key reads as
        // 0, and the lambda supplies the value instead.
        return sharedPrefs.getInt(key, 0).takeIf { it != 0 } ?: remoteSelector.invoke()
    }

    /**
     * The when is an expression and so must be exhaustive. A new variant will not compile until it
     * is given a number here and in the options map.
     */
    private fun ContentCreatorVariant.toSelected(): Int {
        return when (this) {
            ContentCreatorVariant.CONTROL -> 1
            ContentCreatorVariant.FIVE_POST_TYPES_PARTLY_W_SUBTYPES -> 2
            ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES -> 3
            ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES -> 4
        }
    }

    /**
     * Values 1 to 3 line up with the three push-priming options, in the order control, v1, v2.
     */
    private fun PushPrimingVariant.toSelected(): Int {
        return when (this) {
            PushPrimingVariant.Control -> 1
            PushPrimingVariant.V1NativeFeed -> 2
            PushPrimingVariant.V2BrazeFeed -> 3
        }
    }

    /**
     * false maps to 1 (the control option) and true to 2 (the v1 option) for every two-option
     * boolean flag.
     */
    private fun Boolean.toSelected(): Int {
        return if (this) 2 else 1
    }

    /**
     * title is a string resource id and also serves as the list key. options maps label resource
     * ids to stored ints, and selected holds the int currently chosen.
     */
    private data class FeatureFlagItem(
        val title: Int,
        val options: Map<Int, Int>,
        val sharedPrefKey: String,
        val selected: Int
    )
}
