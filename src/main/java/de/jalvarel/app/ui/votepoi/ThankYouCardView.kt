/*
 * Builds its layout in code: init rounds the card and stacks a centered title and the button in a
 * padded vertical LinearLayout, and addClickListener wires the one child the view keeps a
 * reference to.
 */
package de.jalvarel.app.ui.votepoi

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.fromDpToPx

/**
 * The last card of the vote stack: thanks the user, with a button that asks for more places.
 */
class ThankYouCardView(context: Context) : CardView(context) {

    private val button = Button(context).apply { setText(R.string.more) }

    init {
        radius = 4f.fromDpToPx(context)
        val padding = 16.fromDpToPx(context)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.thank_you_message_card_title_1)
                gravity = Gravity.CENTER
            })
            addView(button)
        })
    }

    /**
     * Each call replaces the previous listener, since a view holds only one OnClickListener.
     */
    fun addClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }
}
