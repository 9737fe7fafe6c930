/*
 * A closed set of tag-related dialog or menu requests. Each carries the TagWithContext it acts on,
 * so a `when` over them can be exhaustive.
 */
package de.jalvarel.app.ui.profile

import de.jalvarel.app.business.model.TagWithContext

sealed class ProfileDialogs {

    data class OpenSearchTag(
        val tag: TagWithContext
    ) : ProfileDialogs()

    data class ShowMenuAddTag(
        val tag: TagWithContext
    ) : ProfileDialogs()

    data class ShowMenuProfileTag(
        val tag: TagWithContext
    ) : ProfileDialogs()

    data class ShowMenuRemoveTag(
        val tag: TagWithContext
    ) : ProfileDialogs()
}
