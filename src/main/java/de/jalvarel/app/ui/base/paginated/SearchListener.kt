/*
 * Empty marker interface for search listeners in paginated screens.
 */
package de.jalvarel.app.ui.base.paginated

interface SearchListener
