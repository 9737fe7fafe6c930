/*
 * Forwards each typed city string unchanged to the change callback.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

class CityInput(val onCityChanged: (String) -> Unit): ((String) -> Unit) {
    override fun invoke(city: String) {
        onCityChanged(city)
    }
}
