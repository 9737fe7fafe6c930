/*
 * Binds one city to its change callback and delivers it when invoked.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.screens.address

class CityChosen(val onCityChanged: (String) -> Unit, val city: String): (() -> Unit)  {
    override fun invoke() {
        onCityChanged(city)
    }
}
