/*
 * Lays out a titled block of tag chips in a flow layout, with an edit icon that can be shown or
 * hidden. Callers set the title with setText, set edit state and listener, then fill the chips
 * with addTags. addTags only appends, so call clear first to replace the chips rather than
 * duplicate them.
 */
package de.jalvarel.app.ui.profile.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.databinding.ViewProfileTagsBinding
import de.jalvarel.app.ui.common.visibleOrGone

class TagSection(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated straight into this view, so the layout's children become its children.
     */
    private val binding: ViewProfileTagsBinding =
        ViewProfileTagsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the parent's width and wraps its height.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each tag becomes one TagView in list order; an empty list adds nothing.
     */
    fun addTags(tagCollection: List<TagWithContext>, onClickTag: (TagWithContext) -> Unit) {
        tagCollection.forEach { tag -> addTag(tag, onClickTag) }
    }

    /**
     * When false, the edit icon is gone and takes no space.
     */
    fun setEditable(editable: Boolean) {
        binding.imageEdit.visibleOrGone(editable)
    }

    fun setEditClickListener(listener: View.OnClickListener) {
        binding.imageEdit.setOnClickListener(listener)
    }

    private fun addTag(tag: TagWithContext, onClickTag: (TagWithContext) -> Unit) {
        binding.flowLayout.addView(TagView(context, tag, onClickTag))
    }

    fun setText(titleRes: Int) {
        binding.textTitle.setText(titleRes)
    }

    fun clear() {
        binding.flowLayout.removeAllViews()
    }
}
