/*
 * Event carrying an action that calls hideLoading on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

class HideLoading : PaginatedEvent({ hideLoading() })
