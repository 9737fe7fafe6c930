package de.jalvarel.app.ui.privacy

import de.jalvarel.app.R
import de.jalvarel.app.business.model.ProfileValue
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.getDateOfBirth
import de.jalvarel.app.ui.common.hoodPlusStreetAddress

/**
 * Each flag feeds both a formatted preview value and the raw flag itself. Row tuples are (title,
 * seenInHood, seenInHoodHood). Surname and street follow their flags only inside the hood, house
 * number is never shown, and some sections reach other hoods only when privacyOpenProfile is set.
 */
fun ProfileValue.toPrivacyModel(): PrivacyModel {
    return PrivacyModel(
        PrivacyScreenState.LOADED,
        hoodPlusStreetAddress(this, privacyShowFullAddress),
        privacyShowFullAddress,
        getDateOfBirth(personalData, privacyShowYearOfBirth),
        privacyShowYearOfBirth,
        fullName(this, privacyLastNameAbbreviated),
        privacyLastNameAbbreviated,
        privacyOpenProfile,
        listOf(
            PrivacyItemModel(R.string.profile_pic, true, true),
            PrivacyItemModel(R.string.firstname, true, true),
            PrivacyItemModel(R.string.surname, !privacyLastNameAbbreviated, false),
            PrivacyItemModel(R.string.street, privacyShowFullAddress, false),
            PrivacyItemModel(R.string.housenumber, false, false),
            PrivacyItemModel(R.string.basic_info, true, false),
            PrivacyItemModel(R.string.your_birthday, privacyShowYearOfBirth, false),
            PrivacyItemModel(R.string.your_interests, true, privacyOpenProfile),
            PrivacyItemModel(R.string.you_offer, true, privacyOpenProfile),
            PrivacyItemModel(R.string.partner,true, false),
            PrivacyItemModel(R.string.your_kids, true, false),
            PrivacyItemModel(R.string.your_pets, true, privacyOpenProfile),
            PrivacyItemModel(R.string.title_more_about_you, true, privacyOpenProfile),
            PrivacyItemModel(R.string.your_activities, true, false)
        )
    )
}
