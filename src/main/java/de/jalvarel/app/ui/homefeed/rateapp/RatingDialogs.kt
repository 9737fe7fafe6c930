/*
 * Decides whether to offer the rating dialog. It needs Google services to be available, the hood
 * to be above a minimum user count, and enough whole days since the feed was first opened, with
 * the thresholds taken from RatingParams.
 */
package de.jalvarel.app.ui.homefeed.rateapp

import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun shouldShowRatingDialog(profileValue: ProfileValue,
                           ratingParams: RatingParams,
                           settings: SettingsStorage,
                           googleServicesAvailability: GoogleServicesAvailability) =
    googleServicesAvailability.availability && shouldShowRating(profileValue, ratingParams, settings)

fun shouldShowRating(profileValue: ProfileValue, ratingParams: RatingParams, settings: SettingsStorage) =
    profileValue.hoodHasMoreEnoughUsers(ratingParams) && settings.firstTimeFeedLongEnough(ratingParams)

/**
 * A missing hood counts as 0 users, and the check is strict, so 100 users fail a minimum of 100.
 */
fun ProfileValue.hoodHasMoreEnoughUsers(ratingParams: RatingParams) =
        (hood?.usersCount ?: 0) > ratingParams.minUserCount()

fun SettingsStorage.firstTimeFeedLongEnough(ratingParams: RatingParams) =
    difference(firstAccessFeedTime, Calendar.getInstance().timeInMillis) >= ratingParams.daysSinceFirstAccess()

/**
 * The conversion truncates, so 6.9 days counts as 6.
 */
private fun difference(fromMillis: Long, toMillis: Long) = TimeUnit.DAYS.convert(toMillis - fromMillis, TimeUnit.MILLISECONDS)
