/*
 * Footer view for the paginated partner search list, which the list drives through
 * PaginatedFooter. The footer inflates its layout into itself and fills two messages with the same
 * fixed format argument. Loading and error states share one retry-loading widget: either state
 * shows it, and hideLoadingRetry hides it. showEmpty toggles the invite block, whose button action
 * the host supplies through setOnInviteClickListener.
 */
package de.jalvarel.app.ui.profile.edit.partner.search

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.FooterPartnerBinding
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

class PartnerSearchFooter(context: Context) : LinearLayout(context), PaginatedFooter {

    /**
     * Inflating with this as the root attaches the layout's views directly to the footer, so the
     * footer itself is the view that getView returns.
     */
    private val binding: FooterPartnerBinding =
        FooterPartnerBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams((LayoutParams.MATCH_PARENT), LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = 16.fromDpToPx(context) }
        orientation = VERTICAL
        background = ColorDrawable(context.getColor(R.color.green5))
        binding.partnerFooterMessage.text =
            context.getString(R.string.partner_add_how_it_works, "neighborhood.example")
        binding.textPartnerSearchEmpty.text =
            context.getString(R.string.partner_search_empty, "neighborhood.example")
    }

    private fun showInvite(show: Boolean) {
        binding.partnerSearchInvite.visibleOrGone(show)
    }

    fun setOnInviteClickListener(listener: () -> Unit) {
        binding.buttonPartnerInvite.setOnClickListener { listener.invoke() }
    }

    //region PaginatedFooter
    override fun showError() {
        binding.retryLoading.visible()
        binding.retryLoading.showError()
    }

    override fun showLoading(isInitialLoading: Boolean) {
        binding.retryLoading.visible()
        binding.retryLoading.showLoading()
    }

    override fun hideLoadingRetry() {
        binding.retryLoading.gone()
    }

    /**
     * The invite block is visible only while the list is empty, and a non-empty result hides it
     * again.
     */
    override fun showEmpty(isEmpty: Boolean) {
        showInvite(isEmpty)
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        binding.retryLoading.setRetryClickListener(listener)
    }

    override fun getView(): View = this

    override fun shouldShowHorizontalProgress(): Boolean = true
    //endregion
}
