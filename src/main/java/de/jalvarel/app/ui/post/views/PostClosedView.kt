/*
 * Shows the closed note of a post, either from a PostValue in the classic view tree or from
 * PostClosedViewData inside Compose. Both paths end in bindData, which picks one of three strings:
 * the admin string when lockedByAdmin is set, the string with the author name and date when a name
 * is known, or the date-only string otherwise. bind also decides whether the view is shown, while
 * composeBind only sets the text.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ViewPostClosedBinding
import de.jalvarel.app.ui.common.i18n.formatPrettyDateInline
import de.jalvarel.app.ui.common.visibleOrGone
import java.util.Date

class PostClosedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    PostBinder {

    /**
     * Inflates the layout with this view as its parent, so the note text sits inside this
     * ConstraintLayout.
     */
    private val binding = ViewPostClosedBinding.inflate(LayoutInflater.from(context), this)
    private val textPostClosed: TextView = binding.textPostClosed

    init {
        setBackgroundColor(context.getColor(R.color.surface_surface_container))
    }

    override fun bind(postValue: PostValue, isDetails: Boolean) {
        // Marketplace posts only show the closed note when their outcome is 3
        if (postValue.isMarketplace && postValue.outcome != 3) {
            visibleOrGone(false)
            return
        }
        // Any other post shows the note exactly when it is closed, so a marketplace post with
        // outcome 3 is still hidden when it is not closed.
        visibleOrGone(postValue.isClosed)
        if (postValue.isClosed) {
            val lockedByAdmin = postValue.outcome == 3
            // A PublicFeed author gives a null name, which bindData turns into the date-only text.
            val authorName = postValue.author.fullName()
                .takeIf { postValue.author !is PostAuthor.PublicFeed }
            bindData(
                lockedByAdmin = lockedByAdmin,
                authorName = authorName,
                updatedAt = postValue.updatedAt
            )
        }
    }


    /**
     * Sets only the text and leaves visibility as it is, unlike bind.
     */
    fun composeBind(data: PostClosedViewData) {
        bindData(
            lockedByAdmin = data.lockedByAdmin,
            authorName = data.authorName,
            updatedAt = data.updatedAt
        )
    }

    private fun bindData(
        lockedByAdmin: Boolean,
        authorName: String?,
        updatedAt: Date
    ) {
        // Example: a closed, non-marketplace post with outcome 1 and a PublicFeed author reaches
        // the else branch and shows only the formatted updatedAt date.
        when {
            lockedByAdmin -> {
                textPostClosed.text = context.getString(R.string.post_closed_by_admin)
            }

            authorName != null -> {
                textPostClosed.text = context.getString(
                    R.string.post_closed_at,
                    authorName,
                    formatPrettyDateInline(context, updatedAt)
                )
            }

            else -> {
                textPostClosed.text = context.getString(
                    R.string.post_closed_at_no_athor,
                    formatPrettyDateInline(context, updatedAt)
                )
            }
        }
    }
}

/**
 * The closed note of a post inside a composable post layout; shown whenever data is given.
 */
@Composable
fun PostClosedView(data: PostClosedViewData) {
    AndroidView(
        factory = { PostClosedView(it) },
        update = { it.composeBind(data) }
    )
}
