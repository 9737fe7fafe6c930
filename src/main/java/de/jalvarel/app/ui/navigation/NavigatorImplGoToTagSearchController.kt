/*
 * Keeps the TagWithContext until it is invoked, then creates a TagSearchController for it. A new
 * controller is created on every invocation.
 */
package de.jalvarel.app.ui.navigation

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.ui.profile.tag.TagSearchController

class NavigatorImplGoToTagSearchController(
    private val tag: TagWithContext
) : () -> Controller {
    override fun invoke(): Controller = TagSearchController(tag)
}
