/*
 * Declares the callbacks the contact presenter drives: field errors with bounds, hiding them, the
 * send button, and success.
 */
package de.jalvarel.app.ui.contact

import de.jalvarel.app.ui.base.BaseView

interface ContactView : BaseView {

    fun showInvalidSubject(messageId: Int, min: Int, max: Int)

    fun showInvalidBody(messageId: Int, min: Int, max: Int)

    fun hideSubjectValidation()

    fun hideBodyValidation()

    fun setBtnEnabled(enable: Boolean)

    fun onFeedbackSuccess()
}
