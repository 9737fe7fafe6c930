/*
 * Shows where a post is visible, where and by whom it was created, and its timestamps and status,
 * with an area and an author avatar drawn on a Google map. Dependencies are injected in
 * onViewBound. onAttach then starts the map view, attaches this controller to the presenter and
 * starts a load with a map source and the post id. The results arrive through the PostInfoView
 * methods here, each of which writes to the binding only while it is non-null. The MapView has to
 * follow the controller's lifecycle: create on bind, start and stop on attach and detach, destroy
 * with the view.
 */
package de.jalvarel.app.ui.post.info

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostInfoViewModel
import de.jalvarel.app.databinding.ActivityPostVisibilityBinding
import de.jalvarel.app.di.modules.PostActivityModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.common.GoogleMapExt
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.visibleOrInvisible
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.avatar.loadAvatar
import de.jalvarel.app.ui.common.avatar.MapAvatarPicassoTarget
import de.jalvarel.app.ui.common.map.MapObservableProvider
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.Dimen

import javax.inject.Inject

/**
 * Everything the screen needs comes from args, so a controller rebuilt from its Bundle shows the
 * same post.
 */
class PostInfoController(args: Bundle) : BaseController<ActivityPostVisibilityBinding>(args), PostInfoView {

  @Inject lateinit var presenter: PostInfoPresenter

  @Inject lateinit var firebase: FirebaseInteractor
  @Inject lateinit var picasso: Picasso
  @Inject lateinit var navigator: Navigator

  private lateinit var mapAvatarPicassoTarget: MapAvatarPicassoTarget

  /**
   * The keys must match the ones the getters below read back.
   */
  constructor(postId: String, postType: Int) : this(Bundle().apply {
    putString("EXTRA_POST_ID", postId)
    putInt("EXTRA_POST_TYPE", postType)
  })

  /**
   * This is null when the key is absent, and onAttach and the retry action both use !!, so a
   * missing id throws there.
   */
  val postId: String?
    get() = args.getString("EXTRA_POST_ID")

  /**
   * It falls back to 1 when absent, and 1 gets the generic post_info title, as does anything other
   * than 2 or 13.
   */
  val postType: Int
    get() = args.getInt("EXTRA_POST_TYPE", 1)

  override val bottomBarVisibility = AppBarVisibility.HIDDEN

  /**
   * This needs an activity, because of activity!!. If the application is not an App or a component
   * is null, the chain stops silently and the lateinit fields stay unset until the first read
   * throws.
   */
  override fun onViewBound(binding: ActivityPostVisibilityBinding) {
    (activity?.application as? App)
        ?.authenticatedApiComponent
        ?.postDetailComponent(PostActivityModule(activity!!))
        ?.inject(this)
    // Created once per view; onAttach and onDetach start and stop it, onDestroyView destroys it.
    binding.map.onCreate(null)
  }

