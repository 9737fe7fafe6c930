/*
 * Shows the activity part of a profile in a scroll view. It holds an invitations section, a thanks
 * count, a list of groups and a list of the person's posts. `displayActivities` redraws everything
 * from one `ProfileScreen`. It clears the group and post containers and then adds one item view
 * per entry, with separators between entries, or a "no activity" text when a list is empty.
 * `picasso` is lateinit, so it must be assigned before any groups or posts are shown. Clicks open
 * other screens through the `Navigator` singleton.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.IncompletePostValue
import de.jalvarel.app.databinding.LayoutProfileActivityBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.groups.overview.ProfileGroupsListItemView
import de.jalvarel.app.ui.invitations.SuccessfulInvitationsLayout
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.BasicPostListItemView

class ProfileActivityView(
    context: Context,
    attrs: AttributeSet? = null,
): NestedScrollView(context, attrs)  {

    val binding: LayoutProfileActivityBinding =
        LayoutProfileActivityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`, which
     * happens as soon as `displayGroup` or `displayPost` runs.
     */
    lateinit var picasso : Picasso

    init {
        // Makes the scroll view fill its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun displayActivities(profileScreen: ProfileScreen) {
        // The invitations section appears only on the user's own profile.
        showSuccessfulInvitations(profileScreen.isOwnProfile, profileScreen.inviteCount)

        // A thanks count of zero shows the no-activity message instead of "0".
        displayCount(binding.textNumReplies, profileScreen.thanksCount)
        binding.goToMyPosts.setOnClickListener {
            Navigator.getInstance().goToOwnFeed(context)
        }

        displayGroupTitle(profileScreen.groupTitle, profileScreen.firstName)
        // Clearing first keeps repeated `displayActivities` calls from piling up duplicate rows.
        removeAllGroups()
        val groups = profileScreen.groups
        if (groups.isEmpty()) {
            displayNoGroupsYet()
        } else {
            // A separator follows every group except the last one. For three groups, the
            // separators come after indices 0 and 1, which gives five child views in total.
            groups.forEachIndexed { index, group -> displayGroup(group, index < groups.size - 1) }
        }

        removeAllPosts()
        displayPostTitle(profileScreen.contentTitle, profileScreen.firstName)
        val posts = profileScreen.posts
        // The link to the user's own feed shows only on their own profile and only when there is
        // at least one post.
        binding.goToMyPosts.visibleOrGone(profileScreen.isOwnProfile && profileScreen.posts.isNotEmpty())
        if (posts.isEmpty()) {
            displayNoPostsYet()
        } else {
            posts.forEachIndexed { index, post -> displayPost(post, index < posts.size - 1) }
        }
    }

    private fun showSuccessfulInvitations(show: Boolean, count: Int) = with(binding) {
        if (show) {
            invitationsSeparator.visible()
            invitationsComposeView.visible()

            // Each call sets new Compose content carrying the current count; tapping it opens the
            // invitations screen.
            binding.invitationsComposeView.setContent {
                SuccessfulInvitationsLayout(successfulInvitations = count) {
                    Navigator.getInstance().goToInvitations(context)
                }
            }
        } else {
            invitationsSeparator.gone()
            invitationsComposeView.gone()
        }
    }

    private fun displayNoGroupsYet() {
        addYetNothingToLayout(binding.layoutGroups)
    }

    private fun removeAllGroups() {
        binding.layoutGroups.removeAllViews()
    }

    private fun displayGroup(groupValue: GroupSimple, addSeparator: Boolean) {
        // The local copy makes the click lambda inside `apply` use this view's context rather than
        // resolving to the item view's own `context` property.
        val context = context
        ProfileGroupsListItemView(context).apply {
            // The qualified `this` is needed because, inside `apply`, a bare `picasso` would refer
            // to the item view's own property.
            picasso = this@ProfileActivityView.picasso
            setListener {
                Navigator.getInstance().goToGroup(context = context, groupId = groupValue.id)
            }
            bind(groupValue)
        }.let {
            binding.layoutGroups.addView(it)
        }
        if (addSeparator) {
            binding.layoutGroups.addView(SeparatorView(context))
        }
    }

    private fun displayGroupTitle(@StringRes stringResId: Int, firstName: String) {
        binding.textGroupsTitle.text = context.getString(stringResId, firstName)
    }

    private fun removeAllPosts() {
        binding.layoutActivityContent.removeAllViews()
    }

    private fun displayPost(post: IncompletePostValue, addSeparator: Boolean) {
        val context = context
        BasicPostListItemView(context).apply {
            picasso = this@ProfileActivityView.picasso
            // The item passes its own argument to the callback, and that argument is forwarded
            // unchanged to the post-details screen.
            onBind(post) {
                Navigator.getInstance().goToPostDetails(context, it)
            }
        }.let {
            binding.layoutActivityContent.addView(it)
        }
        // Follows the same rule as for groups: no separator after the last post.
        if (addSeparator) {
            binding.layoutActivityContent.addView(SeparatorView(context))
        }
    }

    private fun displayPostTitle(@StringRes stringResId: Int, firstName: String) {
        binding.textActivityContentFrom.text = context.getString(stringResId, firstName)
    }

    private fun displayNoPostsYet() {
        addYetNothingToLayout(binding.layoutActivityContent)
    }

    /**
     * The placeholder text is indented by `margin_16` on the left only and is used for both empty
     * groups and empty posts.
     */
    private fun addYetNothingToLayout(layout: LinearLayout) {
        val textView = TextView(context).apply {
            setPadding(context.resources.getDimensionPixelSize(R.dimen.margin_16),
                    0, 0, 0)
            setText(R.string.no_activity_message)
        }
        layout.addView(textView)
    }

    private fun displayCount(textView: TextView, count: Int) {
        if (count == 0) {
            textView.setText(R.string.no_activity_message)
        } else {
            textView.text = count.toString()
        }
    }
}
