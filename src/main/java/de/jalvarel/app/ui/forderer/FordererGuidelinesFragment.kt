/*
 * Shows the Forderer guidelines screen by inflating its own view binding and giving the base
 * Forderer fragment the string resource to use as the screen title.
 */
package de.jalvarel.app.ui.forderer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerFordererGuidelinesBinding

class FordererGuidelinesFragment : FordererFragment<ControllerFordererGuidelinesBinding>() {
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ControllerFordererGuidelinesBinding {
        return ControllerFordererGuidelinesBinding.inflate(layoutInflater, container, false)
    }

    @StringRes
    override fun getFragmentTitle(): Int {
        return R.string.forderer_guidelines_action_bar_title
    }
}
