/*
 * Enum of content creator variants, each tied to a string key that is used for lookup and as its
 * text form.
 */
package de.jalvarel.app.business.firebase

enum class ContentCreatorVariant(val key: String) {
    FIVE_POST_TYPES_PARTLY_W_SUBTYPES("five_post_types_partly_w_subtypes"),
    SIX_POST_TYPES_PARTLY_W_SUBTYPES("six_post_types_partly_w_subtypes"),
    SIX_POST_TYPES_WO_SUBTYPES("six_post_types_wo_subtypes"),
    CONTROL("control");

    companion object {
        /**
         * Searches all constants for an exact key match, and an unknown or empty key falls back to
         * CONTROL.
         */
        fun from(key: String): ContentCreatorVariant {
            return values().find { it.key == key } ?: CONTROL
        }
    }

    /**
     * Returns the key, so CONTROL prints as "control".
     */
    override fun toString(): String {
        return key
    }
}
