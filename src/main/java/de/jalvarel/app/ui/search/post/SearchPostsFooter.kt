/*
 * Footer shown below the paginated post search list. It shows fixed title, message and image text,
 * plus a link that opens the content creator. It also passes loading, error and retry calls from
 * the paginated base on to its retryLoading widget.
 */
package de.jalvarel.app.ui.search.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.databinding.FooterSingleSearchBinding
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity

class SearchPostsFooter(context: Context) : LinearLayout(context), PaginatedFooter {
    val binding = FooterSingleSearchBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.footerSimpleLoadingTitle.setText(R.string.search_posts_footer_title)
        binding.footerSimpleLoadingMessage.setText(R.string.search_posts_footer_msg)
        binding.layoutListFooterImage.listFooterImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pic_plants))
        binding.footerLink.apply {
            setText(R.string.search_posts_footer_link)
            setOnClickListener {
                // The intent is started from the footer's own context and tagged with
                // EventLocation.Search.
                context.startActivity(ContentCreatorActivity.createIntent(context, EventLocation.Search))
            }
        }
    }

    /**
     * Always true, so the paginated base is always asked to use the horizontal progress.
     */
    override fun shouldShowHorizontalProgress(): Boolean = true

    /**
     * The empty state is ignored, and the footer's static content stays as it is.
     */
    override fun showEmpty(isEmpty: Boolean) = Unit
    override fun hideLoadingRetry() {
        binding.retryLoading.gone()
    }

    /**
     * isInitialLoading is not read, so first and later pages show the same loading state.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        binding.retryLoading.run {
            visible()
            showLoading()
        }
    }

    override fun showError() {
        binding.retryLoading.run {
            visible()
            showError()
        }
    }

    /**
     * The listener is stored by retryLoading. The footer keeps no reference to it.
     */
    override fun setRetryClickListener(listener: () -> Unit) {
        binding.retryLoading.setRetryClickListener(listener)
    }

    override fun getView(): View = this
}
