/*
 * Builds a vertical footer view for the member management screen by inflating its layout into
 * itself. It exposes the layout's text view and button so callers can configure them.
 */
package de.jalvarel.app.ui.groups.manage

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import de.jalvarel.app.databinding.FooterManageMembersGroupBinding

class ManageMembersFooter(context: Context) : LinearLayout(context) {
    private val binding: FooterManageMembersGroupBinding
    val textView: TextView
    val button: Button

    init {
        // With attachToRoot set to true, the inflated root becomes a child of this layout, so
        // binding.root is that child and not this view.
        this.binding = FooterManageMembersGroupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        this.textView = binding.textFooter
        this.button = binding.button
        // These params replace the ones from inflation, so the child spans the footer's full width
        // and is only as tall as its content.
        this.binding.root.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL
    }
}
