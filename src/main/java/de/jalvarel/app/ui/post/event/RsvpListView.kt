/*
 * A vertical LinearLayout that inflates the RSVP list layout. It places a yes row and a maybe row
 * of avatars side by side and passes Picasso and Firebase to both rows. When bound, it either
 * shows the attendees or, for public-feed posts, hides the avatars and the invite button. The
 * presenter must be set before any click, because each click handler reads the lateinit field when
 * it runs.
 */
package de.jalvarel.app.ui.post.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.databinding.ViewRsvpListBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.post.PostPresenter

internal class RsvpListView(
    context: Context,
) : LinearLayout(context) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = ViewRsvpListBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var presenter: PostPresenter
    private lateinit var rsvpAvatars: LinearLayout
    private val topSeparator: View
    private lateinit var rsvpListYes: EventRsvpAvatars
    private lateinit var rsvpListMaybe: EventRsvpAvatars
    private lateinit var picasso: Picasso
    private lateinit var firebase: FirebaseInteractor

    init {
        topSeparator = binding.topSeparator
        initView()
        setBackgroundColor(context.getColor(R.color.surface_surface_container))
        orientation = VERTICAL
    }

    private fun initView() {
        // A width of zero with weight 1 makes the yes and maybe rows share the width equally.
        val params = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        rsvpAvatars = binding.eventAvatars
        rsvpListYes = EventRsvpAvatars(context, RSVP.YES)
        rsvpListMaybe = EventRsvpAvatars(context, RSVP.MAYBE)

        rsvpAvatars.addView(rsvpListYes, params)
        rsvpAvatars.addView(rsvpListMaybe, params)

        binding.buttonNeighbourItemAction.setOnClickListener {
            presenter.inviteToPost()
        }
    }

    /**
     * Keeps the instance and passes it on to both avatar rows.
     */
    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
        rsvpListYes.setPicasso(picasso)
        rsvpListMaybe.setPicasso(picasso)
    }

    /**
     * Keeps the instance and passes it on to both avatar rows.
     */
    fun setFirebase(firebase: FirebaseInteractor) {
        this.firebase = firebase
        rsvpListYes.setFirebase(firebase)
        rsvpListMaybe.setFirebase(firebase)
    }

    fun composeBind(data: RsvpListData) {
        // Attendees are drawn only for posts that are not from the public feed; public-feed posts
        // lose both the avatars and the invite button.
        if (!data.fromPublicFeed) {
            displayRsvpList(data.participantsYes, data.participantsMaybe, data.postId)
        } else {
            rsvpAvatars.gone()
            binding.buttonNeighbourItemAction.gone()
        }
    }

    fun displayRsvpList(participantsYes: List<NeighbourValue>, participantsMaybe: List<NeighbourValue>, postId: String) {
        // The separator shows if either list has someone. For example, 0 yes and 2 maybe gives
        // true, so the separator is visible.
        val hasParticipants = participantsYes.isNotEmpty() || participantsMaybe.isNotEmpty()
        topSeparator.visibleOrGone(hasParticipants)

        // Each row's click asks the presenter for the attendee list of that row's RSVP value for
        // this post.
        rsvpListYes.displayNeighbours(participantsYes) {
            presenter.clickOnViewAttendees(RSVP.YES, postId)
        }
        rsvpListMaybe.displayNeighbours(participantsMaybe) {
            presenter.clickOnViewAttendees(RSVP.MAYBE, postId)
        }
    }

    /**
     * Must be called before the user can tap invite or an avatar row.
     */
    fun setPresenter(presenter: PostPresenter) {
        this.presenter = presenter
    }
}
