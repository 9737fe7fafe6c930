/*
 * A vertical LinearLayout that shows a title, a description and an edit button for an empty
 * profile section. The title and description come from XML attributes, falling back to the empty
 * string resource. The title can be changed later from code, while the description is only set at
 * construction. Clicks on the button are forwarded to the lambda given to setOnButtonClick.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutEmptyProfileSectionBinding

class EmptyProfileSection(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding = LayoutEmptyProfileSectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        // When the context is null, no attributes are read and the texts keep what the inflated
        // layout defines.
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.EmptyProfileSection, 0, 0)?.let {
            try {
                // styleable index 1 is the title, index 0 the description
                setTitle(it.getResourceId(1, R.string.empty))
                setDescription(
                    it.getResourceId(
                        0,
                        R.string.empty
                    )
                )
            } finally {
                // Recycling in finally releases the TypedArray even if setting the text throws.
                it.recycle()
            }
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.emptyProfileSectionTitle.setText(title)
    }

    private fun setDescription(@StringRes description: Int) {
        binding.emptyProfileSectionDescription.setText(description)
    }

    fun setOnButtonClick(click: () -> Unit) {
        // Each call replaces the previous listener.
        binding.buttonEdit.setOnClickListener {
            click()
        }
    }
}
