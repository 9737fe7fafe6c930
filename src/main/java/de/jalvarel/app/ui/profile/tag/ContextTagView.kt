/*
 * Custom layout that shows one tag context as tag chips, with an input for adding new tags. The
 * public setup stores the context, both tag lists and the change callback, then the private setup
 * rebuilds every chip and resets the input. Tapping an unmatched chip or the confirm button adds a
 * tag. Tapping a matched chip asks for confirmation before it removes the tag. Each add or remove
 * replaces userTags, rebuilds the view and then calls the listener.
 */
package de.jalvarel.app.ui.profile.tag

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.callbacks.onCancel
import de.jalvarel.app.R
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.databinding.ViewContextTagBinding
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog

class ContextTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ViewContextTagBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lateinit fields are assigned only by the public setup, so reading them before that call
     * throws.
     */
    lateinit var tagContext: String
    lateinit var userTags: List<String>
    lateinit var recommendedTags: List<String>
    private lateinit var onChangeListener: () -> Unit
    private var isInterest = false

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        val padding = resources.getDimensionPixelSize(R.dimen.margin_16)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Must run before any other use; each call replaces all state and rebuilds the chips from
     * scratch.
     */
    fun setup(isInterest: Boolean, tagContext: String,
              contextTagItemData: ContextTagItemData,
              onChangeListener: () -> Unit) {
        binding.descriptionInputLayout.hint = context.getString(
            if (isInterest) {
                R.string.your_interests
            } else {
                R.string.title_offers_you
            }
        )
        this.tagContext = tagContext
        this.userTags = contextTagItemData.userTags
        this.recommendedTags = contextTagItemData.recommendedTags
        this.onChangeListener = onChangeListener
        this.isInterest = isInterest
        setup()
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(input: Editable) = setupButton(input.toString())

        override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    fun setupButton(input: String) {
        // Two or more characters enable the button. For example, "a" leaves it disabled at half
        // opacity and "ab" enables it at full opacity.
        val active = input.length >= 2
        binding.btnConfirm.alpha = if (active) 1.0f else 0.5f
        binding.btnConfirm.isEnabled = active
    }

    private fun setup() {
        binding.title.text = tagContext.title(context)
        binding.container.removeAllViews()

        // Recommended tags come first in their own order, marked matched when the user has them.
        // Tags only the user has follow, and they are always matched. Example: recommended [a, b]
        // with user [b, c] gives a unmatched, b matched, c matched.
        recommendedTags.forEach { addTagToView(it, userTags.contains(it)) }
        userTags.filter { !recommendedTags.contains(it) }.forEach { addTagToView(it, true) }

        // Removing before adding keeps repeated rebuilds from stacking duplicate watchers on the
        // same input.
        binding.tagInput.removeTextChangedListener(textWatcher)
        binding.tagInput.addTextChangedListener(textWatcher)
        binding.btnConfirm.setOnClickListener { addTag(binding.tagInput.text.toString()) }
        // Clearing after the watcher is attached fires it with empty text, so the confirm button
        // starts disabled.
        binding.tagInput.setText("")
    }

    private fun addTagToView(tag: String, match: Boolean) {
        val tagWithContext = TagWithContext(
            tagContext = tagContext,
            tag = tag,
            match = match
        )

        // The tag's match flag decides the tap action: matched tags go through the delete dialog,
        // unmatched ones are added directly.
        val tagView = TagView(context, tagWithContext) { tagWithMatch ->
            if (tagWithMatch.match) confirmDeleteTag(tagWithMatch.tag) else addTag(tagWithMatch.tag)
        }
        binding.container.addView(tagView)
    }

    internal fun removeTag(tag: String) {
        // A new list is built, so the list passed into setup is left unchanged. Only the first
        // occurrence of the tag is removed.
        userTags = userTags.toMutableList().apply { remove(tag) }
        setup()
        onChangeListener()
    }

    private fun addTag(tag: String) {
        // A duplicate tag is not added again, but the view is still rebuilt and the listener still
        // called. Typed input is added as is, without trimming.
        userTags = userTags.toMutableList().apply { if (!contains(tag)) add(tag) }
        setup()
        onChangeListener()
    }

    private fun confirmDeleteTag(tag: String) {
        JalvarelMaterialDialog(context).show {
            title(res = R.string.profile_tags_alert_remove_tag_title)
            cancelable(true)
            message(text = context.getString(R.string.profile_tags_alert_remove_tag_message, tag))
            // Only this button removes the tag; the cancel button and cancelling the dialog leave
            // the tags unchanged.
            positiveButton(res = R.string.confirm) {
                it.dismiss()
                removeTag(tag)
            }
            negativeButton(res = android.R.string.cancel) {
                it.dismiss()
            }
            onCancel {
                it.dismiss()
            }
        }
    }

    companion object
}
