/*
 * Turns place API models (POIs, business profiles, organizations, unclaimed profiles, feeds and
 * business directories) into the app's list, profile and post values, and works out a live opening
 * status from weekly hours. List converters take muted user ids, a RecommendedIdLists and linked
 * hoods from the caller, while the profile converters read recommendations, muted users and hoods
 * from the Cache directly. For opening hours, OpeningHours.toValue cleans each day's ranges with
 * toOpeningHoursDay, then addDetails compares the device clock against them and uses
 * nextOpeningDay and nextClosingDay to name the next change. Both mapPlaceCategoryValue overloads
 * build the category value used by the converters. Fields read with !! throw NullPointerException
 * when the response lacks them.
 */
package de.jalvarel.app.business.repository

import com.google.android.gms.maps.model.LatLng
import de.jalvarel.app.api.model.BusinessDirectory
import de.jalvarel.app.api.model.BusinessDirectoryGroup
import de.jalvarel.app.api.model.HoodDetailOutput
import de.jalvarel.app.api.model.Organization
import de.jalvarel.app.api.model.businessprofile.BusinessFeedResponse
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponse
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData
import de.jalvarel.app.api.model.businessprofile.CallToAction
import de.jalvarel.app.api.model.businessprofile.OpeningHours
import de.jalvarel.app.api.model.place.PoiListResponse
import de.jalvarel.app.api.model.place.PoiProfile
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileResponse
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.BusinessContactRole
import de.jalvarel.app.business.model.BusinessDirectoryPois
import de.jalvarel.app.business.model.CallToActionValue
import de.jalvarel.app.business.model.CategoryLabelValue
import de.jalvarel.app.business.model.DaysOfTheWeek
import de.jalvarel.app.business.model.DirectoryGroupType
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.OpeningHoursDayValue
import de.jalvarel.app.business.model.OpeningHoursValue
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.PoiProfileValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.model.toCategoryLabelValueList
import de.jalvarel.app.business.model.toPhotoTransformValue
import de.jalvarel.app.business.model.toPlaceCategory
import de.jalvarel.app.business.model.toPlaceType
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.post.toPostValue
import de.jalvarel.app.business.settings.SettingsStorage

import java.util.Calendar
import java.util.regex.Pattern

/**
 * Builds a list row from a generic POI; id and title must be present or the !! throws. The POI's
 * own tier1, when it maps to a PlaceCategory, overrides the caller's placeCategory, and the row's
 * hood is looked up by hoodId, falling back to locationHoodId, compared as a string against the
 * linked hoods' ids. listPosition is passed through unchanged, so it stays null unless a caller
 * such as toPoiListValues numbers the rows.
 */
fun PoiProfile.toPoiListValue(
    linkedHoods: List<HoodDetailOutput>,
    mutedUsers: List<String>,
    recommendedIdLists: RecommendedIdLists,
    placeCategory: PlaceCategory,
    listPosition: Int? = null
): PoiListValue {
    return PoiListValue(
        id = id!!,
        name = title!!,
        isRecommended = recommendedIdLists.contains(id, objectType.orEmpty().toPlaceType()),
        recommendedCount = recommendationsCount ?: 0,
        address = AddressData(
            street = street.orEmpty(),
            houseNumber = houseNumber.orEmpty(),
            zipCode = zipCode.orEmpty(),
            city = city.orEmpty(),
        ),
        placeType = objectType.orEmpty().toPlaceType(),
        hoodTitle = linkedHoods.find { it.id == (hoodId ?: locationHoodId).toString() }?.title.orEmpty(),
        shadowUserId = shadowUserId,
        isSponsor = badges?.contains("commercial_supporter") ?: false,
        isOrgSupporter = badges?.contains("organization_supporter") ?: false,
        logo = logo,
        isMuted = mutedUsers.contains(shadowUserId),
        logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
        callToAction = callToAction?.toValue(),
        categoryValue = mapPlaceCategoryValue(
            tier1?.toPlaceCategory() ?: placeCategory,
            tier2,
            categoriesLabels?.toCategoryLabelValueList(),
            subcategoriesLabels?.toCategoryLabelValueList()
        ),
        coverImage = coverImage,
        coverImageTransformValue = coverImageTransformParams?.toPhotoTransformValue(),
        location = location?.geometry?.coordinates?.toLatLng(),
        listPosition = listPosition
    )
}