  override fun displayPublicPostInfo() {
    binding?.run {
      publicInfoLayout.visible()

      // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan below.
      publicInfoText.movementMethod = LinkMovementMethod.getInstance()
      val description = context().getString(R.string.public_post_info_description, "jalvarel.de")
      val spannableSentence: Spanned = SpannableStringBuilder(description)
          .append(" ")
          .append(SpannableString(context().getString(R.string.public_post_info_link)).apply {
            // The span runs from 0 to length, so the whole appended link text is clickable, but
            // the description before it is not.
            setSpan(object : ClickableSpan() {
              override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
              }

              override fun onClick(widget: View) {
                navigator.goToPublicPostInfo(widget.context)
              }
            }, 0, length, 0)
          })
      publicInfoText.setText(spannableSentence)
    }
  }

  /**
   * super's result is returned through also. Since load runs on every attach, coming back to this
   * screen reloads the data into a freshly started map.
   */
  override fun onAttach(view: View) = super.onAttach(view).also {
    binding?.run {
      map.onStart()
      map.isClickable = false

      presenter.attachView(this@PostInfoController)
      presenter.load(MapObservableProvider(map).mapSingle, postId!!)
    }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    binding?.map?.onStop()
  }

  /**
   * The MapView is destroyed before super runs, the reverse of onDetach, where super runs first.
   */
  override fun onDestroyView(view: View) {
    binding?.map?.onDestroy()
    super.onDestroyView(view)
  }

  override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) = supportActionBar.run {
    setDisplayHomeAsUpEnabled(true)

    setTitle(when (postType) {
      2 -> R.string.event_info_title
      13 -> R.string.poll_info_title
      else -> R.string.post_info
    })
  }

  /**
   * The presenter is detached only here, not in onDetach, so it can still call in while no view is
   * bound; the binding?. guards make those calls no-ops.
   */
  override fun onDestroy() {
    super.onDestroy()

    presenter.detachView()
  }

  /**
   * show=true shows the spinner and text and makes the map INVISIBLE, which keeps its layout
   * space. show=false swaps them back.
   */
  override fun mapLoading(show: Boolean) {
    binding?.run {
      progressMessage.setText(R.string.loading)
      progressMessage.visibleOrGone(show)
      progress.visibleOrGone(show)
      map.visibleOrInvisible(!show)
    }
  }

  /**
   * Unlike mapLoading(false), this collapses the map with GONE as well as hiding the spinner.
   */
  override fun hideMap() {
    binding?.run {
      progress.visibleOrGone(false)
      progressMessage.visibleOrGone(false)
      map.visibleOrGone(false)
    }
  }

  override fun displayVisibleInHood(hoodTitle: String) {
    binding?.postVisibileInText?.setText(hoodTitle)
  }

  override fun displayVisibleInHoodHoods(numHoods: Int) {
    binding?.run {
      postVisibileInText.setText(context().getString(R.string.neighbourhoods, numHoods))
    }
  }

  override fun displayPublicVisibility() {
    binding?.postVisibileInText?.setText(R.string.public_caps)
  }

  override fun displayCreatedIn(hoodTitle: String) {
    binding?.createdInText?.setText(hoodTitle)
  }

  override fun showCreatedIn(show: Boolean) {
    binding?.createdIn?.visibleOrGone(show)
  }

  override fun displayCreatedBy(fullName: String) {
    binding?.run {
      createdByContainer.visible()
      createdByText.setText(fullName)
    }
  }

  override fun displayCreatedAt(timestamp: String) {
    binding?.timeCreatedText?.setText(timestamp)
  }

  override fun displayLastAction(timestamp: String) {
    binding?.lastReactionText?.setText(timestamp)
  }

  override fun displayStatus(@StringRes resId: Int) {
    binding?.run {
      statusText.setText(resId)
    }
  }

  /**
   * The views are removed from infoLayout, not hidden, so they stay gone until the view is
   * inflated again.
   */
  override fun displayPrivate() {
    binding?.run {
      infoLayout.removeView(postVisibilityLayout)
      infoLayout.removeView(createdIn)
    }
  }

  override fun displayHoodMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.Hood) {
    binding?.apply {
      GoogleMapExt.drawPostInfoHoodMap(googleMap, this.map, viewModel)
      // The spinner is cleared 500 ms after drawing, posted on the map view's queue.
      this.map.postDelayed({ mapLoading(false) }, 500)
    }
  }

  override fun displayHoodsMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.HoodHoods) {
    binding?.apply {
      GoogleMapExt.drawPostInfoHoodHoodsMap(googleMap, this.map, viewModel)
      this.map.postDelayed({ mapLoading(false) }, 500)
    }
  }

  override fun displayPublicMap(googleMap: GoogleMap, viewModel: PostInfoViewModel.Public) {
    binding?.apply {
      GoogleMapExt.drawCircleForOpenPost(googleMap, this.map, viewModel)
      this.map.postDelayed({ mapLoading(false) }, 500)
    }
  }

  /**
   * Picasso keeps only a weak reference to a Target, so the target is held in a field to keep it
   * alive until the marker image arrives.
   */
  override fun displayAvatar(googleMap: GoogleMap, latLng: LatLng, author: PostAuthor) {
    binding?.apply {
      mapAvatarPicassoTarget = MapAvatarPicassoTarget(googleMap, latLng, firebase)
      createdByImage.bind(author.toAvatarValue(), picasso)

      // The same avatar is loaded a second time at 48 dp converted to pixels for the map marker.
      // createdByImage gets its own binding above.
      author
          .toAvatarValue()
          .loadAvatar(picasso, mapAvatarPicassoTarget, Dimen(48.fromDpToPx(context())))
    }
  }

  /**
   * true shows an in-screen flashbar with a retry action. Otherwise the error goes to the hosting
   * ApiActivity, and nothing happens if the host is some other activity.
   */
  override fun displayError(@StringRes messageId: Int, @DrawableRes iconId: Int, showSnackbar: Boolean) {
    when (showSnackbar) {
      true -> displaySnackbar(messageId, iconId)
      else -> (activity as? ApiActivity<*>)?.displayError(messageId, iconId, false)
    }
  }

  private fun displaySnackbar(messageId: Int, iconId: Int) = binding?.run {
    progress.visibleOrGone(false)
    progressMessage.setText(R.string.error)
    showFlashbar(
        visibilityConstraintLayout,
        messageId,
        iconId,
        false,
        this@PostInfoController,
        R.string.retry
    ) {
      // Retry builds a new MapObservableProvider around the same map view and repeats the load
      // from onAttach.
      presenter.load(MapObservableProvider(map).mapSingle, postId!!)
    }
  }

  override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) = ActivityPostVisibilityBinding.inflate(layoutInflater, container, false)

}
