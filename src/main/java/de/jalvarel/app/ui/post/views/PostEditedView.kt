/*
 * Shows an italic note that a post was edited later, with the edit date formatted inline. In the
 * classic view tree, bind sets the text and shows the view when lastEditAt is present, and hides
 * it otherwise. The PostEdited composable creates the view once and hands it a presenter, and on
 * each update it only rewrites the text through composeBind.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDateInline
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.post.HasPresenter
import de.jalvarel.app.ui.post.PostPresenter
import java.util.Date
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

internal class PostEditedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle),
    PostBinder,
    HasPresenter {

    /**
     * Set through setPresenter, which the composable calls right after it creates the view.
     */
    private lateinit var presenter: PostPresenter<*>

    init {
        setTextAppearance(R.style.BodyItalic)
        setTextColor(context.getColor(R.color.surface_on_surface_variant))
    }

    override fun bind(postValue: PostValue, isDetails: Boolean) {

        // A null lastEditAt skips the let block, so the elvis branch hides the view.
        postValue.lastEditAt
            ?.let { lastEditAt ->
                text = context.getString(
                    R.string.post_subsequently_edited,
                    formatPrettyDateInline(context, lastEditAt)
                )
                visible()
            } ?: gone()
    }

    /**
     * Sets only the text, so the view keeps the visibility it was created with.
     */
    fun composeBind(date: Date) {
        text = context.getString(
            R.string.post_subsequently_edited,
            formatPrettyDateInline(context, date)
        )
    }

    override fun <P : PostPresenter<*>> setPresenter(presenter: P) {
        this.presenter = presenter
    }
}

@Composable
fun PostEdited(data: Date, presenter: PostPresenter<*>) {
    AndroidView(
        factory = {
            PostEditedView(it).apply {
                setPresenter(presenter)
            }
        },
        update = {
            it.composeBind(data)
        }
    )
}