/**
 * Variant for business profile data: place type and the recommendation lookup are fixed to
 * BUSINESS, and the category comes only from the caller's placeCategory, not from the record's own
 * tier1. Unlike the POI variant it sets no organization-supporter flag, location or list position,
 * so those take PoiListValue's defaults.
 */
fun BusinessProfileResponseData.toPoiListValue(
    linkedHoods: List<HoodDetailOutput>,
    mutedUsers: List<String>,
    recommendedIdLists: RecommendedIdLists,
    placeCategory: PlaceCategory
): PoiListValue {
    return PoiListValue(
        id = id!!,
        name = title!!,
        isRecommended = recommendedIdLists.contains(id, PlaceType.BUSINESS),
        recommendedCount = recommendationsCount ?: 0,
        address = AddressData(
            street = street.orEmpty(),
            houseNumber = houseNumber.orEmpty(),
            zipCode = zipCode.orEmpty(),
            city = city.orEmpty(),
        ),
        placeType = PlaceType.BUSINESS,
        hoodTitle = linkedHoods.firstOrNull { it.id == locationHoodId }?.title.orEmpty(),
        shadowUserId = shadowUserId,
        isSponsor = badges?.contains("commercial_supporter") ?: false,
        logo = logo,
        isMuted = mutedUsers.contains(shadowUserId),
        logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
        callToAction = callToAction?.toValue(),
        categoryValue = mapPlaceCategoryValue(
            placeCategory,
            tier2,
            categoriesLabels?.toCategoryLabelValueList(),
            subcategoriesLabels?.toCategoryLabelValueList()
        ),
        coverImage = coverImage,
        coverImageTransformValue = coverTransformParams?.toPhotoTransformValue(),
    )
}

/**
 * Variant for organizations, fixed to ORGANIZATION. It passes neither shadowUserId nor
 * callToAction, and the category carries only tier2 because the organization category value has no
 * label lists; muting still checks shadowUserId against mutedUsers.
 */
fun Organization.toPoiListValue(
    linkedHoods: List<HoodDetailOutput>,
    mutedUsers: List<String>,
    recommendedIdLists: RecommendedIdLists,
    placeCategory: PlaceCategory
): PoiListValue {
    return PoiListValue(
        id = id!!,
        name = title!!,
        isRecommended = recommendedIdLists.contains(id, PlaceType.ORGANIZATION),
        recommendedCount = recommendationsCount,
        address = AddressData(
            street = street.orEmpty(),
            houseNumber = houseNumber.orEmpty(),
            zipCode = zipCode.orEmpty(),
            city = city.orEmpty(),
        ),
        placeType = PlaceType.ORGANIZATION,
        hoodTitle = linkedHoods.firstOrNull { it.id == hoodId }?.title.orEmpty(),
        isOrgSupporter = badges?.contains("organization_supporter") ?: false,
        logo = logo,
        isMuted = mutedUsers.contains(shadowUserId),
        logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
        categoryValue = mapPlaceCategoryValue(
            placeCategory,
            tier2,
        ),
        coverImage = coverImage,
        coverImageTransformValue = coverTransformParams?.toPhotoTransformValue(),
    )
}

/**
 * Builds the full business profile screen value. Besides id and title, recommendationsCount and
 * shadowUserId are read with !!, so a response missing any of them throws. Recommended and muted
 * state come from the Cache, the hood is resolved from cache.hoodSet via parseHood, and opening
 * hours are evaluated against the clock at the moment of mapping, so the resulting status does not
 * change if the value is kept.
 */
