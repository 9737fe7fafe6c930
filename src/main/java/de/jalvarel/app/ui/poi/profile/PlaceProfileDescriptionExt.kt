/*
 * Builds display strings for a place profile from Context resources: a label combining category
 * and recommended count, and the recommend button caption.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.renderCategoryAndRecommendations

fun PlaceProfileDescription.getCategoryAndBookmarksLabel(context: Context) =
        renderCategoryAndRecommendations(context, categoryValue, recommendedCount)

/**
 * Uses the recommended string when recommended is true, otherwise the recommend string.
 */
fun PlaceProfileDescription.getRecommendButtonText(context: Context) = context.getString(
            if (recommended) R.string.recommended else R.string.recommend
        )
