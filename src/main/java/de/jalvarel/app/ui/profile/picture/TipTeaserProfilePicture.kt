/*
 * Custom ConstraintLayout card about the user's profile picture that shows whatever the injected
 * presenter pushes through TipTeaserProfilePictureView. Construction inflates the layout, wires
 * the button to onActionClicked, injects picasso and presenter from the App component when the
 * context is an Activity, and passes homeFeed on to the presenter. Attaching to a window attaches
 * the presenter, which loads the profile, and detaching detaches it again. Host screens react
 * through the three callback properties and can call refresh to reload on demand.
 */
package de.jalvarel.app.ui.profile.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutTipTeaserProfilePictureBinding
import de.jalvarel.app.ui.common.avatar.getRandomResId
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.into
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class TipTeaserProfilePicture(
    context: Context,
    attrs: AttributeSet? = null,
    val homeFeed: Boolean = false,
) : ConstraintLayout(context, attrs), TipTeaserProfilePictureView {

    val binding = LayoutTipTeaserProfilePictureBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var presenter: TipTeaserProfilePicturePresenter

    /**
     * The callbacks default to no-ops, so a host may set only the ones it needs.
     */
    var onSaluteNeighboursListener: () -> Unit = {}
    var onCancelListener: () -> Unit = {}
    var onActionClicked: () -> Unit = {}

    init {
        binding.button.setOnClickListener {
            onActionClicked()
        }
        setBackgroundColor(Color.WHITE)
        if (context is Activity) {
            (context.application as App).authenticatedApiComponent.inject(this)
        }
        // homeFeed must reach the presenter before it is attached, because refresh reads it to
        // pick the button text and to decide whether to switch the click handling.
        presenter.homeFeed = homeFeed
    }

    fun refresh() {
        presenter.refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    fun cancellable(isCancellable: Boolean) {
        binding.imageCross.visibility = if (isCancellable) View.VISIBLE else View.GONE
        // Clicking the cross first records the dismissal in settings through the presenter, then
        // notifies the host.
        binding.imageCross.setOnClickListener {
            presenter.cancelled()
            onCancelListener()
        }
    }

    override fun displayAvatar(salutationId: Int, id: String) {
        binding.imageAvatar.setImageResource(getRandomResId(salutationId, id))
    }

    override fun displayAvatar(url: String) {
        // getDimension returns pixels as a float, which is truncated to Int for the Picasso target
        // size.
        val size = context.resources.getDimension(R.dimen.tip_teaser_avatar).toInt()
        PicassoRequest(picasso, url, Dimen(size)).into(
            binding.imageAvatar
        )
    }

    override fun displayError(@StringRes messageId: Int, @DrawableRes iconId: Int, showSnackbar: Boolean) {
        // Not showing errors here.
    }

    override val isRootView = false

    override fun setTitle(@StringRes titleResId: Int) {
        binding.textTitle.setText(titleResId)
    }

    private var buttonTextFixed = false

    override fun setButtonText(@StringRes buttonResId: Int) {
        if (buttonTextFixed) return
        binding.button.setText(buttonResId)
    }

    override fun setSaluteNeighboursClickListener() {
      // This replaces the listener set in init, so after this call the button fires
      // onSaluteNeighboursListener instead of onActionClicked.
      binding.button.setOnClickListener { onSaluteNeighboursListener() }
    }
}
