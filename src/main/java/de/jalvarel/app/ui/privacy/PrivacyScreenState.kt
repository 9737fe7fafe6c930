/*
 * Lists the privacy screen's load states used by PrivacyModel.state.
 */
package de.jalvarel.app.ui.privacy

enum class PrivacyScreenState {
    INITIAL_LOAD,
    LOADING,
    LOADED
}
