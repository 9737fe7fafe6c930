/*
 * Maps each FeedTheme to its own controller: UKRAINE_HELP, CLIMATE_ENVIRONMENT_2021 and XMAS_2023
 * each get a dedicated feed. The when has no else branch, so adding a theme stops compilation
 * until it is mapped here.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.themes.christmas.ChristmasFeedController
import de.jalvarel.app.themes.climate.ClimateFeedController
import de.jalvarel.app.ui.ukraine.UkraineHelpController

class NavigatorImplGoToThemedFeedController(private val feedTheme: FeedTheme) : () -> Controller {
    override fun invoke(): Controller = when (feedTheme) {
        FeedTheme.UKRAINE_HELP -> UkraineHelpController()
        FeedTheme.CLIMATE_ENVIRONMENT_2021 -> ClimateFeedController()
        FeedTheme.XMAS_2023 -> ChristmasFeedController()
    }
}
