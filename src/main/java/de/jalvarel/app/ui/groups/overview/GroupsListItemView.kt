/*
 * Hosts a Compose group row inside a plain FrameLayout so it can sit in a view-based list.
 * setListener must run before bind: it stores the four callbacks and creates the ComposeView that
 * bind fills with GroupsListItem. Each event from that row is passed on together with the bound
 * item.
 */
package de.jalvarel.app.ui.groups.overview

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.GroupItem
import de.jalvarel.app.business.model.GroupItemAction
import de.jalvarel.app.business.model.GroupItemValue
import de.jalvarel.app.ui.groups.overview.item.GroupsListItem

class GroupsListItemView(context: Context) : FrameLayout(context) {

    lateinit var picasso: Picasso

    private lateinit var clickListener: (GroupItemValue) -> Unit
    private lateinit var onActionClickListener: (GroupItemValue, GroupItemAction) -> Unit
    private lateinit var resetJoinStatusListener: (GroupItemValue) -> Unit
    private lateinit var onPendingInvitationsClickListener: (GroupItemValue) -> Unit
    private lateinit var groupListView: ComposeView

    /**
     * Casts to GroupItemValue, so any other GroupItem subtype throws ClassCastException. Each
     * callback wraps the stored listener with the current item, and setContent replaces the
     * previous composition when the view is rebound.
     */
    fun bind(item: GroupItem) {
        groupListView.setContent {
            GroupsListItem(
                item = item as GroupItemValue,
                itemClickListener = { clickListener.invoke(item) },
                onPendingInvitationsClickListener = { onPendingInvitationsClickListener.invoke(item) },
                onResetJoinStatusListener = { resetJoinStatusListener.invoke(item) },
                onActionClickListener = { value -> onActionClickListener.invoke(item, value) }
            )
        }
    }

    /**
     * Assigns the callbacks before the view exists. Each call builds and attaches another
     * ComposeView and points groupListView at the newest one.
     */
    fun setListener(
        clickListener: (GroupItemValue) -> Unit,
        onPendingInvitationsClickListener: (GroupItemValue) -> Unit,
        resetJoinStatusListener: (GroupItemValue) -> Unit,
        onActionClickListener: (GroupItemValue, GroupItemAction) -> Unit,
    ) {

        this.clickListener = clickListener
        this.onPendingInvitationsClickListener = onPendingInvitationsClickListener
        this.onActionClickListener = onActionClickListener
        this.resetJoinStatusListener = resetJoinStatusListener

        groupListView = ComposeView(context)
        addView(groupListView)
    }
}
