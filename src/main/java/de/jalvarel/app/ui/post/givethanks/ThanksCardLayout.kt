/*
 * Shows a thanks reply for a post as a card built from Android views and hosted in Compose.
 * ThanksCard builds the layout once, sets its presenter, Picasso and Firebase fields, and then
 * passes each new ThanksCardData through composeBind into bindData. bindData fills the title,
 * author and quoted reply texts, draws avatars for the thanked neighbours with navigation
 * callbacks and, on the user's own card, opens an edit menu dialog. The lateinit fields must be
 * set before binding, which the factory does before update first runs.
 */
package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.business.model.SimpleReplyValue
import de.jalvarel.app.databinding.ThanksGivenCardViewBinding
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.avatar.ThankNeighbourAvatarListView
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.PostPresenter

private class ThanksCardLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as parent places the card's views inside this FrameLayout.
     */
    private val binding = ThanksGivenCardViewBinding.inflate(LayoutInflater.from(context), this)

    private val editThanks: ImageView = binding.thanksEdit
    private val title: TextView = binding.thanksCardTitle
    private val thankedUsersNumber: TextView = binding.thanksCardHelpers
    private val giveThanksBottomImage: AppCompatImageView = binding.giveThanksBottomImage
    private val authorFirstName: TextView = binding.postCreatorFirstname
    private val message: TextView = binding.thanksCardMessage
    private val neighboursList: ThankNeighbourAvatarListView = binding.neighboursList

    /**
     * These are set by ThanksCard; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PostPresenter
    lateinit var picasso: Picasso
    lateinit var firebase: FirebaseInteractor

    init {
        setBackgroundColor(context.getColor(R.color.white2))
    }

    // Picks one of the title variants, rotating by post id
    private fun getTitle(postId: Int): String {
        val titlesList = listOf(
            resources.getString(R.string.thank_you_message_card_title_1),
            resources.getString(R.string.thank_you_message_card_title_2),
            resources.getString(R.string.thank_you_message_card_title_3),
            resources.getString(R.string.thank_you_message_card_title_4),
            resources.getString(R.string.thank_you_message_card_title_5),
            resources.getString(R.string.thank_you_message_card_title_6)
        )

        // With six titles, a post id of 14 gives 14 % 6 = 2, so the third title is used, and the
        // same post always gets the same title.
        return titlesList[postId % titlesList.size]
    }

    /**
     * Unpacks the data holder into bindData's named parameters so the Compose update block needs a
     * single call.
     */
    fun composeBind(data: ThanksCardData) = data.run {
        bindData(
            thankedUsers = thankedUsers,
            isYours = isYours,
            id = id,
            profileId = profileId,
            authorName = authorName,
            thanksReply = thanksReply,
            postForThanks = postForThanks
        )
    }

    private fun bindData(
        thankedUsers: List<NeighbourValue>,
        isYours: Boolean,
        id: Int,
        profileId: String,
        authorName: String,
        thanksReply: SimpleReplyValue,
        postForThanks: ParcelablePostForThanks
    ) {
        giveThanksBottomImage.setImageResource(R.drawable.ic_bottom_thanks)

        // Only the viewer's own card shows the edit icon.
        editThanks.visibleOrGone(isYours)

        title.text = getTitle(id)
        authorFirstName.text = authorName
        // The helpers line is formatted with the author's name, not with the number of thanked
        // users.
        thankedUsersNumber.text = context.getString(R.string.thanked_user_helpers, authorName)

        message.text = context.getString(R.string.quotes, thanksReply.body)

        // The first callback opens the tapped neighbour's profile, and the second opens a list of
        // every thanked user's id.
        neighboursList.drawAvatars(
            picasso, firebase, thankedUsers, profileId,
            { userId -> Navigator.getInstance().goToProfile(context, userId) },
            {
                val usersIds = thankedUsers.map { it.id }
                Navigator.getInstance().goToSimpleNeighbourList(
                    context,
                    usersIds,
                    R.string.your_neighbours
                )
            })

        // The listener is attached only for the viewer's own card, so the hidden icon on other
        // cards has no action.
        if (isYours) {
            editThanks.setOnClickListener {
                EditThanksActionsMenu(context, postForThanks, presenter).apply {
                    JalvarelMaterialDialog(context)
                        .show {
                            // The chosen row index goes to performAction, so it counts rows in the
                            // order getItemTitles returns.
                            customListItems(items = getItemTitles()) { _, index, _ ->
                                performAction(index)
                            }
                        }
                }
            }
        }
    }
}

@Composable
fun ThanksCard(
    data: ThanksCardData,
    presenter: PostPresenter,
    picasso: Picasso,
    firebase: FirebaseInteractor
) {
    // Compose runs factory once to create the view and then runs update, running it again when the
    // data changes.
    AndroidView(
        factory = {
            ThanksCardLayout(it).apply {
                this.presenter = presenter
                this.picasso = picasso
                this.firebase = firebase
            }
        },
        update = {
            it.composeBind(data)
        }
    )
}
