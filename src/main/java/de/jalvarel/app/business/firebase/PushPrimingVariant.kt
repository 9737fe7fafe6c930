/*
 * Maps remote-config keys to push-priming variants, with from returning Control for any
 * unrecognised key.
 */
package de.jalvarel.app.business.firebase

enum class PushPrimingVariant(val key: String) {
    Control("control"),
    V1NativeFeed("v1_native_on_feed"),
    V2BrazeFeed("v2_braze_on_feed");

    companion object {
        fun from(key: String): PushPrimingVariant {
            return entries.firstOrNull { it.key == key } ?: Control
        }
    }
}
