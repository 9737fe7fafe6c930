/*
 * Event carrying an action that calls displayFooterLoading on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

class DisplayNextPageLoading : PaginatedEvent({ displayFooterLoading() })
