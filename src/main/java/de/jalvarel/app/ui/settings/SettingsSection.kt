/*
 * Names the settings destinations that menu items carry and click handlers receive.
 */
package de.jalvarel.app.ui.settings

enum class SettingsSection {
    YOUR_ACCOUNT,
    NOTIFICATIONS,
    SURROUNDINGS,
    PRIVACY,
    BLOCKED,
}
