/*
 * Paginated event that calls the handler's scrollToTop when it is dispatched.
 */
package de.jalvarel.app.ui.base.paginated

class ScrollToTop : PaginatedEvent(PaginatedEventHandler::scrollToTop)
