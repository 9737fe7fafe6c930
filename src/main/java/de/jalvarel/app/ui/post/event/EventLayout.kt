/*
 * Abstract layout for event posts that implements the EventView callbacks. It injects itself from
 * the PostComponent and attaches itself to the presenter. It then turns presenter requests into
 * navigation to an attendee list, a snackbar after an RSVP, or a dialog offering a private message
 * to a business.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.di.components.PostComponent
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import de.jalvarel.app.ui.post.BasePostLayout

@SuppressLint("ViewConstructor")
abstract class EventLayout(context: Context) : BasePostLayout<EventPresenter>(context), EventView {
    override fun inject(postComponent: PostComponent) {
        postComponent.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun openAttendeesList(ids: Array<String>, title: Int) {
        navigator.goToSimpleNeighbourList(context, ids, title)
    }

    override fun showSnackRsvp(rsvp: RSVP) {
        // Only a YES answer gets a confirmation snackbar; any other RSVP value leaves the screen
        // unchanged.
        if (rsvp === RSVP.YES) {
            displaySnackbar(R.string.rsvp_yes_message)
        }
    }

    override fun askUserForPM(businessName: String, businessShadowId: String, post: PostValue) {
        JalvarelMaterialDialog(context).show {
            message(text = context.getString(R.string.write_pm_to_business_content, businessName))
            negativeButton(android.R.string.cancel)
            // Confirming opens a private conversation with the business's shadow id and the post
            // attached; cancel only closes the dialog.
            positiveButton(R.string.personal_message, click = {
                context.startActivity(PrivateConversationActivity.createIntent(context, businessShadowId, post))
            })
        }
    }
}
