/*
 * Shows the neighbours who gave an event a given RSVP, with a title and count chosen by that RSVP
 * and a short row of avatars. setFirebase and setPicasso must both be called before
 * displayNeighbours gets a non-empty list, because both lateinit fields are handed to drawAvatars
 * there.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.databinding.ViewEventParticipantsBinding
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import java.util.ArrayList

/**
 * The RSVP comes through the constructor, so this view is built in code rather than inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class EventRsvpAvatars(
    context: Context,
    private val rsvp: RSVP,
) : ConstraintLayout(context) {
    private val binding = ViewEventParticipantsBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    private lateinit var picasso: Picasso
    private lateinit var firebase: FirebaseInteractor
    private val title = binding.textTitle
    private val count = binding.textCount
    private val avatarsView = binding.avatarList

    init {
        setRippleEffect()
    }

    fun displayNeighbours(neighbours: List<NeighbourValue>, listener: () -> Unit) {
        // An empty list hides the whole view and skips the body, so the lateinit fields are not
        // read.
        val isVisible = neighbours.isNotEmpty()
        visibleOrGone(isVisible)

        if (isVisible) {
            // Up to five avatars are shown; beyond that four are drawn plus a count of the rest
            val maxAvatarCount =
                if (neighbours.size <= 5) neighbours.size else 4
            // For 7 neighbours four avatars are drawn and plusNumber is 3; for 5, all five are
            // drawn and plusNumber is 0.
            val plusNumber = if (neighbours.size <= 5) 0 else neighbours.size - 4
            val neighboursList = ArrayList<NeighbourValue>(maxAvatarCount)
            for (i in 0 until maxAvatarCount) {
                neighboursList.add(neighbours[i])
            }

            avatarsView.drawAvatars(picasso, firebase, neighboursList, plusNumber)

            // Replaces the listener from any earlier call.
            binding.root.setOnClickListener {
                listener()
            }

            title.setText(if (rsvp == RSVP.YES) R.string.taking_part else R.string.maybe_dots)
            // The count uses the full list size, not just the avatars drawn.
            count.setText(resources.getString(if (rsvp == RSVP.YES) R.string.rsvp_yes_count else R.string.rsvp_maybe_count, neighbours.size))
        }
    }

    fun setFirebase(firebase: FirebaseInteractor) {
        this.firebase = firebase
    }

    fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }

    companion object
}
