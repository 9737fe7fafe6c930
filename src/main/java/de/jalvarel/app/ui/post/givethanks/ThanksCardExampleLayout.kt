package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.databinding.ThanksGivenCardViewBinding
import de.jalvarel.app.ui.common.gone

/**
 * Preview of the thanks card on the screen that writes it: the card as neighbours will see it,
 * without the edit button and with no thanked neighbours drawn yet.
 */
class ThanksCardExampleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ThanksGivenCardViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(picasso: Picasso, firebase: FirebaseInteractor, authorName: String) {
        binding.giveThanksBottomImage.setImageResource(R.drawable.ic_bottom_thanks)
        binding.thanksEdit.gone()
        binding.thanksCardTitle.text = context.getString(R.string.thank_you_message_card_title_1)
        binding.postCreatorFirstname.text = authorName
        binding.thanksCardHelpers.text = context.getString(R.string.thanked_user_helpers, authorName)
        binding.neighboursList.drawAvatars(picasso, firebase, emptyList(), "", {}, {})
    }
}
