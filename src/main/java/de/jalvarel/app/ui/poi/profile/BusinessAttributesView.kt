/*
 * Shows a business's attributes in a four-column grid whose arrow toggles between the first row
 * and all of them. bind converts the raw strings, installs a fresh adapter and resets to
 * collapsed; each click flips isExpanded, rotates the arrow and passes the state to the adapter.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import de.jalvarel.app.business.model.toBizAttributes
import de.jalvarel.app.databinding.ViewPoiBusinessAttributesBinding
import de.jalvarel.app.ui.common.visibleOrGone

class BusinessAttributesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPoiBusinessAttributesBinding =
            ViewPoiBusinessAttributesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in bind, so bind must run before the arrow is clicked.
     */
    private lateinit var adapter: BusinessAttributesAdapter

    private var isExpanded = false

    private val grid = binding.grid
    private val expandButton = binding.arrow

    init {
        grid.isVerticalScrollBarEnabled = false
        grid.layoutManager = GridLayoutManager(context, 4)
        expandButton.setOnClickListener {
            isExpanded = !isExpanded
            expandButton.rotation = if (isExpanded) 180f else 0f
            adapter.setIsExpanded(isExpanded)
        }
    }

    fun bind(businessAttributes: List<String>) {
        val bizAttrs = businessAttributes.toBizAttributes()
        adapter = BusinessAttributesAdapter(bizAttrs)
        grid.adapter = adapter
        isExpanded = false
        expandButton.rotation = 0f
        // Shown only when more than four attributes exist, since four fill the collapsed row.
        expandButton.visibleOrGone(bizAttrs.size > 4)
    }
}
