/*
 * Two-state marker for whether user properties are still at Init or have Loaded.
 */
package de.jalvarel.app.business

sealed interface UserPropsLoadState {
    data object Init : UserPropsLoadState
    data object Loaded : UserPropsLoadState
}
