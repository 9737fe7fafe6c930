/*
 * Maps each BusinessAttribute to its drawable icon and its localized label. Both when expressions
 * are exhaustive and have no else branch. Adding a new constant therefore stops both functions
 * compiling until each gets a branch, which keeps icons and texts in step.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import androidx.annotation.DrawableRes
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessAttribute

/**
 * Returns a drawable resource id, not a Drawable, so the caller resolves it, for example when
 * setting an ImageView.
 */
@DrawableRes
fun BusinessAttribute.getIconRes(): Int = when (this) {
    BusinessAttribute.DELIVERY -> R.drawable.ic_biz_attr_delivery
    BusinessAttribute.TAKEAWAY -> R.drawable.ic_biz_attr_takeaway
    BusinessAttribute.ONLINE_ORDERING -> R.drawable.ic_biz_attr_online_ordering
    BusinessAttribute.TELEPHONE_ORDERING -> R.drawable.ic_biz_attr_phone_ordering
    BusinessAttribute.ACCEPTS_CARDS -> R.drawable.ic_biz_attr_credit_card
    BusinessAttribute.ONLINE_SHOP -> R.drawable.ic_biz_attr_online_shop
    BusinessAttribute.GIFT_CERTIFICATE -> R.drawable.ic_biz_attr_gift_cards
    BusinessAttribute.ONLINE_SCHEDULING -> R.drawable.ic_biz_attr_online_scheduling
    BusinessAttribute.ACCEPTS_PAYPAL_QR_CODE -> R.drawable.ic_biz_attr_paypal_qr
}

/**
 * The when only selects a string resource id, and one getString call resolves it in the context's
 * locale.
 */
fun BusinessAttribute.getText(context: Context): String = context.getString(
    when (this) {
        BusinessAttribute.DELIVERY -> R.string.biz_attr_delivery
        BusinessAttribute.TAKEAWAY -> R.string.biz_attr_takeaway
        BusinessAttribute.ONLINE_ORDERING -> R.string.biz_attr_online_ordering
        BusinessAttribute.TELEPHONE_ORDERING -> R.string.biz_attr_phone_ordering
        BusinessAttribute.ACCEPTS_CARDS -> R.string.biz_attr_accepts_cards
        BusinessAttribute.ONLINE_SHOP -> R.string.biz_attr_online_shop
        BusinessAttribute.GIFT_CERTIFICATE -> R.string.biz_attr_gift_cards
        BusinessAttribute.ONLINE_SCHEDULING -> R.string.biz_attr_online_scheduling
        BusinessAttribute.ACCEPTS_PAYPAL_QR_CODE -> R.string.biz_attr_accepts_paypal_qr_code
    }
)