fun BusinessProfileResponse.toBusinessProfileValue(
    cache: Cache
): PoiProfileValue.BusinessProfileValue =
    PoiProfileValue.BusinessProfileValue(
        id = businessProfile.id!!,
        name = businessProfile.title!!,
        address = AddressData(
            street = businessProfile.street.orEmpty(),
            houseNumber = businessProfile.houseNumber.orEmpty(),
            zipCode = businessProfile.zipCode.orEmpty(),
            city = businessProfile.city.orEmpty(),
        ),
        addressExtraLine1 = businessProfile.addressExtraLine1,
        addressExtraLine2 = businessProfile.addressExtraLine2,
        location = businessProfile.location?.geometry?.coordinates?.toLatLng(),
        isRecommended = cache.recommendedBusinessIds.contains(businessProfile.id),
        recommendedCount = businessProfile.recommendationsCount!!,
        hood = parseHood(cache, businessProfile.locationHoodId),
        website = businessProfile.website,
        phone = businessProfile.phone,
        coverImage = businessProfile.coverImage,
        coverTransformValue = businessProfile.coverTransformParams?.toPhotoTransformValue(),
        logo = businessProfile.logo,
        email = businessProfile.email,
        isSponsor = businessProfile.badges?.contains("commercial_supporter") ?: false,
        description = businessProfile.description,
        logoTransformValue = businessProfile.logoTransformParams?.toPhotoTransformValue(),
        imprintUrl = businessProfile.imprintUrl,
        imprintText = businessProfile.imprintFreeText,
        shadowUserId = businessProfile.shadowUserId!!,
        isMuted = cache.mutedUsers.contains(businessProfile.shadowUserId),
        callToAction = businessProfile.callToAction?.toValue(),
        ownerImageTransformValue = businessProfile.contactTransformParams?.toPhotoTransformValue(),
        ownerImage = businessProfile.contactPhoto,
        ownerRole = businessProfile.contactRole?.let { BusinessContactRole.fromString(it) },
        ownerName = businessProfile.contactName,
        openingHoursValue = businessProfile.openingHours?.toValue(),
        businessAttributes = businessProfile.businessAttributes,
        isUnclaimedFromUberall = if (businessProfile.registrationSourceAddon == "uberall") {
            // Only profiles from the one registration source checked above can be flagged as
            // unclaimed, and then only while ownUserId is null or empty; every other source yields
            // false.
            businessProfile.ownUserId.isNullOrEmpty()
        } else {
            false
        },
        categoryValue = mapPlaceCategoryValue(
            PlaceCategory.BUSINESS,
            businessProfile.tier2,
            businessProfile.categoriesLabels?.toCategoryLabelValueList(),
            businessProfile.subcategoriesLabels?.toCategoryLabelValueList()
        )
    )

/**
 * Converts a call-to-action; subject, subjectTemplate, buttonText and actionType are required and
 * throw when null, while description and target may stay null.
 */
fun CallToAction.toValue(): CallToActionValue =
    CallToActionValue(
        subject = subject!!,
        predefinedSubject = subjectTemplate!!,
        buttonText = buttonText!!,
        description = description,
        type = actionType!!,
        target = actionTarget
    )

/**
 * Builds the week's hours in Sunday-to-Saturday order with no current day set yet, each day
 * holding its cleaned ranges and its by-appointment flag (false when that day's extension is
 * missing), then fills in today's status from the device clock.
 */
private fun OpeningHours.toValue(): OpeningHoursValue {
    val today = Calendar.getInstance().let {
        // Formats the time as zero-padded HH:mm, so 9:05 becomes "09:05"; addDetails compares
        // times as strings, and that only orders correctly when every value has the same two-digit
        // layout.
        val hhmm = "${String.format("%02d", it.get(Calendar.HOUR_OF_DAY))}:${
            String.format(
                "%02d",
                it.get(Calendar.MINUTE)
            )
        }"

        // Pairs today's day with the time; the day is null only if Calendar returns a value
        // toDayOfWeek does not map.
        it.get(Calendar.DAY_OF_WEEK).toDayOfWeek() to hhmm
    }
    val openingHoursValue = OpeningHoursValue(
        null,
        OpeningHoursDayValue(
            sunday.toOpeningHoursDay(),
            sundayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            monday.toOpeningHoursDay(),
            mondayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            tuesday.toOpeningHoursDay(),
            tuesdayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            wednesday.toOpeningHoursDay(),
            wednesdayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            thursday.toOpeningHoursDay(),
            thursdayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            friday.toOpeningHoursDay(),
            fridayExtension?.isByAppointment ?: false,
        ),
        OpeningHoursDayValue(
            saturday.toOpeningHoursDay(),
            saturdayExtension?.isByAppointment ?: false,
        ),
    )

    // Without a known day, the status is left unset and only the weekly hours are returned.
    return if (today.first != null) {
        openingHoursValue.addDetails(today.first!!, today.second)
    } else {
        openingHoursValue
    }
}

/**
 * Works out whether the place is open at currentTime on currentDayOfWeek and when that next
 * changes, and returns a copy with the day and status set. Times are HH:mm strings compared
 * lexically. Today's ranges are flattened to alternating opening and closing times, the position
 * after the last passed time decides open or closed, and the following day or the next opening or
 * closing day supplies the time shown in the status.
 */
