/*
 * Defines the billing error cases as Parcelable singletons, each carrying a string resource for
 * its error sheet message and an isFatal flag.
 */
package de.jalvarel.app.ui.billing

import android.os.Parcelable

import androidx.annotation.StringRes

import de.jalvarel.app.R

import kotlinx.parcelize.Parcelize

/**
 * isFatal defaults to true, and none of the four objects overrides it.
 */
sealed class BillingErrors(
    val isFatal: Boolean = true,
    @StringRes val errorRes: Int,
) : Parcelable {

    @Parcelize
    object AlreadySubscriber : BillingErrors(
        errorRes = R.string.forderer_error_sheet_already_subscriber,
    )

    @Parcelize
    object GPlaySubscriberOtherAccount : BillingErrors(
        errorRes = R.string.forderer_error_sheet_gplay_subscriber_other_account,
    )

    @Parcelize
    object BackendError : BillingErrors(
        errorRes = R.string.forderer_error_sheet_backend,
    )

    @Parcelize
    object Connectivity : BillingErrors(
        errorRes = R.string.forderer_error_sheet_network,
    )
}
