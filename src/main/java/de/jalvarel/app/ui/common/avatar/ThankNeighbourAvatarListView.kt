/*
 * Draws a centred row of round neighbour avatars of fixed size. The profile's own user is put
 * first, and any overflow is folded into a "+N" circle. drawAvatars rebuilds the row from scratch
 * on each call. For each user it loads a local placeholder through Picasso, then, once that
 * succeeds, the remote picture if the user has one. drawMoreCircle is called from inside that loop
 * and appends the counter circle after the avatars already added. Taps go back through the two
 * callbacks, and load errors are logged through FirebaseInteractor.
 */
package de.jalvarel.app.ui.common.avatar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.ui.common.addOvalOutline
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into

class ThankNeighbourAvatarListView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Side of each circle in pixels: 45dp scaled by screen density, e.g. 90 px at density 2.0.
     * Avatars and the counter circle both use it.
     */
    val size = (45 * resources.displayMetrics.density).toInt()

    fun drawAvatars(
        picasso: Picasso,
        firebase: FirebaseInteractor,
        users: List<NeighbourValue>,
        profileId: String,
        onAvatarClick: ((String) -> Unit),
        onSeeUserListClick: (() -> Unit)
    ) {
        // Clearing first keeps repeated calls from stacking a second row onto the first.
        removeAllViews()
        // Works on a copy, so the reordering below leaves the caller's list unchanged.
        val userList = users.toMutableList()
        this.gravity = Gravity.CENTER_HORIZONTAL
        val metric = resources.displayMetrics
        val showCircle = userList.size > AVATARS_COUNT_LIMIT
        // singleOrNull gives null when the id is absent or appears more than once, so in both
        // cases the order stays as given.
        var currentProfileUser = userList.singleOrNull { it.id == profileId }
        // Change the order of users in the list - set the current user on the first place
        if (currentProfileUser != null) {
            userList.remove(currentProfileUser)
            userList.add(0, currentProfileUser)
        }
        for (index in userList.indices) {
            // With more than five users, slot index 4 becomes the counter circle, so 4 avatars
            // plus "+N" fill the five slots. With five or fewer users, every one is drawn as an
            // avatar.
            if (index == AVATARS_COUNT_LIMIT - 1 && showCircle) {
                drawMoreCircle(userList, onSeeUserListClick)
                break
            }
            if (index >= AVATARS_COUNT_LIMIT) {
                break
            }
            val avatarView = ImageView(context)
            val layoutParams = LayoutParams(size, size)
            if (index > 0) {
                layoutParams.setMargins((8 * metric.density).toInt(), 0, 0, 0)
            }
            avatarView.addOvalOutline(size)

            avatarView.layoutParams = layoutParams
            avatarView.setRippleEffect()
            avatarView.setOnClickListener {
                onAvatarClick(userList[index].id)
            }
            // Positional destructuring: the first component is the id, the second the avatar seed
            // and the sixteenth the picture URL. Reordering NeighbourValue's properties silently
            // changes what these pick up.
            val (id, avatarSeed, _, _, _, _, _, _, _, _, _, _, _, _, _, url) = userList[index]

            // Placeholder comes from the local resource that getRandomResId returns for this seed
            // and id, scaled to fill the view and cropped to a circle.
            val requestCreator = picasso
                .load(getRandomResId(avatarSeed, id))
                .fit()
                .centerCrop()
                .transform(CircleTransform())
            requestCreator.into(
                avatarView,
                object : Callback {
                    // The remote picture is only requested after the placeholder has loaded, and
                    // replaces it in the same view. An empty URL keeps the placeholder.
                    override fun onSuccess() {
                        if (url.isEmpty()) {
                            return
                        }
                        val avatar = PicassoRequest(
                            picasso,
                            url,
                            Dimen(size),
                            null,
                            true
                        )
                        avatar.into(
                            avatarView
                        )
                    }

                    override fun onError(e: Exception) {
                        e.message?.let {
                            firebase.log(it)
                        }
                    }
                }
            )
            addView(avatarView, index)
        }
        invalidate()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun drawMoreCircle(userList: List<NeighbourValue>, onSeeUserListClick: () -> Unit) {
        // Counts the users not shown as avatars, e.g. 9 users leave 9 - 4 = 5, shown as "+5".
        val moreCount = userList.size - (AVATARS_COUNT_LIMIT - 1)
        val view = TextView(context)

        view.text = "+$moreCount"
        view.setTextColor(context.getColor(R.color.white2))
        view.background = ContextCompat.getDrawable(context, R.drawable.textview_circular)
        val metric = resources.displayMetrics
        val layoutParams = LayoutParams(size, size)
        layoutParams.setMargins((8 * metric.density).toInt(), 0, 0, 0)

        view.layoutParams = layoutParams
        view.gravity = Gravity.CENTER
        // Uses smaller text once the count needs three digits, so it fits inside the circle.
        val fontSize = if (moreCount > 99) 14F else 20F
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        view.setRippleEffect()
        view.addOvalOutline(size)
        addView(view)
        view.setOnClickListener {
            onSeeUserListClick()
        }
    }

    companion object {
        // Maximum number of circles shown, including the "+N" circle
        private const val AVATARS_COUNT_LIMIT = 5
    }
}
