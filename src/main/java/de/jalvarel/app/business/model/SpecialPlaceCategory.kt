/*
 * Maps each place category to a lower-case wire string; toString returns that string and
 * fromString looks it up again.
 */
package de.jalvarel.app.business.model

enum class SpecialPlaceCategory(private val string: String) {
	GARDEN("garden"),
	LAKE("lake"),
	LANDMARK("landmark"),
	MARKET("market"),
	PARK("park"),
	PING_PONG("ping_pong_table"),
	PLAYGROUND("playground"),
	SHOPPING("shopping_street"),
	TRANSPORTATION("transportation"),
	OTHER("other");

	override fun toString(): String = string

	companion object {
		/**
		 * Scans the values in declaration order; null or an unknown string gives null instead of
		 * throwing.
		 */
		fun fromString(string: String?): SpecialPlaceCategory? {
			values().forEach { category ->
				if (category.toString() == string) return category
			}

			return null
		}
	}
}
