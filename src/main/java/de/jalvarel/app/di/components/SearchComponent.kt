/*
 * Injects the four search controllers: tag search from the profile package, and marketplace, post
 * and user search.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.profile.tag.TagSearchController
import de.jalvarel.app.ui.search.marketplace.SearchMarketplaceController
import de.jalvarel.app.ui.search.post.SearchPostsController
import de.jalvarel.app.ui.search.users.SearchUsersController

interface SearchComponent {

    /**
     * TagSearchController lives under the profile package but shares this component with the
     * search screens.
     */
    fun inject(controller: TagSearchController)

    fun inject(controller: SearchMarketplaceController)

    fun inject(controller: SearchPostsController)

    fun inject(controller: SearchUsersController)
}
