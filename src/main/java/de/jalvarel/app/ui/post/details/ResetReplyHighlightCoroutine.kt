/*
 * Waits two seconds, then resets the highlighted reply id on the model's main dispatcher and
 * redisplays the post.
 */
package de.jalvarel.app.ui.post.details

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ResetReplyHighlightCoroutine(
    private val model: PostDetailViewModel

) {
    suspend fun run() {
        delay(2000)//two seconds
        withContext(model.mainDispatcher) {
            model._highlightedResponseId.postValue("")
            model.displayPost()
        }
    }
}
