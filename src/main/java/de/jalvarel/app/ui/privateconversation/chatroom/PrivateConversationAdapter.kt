/*
 * Binds private conversation messages to one of two row layouts, one for messages the user sent
 * and one for messages from the other side. Each row's view holder receives the image loader, the
 * navigator and the delete and recommendation callbacks, so actions inside a row reach the screen.
 * Before the base adapter binds a row, the holder is given the message at the following position
 * to compare with.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.databinding.ChatItemNeighbourBinding
import de.jalvarel.app.databinding.ChatItemYouBinding
import de.jalvarel.app.databinding.LayoutMessageContentBinding
import de.jalvarel.app.ui.base.BaseListAdapter
import de.jalvarel.app.ui.navigation.Navigator

class PrivateConversationAdapter(
    private val picasso: Picasso,
    private val navigator: Navigator,
    private val deleteMessage: (PrivateConversationMessageValue) -> Unit,
    private val giveRecommendation: (EmbeddedPlace, Boolean) -> Unit
) : BaseListAdapter<PrivateMessageViewHolder, PrivateConversationMessageValue>() {

    /**
     * Item ids come from the hash of the message id, so the same message keeps its id across list
     * updates.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    /**
     * The view type is SENT (1) when the message is yours and RECEIVED (0) otherwise, and
     * onCreateViewHolder picks the layout from it.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).isYours) SENT else RECEIVED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivateMessageViewHolder {
        return if (viewType == RECEIVED) {
            val binding = ChatItemNeighbourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The message content layout is bound onto the same root as the row, so both bindings
            // point into one inflated view.
            val messageContentBinding = LayoutMessageContentBinding.bind(binding.root)
            PrivateMessageNeighbourViewHolder(
                binding,
                messageContentBinding,
                picasso,
                navigator,
                deleteMessage,
                giveRecommendation
            )
        } else {
            val binding = ChatItemYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val messageContentBinding = LayoutMessageContentBinding.bind(binding.root)
            PrivateMessageYouViewHolder(
                binding,
                messageContentBinding,
                picasso,
                navigator,
                deleteMessage,
                giveRecommendation
            )
        }
    }

    /**
     * The last position has no following item, so no comparison is made for it; with five items,
     * position 4 is only bound by the base adapter.
     */
    override fun onBindViewHolder(holder: PrivateMessageViewHolder, position: Int) {
        if (position < itemCount - 1) {
            holder.compareWithAbove(getItem(position), getItem(position + 1))
        }
        super.onBindViewHolder(holder, position)
    }

    companion object {
        private const val RECEIVED = 0
        private const val SENT = 1
    }
}
