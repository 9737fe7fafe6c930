/*
 * Shows a compact post row with an image, a title, a category, and an optional time and reply
 * count. It takes either a full PostValue or an IncompletePostValue. Both onBind overloads feed
 * setTexts and setImage, and each sets a click that passes the post id. setPicasso must be called
 * before any onBind whose image URL is non-null, because picasso is lateinit and is read only on
 * that path.
 */
package de.jalvarel.app.ui.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.IncompletePostValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ItemBasicPostBinding
import de.jalvarel.app.ui.common.getTypePlaceholderRes
import de.jalvarel.app.ui.common.getTypeString
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.contentcreator.getCategoryStringRes
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import java.util.Date

/**
 * JvmOverloads lets the view be created from code or inflated from XML through the usual view
 * constructors.
 */
class BasicPostListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var picasso: Picasso

    /**
     * Inflating with this as parent attaches the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding = ItemBasicPostBinding.inflate(LayoutInflater.from(context), this)

    private val image: ImageView = binding.image
    private val category: TextView = binding.postCategory
    private val title: TextView = binding.postTitle
    private val time: TextView = binding.postTime
    private val replies: TextView = binding.repliesCount

    init {
        // Gives a row created in code full width; params passed when the row is added to a parent
        // replace these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.white3)

        setRippleEffect()
    }

    fun onBind(post: PostValue, onClick: (String) -> Unit) {
        // This overload passes no date and no reply count, so time and replies are always hidden
        // for a full post.
        setTexts(post.subject, post.mainCategory.getCategoryStringRes())
        // Only the first image is used as the thumbnail; an empty list falls back to the type
        // placeholder.
        val thumb: ImageValue? = post.images.firstOrNull()
        setImage(thumb?.url, post.getTypePlaceholderRes())
        setOnClickListener { onClick(post.id) }
    }

    fun onBind(post: IncompletePostValue, onClick: (String) -> Unit) {
        setTexts(post.subject, post.getTypeString(), post.updatedAt, post.repliesCount)
        setImage(post.image?.url, post.getTypePlaceholderRes())
        setOnClickListener { onClick(post.id) }
    }

    private fun setImage(imageUrl: String?, placeholderRes: Int) {
        if (imageUrl != null) {
            // getDimension returns pixels as a float, and toInt truncates, so 63.75 becomes 63.
            val size = context.resources.getDimension(R.dimen.avatar_square).toInt()
            val dimen = Dimen(size)
            PicassoRequest(picasso, imageUrl, dimen).into(image)
        } else {
            image.setImageResource(placeholderRes)
        }
        // The scale type is set after both branches, so loaded images and placeholders are cropped
        // the same way.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun setTexts(subject: CharSequence, categoryStringRes: Int, createdAt: Date? = null, repliesCount: Int = 0) {
        title.text = subject
        category.setText(categoryStringRes)

        if (createdAt != null) {
            time.text = formatPrettyDate(time.context, createdAt)
            time.visible()
        } else {
            // The else branches clear the text and hide the view, so a reused row shows nothing
            // from its previous post.
            time.setText("")
            time.gone()
        }

        // A count of zero or less hides the replies view.
        if (repliesCount > 0) {
            replies.text = repliesCount.toString()
            replies.visible()
        } else {
            replies.setText("")
            replies.gone()
        }

    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

}
