/*
 * Footer for the paginated groups list that switches between a shimmer placeholder, a retry panel
 * and an empty-state panel with a create-group button. Each PaginatedFooter call hides the panels
 * it conflicts with before showing its own, so the caller only needs to report the current loading
 * state.
 */
package de.jalvarel.app.ui.groups.overview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import de.jalvarel.app.databinding.FooterGroupsBinding
import de.jalvarel.app.ui.base.paginated.LoadingRetryView
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone

@SuppressLint("ViewConstructor")
class GroupListFooter(context: Context) : LinearLayout(context), PaginatedFooter {

    private val binding = FooterGroupsBinding.inflate(LayoutInflater.from(context), this)

    private val loadingRetry: LoadingRetryView = binding.retryLoading
    private val shimmeringView: GroupListShimmeringView = binding.shimmeringView
    private val emptyContainer: LinearLayoutCompat = binding.emptyContainer
    private val createGroup: MaterialButton = binding.createGroup

    /**
     * Starts with the shimmer and the empty panel hidden; the retry view keeps whatever visibility
     * the layout gives it.
     */
    init {
        orientation = VERTICAL
        shimmeringView.gone()
        emptyContainer.gone()
    }

    override fun hideLoadingRetry() {
        loadingRetry.gone()
        shimmeringView.gone()
    }

    /**
     * isInitialLoading is passed on so the shimmer can show or hide its initial-load-only part.
     */
    override fun showLoading(isInitialLoading: Boolean) {
        loadingRetry.gone()
        shimmeringView.visible()
        emptyContainer.gone()
        shimmeringView.showLoading(isInitialLoading)
    }

    override fun getView(): View {
        return this
    }

    override fun showError() {
        shimmeringView.gone()
        emptyContainer.gone()
        loadingRetry.visible()
        loadingRetry.showError()
    }

    /**
     * Only toggles the empty panel and leaves the shimmer and retry views as they are.
     */
    override fun showEmpty(isEmpty: Boolean) {
        emptyContainer.visibleOrGone(isEmpty)
    }

    override fun setRetryClickListener(listener: () -> Unit) {
        loadingRetry.setRetryClickListener(listener)
    }

    override fun shouldShowHorizontalProgress() = false

    fun setCreateGroupClickListener(listener: () -> Unit) {
        createGroup.setOnClickListener { listener.invoke() }
    }
}
