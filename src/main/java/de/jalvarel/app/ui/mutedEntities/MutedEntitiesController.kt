/*
 * Shows what the user has muted in four stacked sections: organisations, businesses, users and
 * posts. The sections are filled from the view model's LiveData streams, and each row can open a
 * profile or post detail screen or unmute the entry. onViewBound sets things up in a fixed order:
 * it registers the observers, builds the four section views, and only then asks the view model to
 * load data and subscribe to post updates.
 */
package de.jalvarel.app.ui.mutedEntities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.mutedentities.MutedUserList
import de.jalvarel.app.databinding.ControllerMutedUsersBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.NeighbourItemClickListener
import javax.inject.Inject

class MutedEntitiesController(bundle: Bundle) : BaseViewModelController<MutedEntitiesViewModel, MutedEntitiesViewModelFactory,
        ControllerMutedUsersBinding>(bundle), NeighbourItemClickListener {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var navigator: Navigator

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerMutedUsersBinding =
        { layoutInflater: LayoutInflater, container: ViewGroup ->
            ControllerMutedUsersBinding.inflate(layoutInflater, container, false)
        }

    override val viewModelClass = MutedEntitiesViewModel::class.java

    private lateinit var mutedOrgsView: MutedEntityView
    private lateinit var mutedBusinessView: MutedEntityView
    private lateinit var mutedUserView: MutedEntityView
    private lateinit var mutedPostView: MutedEntityView

    /**
     * The no-argument constructor passes an empty Bundle to the primary constructor.
     */
    constructor() : this(Bundle())

    override fun inject(application: App, activity: Activity) {
        // picasso and navigator are filled in here; initViews and the click handlers depend on
        // both.
        application.authenticatedApiComponent.settingsComponent().inject(this)
    }

    override fun onViewBound(binding: ControllerMutedUsersBinding) {
        initListeners()
        initViews(binding)

        // Loading starts only after the observers and all four section views exist, so results
        // have views to refresh.
        viewModel.loadData()
        viewModel.subscribeToPostBus()
    }

    private fun initViews(binding: ControllerMutedUsersBinding) {
        val context = binding.root.context

        // Clearing the container first stops a second bind from stacking duplicate sections.
        binding.mutedEntitiesContainer.removeAllViews()

        mutedOrgsView = MutedEntityView(picasso, context)
        // Each user section starts as an empty list tagged with its UserType, and refreshUserList
        // later matches on that type. Clicking an organisation row opens its POI profile by orgId,
        // and the unmute action is handed to the view model.
        mutedOrgsView.bind(MutedUserList(emptyList(), UserType.ORG), { neighbour: NeighbourValue -> navigator.goToPoiProfile(context, neighbour.orgId!!, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)}, {it: NeighbourValue -> viewModel.unMuteUser(it)})

        mutedBusinessView = MutedEntityView(picasso, context)
        mutedBusinessView.bind(MutedUserList(emptyList(), UserType.BIZ), { neighbour: NeighbourValue -> navigator.goToPoiProfile(context, neighbour.bizId!!, PlaceType.BUSINESS, PlaceCategory.BUSINESS)}, {it: NeighbourValue -> viewModel.unMuteUser(it)})

        mutedUserView = MutedEntityView(picasso, context)
        mutedUserView.bind(MutedUserList(emptyList(), UserType.USER), { neighbour: NeighbourValue -> goToProfile(neighbour.id)}, {it: NeighbourValue -> viewModel.unMuteUser(it)})

        mutedPostView = MutedEntityView(picasso, context)
        // Opening a post detail needs the hosting activity, so a click does nothing while the
        // controller is detached.
        mutedPostView.bind(emptyList(), { post: PostValue -> activity?.let { navigator.goToPostDetails(it, post.id) } }, { post: PostValue -> viewModel.unMutePost(post)})

        binding.mutedEntitiesContainer.run {
            // Sections are added in a fixed order: organisations, businesses, users, then posts.
            addView(mutedOrgsView)
            addView(mutedBusinessView)
            addView(mutedUserView)
            addView(mutedPostView)
        }
    }

    private fun initListeners() {
        viewModel.mutedUsersResponse().observe(this) { mutedUserLists ->
            mutedUserLists?.forEach {
                refreshUserList(it)
            }
        }
        viewModel.mutedPostsResponse().observe(this) {
            it?.let { posts -> mutedPostView.refresh(posts) }
        }

        viewModel.progressBarVisible().observe(this) { visible ->
            binding?.progressbar?.visibleOrGone(visible)
        }
    }

    private fun refreshUserList(data: MutedUserList) {
        // The list type selects the section; for example, BIZ refreshes the business view, and any
        // type not matched above falls back to the user section.
        val userTypeView: MutedEntityView = when (data.listType) {
            UserType.BIZ -> mutedBusinessView
            UserType.ORG -> mutedOrgsView
            UserType.USER -> mutedUserView
            else -> mutedUserView
        }
        userTypeView.refresh(data)
    }

    override fun goToProfile(id: String) {
        // The profile is opened only while an activity is attached.
        activity?.let { navigator.goToProfile(it, id) }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.run {
            // This enables the up arrow and sets the title to the muted-content menu label.
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.settings_muted_content_menu_item)
        }
    }
}
