/*
 * The contract the presenter uses to drive the picture teaser, adding avatar, title, button text
 * and neighbour-salute click mode to BaseView.
 */
package de.jalvarel.app.ui.profile.picture

import androidx.annotation.StringRes
import de.jalvarel.app.ui.base.BaseView

interface TipTeaserProfilePictureView : BaseView {

    fun displayAvatar(salutationId: Int, id: String)

    fun displayAvatar(url: String)

    fun setButtonText(@StringRes buttonResId: Int)

    fun setTitle(@StringRes titleResId: Int)

    fun setSaluteNeighboursClickListener()
}
