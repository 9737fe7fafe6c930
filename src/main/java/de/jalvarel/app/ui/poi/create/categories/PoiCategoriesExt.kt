/*
 * Turns place category enums into localized display strings and placeholder drawables, and picks
 * the single label shown for a PlaceCategoryValue. setLabel takes the context from its TextView,
 * asks getLabel for the text and shows or hides the view depending on whether that text is empty.
 * getLabel chooses, by the kind of value, between the enum label extensions and joinLabels. Every
 * OTHER constant maps to the shared generic_other string, yet getLabel drops OTHER, so such values
 * end up with no visible label.
 */
package de.jalvarel.app.ui.poi.create.categories

import android.content.Context
import android.widget.TextView

import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.CategoryLabelValue
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.ui.common.visibleOrGone

/**
 * Each when here is an exhaustive expression over its enum with no else branch, so adding a
 * constant stops compilation until a mapping is added.
 */
fun PlaceCategory.label(context: Context): String = when (this) {
    PlaceCategory.BUSINESS -> context.getString(R.string.business)
    PlaceCategory.ORGANIZATION -> context.getString(R.string.organization)
    PlaceCategory.SPECIAL_PLACE -> context.getString(R.string.special_place)
}

/**
 * Not every string id matches its constant's name: LOCAL_SERVICE uses repair_service, RETAIL_STORE
 * uses retail and OTHER uses the generic_other string shared with the other enums.
 */
fun BusinessCategory.label(context: Context): String = when (this) {
    BusinessCategory.ARTS_CULTURE -> context.getString(R.string.arts_culture)
    BusinessCategory.AUTOMOTIVE -> context.getString(R.string.automotive)
    BusinessCategory.CARE_WELLNESS -> context.getString(R.string.care_wellness)
    BusinessCategory.EDUCATION -> context.getString(R.string.education)
    BusinessCategory.EVENT_PLANNING -> context.getString(R.string.event_planning)
    BusinessCategory.FITNESS -> context.getString(R.string.fitness)
    BusinessCategory.FOOD_DRINK -> context.getString(R.string.food_drink)
    BusinessCategory.HANDWORKER -> context.getString(R.string.handworker)
    BusinessCategory.HEALTH_MEDICAL -> context.getString(R.string.health_medical)
    BusinessCategory.PROFESSIONAL_SERVICE -> context.getString(R.string.professional_service)
    BusinessCategory.LOCAL_SERVICE -> context.getString(R.string.repair_service)
    BusinessCategory.ONLINE_SHOP -> context.getString(R.string.online_shop)
    BusinessCategory.OTHER -> context.getString(R.string.generic_other)
    BusinessCategory.PETS -> context.getString(R.string.pets)
    BusinessCategory.REAL_ESTATE -> context.getString(R.string.real_estate)
    BusinessCategory.RETAIL_STORE -> context.getString(R.string.retail)
    BusinessCategory.TRAVEL -> context.getString(R.string.travel)
    BusinessCategory.GROCERIES -> context.getString(R.string.groceries)
    BusinessCategory.RESTAURANTS_CAFES -> context.getString(R.string.restaurants_cafes)
    BusinessCategory.NIGHT_LIFE -> context.getString(R.string.night_life)
    BusinessCategory.FAMILY_CHILDREN -> context.getString(R.string.family_children)
}

/**
 * Returns a drawable resource id rather than a string. FOOD_DRINK, ONLINE_SHOP, OTHER and
 * FAMILY_CHILDREN all fall back to pic_placeholder_other, while every other constant has its own
 * image.
 */
fun BusinessCategory.placeholder(): Int = when (this) {
    BusinessCategory.ARTS_CULTURE -> R.drawable.pic_placeholder_arts_culture
    BusinessCategory.AUTOMOTIVE -> R.drawable.pic_placeholder_automotive
    BusinessCategory.CARE_WELLNESS -> R.drawable.pic_placeholder_care_wellness
    BusinessCategory.EDUCATION -> R.drawable.pic_placeholder_education
    BusinessCategory.EVENT_PLANNING -> R.drawable.pic_placeholder_event_planning
    BusinessCategory.FITNESS -> R.drawable.pic_placeholder_fitness
    BusinessCategory.FOOD_DRINK -> R.drawable.pic_placeholder_other
    BusinessCategory.HANDWORKER -> R.drawable.pic_placeholder_handworker
    BusinessCategory.HEALTH_MEDICAL -> R.drawable.pic_placeholder_health_medical
    BusinessCategory.PROFESSIONAL_SERVICE -> R.drawable.pic_placeholder_professional_service
    BusinessCategory.LOCAL_SERVICE -> R.drawable.pic_placeholder_local_service
    BusinessCategory.ONLINE_SHOP -> R.drawable.pic_placeholder_other
    BusinessCategory.OTHER -> R.drawable.pic_placeholder_other
    BusinessCategory.PETS -> R.drawable.pic_placeholder_pets
    BusinessCategory.REAL_ESTATE -> R.drawable.pic_placeholder_real_estate
    BusinessCategory.RETAIL_STORE -> R.drawable.pic_placeholder_retail_store
    BusinessCategory.TRAVEL -> R.drawable.pic_placeholder_travel
    BusinessCategory.GROCERIES -> R.drawable.pic_placeholder_groceries
    BusinessCategory.RESTAURANTS_CAFES -> R.drawable.pic_placeholder_restaurants_cafes
    BusinessCategory.NIGHT_LIFE -> R.drawable.pic_placeholder_night_life
    BusinessCategory.FAMILY_CHILDREN -> R.drawable.pic_placeholder_other
}

