/*
 * Singleton events requesting list loads, which ListEventProcessor maps to actions according to
 * the current state.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.ui.rxcomponent.RxComponentEvent

sealed class ListEvent : RxComponentEvent {
    object LoadInitial : ListEvent()
    object Refresh : ListEvent()
    object RefreshInline : ListEvent()
    object LoadNextPage : ListEvent()
}
