/*
 * A LinearLayout that inflates the give-thanks view into itself and, once bound to a post, opens
 * the give-thanks screen for that post when its button is tapped.
 */
package de.jalvarel.app.ui.post.givethanks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.GiveThanksViewBinding
import de.jalvarel.app.ui.navigation.Navigator

class GiveThanksLayout(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: GiveThanksViewBinding = GiveThanksViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val giveThanksButton: Button = binding.buttonGiveThanks

    /**
     * The button does nothing until this runs; a later call replaces the listener.
     */
    fun bind(postValue: PostValue) {
        giveThanksButton.setOnClickListener {
            Navigator.getInstance().goToGiveThanks(context, postValue.forThanks())
        }
    }
}
