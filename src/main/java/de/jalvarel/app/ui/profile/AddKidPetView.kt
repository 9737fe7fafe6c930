/*
 * A vertical LinearLayout that inflates its add-kid-or-pet layout into itself, sizes itself to
 * wrap its content with an 8 dp margin on every side, and shows either the kid label or the pet
 * label depending on what setKid is given.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewAddKidPetBinding
import de.jalvarel.app.ui.common.fromDpToPx

class AddKidPetView(context: Context) : LinearLayout(context) {
    val binding: ViewAddKidPetBinding = ViewAddKidPetBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        init(context)
    }

    private fun init(context: Context) {
        orientation = VERTICAL

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 8 dp value is converted to pixels for the current screen density, so the margin
        // scales with the display.
        val margin8 = 8.fromDpToPx(context)
        layoutParams = params
        params.setMargins(margin8, margin8, margin8, margin8)
    }

    fun setKid(isKid: Boolean) {
        // True selects the kid label and false the pet label.
        binding.textAdd.setText(if (isKid) R.string.profile_info_add_kid else R.string.profile_info_add_pet)
    }
}
