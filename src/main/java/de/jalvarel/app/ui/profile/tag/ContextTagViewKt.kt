/*
 * Maps a tag context key to its localized title for display. Both misc keys share one generic
 * label, and any unknown key falls back to the R.string.empty resource.
 */
@file:JvmName("ContextTagViewKt")

package de.jalvarel.app.ui.profile.tag

import android.content.Context
import de.jalvarel.app.R

/**
 * Matching is exact and case-sensitive against the listed keys.
 */
fun String.title(context: Context) =
    context.getString(
        when (this) {
            "interests_culture" -> R.string.profile_tags_interests_culture
            "interests_handiwork" -> R.string.profile_tags_interests_handiwork
            "interests_recreation" -> R.string.profile_tags_interests_recreation
            "interests_social" -> R.string.profile_tags_interests_social
            "potentials_language" -> R.string.profile_tags_potentials_language
            "potentials_sharing" -> R.string.profile_tags_potentials_sharing
            "potentials_hood" -> R.string.profile_tags_potentials_hood
            "interests_misc", "potentials_misc" -> R.string.generic_other
            else -> R.string.empty
        }
    )
