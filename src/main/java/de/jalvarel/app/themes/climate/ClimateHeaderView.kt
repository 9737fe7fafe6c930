/*
 * List header view that inflates its layout and opens an external web page when its link text is
 * tapped.
 */
package de.jalvarel.app.themes.climate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.databinding.HeaderClimateFeedBinding
import de.jalvarel.app.ui.common.ContextExt

class ClimateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderClimateFeedBinding = HeaderClimateFeedBinding.inflate(LayoutInflater.from(context), this)
    private val headerLink: TextView = binding.headerLink

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The page opens outside the app through ContextExt, using the context given to the
        // constructor.
        headerLink.setOnClickListener {
            ContextExt.openUrlExternally(context, "https://magazin.example/hubs/klima-und-umweltschutz?noBanner=1")
        }
    }
}
