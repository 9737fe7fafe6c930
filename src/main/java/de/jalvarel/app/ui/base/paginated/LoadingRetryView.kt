/*
 * Footer view that toggles a progress indicator and a retry control from
 * LoadingRetryFooterBinding. All delayed work runs through one Handler on the main looper.
 * showLoading posts a runnable, while showError and hideAll cancel it before setting visibility,
 * so the last call decides what shows.
 */
package de.jalvarel.app.ui.base.paginated

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.databinding.LoadingRetryFooterBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.invisible
import de.jalvarel.app.ui.common.visible

@Suppress("MagicNumber")
class LoadingRetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The two-argument inflate adds the layout's children directly to this view.
     */
    private val binding = LoadingRetryFooterBinding.inflate(LayoutInflater.from(context), this)

    private val progress = binding.footerProgress
    private val retry = binding.footerRetry

    /**
     * Bound to the main looper, so the delayed runnable touches the views on the UI thread
     * whichever thread calls showLoading.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    init {
        // Full width and content height, as FrameLayout params, for when the view is added in
        // code.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun setRetryClickListener(listener: () -> Unit) {
        retry.setOnClickListener { listener() }
    }

    // Shows the progress after a short delay unless showError or hideAll cancels it first
    fun showLoading() {
        // Repeated calls queue several posts, but removeCallbacks clears every pending one.
        loadingHandler.postDelayed(showLoadingRunnable, 50)
    }

    fun showError() {
        loadingHandler.removeCallbacks(showLoadingRunnable)
        retry.visible()
        progress.invisible()
    }

    fun hideAll() {
        loadingHandler.removeCallbacks(showLoadingRunnable)
        retry.gone()
        progress.gone()
    }

    /**
     * Initialized during construction like any property, so it exists before any method can post
     * or remove it.
     */
    private val showLoadingRunnable = Runnable {
        progress.visible()
        retry.gone()
    }
}
