/*
 * No-argument action that only forwards to the view model to remove the embedded URL image.
 */
package de.jalvarel.app.ui.contentcreator.details

import de.jalvarel.app.ui.contentcreator.ContentCreatorViewModel

internal class RemoveEmbeddedUrlImageAction(
    private val viewModel: ContentCreatorViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.removeEmbeddedUrlImage()
    }
}
