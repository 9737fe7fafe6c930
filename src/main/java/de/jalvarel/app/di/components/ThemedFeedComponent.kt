/*
 * Injects the themed feed controllers: the Christmas and climate feeds and the Ukraine help
 * screen.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.themes.christmas.ChristmasFeedController
import de.jalvarel.app.themes.climate.ClimateFeedController
import de.jalvarel.app.ui.ukraine.UkraineHelpController

interface ThemedFeedComponent {

    fun inject(target: ChristmasFeedController)

    fun inject(target: ClimateFeedController)

    fun inject(target: UkraineHelpController)
}
