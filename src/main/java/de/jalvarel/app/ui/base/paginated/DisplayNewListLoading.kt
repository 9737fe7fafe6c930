/*
 * Event carrying an action that calls displayNewListLoading on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

class DisplayNewListLoading : PaginatedEvent({ displayNewListLoading() })
