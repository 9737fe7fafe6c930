/*
 * Builds the list of actions shown in a post's bottom-sheet menu from one PostActionsMenuData
 * snapshot. It picks entries by whether the post is the user's own, whether it came from the
 * public feed, its type and outcome codes, and its muted, closed and following flags. Each entry's
 * click lambda either calls the presenter directly or first opens a confirmation dialog whose
 * positive button makes the presenter call. The edit and confirm-date lambdas read
 * openDetailsAfterEdit when tapped, so setOpenDetails still affects items returned by an earlier
 * getItems call.
 */
package de.jalvarel.app.ui.post

import android.content.Context
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.post.views.BottomSheetMenuItem
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity

class PostActionsMenu(
    private val postActionsMenuData: PostActionsMenuData,
    val context: Context,
    val presenter: PostPresenter
) {

    /**
     * Defaults to true. The edit and confirm-date lambdas read it when tapped, not when the items
     * are built.
     */
    private var openDetailsAfterEdit: Boolean = true
    /**
     * Assigned only when getItems adds the disable-notifications entry. It is not cleared when a
     * later call skips that entry, so it can still hold an item from an earlier call.
     */
    private var disableNotificationItem: BottomSheetMenuItem? = null

    /**
     * deletePost runs only from the positive button. Choosing the negative button or cancelling
     * the dialog leaves the post untouched.
     */
    private fun showDeleteConfirmation(presenter: PostPresenter) {
        JalvarelMaterialDialog(context).show {
            title(R.string.delete_confirmation_title)
            message(R.string.delete_confirmation_content)

            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                presenter.deletePost()
            }
        }
    }

    /**
     * Returns a new list on each call, always in this order: info, invite, edit, private message,
     * confirm date, then the owner group (open or close, delete) or the non-owner group (unmute or
     * mute, mute user, report), and finally disable notifications. The list is never empty,
     * because owners always get delete and others always get report. For example, someone else's
     * unmuted, unfollowed public-feed post of type 5 whose author is not reachable by PM yields
     * only report.
     */
    internal fun getItems(): List<BottomSheetMenuItem> {
        val items = mutableListOf<BottomSheetMenuItem>()

        // Info is left out for posts opened from the public feed.
        if (!postActionsMenuData.fromPublicFeed) {
            val menuItemDescription = context.getString(R.string.more_menu_post_info)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_INFO",
                R.drawable.ic_group_info,
                menuItemDescription
            ) {
                presenter.openInfo()
            }
            items.add(menuItem)
        }

        // Type codes 13 and 2 add invite whether or not the post is the user's own.
        if (postActionsMenuData.type == 13 || postActionsMenuData.type == 2) {
            val menuItemDescription = context.getString(R.string.invite)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_INVITE",
                R.drawable.ic_invite_28,
                menuItemDescription
            ) {
                presenter.inviteToPost()
            }
            items.add(menuItem)
        }

        // Edit needs ownership and is withheld from polls that already have votes.
        if (postActionsMenuData.isYours && !postActionsMenuData.isPollWithVotes) {
            val menuItemDescription = context.getString(R.string.edit)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_EDIT",
                R.drawable.ic_menu_edit,
                menuItemDescription
            ) {
                presenter.editPost(openDetailsAfterEdit)
            }
            items.add(menuItem)
        }

        // A private message is offered only on other users' non-marketplace posts whose author is
        // reachable. The chat is started with the author's idForPM and the embedded post.
        if (!postActionsMenuData.isYours && postActionsMenuData.author.isReachableByPM && !postActionsMenuData.isMarketplace) {
            val menuItemDescription = context.getString(R.string.private_message)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_PM",
                R.drawable.ic_mail_28dp,
                menuItemDescription
            ) {
                context.startActivity(
                    PrivateConversationActivity.createIntent(context,
                        postActionsMenuData.author.idForPM(),
                        postActionsMenuData.embeddedPost
                    ))
            }
            items.add(menuItem)
        }

        // Only owners of type-13 posts get this entry, and it passes the current
        // openDetailsAfterEdit value like edit does.
        if (postActionsMenuData.isYours && postActionsMenuData.type == 13) {
            val menuItemDescription = context.getString(R.string.confirm_poll_date)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_CONFIRM_DATE",
                R.drawable.ic_calendar,
                menuItemDescription
            ) {
                presenter.confirmPollDate(openDetailsAfterEdit)
            }
            items.add(menuItem)
        }

        if (postActionsMenuData.isYours) {
            // The open/close toggle is left out for type codes 13 and 2, for marketplace posts and
            // for outcome 3. isClosed then picks exactly one of the two entries.
            if (postActionsMenuData.type != 13 && postActionsMenuData.type != 2 && !postActionsMenuData.isMarketplace && postActionsMenuData.outcome != 3) {
                if (postActionsMenuData.isClosed) {
                    val menuItemDescription = context.getString(R.string.open)
                    val menuItem = BottomSheetMenuItem(
                        "MENU_ITEM_OPEN",
                        R.drawable.ic_open_post,
                        menuItemDescription
                    ) {
                        presenter.openPost()
                    }
                    items.add(menuItem)
                } else {
                    val menuItemDescription = context.getString(R.string.close)
                    val menuItem = BottomSheetMenuItem(
                        "MENU_ITEM_CLOSE",
                        R.drawable.ic_close_post,
                        menuItemDescription
                    ) {
                        presenter.closePost()
                    }
                    items.add(menuItem)
                }
            }

            // Owners always get delete, and it first asks for confirmation.
            val menuItemDescription = context.getString(R.string.delete)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_DELETE",
                R.drawable.ic_delete,
                menuItemDescription
            ) {
                showDeleteConfirmation(presenter)
            }
            items.add(menuItem)
        } else {
            // Unmute appears even on public-feed posts, but mute does not. An unmuted public-feed
            // post therefore gets neither entry.
            if (postActionsMenuData.isMuted) {
                val menuItemDescription = context.getString(R.string.unmute)
                val menuItem = BottomSheetMenuItem(
                    "MENU_ITEM_UNHIDE",
                    R.drawable.ic_unhide_post,
                    menuItemDescription
                ) {
                    showUnMuteContentConfirmation(presenter)
                }
                items.add(menuItem)
            } else if (!postActionsMenuData.fromPublicFeed) {
                val menuItemDescription = context.getString(R.string.mute)
                val menuItem = BottomSheetMenuItem(
                    "MENU_ITEM_HIDE",
                    R.drawable.ic_hide_24,
                    menuItemDescription
                ) {
                    showMuteContentConfirmation(presenter)
                }
                items.add(menuItem)
            }

            if (!postActionsMenuData.fromPublicFeed) {
                // The author's name is placed into the mute_user label, and the same text is
                // reused as the dialog title.
                val menuItemDescription =
                    context.getString(R.string.mute_user, postActionsMenuData.author.name)
                val menuItem = BottomSheetMenuItem(
                    "MENU_ITEM_MUTE_USER",
                    R.drawable.ic_menu_mute_person,
                    menuItemDescription
                ) {
                    showMuteUserConfirmation(presenter)
                }
                items.add(menuItem)
            }

            // Every non-owner gets report, and it calls the presenter without a confirmation
            // dialog.
            val menuItemDescription = context.getString(R.string.report)
            val menuItem = BottomSheetMenuItem(
                "MENU_ITEM_REPORT",
                R.drawable.ic_report_outline,
                menuItemDescription
            ) {
                presenter.reportAbuse()
            }
            items.add(menuItem)
        }

        // Shown only for followed posts the user does not own.
        if (postActionsMenuData.isFollowing && !postActionsMenuData.isYours) {
            val menuItemDescription = context.getString(R.string.disable_notifications)
            disableNotificationItem = BottomSheetMenuItem(
                "MENU_ITEM_DISABLE_NOTIFICATIONS",
                R.drawable.ic_menu_disable_notifications,
                menuItemDescription
            ) {
                presenter.disableNotifications()
            }
            // The field was assigned just above, so it is non-null here.
            items.add(disableNotificationItem!!)
        }

        return items
    }

    private fun showMuteContentConfirmation(presenter: PostPresenter) {
        JalvarelMaterialDialog(context).show {
            title(R.string.hide_post_title)
            message(R.string.hide_content_message)
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                presenter.hidePost()
            }
        }
    }

    /**
     * The message puts the post's subject into the unhide_entity_message text before unhidePost is
     * offered.
     */
    private fun showUnMuteContentConfirmation(presenter: PostPresenter) {
        JalvarelMaterialDialog(context).show {
            title(R.string.unmute)
            message(
                text = context.getString(
                    R.string.unhide_entity_message,
                    postActionsMenuData.subject
                )
            )
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                presenter.unhidePost()
            }
        }
    }

    /**
     * Uses the same hide_content_message body as the post-mute dialog. Only the title differs, and
     * the confirmation calls muteUser.
     */
    private fun showMuteUserConfirmation(presenter: PostPresenter) {
        JalvarelMaterialDialog(context).show {
            title(
                text = context.getString(
                    R.string.mute_user,
                    postActionsMenuData.author.name
                )
            )
            message(R.string.hide_content_message)
            cancelable(true)
            negativeButton(R.string.delete_confirmation_negative)
            positiveButton(R.string.confirmation_positive) {
                presenter.muteUser()
            }
        }
    }

    /**
     * Changes the value the edit and confirm-date items read when tapped, including items already
     * returned by getItems.
     */
    fun setOpenDetails(openDetailsAfterEdit: Boolean) {
        this.openDetailsAfterEdit = openDetailsAfterEdit
    }

    companion object
}
