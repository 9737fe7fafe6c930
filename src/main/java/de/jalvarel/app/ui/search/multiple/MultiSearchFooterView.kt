/*
 * Builds a full-width footer row with a ripple background, 16dp side padding and 24dp top and
 * bottom padding, all set once at construction. Callers then pick its content with setLayout,
 * passing one of the three footer types. Only Default shows the title, and each type swaps in its
 * own text resource.
 */
package de.jalvarel.app.ui.search.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.jalvarel.app.R
import de.jalvarel.app.databinding.FooterMultiSearchBinding
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class MultiSearchFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children land inside this
     * ConstraintLayout. It must stay declared above title and text, whose initializers read it in
     * declaration order.
     */
    private val binding: FooterMultiSearchBinding =
        FooterMultiSearchBinding.inflate(LayoutInflater.from(context), this)

    private val title: TextView = binding.searchAllFooterTitle
    private val text: TextView = binding.searchAllFooterText

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setBackgroundResource(R.drawable.background_white_ripple)
        val paddingVertical = 24.fromDpToPx(context)
        val paddingHorizontal = 16.fromDpToPx(context)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    /**
     * Each branch sets both the title's visibility and the text, so calling again with another
     * type fully replaces the previous state when a row is rebound.
     */
    fun setLayout(type: MultiSearchFooterType) {
        when (type) {
            MultiSearchFooterType.Default -> {
                title.visible()
                text.setText(R.string.search_all_footer_text)
            }

            MultiSearchFooterType.Empty -> {
                title.gone()
                text.setText(R.string.search_all_footer_empty)
            }

            MultiSearchFooterType.Preview -> {
                title.gone()
                text.setText(R.string.search_all_pre_load)
            }
        }
    }

    sealed class MultiSearchFooterType {
        object Default : MultiSearchFooterType()
        object Empty : MultiSearchFooterType()
        object Preview : MultiSearchFooterType()
    }
}
