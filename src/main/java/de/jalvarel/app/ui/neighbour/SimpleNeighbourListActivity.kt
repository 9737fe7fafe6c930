/*
 * An activity that lists the neighbours whose ids come in its launching Intent, under a title
 * given as a string resource id. onCreate wraps the injected NeighbourMessageListAdapter in a
 * WrapAdapter with a header and footer, attaches the activity to the NeighbourListPresenter and
 * passes it the ids. The presenter then calls back through the NeighbourListView methods here to
 * add items, change mute flags or move to a profile or a chat. The presenter is attached in
 * onCreate and detached in onDestroy, so callbacks reach this activity only between those two
 * calls.
 */
package de.jalvarel.app.ui.neighbour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eyeem.recyclerviewtools.adapter.WrapAdapter

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.ActivityModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.EmptyHeader
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity

import javax.inject.Inject

class SimpleNeighbourListActivity : ApiActivity<LayoutRecyclerWithHorizontalProgressBinding>(), NeighbourListView {
    companion object {
        private const val EXTRA_LIST_NEIGHBOURS: String = "EXTRA_LIST_NEIGHBOURS"
        private const val EXTRA_TITLE_ID: String = "EXTRA_TITLE_ID"

        /**
         * The ids go in as an array because loadData reads them back with getStringArrayExtra. The
         * title travels as a resource id, not as text.
         */
        fun createIntent(context: Context, ids: List<String>, @StringRes title: Int): Intent {
            return Intent(context, SimpleNeighbourListActivity::class.java).apply {
                putExtra(EXTRA_LIST_NEIGHBOURS, ids.toTypedArray())
                putExtra(EXTRA_TITLE_ID, title)
            }
        }
    }

    @Inject lateinit var presenter: NeighbourListPresenter
    @Inject lateinit var adapter: NeighbourMessageListAdapter

    private lateinit var wrapAdapter: WrapAdapter
    override val bindingInflater: (LayoutInflater) -> LayoutRecyclerWithHorizontalProgressBinding =
        LayoutRecyclerWithHorizontalProgressBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        // The RecyclerView gets the wrapper, but addItems and updateNeighbourMuteStatus change the
        // inner adapter, so list data never goes through the header or footer.
        wrapAdapter = WrapAdapter(adapter).apply {
            addHeader(EmptyHeader(this@SimpleNeighbourListActivity))
            addFooter(NeighboursFooter(this@SimpleNeighbourListActivity))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this@SimpleNeighbourListActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(CustomItemDecoration(this, true, false))
        binding.recyclerView.adapter = wrapAdapter
        // The view is attached before loadData so the presenter already has this view when loading
        // begins.
        presenter.attachView(this@SimpleNeighbourListActivity)
        loadData()
    }

    fun initActionBar() {
        supportActionBar?.let {
            // If the title extra is missing, getIntExtra returns the default 0, and that 0 goes to
            // setTitle.
            it.setTitle(intent.getIntExtra(EXTRA_TITLE_ID, 0))
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        // The presenter lets go of this view before the activity tears down, so it stops sending
        // callbacks to a destroyed screen.
        presenter.detachView()
        super.onDestroy()
    }

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.activityComponent(ActivityModule(this)).inject(this)
    }

    private fun loadData() {
        // Without the ids extra nothing is loaded, and the list shows only its header and footer.
        // The !! throws if the extra exists but getStringArrayExtra finds no String array in it.
        if (intent.hasExtra(EXTRA_LIST_NEIGHBOURS)) {
            val ids = intent.getStringArrayExtra(EXTRA_LIST_NEIGHBOURS)!!
            presenter.loadNeighbours(ids)
        }
    }

    override fun addItems(items: List<NeighbourValue>) {
        adapter.addItems(items)
    }

    override fun goToProfile(id: String) {
        Navigator.getInstance().goToProfile(this, id)
    }

    override fun updateNeighbourMuteStatus(id: String, mute: Boolean) {
        adapter.updateMuteStatus(id, mute)
    }

    /**
     * Places open a separate POI profile, which needs the place type and category as well as the
     * id.
     */
    override fun gotToPoiProfile(id: String, placeType: PlaceType, placeCategory: PlaceCategory) {
        Navigator.getInstance().goToPoiProfile(this, id, placeType, placeCategory)
    }

    /**
     * Chat is opened here with a direct Intent, while profiles go through the Navigator.
     */
    override fun goToChat(id: String) {
        startActivity(PrivateConversationActivity.createIntent(this, id))
    }
}
