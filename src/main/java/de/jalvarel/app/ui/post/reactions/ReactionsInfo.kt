/*
 * Pairs a reaction count with the reaction types picked from it.
 */
package de.jalvarel.app.ui.post.reactions

import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReactionsCount

data class ReactionsInfo(val types: List<ReactionType>, val count: ReactionsCount)
