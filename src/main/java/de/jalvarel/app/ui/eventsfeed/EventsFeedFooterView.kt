/*
 * Footer for the events feed that switches between a shimmer placeholder, an error view with
 * retry, nothing, and an empty-state title. Each show or hide method sets both child views and the
 * title text, so one call fully replaces the previous state. The owner sets the retry and button
 * listeners once after creating it.
 */
package de.jalvarel.app.ui.eventsfeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.jalvarel.app.R
import de.jalvarel.app.databinding.FooterEventsFeedBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class EventsFeedFooterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * The two-argument inflate adds the layout's children straight into this LinearLayout; the
     * vertical orientation is already set because init runs before this initializer.
     */
    private val binding = FooterEventsFeedBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setRetryListener(listener: () -> Unit) {
        binding.loadingRetryView.setRetryClickListener(listener)
    }

    /**
     * isInitial is passed through so the shimmer can tell a first load apart from loading the next
     * page.
     */
    fun showLoading(isInitial: Boolean) = with(binding) {
        loadingRetryView.gone()
        shimmeringView.showLoading(isInitial)
        shimmeringView.visible()

        setupFooterText(false)
    }

    fun showError() = with(binding) {
        shimmeringView.gone()
        loadingRetryView.showError()
        loadingRetryView.visible()

        setupFooterText(false)
    }

    fun hideAll() = with(binding) {
        shimmeringView.gone()
        loadingRetryView.gone()

        setupFooterText(false)
    }

    fun showEmpty() = with(binding) {
        shimmeringView.gone()
        loadingRetryView.gone()

        setupFooterText(true)
    }

    /**
     * Only showEmpty passes true; every other state restores the normal title.
     */
    private fun setupFooterText(isEmpty: Boolean) = with(binding) {
        if (isEmpty) {
            title.setText(R.string.events_feed_footer_title_empty)
        } else {
            title.setText(R.string.events_feed_footer_title)
        }
    }

    fun setButtonListener(listener: () -> Unit) {
        binding.button.setOnClickListener { listener() }
    }
}
