/*
 * Exposes a single inject method that fills in an EventsFeedController's dependencies.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.eventsfeed.EventsFeedController

interface EventsFeedComponent {
    fun inject(target: EventsFeedController)
}
