/*
 * Groups the custom exception types under one object. The types with fixed messages are
 * singletons, so every throw reuses one instance, and its stack trace is the one captured at first
 * access.
 */
package de.jalvarel.app.ui.common

object CustomExceptions {
    class TagMissingException(message: String) : Exception(message)
    class QueryMissingException(message: String) : Exception(message)
    class ProfileIdMissingException(message: String) : Exception(message)
    class PartnerMissingException(message: String) : Exception(message)
    object BottomSheetMenuError : Exception("Bottom Sheet Menu triggered without menu items")
    object LoadAndRedirectNoDeepLink : Exception("")
    class FordererError(message: String) : Exception(message)
    /**
     * The message embeds the offending layout type number.
     */
    class UnexpectedLayoutType(layoutType: Int) :
        Exception("Unexpected Layout Type: $layoutType")
    class LocationSettingsNotTopController(message: String) : Exception(message)
}
