/*
 * Callbacks the postcard preview presenter uses to update the button and show the success sheet.
 */
package de.jalvarel.app.ui.onboarding.verification.postcard.preview

import de.jalvarel.app.ui.base.BaseView

interface PostcardPreviewView : BaseView {
    fun showPostCardPending(pending: Boolean)
    fun setButtonEnabled(enabled: Boolean)
    fun showSuccessBottomSheet()
}
