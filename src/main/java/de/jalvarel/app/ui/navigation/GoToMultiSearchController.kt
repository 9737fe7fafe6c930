/*
 * Defers creating a MultiSearchController; each invoke builds a new one and passes along the
 * query, which may be null.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.search.multiple.MultiSearchController

internal class GoToMultiSearchController(
    private val query: String?
) : () -> Controller {

    override fun invoke(): Controller = MultiSearchController(query)
}
