/*
 * A FrameLayout that inflates the header layout into itself and shows the text passed to setTitle.
 */
package de.jalvarel.app.ui.groups.requests

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import de.jalvarel.app.databinding.HeaderManageRequestsBinding

class ManageRequestsHeader(context: Context) : FrameLayout(context) {

    private val binding = HeaderManageRequestsBinding.inflate(LayoutInflater.from(context), this)

    val headerText: TextView = binding.textHeader

    init {
        // The inflated content fills the width and wraps its height.
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String) {
        headerText.text = title
    }
}
