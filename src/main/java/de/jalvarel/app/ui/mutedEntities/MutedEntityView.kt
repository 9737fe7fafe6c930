/*
 * Shows either a list of muted users or a list of hidden posts in one RecyclerView, with a title
 * and an empty-list message that swaps in when there is nothing to show. Callers pick the kind by
 * calling the matching bind overload, which builds the adapter, wires the list and fills it. Later
 * updates go through the refresh overload of the same kind, because each refresh uses the adapter
 * that its bind created. Unmute actions from either adapter first open a confirmation dialog, and
 * the caller's unmute callback runs only when the positive button is pressed.
 */
package de.jalvarel.app.ui.mutedEntities

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.mutedentities.MutedUserList
import de.jalvarel.app.databinding.ViewMutedEntityBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.ViewHolderActionListener
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.neighbour.hood.NeighboursDiffAdapter

/**
 * The constructor takes a Picasso instance first, so this view cannot be inflated from XML and
 * must be built in code.
 */
@SuppressLint("ViewConstructor")
class MutedEntityView @JvmOverloads constructor(
    val picasso: Picasso,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflates the layout with this view as its parent, so the title, message and list views live
     * inside this layout.
     */
    private val binding = ViewMutedEntityBinding.inflate(LayoutInflater.from(context), this)

    private val title: TextView = binding.tvMutedEntity
    private val emptyListMessage: TextView = binding.tvEmptyMutedEntities
    private var recyclerView: RecyclerView = binding.rvMutedEntity

    /**
     * Both adapters are set only by their bind overload, so calling a refresh overload before the
     * matching bind throws an uninitialized-property exception.
     */
    private lateinit var mutedUserAdapter: NeighboursDiffAdapter
    private lateinit var mutedPostAdapter: MutedPostListAdapter

    fun bind(
        items: MutedUserList,
        itemListener: (neighbourValue: NeighbourValue) -> Unit,
        unmuteListener: (neighbourValue: NeighbourValue) -> Unit
    ) {
        title.text = getUserTypeTitle(items.listType)

        // The second callback sends the row's action button to the confirmation dialog instead of
        // calling unmuteListener directly.
        mutedUserAdapter = NeighboursDiffAdapter(
            picasso,
            { neighbour -> itemListener(neighbour) },
            { unMutePostItem -> showUnMutePostConfirmation(unMutePostItem, unmuteListener) },
            actionTextRes = R.string.unmute_button
        )
        setupRecyclerView(mutedUserAdapter)
        // Sets the first visible state straight away, so an empty list shows the type-specific
        // message instead of a blank RecyclerView.
        refresh(items)
    }

    fun bind(
        postList: List<PostValue>,
        itemListener: (postValue: PostValue) -> Unit,
        unmuteListener: (postValue: PostValue) -> Unit
    ) {
        title.text = context.getString(R.string.hidden_content)
        mutedPostAdapter = MutedPostListAdapter(
            picasso,
            object : ViewHolderActionListener<PostValue> {
                override fun onItemClicked(item: PostValue) {
                    itemListener(item)
                }

                // The action button goes through the confirmation dialog, so unmuteListener runs
                // only after the user confirms.
                override fun onClickActionButton(item: PostValue) {
                    showUnMuteContentConfirmation(item, unmuteListener)
                }
            }
        )
        setupRecyclerView(mutedPostAdapter)
        refresh(postList)
    }

    fun refresh(items: MutedUserList) {
        // A null list is handled like an empty one, and both show the empty message for the list's
        // user type.
        if (items.neighbourValues.isNullOrEmpty()) {
            emptyUserList(items.listType)
        } else {
            // Both views are toggled on every refresh, so the list comes back after an earlier
            // empty state.
            emptyListMessage.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            mutedUserAdapter.refreshItems(items.neighbourValues)
        }
    }

    fun refresh(items: List<PostValue>) {
        if (items.isEmpty()) {
            emptyPostList()
        } else {
            emptyListMessage.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            mutedPostAdapter.refreshItems(items)
        }
    }

    /**
     * Sets up a vertical, non-reversed list with the shared item decoration for the post adapter.
     */
    private fun setupRecyclerView(adapter: BaseListAdapter<*, *>) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(CustomItemDecoration(recyclerView.context, true, false))
    }

    /**
     * Same setup as the other overload, used for the neighbour adapter.
     */
    private fun setupRecyclerView(adapter: NeighboursDiffAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL, false
        )
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(CustomItemDecoration(recyclerView.context, true, false))
    }

    private fun emptyUserList(listType: UserType) {
        emptyListMessage.text = getEmptyListString(listType)
        emptyList()
    }

    private fun emptyPostList() {
        emptyListMessage.text = context.getString(R.string.no_hidden_content)
        emptyList()
    }

    /**
     * Hides the list while the message is shown, so only one of the two is visible at a time.
     */
    private fun emptyList() {
        emptyListMessage.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Cancelling, tapping outside or pressing the negative button closes the dialog without
     * calling unmuteListener.
     */
    internal fun showUnMuteContentConfirmation(item: PostValue, unmuteListener: (item: PostValue) -> Unit) {
        JalvarelMaterialDialog(context).show {
            title(R.string.unhide_post_title)
            message(text = context.getString(R.string.unhide_entity_message, item.subject))
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                unmuteListener(item)
            }
        }
    }

    private fun showUnMutePostConfirmation(unMuteNeighbourItem: NeighbourValue, unmuteListener: (item: NeighbourValue) -> Unit) {
        JalvarelMaterialDialog(context).show {
            title(R.string.unhide_neighbour_title)
            // The post's subject or the neighbour's first name fills the same shared message
            // template.
            message(text = context.getString(R.string.unhide_entity_message, unMuteNeighbourItem.firstName))
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                unmuteListener(unMuteNeighbourItem)
            }
        }
    }

    /**
     * Picks the title from the list type, for example ORG gives the hidden organisations text; any
     * other type falls back to the neighbour wording.
     */
    private fun getUserTypeTitle(listType: UserType) = when (listType) {
        UserType.USER -> context.getString(R.string.hidden_neighbour)
        UserType.ORG -> context.getString(R.string.hidden_org)
        UserType.BIZ -> context.getString(R.string.hidden_business)
        else -> context.getString(R.string.hidden_neighbour)
    }

    /**
     * Follows the same mapping and fallback as the title, so the empty message matches the list
     * type.
     */
    private fun getEmptyListString(listType: UserType) = when (listType) {
        UserType.USER -> context.getString(R.string.no_hidden_neighbour)
        UserType.ORG -> context.getString(R.string.no_hidden_org)
        UserType.BIZ -> context.getString(R.string.no_hidden_business)
        else -> context.getString(R.string.no_hidden_neighbour)
    }
}
