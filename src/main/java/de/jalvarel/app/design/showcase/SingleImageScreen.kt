/*
 * Draws the single image upload showcase and publishes its title and section into state shared
 * with the rest of the showcase. The constructor receives padding and two MutableState holders;
 * invoking the object writes them and renders the uploader token.
 */
package de.jalvarel.app.design.showcase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import de.jalvarel.app.design.showcase.screens.SingleImageUploadToken

/**
 * The two MutableState holders belong to the caller and are only written here, so any composable
 * reading them follows the active screen.
 */
class SingleImageScreen(
    private val paddingValues: PaddingValues,
    private val subtitle: MutableState<String>,
    private val showcaseSection: MutableState<ShowcaseSection>,
) {
    /**
     * The parameters match the content lambda of a Navigation Compose destination, so an instance
     * can serve as that content.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both writes happen on each composition, keeping the shared title and section in line
        // with this destination.
        subtitle.value = "Single Image uploader"
        showcaseSection.value = ShowcaseSection.SingleImage
        SingleImageUploadToken(modifier = Modifier.padding(paddingValues))
    }
}
