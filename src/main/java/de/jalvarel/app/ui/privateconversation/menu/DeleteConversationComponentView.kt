/*
 * Shows the delete-conversation UI: a confirmation dialog whose positive button emits
 * DeleteConversationEvent.Confirmed on the event bus, and an error flashbar. A dismissed dialog
 * and a reported error both refresh that user's row through the adapter, which is how the delete
 * animation is undone.
 */
package de.jalvarel.app.ui.privateconversation.menu

import android.view.ViewGroup
import de.jalvarel.app.ui.base.error.ProcessedError
import de.jalvarel.app.ui.common.DialogLifecycleHandler
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.rxcomponent.RxUiEventBus
import de.jalvarel.app.ui.rxcomponent.RxViewComponent

class DeleteConversationComponentView(
    container: ViewGroup,
    private val eventBus: RxUiEventBus,
    private val dialogHandler: DialogLifecycleHandler,
    private val pmAdapter: PmAdapter,
) : RxViewComponent(container) {
    private val viewId: Int = container.id

    /**
     * Called for DeleteConversationEvent.Error; the row is refreshed so it no longer shows as
     * being deleted.
     */
    fun showError(userId: String, error: ProcessedError) {
        showFlashbar(container, error.message, error.iconId)
        revertDeleteAnimation(userId)
    }

    /**
     * Called for DeleteConversationEvent.Click; nothing is deleted until the positive button emits
     * Confirmed.
     */
    fun showDeleteConfirmation(userId: String) {
        val context = container.context
        dialogHandler.showDialog(
            JalvarelMaterialDialog.deleteConversationConfirmationDialog(
                context,
                {
                    // positive button clicked
                    eventBus.emit(
                        DeleteConversationEvent::class.java,
                        DeleteConversationEvent.Confirmed(userId)
                    )
                },
                {
                    // negative button clicked
                    revertDeleteAnimation(userId)
                },
            ).dialog
        )
    }

    private fun revertDeleteAnimation(userId: String) {
        pmAdapter.notifyItemByUserId(userId)
    }
}
