/*
 * Renders a simple group entry for a profile from a GroupSimple: image, title, closed-group label
 * and member count, inflated through a view binding into this FrameLayout. Both picasso and the
 * listener must be set beforehand. setImage loads through picasso whenever a URL is present, and
 * the click handlers call the listener.
 */
package de.jalvarel.app.ui.groups.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.databinding.ItemProfileGroupBinding
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

class ProfileGroupsListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ItemProfileGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val nameView: TextView = binding.textGroupName
    val image: ImageView = binding.image
    private val closedView: TextView = binding.textClosedGroup
    private val numMembers: TextView = binding.textNumberMembers
    lateinit var picasso: Picasso
    private lateinit var listener: () -> Unit

    fun bind(item: GroupSimple) {
        setImage(item.imageUrl)
        setName(item.title)
        setGroupClosedText(item.isPrivate)
        setNumMembers(item.numberOfMembers.toString())
    }

    /**
     * A non-null URL goes through PicassoRequest, sized to avatar_square and given the group
     * placeholder. A null URL sets the placeholder directly, which also clears an image left over
     * from earlier binding.
     */
    private fun setImage(image: String?) {
        if (image != null) {
            val size = this.image.context.resources.getDimension(R.dimen.avatar_square).toInt()
            val dimen = Dimen(size)
            PicassoRequest(picasso, image, dimen, R.drawable.pic_group_placeholder).into(this.image)
        } else {
            this.image.setImageResource(R.drawable.pic_group_placeholder)
        }
    }

    /**
     * Also wires name and image clicks to the stored listener, which is read at click time.
     */
    private fun setName(name: String?) {
        nameView.text = name
        nameView.setOnClickListener { listener.invoke() }
        image.setOnClickListener { listener.invoke() }
    }

    private fun setGroupClosedText(isClosed: Boolean) {
        // GONE also removes the label from layout for open groups.
        closedView.visibility = if (isClosed) VISIBLE else GONE
    }

    private fun setNumMembers(numMembers: String) {
        this.numMembers.text = numMembers
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
