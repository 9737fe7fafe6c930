/*
 * Subscription callback that disables the wrapped poll option view; it never reads the Disposable
 * it receives.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.ui.post.poll.PollOptionView
import io.reactivex.disposables.Disposable

internal class PollOptionDisabler(
    private val optionView: PollOptionView
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        optionView.setEnabled(false)
    }
}
