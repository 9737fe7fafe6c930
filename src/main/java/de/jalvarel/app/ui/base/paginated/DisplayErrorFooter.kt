/*
 * Event carrying an action that calls displayErrorFooter on a PaginatedEventHandler.
 */
package de.jalvarel.app.ui.base.paginated

class DisplayErrorFooter : PaginatedEvent({ displayErrorFooter() })
