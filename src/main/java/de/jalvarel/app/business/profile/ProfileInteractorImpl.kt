package de.jalvarel.app.business.profile

import de.jalvarel.app.api.setup.FeatureSettings
import de.jalvarel.app.business.model.FeedTheme

/**
 * Uses the first enabled entry that matches a FeedTheme input. If none matches, null is passed on.
 */
internal fun FeatureSettings.feedTheme(): FeedTheme =
    FeedTheme.parseInput(enabled.firstOrNull { it in FeedTheme.entries.map(FeedTheme::input) })
