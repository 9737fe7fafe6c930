/*
 * Lets post views fill themselves from a post value and a details flag.
 */
package de.jalvarel.app.ui.post.views

import de.jalvarel.app.business.model.PostValue

interface PostBinder {
    fun bind(postValue: PostValue, isDetails: Boolean)
}
