/*
 * Click action that removes one embedded URL: it hides the preview, tells the view model that no
 * more URLs remain, and then drops this specific embeddedUrl from it.
 */
package de.jalvarel.app.ui.contentcreator.details

import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.databinding.LayoutPublishContentDetailBinding
import de.jalvarel.app.ui.common.gone

internal class EmbeddedUrlRemover(
    private val binding: LayoutPublishContentDetailBinding,
    private val controller: CcDetailsController,
    private val embeddedUrl: EmbeddedUrl,
) : () -> Unit {
    override fun invoke() {
        binding.urlPreview.gone()
        controller.activityViewModel.noMoreUrls()
        controller.activityViewModel.removeEmbeddedUrl(embeddedUrl)
    }
}
