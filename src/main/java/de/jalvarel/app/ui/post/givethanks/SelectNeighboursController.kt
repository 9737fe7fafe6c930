/*
 * A Conductor screen lists neighbours to thank. Each tap toggles that neighbour in an
 * activity-scoped ThanksSharedViewModel, so the selection is shared with other screens of the same
 * activity. The confirm button commits the toggles and pops back. LiveData is observed with the
 * activity as lifecycle owner, so every observer is recorded and removed in onDestroyView; without
 * that they would outlive the view and pile up each time it is rebound.
 */
package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.databinding.SelectNeighboursRvBinding
import de.jalvarel.app.di.modules.CreateThanksModule
import de.jalvarel.app.ui.base.BaseController
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import javax.inject.Inject

class SelectNeighboursController(bundle: Bundle) : BaseController<SelectNeighboursRvBinding>(bundle) {

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var thanksSharedViewModelFactory: ThanksSharedViewModelFactory

    private lateinit var thanksSharedViewModel: ThanksSharedViewModel

    private val viewObserverRemovals = mutableListOf<() -> Unit>()

    init {
        // RETAIN_DETACH keeps the view while the controller is detached, so the view is not
        // rebuilt on reattach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Packs the post id and author into the args bundle, from which Conductor can recreate the
     * controller.
     */
    constructor(postId: String, postAuthor: PostAuthor) : this(Bundle().apply {
        putString(KEY_POST_ID, postId)
        putParcelable(POST_AUTHOR, postAuthor)
    })

    /**
     * Injection has to come first, because the view model factory and picasso are read below.
     */
    override fun onViewBound(binding: SelectNeighboursRvBinding) {
        (activity?.application as? App)?.authenticatedApiComponent
            ?.createThanksComponent(CreateThanksModule())
            ?.inject(this)

        // Keyed to the activity, so every controller of that activity gets the same view model
        // instance and the same selection.
        thanksSharedViewModel = ViewModelProvider(activity as AppCompatActivity,
            thanksSharedViewModelFactory).get(ThanksSharedViewModel::class.java)

        val adapter = ThankNeighbourDiffAdapter(picasso) { neighbour: NeighbourToThank ->
            thanksSharedViewModel.toggleUser(neighbour)
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(CustomItemDecoration(context, true, false))
            itemAnimator?.changeDuration = 0 // disabling default change animation
            setBackgroundResource(R.color.white3)
        }

        binding.confirmSelectionButton.setOnClickListener {
            // Commits the toggled users before popping, so the previous screen sees the confirmed
            // selection.
            thanksSharedViewModel.selectToggledUsers()
            router.popCurrentController()
        }

        observeUntilViewDestroyed(thanksSharedViewModel.thanksHelpersSelection(), Observer { listOfUserIds ->
            adapter.refreshItems(listOfUserIds)
        })

        observeUntilViewDestroyed(thanksSharedViewModel.isSelectUsersButtonEnabled, Observer { isEnabled ->
            binding.confirmSelectionButton.isEnabled = isEnabled
        })

        // Observes the same LiveData as the adapter observer above. On each emission the adapter
        // refreshes first, then the button state is recomputed.
        observeUntilViewDestroyed(thanksSharedViewModel.thanksHelpersSelection(), Observer { list ->
            thanksSharedViewModel.updateSelectUsersButton(list)
        })
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Runs on every detach, including the pop after confirming, so the view model can settle
        // the selection.
        thanksSharedViewModel.updateNeighbourSelectionOnDetach()
    }

    override fun onDestroyView(view: View) {
        // Removes all observers before super tears the view down; clearing the list stops them
        // from being removed twice.
        viewObserverRemovals.forEach { it() }
        viewObserverRemovals.clear()
        super.onDestroyView(view)
    }

    private fun <T> observeUntilViewDestroyed(data: LiveData<T>, observer: Observer<T>) {
        // The activity outlives this view, so only the removal recorded next detaches the observer
        // when the view is destroyed.
        data.observe(activity as AppCompatActivity, observer)
        viewObserverRemovals.add { data.removeObserver(observer) }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = context.getString(R.string.title_your_helpers)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup) = SelectNeighboursRvBinding.inflate(layoutInflater, container, false)

    companion object {
        private const val KEY_POST_ID = "POST_ID"
        private const val POST_AUTHOR = "POST_AUTHOR"
    }
}
