/*
 * Event carrying an action that calls showListComplete on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

class DisplayListComplete : PaginatedEvent({ showListComplete() })