fun OpeningHoursValue.addDetails(
    currentDayOfWeek: DaysOfTheWeek,
    currentTime: String
): OpeningHoursValue {
    // Flattened ranges, e.g. [["09:00","12:00"],["14:00","18:00"]] becomes
    // ["09:00","12:00","14:00","18:00"]; the list length is always even.
    val currentOpeningHoursDay = currentDayOfWeek.run {
        openingHours(this)
            .hours
            .flatten()
    }

    // Update current position. A closing time of "00:00" is the midnight that ends the day, so it
    // counts as passed only once its opening time is.
    val currentPosition = currentOpeningHoursDay
        .withIndex()
        .fold(0) { position, hour ->
            if (currentTime > hour.value && (hour.value != "00:00" || position == hour.index)) {
                // Trace with that list at "13:05": "09:00" and "12:00" are passed giving 2,
                // "14:00" and "18:00" are not, so the position stays 2, meaning closed between
                // ranges. With ["18:00","00:00"] at "10:00", "00:00" is earlier, but position 0 is
                // not its index 1, so it stays 0.
                hour.index + 1
            } else {
                position
            }
        }

    // True unless today is both all-day and by appointment; such a day is reported as by
    // appointment rather than open.
    val currentDayIfNotByAppointment =
        openingHours(currentDayOfWeek).let {
            it.isAllDay && it.isByAppointment
        }.not()

    // An odd position means now falls between an opening time and its closing time. Getting past
    // the end of a list ending in "00:00" means the last range has opened and runs to midnight, so
    // it also counts as open. A day that is both all-day and by appointment is never open here.
    val isOpen =
        (currentPosition.mod(2) == 1 || currentPosition == currentOpeningHoursDay.size && currentOpeningHoursDay.lastOrNull() == "00:00") &&
            currentDayIfNotByAppointment

    // True when every time today has passed and the last one is a midnight close, i.e. the last
    // range is running until the end of the day; it is the second half of the isOpen test without
    // the appointment check.
    val isClosed = currentPosition == currentOpeningHoursDay.size && currentOpeningHoursDay.lastOrNull() == "00:00"

    // The running range continues past midnight only when tomorrow's first range opens at "00:00"
    // and tomorrow is not all-day by appointment; only then is the closing time searched for on
    // later days.
    val isOpenTomorrow = isOpen && isClosed && currentDayOfWeek.next().run {
        openingHours(this).hours.flatten().firstOrNull() == "00:00"
    } && currentDayOfWeek.next().let {
        openingHours(it).isAllDay && openingHours(it).isByAppointment
    }.not()

    // Chooses the day shown in the status: the day the range finally closes when it runs into
    // tomorrow, today when closed before a later range today, the next working day when today's
    // ranges are all over or empty, and today while open within today.
    var finalDay = if (!isOpen || isOpenTomorrow) {
        if (isOpen && isOpenTomorrow) {
            nextClosingDay(currentDayOfWeek)
        } else if (!isOpen && currentPosition < currentOpeningHoursDay.size) {
            currentDayOfWeek
        } else {
            nextOpeningDay(currentDayOfWeek)
        }
    } else {
        currentDayOfWeek
    }

    // When open and not at a midnight end the position is odd and below the even list size, so
    // currentOpeningHoursDay[currentPosition] is the closing time of the running range; at a
    // midnight end the position equals the size, so the previous element, "00:00", is used.
    val finalTime = if (isOpen && !isOpenTomorrow && !isClosed) {
        currentOpeningHoursDay[currentPosition]
    } else if (isOpen && !isOpenTomorrow && isClosed) {
        currentOpeningHoursDay[currentPosition - 1]
    } else if (isOpenTomorrow && finalDay != null && openingHours(finalDay).hours.isNotEmpty()) {
        // For a range running into later days, the closing time is the end of the first range on
        // the closing day; e.g. Friday ["20:00","00:00"] and Saturday ["00:00","02:00"] at Friday
        // 22:00 give Saturday "02:00", provided Saturday is not all-day.
        openingHours(finalDay).hours.first().second
    } else if (isOpenTomorrow && finalDay == null) {
        // A null day here comes from nextClosingDay when every day is all-day without appointment,
        // so there is no closing time to show.
        null
    } else if (!isOpen && currentPosition < currentOpeningHoursDay.size) {
        // Closed before a later range today: the element at the even position is the next opening
        // time, "14:00" in the "13:05" example.
        currentOpeningHoursDay[currentPosition]
    } else {
        // Otherwise the first opening time of the chosen day, or null when there is no day, the
        // day has no ranges, or it is all-day by appointment.
        finalDay?.let { day ->
            openingHours(day)
                .takeIf { it.hours.isNotEmpty() && !(it.isAllDay && it.isByAppointment) }
                ?.hours
                ?.first()
                ?.first
        }
    }

    // Open wins first; a closed day flagged by appointment reports OpenByAppointment instead of
    // Closed, and Closed also tells whether the day it reopens is by appointment.
    val status = when {
        isOpen -> OpeningHoursValue.Status.Open(
            closingHour = finalTime,
            closingDay = finalDay,
            byAppointment = currentDayOfWeek.run { openingHours(this).isByAppointment }
        )
        openingHours(currentDayOfWeek).isByAppointment -> OpeningHoursValue.Status.OpenByAppointment(
            openingDay = finalDay,
            openingHour = finalTime
        )
        else -> OpeningHoursValue.Status.Closed(
            openingDay = finalDay,
            openingHour = finalTime,
            opensByAppointment = finalDay?.run { openingHours(this).isByAppointment } ?: false
        )
    }

    // Returns a copy; the receiver itself is left unchanged.
    return this.copy(currentDayOfWeek = currentDayOfWeek, status = status)
}

