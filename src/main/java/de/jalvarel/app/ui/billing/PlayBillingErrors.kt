/*
 * Three Play Billing failure cases, each a singleton bound to its own message string resource
 * through BillingErrors. Because isFatal is false, a FordererError built from any of them defaults
 * to showdialog false. Each object writes a single int, and its CREATOR reads that int and returns
 * the same instance, so identity holds after parceling.
 */
package de.jalvarel.app.ui.billing

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import de.jalvarel.app.R

/**
 * Every subtype passes isFatal = false to BillingErrors. Only the string resource
 * differs between them.
 */
sealed class PlayBillingErrors(
  @StringRes error: Int
) : BillingErrors(
  isFatal = false,
  errorRes = error
), Parcelable {

  /**
   * Uses the message for Google services being unavailable.
   */
  object GoogleServicesUnavailable : PlayBillingErrors(R.string.forderer_error_sheet_google_services_unavailable), Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Writes one int that carries no value; createFromParcel must read it to keep the parcel
      // position aligned.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GoogleServicesUnavailable> = object : Parcelable.Creator<GoogleServicesUnavailable> {
      override fun createFromParcel(parcel: Parcel): GoogleServicesUnavailable {
        parcel.readInt()
        // Returns the singleton rather than a new object.
        return GoogleServicesUnavailable
      }
      override fun newArray(size: Int): Array<GoogleServicesUnavailable?> = arrayOfNulls(size)
    }
  }

  /**
   * Uses the billing library message; the parcel handling matches GoogleServicesUnavailable.
   */
  object BillingUnavailable : PlayBillingErrors(R.string.forderer_error_sheet_billing_library), Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BillingUnavailable> = object : Parcelable.Creator<BillingUnavailable> {
      override fun createFromParcel(parcel: Parcel): BillingUnavailable {
        parcel.readInt()
        return BillingUnavailable
      }
      override fun newArray(size: Int): Array<BillingUnavailable?> = arrayOfNulls(size)
    }
  }

  /**
   * Uses the message for billing being temporarily unavailable; the parcel handling matches the
   * other two cases.
   */
  object ServiceUnAvailable : PlayBillingErrors(R.string.forderer_error_sheet_billing_temporarily_unavailable), Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ServiceUnAvailable> = object : Parcelable.Creator<ServiceUnAvailable> {
      override fun createFromParcel(parcel: Parcel): ServiceUnAvailable {
        parcel.readInt()
        return ServiceUnAvailable
      }
      override fun newArray(size: Int): Array<ServiceUnAvailable?> = arrayOfNulls(size)
    }
  }
}
