/*
 * Defers creating a SearchUsersController for the query until the push path of goToSearchUsers
 * invokes it.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.ui.search.users.SearchUsersController

class NavigatorImplGoToSearchUsersController(
    private val query: String
) : () -> Controller {
    override fun invoke(): Controller = SearchUsersController(query)
}