/**
 * Returns the first day after currentDay whose hours count as a working day, or null when no day
 * does.
 */
private fun OpeningHoursValue.nextOpeningDay(currentDay: DaysOfTheWeek): DaysOfTheWeek? {
    // The loop below only exits on a working day, so this early return is what keeps it from
    // spinning forever on a week with none.
    if (neverOpens()) return null

    var day = currentDay
    while (true) {
        day = day.next()
        if (openingHours(day).isWorkingDay) break
    }

    return day
}

private fun OpeningHoursValue.nextClosingDay(currentDay: DaysOfTheWeek): DaysOfTheWeek? {
    // Returns null before searching when every day is all-day and not by appointment. Like
    // nextOpeningDay, the search starts at the next day, into which the running range continues.
    if (neverCloses()) return null

    var day = currentDay.next()
    while (true) {
        if (isClosingDay(day)) break
        day = day.next()
    }

    return day
}

private fun OpeningHoursValue.isClosingDay(day: DaysOfTheWeek): Boolean {
    // A range running into this day closes at the end of its first range, unless the day is
    // all-day and the following day starts at "00:00" and is not all-day by appointment.
    return !(openingHours(day).isAllDay &&
        openingHours(day.next()).let { it.hours.firstOrNull()?.first == "00:00" && !(it.isAllDay && it.isByAppointment) })
}

/**
 * True only when all seven days are all-day and none of them is by appointment.
 */
private fun OpeningHoursValue.neverCloses(): Boolean =
    sunday.isAllDay && !sunday.isByAppointment &&
        monday.isAllDay && !monday.isByAppointment &&
        tuesday.isAllDay && !tuesday.isByAppointment &&
        wednesday.isAllDay && !wednesday.isByAppointment &&
        thursday.isAllDay && !thursday.isByAppointment &&
        friday.isAllDay && !friday.isByAppointment &&
        saturday.isAllDay && !saturday.isByAppointment

/**
 * True only when none of the seven days is a working day.
 */
private fun OpeningHoursValue.neverOpens(): Boolean =
    sunday.isWorkingDay.not() &&
        monday.isWorkingDay.not() &&
        tuesday.isWorkingDay.not() &&
        wednesday.isWorkingDay.not() &&
        thursday.isWorkingDay.not() &&
        friday.isWorkingDay.not() &&
        saturday.isWorkingDay.not()

/**
 * Lets addDetails and the day searches read any day's hours by DaysOfTheWeek value instead of
 * naming the field.
 */
