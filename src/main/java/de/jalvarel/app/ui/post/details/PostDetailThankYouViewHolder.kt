/*
 * Renders a post detail thank-you item by passing its post to the GiveThanksLayout view.
 */
package de.jalvarel.app.ui.post.details

import android.view.View
import de.jalvarel.app.ui.post.givethanks.GiveThanksLayout

class PostDetailThankYouViewHolder(val view: View) : PostDetailItemViewHolder(view) {

    override fun bind(item: PostDetailItem) {
        // Throws ClassCastException if the item is not a ThankYouItem or the view is not a
        // GiveThanksLayout.
        val postValue = (item as PostDetailItem.ThankYouItem).postValue
        (view as GiveThanksLayout).bind(postValue)
    }
}
