/*
 * Closed set of events, each supplying an action that runs with a PaginatedEventHandler as
 * receiver.
 */
package de.jalvarel.app.ui.base.paginated

import de.jalvarel.app.ui.base.viewmodel.EventAction

sealed class PaginatedEvent(function: (PaginatedEventHandler).() -> Unit) :
    EventAction<PaginatedEventHandler>(function)