fun OpeningHoursValue.openingHours(currentDayOfWeek: DaysOfTheWeek): OpeningHoursDayValue {
    return when (currentDayOfWeek) {
        DaysOfTheWeek.SUNDAY -> sunday
        DaysOfTheWeek.MONDAY -> monday
        DaysOfTheWeek.TUESDAY -> tuesday
        DaysOfTheWeek.WEDNESDAY -> wednesday
        DaysOfTheWeek.THURSDAY -> thursday
        DaysOfTheWeek.FRIDAY -> friday
        DaysOfTheWeek.SATURDAY -> saturday
    }
}

/**
 * Maps Calendar's DAY_OF_WEEK constants to DaysOfTheWeek; any other number gives null, which makes
 * toValue skip the status.
 */
private fun Int.toDayOfWeek(): DaysOfTheWeek? {
    return when (this) {
        Calendar.SUNDAY -> DaysOfTheWeek.SUNDAY
        Calendar.MONDAY -> DaysOfTheWeek.MONDAY
        Calendar.TUESDAY -> DaysOfTheWeek.TUESDAY
        Calendar.WEDNESDAY -> DaysOfTheWeek.WEDNESDAY
        Calendar.THURSDAY -> DaysOfTheWeek.THURSDAY
        Calendar.FRIDAY -> DaysOfTheWeek.FRIDAY
        Calendar.SATURDAY -> DaysOfTheWeek.SATURDAY
        else -> null
    }
}

/**
 * Turns [(open, close), ...] into [open, close, ...], keeping the order.
 */
private fun List<Pair<String, String>>.flatten() =
    flatMap { listOf(it.first, it.second) }

/**
 * Cleans one day's raw ranges: entries that are not exactly two HH:mm times from 00:00 to 23:59
 * are dropped, the rest are sorted by opening time (string order works because hours are
 * zero-padded) and turned into pairs. A null day gives an empty list. "24:00" is rejected, so
 * midnight as a closing time appears only as "00:00", which addDetails treats specially.
 */
private fun List<List<String>>?.toOpeningHoursDay(): List<Pair<String, String>> {
    val timePattern = Pattern.compile("^(([01][0-9])|(2[0-3])):[0-5][0-9]$")
    return this
        ?.filter {
            // Only accept well-formed time pairs
            it.size == 2 && it.all { hhmm -> timePattern.matcher(hhmm).matches() }
        }
        ?.sortedBy { hhmm -> hhmm[0] }
        ?.map { it[0] to it[1] }
        ?: listOf()
}

/**
 * Builds the organization profile screen value; id and title are required, the description falls
 * back to an empty string, and the phone comes from contactPhone. Recommended and muted flags come
 * from the Cache.
 */
fun Organization.toOrganizationValue(cache: Cache): PoiProfileValue.OrganizationProfileValue {
    return PoiProfileValue.OrganizationProfileValue(
        id = id!!,
        name = title!!,
        address = AddressData(
            street = street.orEmpty(),
            houseNumber = houseNumber.orEmpty(),
            zipCode = zipCode.orEmpty(),
            city = city.orEmpty(),
        ),
        location = location?.geometry?.coordinates?.toLatLng(),
        isRecommended = cache.recommendedOrgIds.contains(id),
        recommendedCount = recommendationsCount,
        website = website,
        phone = contactPhone,
        coverImage = coverImage,
        coverTransformValue = coverTransformParams?.toPhotoTransformValue(),
        logo = logo,
        email = email,
        isOrgSupporter = badges?.contains("organization_supporter") ?: false,
        description = description.orEmpty(),
        logoTransformValue = logoTransformParams?.toPhotoTransformValue(),
        isMuted = cache.mutedUsers.contains(shadowUserId),
        shadowUserId = shadowUserId,
        categoryValue = mapPlaceCategoryValue(PlaceCategory.ORGANIZATION, tier2),
    )
}

/**
 * Looks up a hood by id in the cached set; returns null when none matches.
 */
private fun parseHood(cache: Cache, hoodId: String?): HoodValue? =
    cache.hoodSet
        .find { it.id == hoodId }

// Coordinates come as [longitude, latitude]
private fun List<Double>.toLatLng() =
    if (size >= 2) {
        // Swaps the order for LatLng, which takes latitude first: [13.4, 52.5] becomes
        // LatLng(52.5, 13.4). Any elements after the second are ignored, and fewer than two give
        // null.
        LatLng(
            get(1),
            get(0),
        )
    } else {
        null
    }

/**
 * Builds the unclaimed profile value; id, title and recommendationsCount throw when null. The
 * category uses the string overload of mapPlaceCategoryValue, so it is null when tier1 is missing
 * or not a known PlaceCategory.
 */
