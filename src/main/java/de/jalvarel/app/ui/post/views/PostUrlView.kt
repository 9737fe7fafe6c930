/*
 * Shows a link preview for a post, bound either from a PostValue through PostBinder or from
 * Compose via AndroidView. Each bind swaps in a new UrlPreview, and setPicasso must run before any
 * bind because the lateinit field is read there.
 */
package de.jalvarel.app.ui.post.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.common.HasPicasso
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

private class PostUrlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), PostBinder, HasPicasso {

    private lateinit var picasso: Picasso

    override fun bind(postValue: PostValue, isDetails: Boolean) {
        // Only the first EmbeddedUrl is shown. With none, the view is hidden.
        val url = postValue.embeddedValues.filterIsInstance<EmbeddedUrl>().firstOrNull()
        if (url != null) {
            bindData(url)
        } else {
            gone()
        }
    }

    fun composeBind(url: EmbeddedUrl) {
        bindData(url)
    }

    private fun bindData(url: EmbeddedUrl) {
        // Clearing old children stops a rebound view from stacking previews.
        removeAllViews()
        val urlPreview = UrlPreview(context)
        urlPreview.bind(url, picasso)
        urlPreview.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(urlPreview)
        // Undoes a gone() left by an earlier bind without a URL.
        visible()
    }

    override fun setPicasso(picasso: Picasso) {
        this.picasso = picasso
    }
}

@Composable
fun PostUrl(data: EmbeddedUrl, picasso: Picasso) {
    // The factory creates the view and injects Picasso. The update runs on recomposition and
    // rebuilds the preview from the current data.
    AndroidView(
        factory = {
            PostUrlView(it).apply {
                setPicasso(picasso)
            }
        },
        update = {
            it.composeBind(data)
        }
    )
}
