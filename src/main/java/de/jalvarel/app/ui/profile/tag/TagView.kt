/*
 * Renders one tag as a clickable single-line chip for a flow layout. The chip is green with white
 * text when the tag matches and gray with black text otherwise. Tapping it passes the tag to the
 * supplied callback.
 */
package de.jalvarel.app.ui.profile.tag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import de.jalvarel.app.R
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.ui.common.setRippleEffect

import org.apmem.tools.layouts.FlowLayout

/**
 * The lint warning is suppressed because the only constructor takes a tag and a callback, so the
 * view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class TagView(context: Context, tag: TagWithContext, private val onClickTag: (TagWithContext) -> Unit) :
    AppCompatTextView(context) {

    /**
     * Either drawable may be null, which leaves the chip with no background.
     */
    private val grayBackground: Drawable? =
        ResourcesCompat.getDrawable(context.resources, R.drawable.shape_tag_gray, null)
    private val greenBackground: Drawable? =
        ResourcesCompat.getDrawable(context.resources, R.drawable.shape_tag_green, null)
    private val whiteColor: Int = context.getColor(R.color.white3)
    private val blackColor: Int = context.getColor(R.color.black4)
    private val paddingVertical: Int = context.resources.getDimension(R.dimen.tag_padding_vertical).toInt()
    private val paddingHorizontal: Int = context.resources.getDimension(R.dimen.tag_padding_horizontal).toInt()
    private val margin: Int = context.resources.getDimension(R.dimen.tag_margin).toInt()

    init {
        val params = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Right and bottom margins only, which give the gap between chips in a row and between
            // rows.
            setMargins(0, 0, margin, margin)
        }
        layoutParams = params
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        maxLines = 1
        setSingleLine(true)
        setRippleEffect()
        // Clips the ripple to the background shape's outline.
        clipToOutline = true
        setTagWithContext(tag)
    }

    private fun setTagWithContext(tag: TagWithContext) {
        // match picks the whole colour pair, so background and text colour always change together.
        background = if (tag.match) greenBackground else grayBackground
        setTextColor(if (tag.match) whiteColor else blackColor)
        setOnClickListener {
            onClickTag(tag)
        }
        text = tag.tag
    }
}