fun UnclaimedProfileResponse.toUnclaimedProfileValue(
    cache: Cache
) =
    PoiProfileValue.UnclaimedProfileValue(
        id = unclaimedProfile.id!!,
        name = unclaimedProfile.title!!,
        address = AddressData(
            street = unclaimedProfile.street.orEmpty(),
            houseNumber = unclaimedProfile.houseNumber.orEmpty(),
            zipCode = unclaimedProfile.zipCode.orEmpty(),
            city = unclaimedProfile.city.orEmpty(),
        ),
        addressExtraLine1 = unclaimedProfile.addressExtraLine1,
        addressExtraLine2 = unclaimedProfile.addressExtraLine2,
        location = unclaimedProfile.location?.geometry?.coordinates?.toLatLng(),
        isRecommended = cache.recommendedUnclaimedIds.contains(unclaimedProfile.id),
        categoryValue = mapPlaceCategoryValue(unclaimedProfile.tier1, unclaimedProfile.tier2),
        recommendedCount = unclaimedProfile.recommendationsCount!!,
        hood = parseHood(cache, unclaimedProfile.hoodId),
        website = unclaimedProfile.website,
        phone = unclaimedProfile.phone,
        shadowUserId = unclaimedProfile.shadowUserId
    )

/**
 * Maps the feed's hood messages to posts, handing the response's linked users, hoods, groups,
 * unclaimed profiles, organizations and businesses to each message. Messages for which toPostValue
 * returns null are dropped, and a null message list gives an empty list.
 */
fun BusinessFeedResponse.toList(
    firebaseInteractor: FirebaseInteractor,
    cache: Cache,
    settingsStorage: SettingsStorage,
    validReactions: List<ReactionType>,
    recentReplyExperiment: Boolean,
    showSponsoredOnHeader: Boolean = false,
): List<PostValue> {
    // Fails before any mapping when the cache has no profile, because every post needs the
    // viewer's profile id and hood id.
    val profile = cache.profile ?: throw NullPointerException("Profile ID missing")
    val mutedUsers = cache.mutedUsers
    // The cache values and recommendation lists are read once here and shared by every message
    // rather than rebuilt per post.
    val recommendedIdLists = RecommendedIdLists(cache)
    val mutedHoodMessageIds = cache.mutedHoodMessageIds
    val hoods = cache.hoodSet

    return hoodMessages
        ?.mapNotNull {
            val hoodGroups = linkedHoodGroups
            val unclaimedProfiles = linkedUnclaimedProfiles
            it.toPostValue(
                firebaseInteractor = firebaseInteractor,
                linkedUsers = linkedUsers ?: listOf(),
                linkedHoods = linkedHoods ?: listOf(),
                profileId = profile.id,
                profileHoodId = profile.hood?.id,
                mutedUserIds = mutedUsers,
                mutedHoodMessageIds = mutedHoodMessageIds,
                hoodSet = hoods,
                recommendedList = recommendedIdLists,
                linkedHoodGroups = hoodGroups,
                linkedUnclaimedProfiles = unclaimedProfiles,
                orgsList = linkedOrganizations ?: listOf(),
                businessList = businessProfiles ?: listOf(),
                showSponsoredOnHeader = showSponsoredOnHeader,
                userData = liveData,
                feedTheme = settingsStorage.feedTheme,
                websiteUrl = settingsStorage.webSiteUrl,
                validReactionTypes = validReactions,
                inReplyTeaserExperiment = recentReplyExperiment
            )
        }
        ?: emptyList()
}

/**
 * Maps a page of POIs, numbering rows from 1 after the items already loaded; the muted users and
 * recommendation lists are read once for the whole page.
 */
fun PoiListResponse.toPoiListValues(
    linkedHoods: List<HoodDetailOutput>,
    cache: Cache,
    category: PlaceCategory,
    currentItemsTotal: Int?
): List<PoiListValue> {
    val mutedUsers = cache.mutedUsers
    val recommendedIdLists = RecommendedIdLists(cache)

    return pois.mapIndexed { index, it ->
        it.toPoiListValue(
            linkedHoods = linkedHoods,
            mutedUsers = mutedUsers,
            recommendedIdLists = recommendedIdLists,
            placeCategory = category,
            listPosition = currentItemsTotal?.let {
                // With 20 items already shown, index 0 becomes position 21 and index 4 becomes 25;
                // a null total leaves every position null.
                currentItemsTotal + index + 1
            }
        )
    }
}

