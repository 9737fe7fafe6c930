/*
 * Draws the notification tiles showcase and, while doing so, publishes its title and section into
 * state shared with the rest of the showcase. The constructor takes the padding and two
 * MutableState holders, and invoking the object fills them and renders the token content.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.showcase.screens.NotificationTilesToken

/**
 * subtitle and showcaseSection are owned by the caller; this class only writes them, so other
 * composables reading them update when this screen is composed.
 */
class NotificationTilesScreen(
    private val paddingValues: PaddingValues,
    private val subtitle: MutableState<String>,
    private val showcaseSection: MutableState<ShowcaseSection>,
) {
    /**
     * The parameters match the content lambda of a Navigation Compose destination, letting an
     * instance be passed directly as that content.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // These writes run on every composition of this screen, so the shared state always
        // reflects the destination currently being composed.
        subtitle.value = "Notification Tiles"
        showcaseSection.value = ShowcaseSection.Notifications
        NotificationTilesToken(modifier = Modifier.padding(paddingValues))
    }
}
