/*
 * Bundles a poll's time options with whether the poll is shown from the public feed.
 */
package de.jalvarel.app.ui.post.poll

import de.jalvarel.app.business.model.TimeOptionValue

data class PollOptionsData(val timeOptions: List<TimeOptionValue>, val fromPublicFeed: Boolean)
