/*
 * Four visibility states for the onboarding section, including shown with and without a dot.
 */
package de.jalvarel.app.business.profile

enum class OnboardingSectionVisibility {
    NONE,
    HIDE,
    SHOW_WITH_DOT,
    SHOW_NO_DOT
}
