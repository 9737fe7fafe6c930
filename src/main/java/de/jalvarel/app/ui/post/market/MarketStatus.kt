/*
 * Maps each closed or reserved marketplace state to a background color, label string and
 * price-holder drawable; all three states share the same color and drawable.
 */
package de.jalvarel.app.ui.post.market

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class MarketStatus(
    @ColorRes val backgroundResource: Int,
    @StringRes val text: Int,
    @DrawableRes val priceHolderResource: Int
) {
    SOLD(R.color.surface_surface_dim, R.string.sold, R.drawable.shape_rounded_lessdark),
    GONE(R.color.surface_surface_dim, R.string.gone, R.drawable.shape_rounded_lessdark),
    RESERVED(R.color.surface_surface_dim, R.string.reserved, R.drawable.shape_rounded_lessdark);
}
