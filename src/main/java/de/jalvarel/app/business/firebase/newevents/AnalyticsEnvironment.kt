/*
 * Lists the analytics environments, each carrying the lowercase label kept in value.
 */
package de.jalvarel.app.business.firebase.newevents

enum class AnalyticsEnvironment(val value: String) {
    ANDROID_BART("android-bart"),
    ANDROID_LISA("android-lisa"),
    ANDROID_PROD("android-prod")
}
