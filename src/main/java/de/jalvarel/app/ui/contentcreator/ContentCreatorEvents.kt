/*
 * Declares a closed set of content-creator events, mostly navigation and UI refresh signals
 * without data; only Publish carries the post and an edit flag.
 */
package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.business.model.PostValue

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed interface ContentCreatorEvents {
    data object GoToSubCategoryMenu : ContentCreatorEvents
    data object GoToPublishDetails : ContentCreatorEvents
    data object GoToEventsContentCreator : ContentCreatorEvents
    data object InitRootControllerForEditing : ContentCreatorEvents
    data object UpdateSendButton : ContentCreatorEvents
    data class Publish(
        val post: PostValue,
        val openDetailsAfterEdit: Boolean,
    ) : ContentCreatorEvents
}
