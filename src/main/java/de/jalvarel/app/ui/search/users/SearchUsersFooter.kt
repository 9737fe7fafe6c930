/*
 * A vertical LinearLayout used as the paginated list's footer. It shows a fixed title, message,
 * image and an invite link that opens InvitationsActivity. It also drives a retry/loading widget
 * through the PaginatedFooter calls. showEmpty does nothing, and the footer returns itself as its
 * view.
 */
package de.jalvarel.app.ui.search.users

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.FooterSingleSearchBinding
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.invitations.InvitationsActivity

import javax.inject.Inject

class SearchUsersFooter(context: Context) : LinearLayout(context), PaginatedFooter {

    @Inject
    lateinit var settings: SettingsStorage

    /**
     * The two-argument inflate attaches the footer layout directly into this LinearLayout.
     */
    private val binding = FooterSingleSearchBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        binding.footerSimpleLoadingTitle.setText(R.string.search_users_footer_title)
        binding.footerSimpleLoadingMessage.setText(R.string.search_users_footer_message)
        binding.layoutListFooterImage.listFooterImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group_feed_footer))
        binding.footerLink.setText(R.string.invite_neighbours_now)
        binding.footerLink.setOnClickListener {
            context.startActivity(InvitationsActivity.createIntent(context))
        }
    }

    override fun hideLoadingRetry() {
        binding.retryLoading.gone()
    }

    override fun showEmpty(isEmpty: Boolean) {}

    /**
     * The widget is made visible first because hideLoadingRetry sets it to gone. isInitialLoading
     * is ignored, so first and later loads look the same.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        binding.retryLoading.visible()
        binding.retryLoading.showLoading()
    }

    /**
     * Always true, whatever the loading state.
     */
    override fun shouldShowHorizontalProgress(): Boolean = true

    /**
     * Also made visible first, so an error still shows after hideLoadingRetry has hidden the
     * widget.
     */
    override fun showError() {
        binding.retryLoading.visible()
        binding.retryLoading.showError()
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        binding.retryLoading.setRetryClickListener(listener)
    }

    override fun getView(): View = this
}
