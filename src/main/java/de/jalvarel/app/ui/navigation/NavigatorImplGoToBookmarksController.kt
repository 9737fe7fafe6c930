/*
 * Creates a BookmarksMainController lazily, forwarding the stored showMarketplaceFirst flag; every
 * invoke yields a new controller instance.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.ui.bookmarks.BookmarksMainController

internal class NavigatorImplGoToBookmarksController(
  private val showMarketplaceFirst: Boolean
) : Function0<Controller> {
  override fun invoke(): Controller = BookmarksMainController(showMarketplaceFirst)
}
