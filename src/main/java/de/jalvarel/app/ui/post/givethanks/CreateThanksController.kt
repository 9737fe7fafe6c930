/*
 * Screen for writing a thank-you message on a post and choosing which neighbours it thanks.
 * onViewBound injects dependencies and gets a ThanksSharedViewModel scoped to the activity rather
 * than to this controller. It then subscribes to the view model's neighbour list, button state and
 * message-updated event, and seeds the neighbour list from the post argument. Text edits and the
 * button click go to the view model, and once it reports the message updated the screen goes back.
 * The observers are tied to the activity lifecycle, so onDestroyView has to remove them by hand.
 */
package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.ParcelablePostForThanks
import de.jalvarel.app.databinding.CreateThanksLayoutBinding
import de.jalvarel.app.di.modules.CreateThanksModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.views.afterTextChanged
import javax.inject.Inject

class CreateThanksController(bundle: Bundle) : BaseController<CreateThanksLayoutBinding>(bundle) {

    init {
        // Keeps the view while another controller is pushed on top, so the typed message and
        // bindings survive a trip to the neighbour picker and back.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    private lateinit var thanksSharedViewModel: ThanksSharedViewModel
    private var neighboursObserver: Observer<List<NeighbourToThank>>? = null
    private var buttonEnabledObserver: Observer<Boolean>? = null
    /**
     * Read from args on every access; a missing or differently typed value throws instead of
     * returning null.
     */
    private val postValue: ParcelablePostForThanks
        get() = args.getParcelable<Parcelable>("POST_VALUE") as? ParcelablePostForThanks
                ?: throw IllegalStateException("No postValue passed to createThanksController")

    /**
     * False when the flag was never put into the bundle.
     */
    private val isEdit: Boolean
        get() = args.getBoolean("IS_EDIT")

    override val bottomBarVisibility = AppBarVisibility.HIDDEN

    /**
     * The keys written here must match the ones read by postValue and isEdit; Conductor restores
     * the controller through the Bundle constructor.
     */
    constructor(postValue: ParcelablePostForThanks, isEdit: Boolean) : this(Bundle().apply {
        putParcelable("POST_VALUE", postValue)
        putBoolean("IS_EDIT", isEdit)
    })

    /**
     * The injected fields are set only in onViewBound and stay unset until then.
     */
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var firebase: FirebaseInteractor
    @Inject lateinit var thanksSharedViewModelFactory: ThanksSharedViewModelFactory

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(context.getString(R.string.title_thank_your_neighbours))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding?.also {
            // Re-evaluates the button state from the current text each time the view attaches, for
            // example on returning from the neighbour picker.
            thanksSharedViewModel.updateThankUsersButton(binding?.messageEditText?.text.toString())
        }
    }

    override fun onDestroyView(view: View) {
        // The observers were registered with the activity as owner, so they would outlive this
        // view unless they are removed here.
        neighboursObserver?.let { thanksSharedViewModel.liveData().removeObserver(it) }
        buttonEnabledObserver?.let { thanksSharedViewModel.isThankYouButtonEnabled.removeObserver(it) }
        (activity as? AppCompatActivity)?.let { thanksSharedViewModel.thanksMessageUpdated.removeObservers(it) }
        neighboursObserver = null
        buttonEnabledObserver = null
        super.onDestroyView(view)
    }

    override fun onViewBound(binding: CreateThanksLayoutBinding) {
        // If the application is not App or has no authenticated component, inject is skipped and
        // the lateinit fields stay unset.
        val createThanksComponent = (activity?.application as? App)
                ?.authenticatedApiComponent
                ?.createThanksComponent(CreateThanksModule())

        createThanksComponent?.inject(this)

        // Using the activity as the store means every controller in that activity that asks for
        // this class gets the same instance.
        thanksSharedViewModel = ViewModelProvider(activity as AppCompatActivity, thanksSharedViewModelFactory)
                .get(ThanksSharedViewModel::class.java)

        // The observers are attached before initUsers seeds the list, so the first neighbour
        // update reaches the UI.
        initBindings()
        initView(binding)
        thanksSharedViewModel.initUsers(postValue.getAllNeighbourToBeThanked(!isEdit))
    }

    private fun initView(binding: CreateThanksLayoutBinding) {
        binding.thanksCardLayout.bind(picasso, firebase, postValue.author.name)
        if (isEdit) {
            // In edit mode the field is prefilled with the existing reply's body.
            binding.messageEditText.setText(postValue.getThankYouReply()?.body)
        }
        binding.thankNeighboursButton.setOnClickListener {
            // isEdit is passed along so the view model can send either a new reply or an edit.
            thanksSharedViewModel.thankUsers(binding.messageEditText.text.toString(), postValue, isEdit)
        }
        binding.selectNeighbours.setOnClickListener {
            // Opens the neighbour picker for this post, with horizontal slide transitions in both
            // directions.
            router.pushController(
                    RouterTransaction.with(SelectNeighboursController(postValue.id, postValue.author))
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
            )
        }
        binding.messageEditText.afterTextChanged {
            thanksSharedViewModel.updateThankUsersButton(it)
        }
    }

    private fun initBindings() {
        thanksSharedViewModel.liveData().observe(activity as AppCompatActivity, Observer<List<NeighbourToThank>> {
            // Only entries flagged shouldBeThanked count toward the label and the avatars.
            val thankedNeighbours = getThankedNeighbours(it)
            binding?.apply {
                yourHelpers.text = context().getString(R.string.your_helpers, thankedNeighbours.size)
                // At most four avatars are drawn, and the remainder is passed as the extra count.
                // For example, 6 thanked neighbours draw 4 avatars with 2 extra, and 3 draw all
                // three with 0 extra.
                avatarList.drawAvatars(
                        picasso,
                        firebase,
                        thankedNeighbours.take(4),
                        getExtraUsersCommenting(thankedNeighbours)
                )
            }
        }.also { neighboursObserver = it })

        thanksSharedViewModel.isThankYouButtonEnabled.observe(activity as AppCompatActivity, Observer<Boolean> { isEnabled ->
            binding?.thankNeighboursButton?.isEnabled = isEnabled
        }.also { buttonEnabledObserver = it })

        // Fires once when the view model signals the message was sent, and then leaves the screen.
        thanksSharedViewModel.thanksMessageUpdated.observeSingle(activity as AppCompatActivity) {
            onBackPressed()
        }
    }

    private fun getThankedNeighbours(users: List<NeighbourToThank>): List<NeighbourValue> =
            users.filter { it.shouldBeThanked }.map { it.toNeighbourValue() }

    // Number of thanked neighbours beyond the four avatars that are drawn
    private fun getExtraUsersCommenting(users: List<NeighbourValue>): Int =
            if (users.size < 4) 0 else users.size - 4

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) =
            CreateThanksLayoutBinding.inflate(layoutInflater, container, false)

    override val useAdjustSizeMode = true
}
