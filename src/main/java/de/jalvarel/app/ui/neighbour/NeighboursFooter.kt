/*
 * List footer: a FrameLayout that inflates the list_footer_image layout into itself when it is
 * constructed.
 */
package de.jalvarel.app.ui.neighbour

import android.content.Context
import android.widget.FrameLayout
import de.jalvarel.app.R

class NeighboursFooter constructor(context: Context) : FrameLayout(context)  {

    init {
        inflate(context, R.layout.list_footer_image, this)
    }
}