/**
 * String overload: returns null when tier1 is null or does not map to a PlaceCategory. Only the
 * business value carries the category and subcategory label lists; organization and special place
 * values keep tier2 alone.
 */
fun mapPlaceCategoryValue(
    tier1: String?,
    tier2: String?,
    categories: List<CategoryLabelValue>? = null,
    subcategories: List<CategoryLabelValue>? = null
): PlaceCategoryValue? = tier1?.toPlaceCategory()?.let { category ->
    when (category) {
        PlaceCategory.BUSINESS ->
            PlaceCategoryValue.Business(
                BusinessCategory.fromString(tier2),
                categories,
                subcategories
            )
        PlaceCategory.ORGANIZATION ->
            PlaceCategoryValue.Organization(
                OrganizationCategory.fromString(tier2)
            )
        PlaceCategory.SPECIAL_PLACE ->
            PlaceCategoryValue.SpecialPlace(
                SpecialPlaceCategory.fromString(tier2)
            )
    }
}

/**
 * Non-null overload for a known PlaceCategory, with the same per-category rules; Kotlin picks it
 * whenever the first argument is a PlaceCategory rather than a String.
 */
fun mapPlaceCategoryValue(
    tier1: PlaceCategory,
    tier2: String?,
    categories: List<CategoryLabelValue>? = null,
    subcategories: List<CategoryLabelValue>? = null
) = when (tier1) {
    PlaceCategory.BUSINESS -> {
        PlaceCategoryValue.Business(
            BusinessCategory.fromString(tier2),
            categories,
            subcategories
        )
    }
    PlaceCategory.ORGANIZATION -> {
        PlaceCategoryValue.Organization(
            OrganizationCategory.fromString(tier2)
        )
    }
    PlaceCategory.SPECIAL_PLACE -> {
        PlaceCategoryValue.SpecialPlace(
            SpecialPlaceCategory.fromString(tier2)
        )
    }
}

/**
 * Returns directory groups only when the response is marked as a directory, otherwise an empty
 * list; groups whose type cannot be mapped are left out.
 */
fun BusinessDirectory.toDirectoryGroupValue(cache: Cache, hoodId: String) =
    if (isDirectory) {
        groups
            .mapNotNull { group ->
                group.toDirectoryGroupValue(linkedHoods, cache, hoodId)
            }
    } else {
        emptyList()
    }

/**
 * Resolves the hood name for hoodId from the linked hoods passed in as organizations (empty when
 * not found), picks the group type, and maps the group's items as business rows. Returns null when
 * the type is unknown, which drops the group.
 */
private fun BusinessDirectoryGroup.toDirectoryGroupValue(
    organizations: List<HoodDetailOutput>,
    cache: Cache,
    hoodId: String
) =
    organizations.find { it.id == hoodId }?.title.orEmpty()
        .let { hoodName ->
            toGroupType(hoodName)
                ?.let {
                    // Muted users and recommendation lists are read again for each group rather
                    // than once per directory.
                    val mutedUsers = cache.mutedUsers
                    val recommendedIdLists = RecommendedIdLists(cache)

                    BusinessDirectoryPois(
                        directoryGroupType = it,
                        pois = items.map { poi ->
                            poi.toPoiListValue(
                                linkedHoods = organizations,
                                mutedUsers = mutedUsers,
                                recommendedIdLists = recommendedIdLists,
                                placeCategory = PlaceCategory.BUSINESS
                            )
                        }
                    )
                }
        }

/**
 * Recognises the group type strings; a category group needs a categoryId that BusinessCategory
 * knows, otherwise it returns null like any unknown type. Only the non-category groups carry the
 * hood name.
 */
private fun BusinessDirectoryGroup.toGroupType(hoodName: String) =
    when (type) {
        "category" -> BusinessCategory.fromString(categoryId)?.let {
            DirectoryGroupType.Category(it)
        }
        "favorites" -> DirectoryGroupType.Favorites(hoodName = hoodName)
        "newest" -> DirectoryGroupType.Newest(hoodName = hoodName)
        "premium" -> DirectoryGroupType.Premium(hoodName = hoodName)
        else -> null
    }
