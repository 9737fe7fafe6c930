package de.jalvarel.app.ui.forderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.material3.MaterialTheme
import de.jalvarel.app.databinding.ViewFordererTeaserXmasBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class FordererXmasTeaserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent adds the layout's views as children of this LinearLayout.
     */
    private val binding = ViewFordererTeaserXmasBinding.inflate(LayoutInflater.from(context), this)

    override fun onAttachedToWindow() {
        with(binding) {
            super.onAttachedToWindow()
            // The compose view is shown only while attached and hidden again before detaching.
            fordererXmasTeaserComposeView.visible()
        }
    }

    override fun onDetachedFromWindow() {
        with(binding) {
            fordererXmasTeaserComposeView.gone()
            super.onDetachedFromWindow()
        }
    }

    fun bind(fordererTeaserClicked: () -> Unit) {
        // the content is only built once the view is attached
        if (isAttachedToWindow) {
            buildContent(fordererTeaserClicked)
        } else {
            // Content is built on the first attach only; the listener removes itself, so later
            // re-attachments keep the existing content.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    buildContent {
                        fordererTeaserClicked()
                    }
                    // we don't need that anymore
                    removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Each call replaces any content previously set on the compose view.
     */
    private fun buildContent(fordererTeaserClicked: () -> Unit) {
        binding.fordererXmasTeaserComposeView.setContent {
            MaterialTheme {
                FordererXmasTeaserContent(fordererTeaserClicked)
            }
        }
    }
}
