/*
 * Renders one private conversation row in the list. The delegate claims any list value that wraps
 * a conversation list item, inflates the row binding and hands the unwrapped conversation to its
 * view holder. The holder fills in the name, street, avatar, last-message preview and date, and
 * tints the row for unseen conversations. Tapping a row emits a navigation event carrying the
 * conversation id, so the row holds no navigation logic of its own.
 */
package de.jalvarel.app.ui.privateconversation.menu

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.UserType
import de.jalvarel.app.business.model.toPrivateMessageAuthor
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.business.privateconversation.PrivateConversationMessageBriefValue
import de.jalvarel.app.business.privateconversation.PrivateConversationValue
import de.jalvarel.app.databinding.ViewPmItemBinding
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.common.fullName
import de.jalvarel.app.ui.common.hoodOrStreetAddress
import de.jalvarel.app.ui.common.setTextWithEmoji
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.invisible
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.adapter.ListItem
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDate
import de.jalvarel.app.ui.navigation.NavigateToChat
import de.jalvarel.app.ui.navigation.NavigationEvent
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus

class PmItemDelegate(
    private val picasso: Picasso,
    private val eventBus: RxUiEventBus
) : AbsListItemAdapterDelegate<ListItem.Value<PrivateConversationListItemValue>, ListItem, PmItemDelegate.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PmItemDelegate.Companion.ViewHolder {
        val itemBinding = ViewPmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PmItemDelegate.Companion.ViewHolder(itemBinding, picasso, eventBus)
    }

    /**
     * The wrapped item is checked at runtime because the generic type is erased; this check routes
     * conversation rows here instead of to the footer delegates.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) =
        item is ListItem.Value<*> && item.diffItem is PrivateConversationListItemValue

    override fun onBindViewHolder(
        item: ListItem.Value<PrivateConversationListItemValue>,
        holder: PmItemDelegate.Companion.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        holder.bind(item.diffItem.value)
    }

    companion object {
        open class ViewHolder(
            binding: ViewPmItemBinding,
            private val picasso: Picasso,
            private val eventBus: RxUiEventBus
        ) : BaseDiffAdapter.ViewHolder<PrivateConversationValue>(binding.root) {

            private val textContent = binding.content
            private val textLastMessageDate = binding.textLastMessageDate
            private val imageAvatar = binding.imageAvatar
            private val textStreet = binding.textStreet
            private val textName = binding.textNameSurname

            init {
                itemView.setRippleEffect()
                // The long click listener returns false, so the long press is reported as not
                // consumed.
                itemView.setOnLongClickListener { false }
            }

            override fun bind(item: PrivateConversationValue) {
                setBackgroundColor(item)

                // Only users of type USER get the full name; any other user type shows just the
                // first name.
                textName.text = if (item.neighbour.userType == UserType.USER) {
                    item.fullName()
                } else {
                    item.firstName
                }

                setTextStreet(item.neighbour)
                imageAvatar.bind(item.neighbour.toPrivateMessageAuthor().toAvatarValue(), picasso)
                setLastItem(item.lastMessage)

                // The listener is set again on each bind so that a recycled holder opens the
                // conversation it currently shows, not one it showed earlier.
                itemView.setOnClickListener {
                    eventBus.emit(NavigationEvent::class.java, NavigateToChat(item.id))
                }
            }

            private fun setBackgroundColor(item: PrivateConversationValue) {
                // Both branches set a colour, so a recycled row that was unseen does not keep the
                // unseen tint after it is bound to a seen conversation.
                itemView.setBackgroundColor(
                    if (item.unseen)
                        itemView.context.getColor(R.color.green5)
                    else
                        itemView.context.getColor(R.color.white3)
                )
            }

            private fun setLastItem(item: PrivateConversationMessageBriefValue) {
                // A deleted message shows a fixed string instead of its body. Otherwise a marker
                // for images and a marker for embeddables are prepended to the body, each only
                // when that flag is set and each followed by a space.
                var text = if (item.isDeleted) {
                    itemView.context.getString(R.string.pm_deleted)
                } else {
                    "${if (item.hasImages) "\uD83D\uDDBC " else ""}${if (item.hasEmbeddables) "\uD83D\uDCCE " else ""}${item.body}"
                }

                // For the user's own messages, the localized "you" label and a colon are
                // prepended, and the span from the start up to the first colon is set to bold
                // italic. For example, with a label of "You" and a body of "Hi", the text is "You:
                // Hi" and the span covers indices 0 to 3.
                if (item.isYours) {
                    text = "${itemView.context.getString(R.string.you)}: $text"
                    val spannableString = SpannableString(text)
                    val semicolonIndex = spannableString.indexOf(":")

                    if (semicolonIndex != -1) {
                        spannableString.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, semicolonIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    textContent.setTextWithEmoji(spannableString)
                } else {
                    textContent.setTextWithEmoji(text)
                }

                // A null update time writes an empty string instead of skipping the assignment,
                // which clears any date left over from a recycled row.
                textLastMessageDate.text = item.updatedAt?.let { formatPrettyDate(itemView.context, it) } ?: ""
            }

            private fun setTextStreet(item: NeighbourValue) {
                val street = item.hoodOrStreetAddress(itemView.context)
                // The street view is hidden when no address text is available and shown again
                // otherwise, so a recycled row does not keep a previous neighbour's street.
                if (street.isEmpty()) {
                    textStreet.invisible()
                } else {
                    textStreet.visible()
                    textStreet.text = street
                }
            }
        }
    }
}
