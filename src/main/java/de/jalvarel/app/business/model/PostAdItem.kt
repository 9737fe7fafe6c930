/*
 * Wraps an ad as a post list item whose equality, hash and text form depend only on adValue, so
 * adValue must be set first.
 */
package de.jalvarel.app.business.model

import de.jalvarel.app.adserver.AdValue

class PostAdItem protected constructor() : PostItem() {
	lateinit var adValue: AdValue
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PostAdItem) return false
		return adValue == other.adValue
	}

	override fun hashCode(): Int = adValue.hashCode()

	override fun toString(): String = "PostAdItem(adValue=$adValue)"
}
