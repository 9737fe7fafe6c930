/*
 * Reacts to the public toggle. The post visibility layout shows only for non-public posts, and the
 * choice is stored in the view model.
 */
package de.jalvarel.app.ui.contentcreator.details

import de.jalvarel.app.databinding.LayoutPublishContentDetailBinding
import de.jalvarel.app.ui.common.visibleOrGone

internal class PostVisibilityListener(
    private val binding: LayoutPublishContentDetailBinding,
    private val controller: CcDetailsController,
) : (Boolean) -> Unit {
    override fun invoke(isPublic: Boolean) {
        binding.postVisibilityLayout.visibleOrGone(!isPublic)
        controller.activityViewModel.setPublic(isPublic)
    }
}
