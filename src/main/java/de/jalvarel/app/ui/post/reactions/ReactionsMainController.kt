/*
 * Shows the reactions on a post or a reply as a tab strip above a pager, with an "all" tab first
 * and then one tab for each reaction type with its count. The post id, the optional reply id and
 * the starting counts travel in the argument Bundle, which the secondary constructors fill and the
 * lazy properties read. When the view is bound, the tabs and the pager are linked both ways, the
 * view model's live data is observed, and then listen is called with those arguments. Each
 * emission rebuilds the tabs and either creates the pager adapter or refreshes it.
 */
package de.jalvarel.app.ui.post.reactions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.total
import de.jalvarel.app.databinding.ControllerReactionsMainBinding
import de.jalvarel.app.databinding.ViewReactionTabBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.post.toIcon24

class ReactionsMainController(bundle: Bundle) : BaseViewModelController<MainReactionViewModel, MainReactionViewModelFactory,
    ControllerReactionsMainBinding>(bundle) {

    @Suppress("unused")
    companion object {}

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerReactionsMainBinding =
        { inflater: LayoutInflater, parent: ViewGroup -> ControllerReactionsMainBinding.inflate(inflater, parent, false) }
    override val appBarVisibility = AppBarVisibility.VISIBLE
    override val bottomBarVisibility = AppBarVisibility.HIDDEN
    override val viewModelClass = MainReactionViewModel::class.java

    /**
     * Read lazily on first use. A missing post id throws IllegalStateException through error, so
     * the Bundle must come from one of the constructors below or use the same keys.
     */
    private val postId by lazy { args.getString("EXTRA_POST_ID") ?: error("ID not Provided to ReactionsMainController!!!") }
    /**
     * Null when the screen is opened for a post rather than a reply; it is passed unchanged to
     * both the view model and the adapter.
     */
    private val replyId: String? by lazy { args.getString("EXTRA_REPLY_ID") }
    /**
     * The safe cast means a parcelable of another type fails through error just like a missing
     * one.
     */
    private val reactionsCount by lazy {
        (args.getParcelable<Parcelable>("EXTRA_REACTION_COUNT") as? ReactionsCount) ?: error("EXTRA_REACTION_COUNT not Provided to ReactionsMainController!!!")
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    /**
     * Leaves out the reply key, so replyId reads null for this form.
     */
    constructor(postId: String, reactionsCount: ReactionsCount) : this(
        Bundle().apply {
            putString("EXTRA_POST_ID", postId)
            putParcelable("EXTRA_REACTION_COUNT", reactionsCount)
        }
    )

    constructor(postId: String, replyId: String, reactionsCount: ReactionsCount) : this(
        Bundle().apply {
            putString("EXTRA_POST_ID", postId)
            putString("EXTRA_REPLY_ID", replyId)
            putParcelable("EXTRA_REACTION_COUNT", reactionsCount)
        }
    )

    override fun onViewBound(binding: ControllerReactionsMainBinding) {
        // Selecting a tab scrolls the pager smoothly to the same index; reselecting or unselecting
        // a tab does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.content.setCurrentItem(tab.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
        binding.content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator with the drag offset so it follows the swipe instead of
                // jumping.
                binding.tabs.setScrollPosition(position, positionOffset, true)
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position that has no tab, so the safe call skips it.
                binding.tabs.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        val data = viewModel.liveData()
        data.observe(this) { info ->
            if (info.count.total() == 0) {
                // A total of zero leaves nothing to list, so the screen closes itself.
                onBackPressed()
            } else {
                binding.tabs.setup(binding.tabs.context, info)
                // The adapter is built only on the first emission, and later emissions refresh it
                // in place. An offscreen limit of 2 keeps up to two pages on each side alive.
                if (binding.content.adapter == null) {
                    binding.content.offscreenPageLimit = 2
                    binding.content.adapter = ReactionsAdapter(this, postId, replyId, info)
                } else {
                    (binding.content.adapter as? ReactionsAdapter)?.refresh(info)
                }
            }
        }
        // Starts the view model with the arguments; its results reach the observer registered
        // above.
        viewModel.listen(postId, replyId, reactionsCount)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setTitle(R.string.reactions_from)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
    }

    // Rebuilds the tabs: one "all" tab plus one per reaction type, keeping the previously selected tab by its tag
    private fun TabLayout.setup(context: Context, info: ReactionsInfo) {
        // This is the current tab's tag, or "" when there is none. "" is also the "all" tab's tag,
        // so with no earlier selection the "all" tab is chosen.
        val tag: Any = getTabAt(selectedTabPosition)?.tag ?: ""
        removeAllTabs()
        val inflater = LayoutInflater.from(context)
        // The inclusive range makes types.size + 1 tabs. For example, 3 types give tabs 0..3, and
        // tab i > 0 shows types[i - 1].
        for (i in 0..info.types.size) {
            val tab = newTab()
            val binding = ViewReactionTabBinding.inflate(inflater)
            tab.customView = binding.root
            addTab(tab)

            if (i == 0) {
                tab.tag = ""
                if (tag == "") tab.select()
                binding.image.gone()
                binding.title.visible()
                binding.title.text = context.getString(R.string.all)
                binding.count.text = info.count.total().toString()
            } else {
                val type = info.types[i - 1]
                tab.tag = type.reactionTypeString
                if (tag == type.reactionTypeString) tab.select()
                binding.image.visible()
                binding.title.gone()
                binding.image.setImageResource(type.toIcon24())
                // The count is looked up in the map, and a type with no entry would show as
                // "null".
                binding.count.text = info.count.reactionsWithCount[type].toString()
            }
        }
        // Falls back to the "all" tab when no tab is selected after the rebuild.
        if (selectedTabPosition == -1) {
            getTabAt(0)?.select()
        }
    }
}
