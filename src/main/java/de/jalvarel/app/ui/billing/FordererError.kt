/*
 * Holds a billing error plus a flag for whether a dialog should appear, and lets the pair travel
 * through an Android Parcel. writeToParcel and the CREATOR must handle the fields in the same
 * order, error first and flag second, or reads will misalign.
 */
package de.jalvarel.app.ui.billing

import android.os.Parcel
import android.os.Parcelable

/**
 * When only the error is passed, showdialog follows billingError.isFatal, so only fatal errors get
 * a dialog.
 */
class FordererError(
  val billingError: BillingErrors,
  val showdialog: Boolean = billingError.isFatal
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FordererError) return false

    if (billingError != other.billingError) return false
    if (showdialog != other.showdialog) return false

    return true
  }

  override fun hashCode(): Int {
    var result = billingError.hashCode()
    result = 31 * result + showdialog.hashCode()
    return result
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(billingError, flags)
    // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (showdialog) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String = "FordererError(billingError=$billingError, showdialog=$showdialog)"

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FordererError> = object : Parcelable.Creator<FordererError> {
      override fun createFromParcel(parcel: Parcel): FordererError {
        return FordererError(
          billingError = parcel.readParcelable<BillingErrors>(FordererError::class.java.classLoader)!!,
          showdialog = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<FordererError?> {
        return arrayOfNulls(size)
      }
    }
  }
}
