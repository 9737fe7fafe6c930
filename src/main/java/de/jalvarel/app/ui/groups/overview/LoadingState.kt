/*
 * Sealed loading phases, so a when over them needs no else branch.
 */
package de.jalvarel.app.ui.groups.overview

sealed interface LoadingState {
    data object InitialLoading : LoadingState
    data object Loading : LoadingState
    data object Error : LoadingState
    data object Loaded : LoadingState
}
