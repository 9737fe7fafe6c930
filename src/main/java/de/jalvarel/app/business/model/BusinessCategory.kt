package de.jalvarel.app.business.model

enum class BusinessCategory(private val string: String) {
    ARTS_CULTURE("arts_culture"),
    AUTOMOTIVE("automotive"),
    CARE_WELLNESS("care_wellness"),
    EDUCATION("education"),
    EVENT_PLANNING("event_planning"),
    FAMILY_CHILDREN("family_children"),
    FITNESS("fitness"),
    FOOD_DRINK("food_drink"),
    GROCERIES("groceries"),
    HANDWORKER("handworker"),
    HEALTH_MEDICAL("health_medical"),
    LOCAL_SERVICE("local_service"),
    NIGHT_LIFE("night_life"),
    ONLINE_SHOP("online_shop"),
    PETS("pets"),
    PROFESSIONAL_SERVICE("professional_service"),
    REAL_ESTATE("real_estate"),
    RESTAURANTS_CAFES("restaurants_cafes"),
    RETAIL_STORE("retail_store"),
    TRAVEL("travel"),
    OTHER("other");

    override fun toString(): String = string

    companion object {
        /**
         * Matches the wire string, e.g. "arts_culture" gives ARTS_CULTURE; null or unknown input
         * gives null.
         */
        fun fromString(string: String?): BusinessCategory? =
            values().firstOrNull { it.toString() == string }

        /**
         * The choices offered when a place is added: every category, with OTHER last.
         */
        fun sortForAddPlace(): List<BusinessCategory> = values().filter { it != OTHER } + OTHER
    }
}