fun OrganizationCategory.label(context: Context): String = when (this) {
    OrganizationCategory.INITIATIVE -> context.getString(R.string.neighbourhood_initiative)
    OrganizationCategory.NON_PROFIT -> context.getString(R.string.non_profit)
    OrganizationCategory.OTHER -> context.getString(R.string.generic_other)
    OrganizationCategory.PUBLIC_FACILITY -> context.getString(R.string.public_municipal_facility)
    OrganizationCategory.FOUNDATION -> context.getString(R.string.foundation)
    OrganizationCategory.POLITICAL_PARTY -> context.getString(R.string.political_party)
    OrganizationCategory.RELIGIOUS -> context.getString(R.string.religious_org)
    OrganizationCategory.REGISTERED_ASSOCIATION -> context.getString(R.string.registered_association)
    OrganizationCategory.UNION -> context.getString(R.string.union)
}

/**
 * PING_PONG and SHOPPING map to the more specific ping_pong_table and shopping_street strings.
 */
fun SpecialPlaceCategory.label(context: Context): String = when (this) {
    SpecialPlaceCategory.GARDEN -> context.getString(R.string.garden)
    SpecialPlaceCategory.LAKE -> context.getString(R.string.lake)
    SpecialPlaceCategory.MARKET -> context.getString(R.string.market)
    SpecialPlaceCategory.PARK -> context.getString(R.string.park)
    SpecialPlaceCategory.PING_PONG -> context.getString(R.string.ping_pong_table)
    SpecialPlaceCategory.PLAYGROUND -> context.getString(R.string.playground)
    SpecialPlaceCategory.SHOPPING -> context.getString(R.string.shopping_street)
    SpecialPlaceCategory.TRANSPORTATION -> context.getString(R.string.transportation)
    SpecialPlaceCategory.LANDMARK -> context.getString(R.string.landmark)
    SpecialPlaceCategory.OTHER -> context.getString(R.string.generic_other)
}

/**
 * The text is assigned even when the label is null, so a reused view is cleared instead of keeping
 * the text from a previous value.
 */
fun PlaceCategoryValue.setLabel(textView: TextView) {
    val context = textView.context
    val label = getLabel(context)
    // A null label and an empty string are treated alike here, which also covers a business whose
    // categories are all OTHER.
    textView.visibleOrGone(!label.isNullOrEmpty())
    textView.text = label
}

@Suppress("ReturnCount")
fun PlaceCategoryValue.getLabel(context: Context): String? {
    // There is no else branch, so this compiles only because these three is-checks cover every
    // kind of PlaceCategoryValue.
    return when (this) {
        is PlaceCategoryValue.Business -> {
            when {
                // Subcategories win over categories, and categories over tier2Category. At most three
                // labels are joined, e.g. subcategories A, B, C, D give "A, B, C".
                subcategories?.isNotEmpty() == true ->
                    this.subcategories!!.take(3).joinLabels()
                // OTHER is filtered out by comparing each key with the string form of
                // BusinessCategory.OTHER, before take(3), so it never uses up a slot: keys OTHER,
                // A, B, C give "A, B, C". If every entry is OTHER the result is an empty string,
                // not null, and tier2Category is not consulted.
                categories?.isNotEmpty() == true ->
                    categories!!.filter { it.key != BusinessCategory.OTHER.toString() }.take(3).joinLabels()
                // Reached only when both subcategories and categories are null or empty.
                tier2Category != null -> {
                    val text = tier2Category?.label(context)
                    // Identity comparison is enough for enum constants, so this acts like !=, and
                    // OTHER yields null even though a text was just built for it.
                    if (tier2Category !== BusinessCategory.OTHER) {
                        text
                    } else null
                }
                else -> null
            }
        }
        is PlaceCategoryValue.Organization -> {
            // A null tier2Category gives a null label. It is also not identical to OTHER, so null is
            // returned.
            val text = tier2Category?.label(context)
            // Same rule as for businesses: a null tier2Category or OTHER gives null, and any other
            // constant gives its string.
            if (tier2Category !== OrganizationCategory.OTHER) {
                text
            } else null
        }
        is PlaceCategoryValue.SpecialPlace -> {
            // A null tier2Category gives null text, and OTHER is suppressed the same way as for
            // organizations.
            val text = tier2Category?.label(context)
            if (tier2Category !== SpecialPlaceCategory.OTHER) {
                text
            } else null
        }
    }
}

/**
 * Joins the label of every item with a comma and a space, e.g. labels A and B give "A, B". An
 * empty list gives an empty string. Callers limit the list to three items before calling.
 */
fun List<CategoryLabelValue>.joinLabels(): String = this.joinToString(", ") { it.label }
