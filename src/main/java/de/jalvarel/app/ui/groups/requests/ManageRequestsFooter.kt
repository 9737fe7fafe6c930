/*
 * A full-width vertical LinearLayout that inflates the footer layout into itself and exposes its
 * invite and accept-all buttons for the controller to wire up.
 */
package de.jalvarel.app.ui.groups.requests

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import de.jalvarel.app.databinding.FooterManageRequestsBinding

class ManageRequestsFooter(context: Context) : LinearLayout(context) {

    private val binding = FooterManageRequestsBinding.inflate(LayoutInflater.from(context), this)

    val inviteButton: Button = binding.button
    val acceptAll: Button = binding.buttonAcceptAll

    init {
        // Width fills the list and height wraps the buttons.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
    }
}
