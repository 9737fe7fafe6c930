/*
 * Models the subscription state as three parcelable cases: a subscription from another provider, a
 * Google Play subscription with three flags, or no subscriptions. Each case writes its own fields
 * and reads them back through its own CREATOR, so the writer and the reader must keep the same
 * field order. googleSubscription() gives callers the value without a type check.
 */
package de.jalvarel.app.ui.billing

import android.os.Parcel
import android.os.Parcelable

import de.jalvarel.app.business.model.SubscriptionProvider
import de.jalvarel.app.business.model.SubscriptionValue

sealed interface FordererState : Parcelable {

  /**
   * Equality and hash depend on the provider alone.
   */
  class NonGoogleProvider(val subscriptionProvider: SubscriptionProvider) : FordererState {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NonGoogleProvider) return false
      if (subscriptionProvider != other.subscriptionProvider) return false
      return true
    }

    override fun hashCode(): Int = subscriptionProvider.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(subscriptionProvider, flags)
    }

    override fun toString(): String = "NonGoogleProvider(subscriptionProvider=$subscriptionProvider)"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NonGoogleProvider> = object : Parcelable.Creator<NonGoogleProvider> {
        override fun createFromParcel(parcel: Parcel): NonGoogleProvider {
          // The !! throws if null was written for the provider.
          return NonGoogleProvider(parcel.readParcelable<SubscriptionProvider>(NonGoogleProvider::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<NonGoogleProvider?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * equals and hashCode cover all four fields, so two states that differ only in celebrateNewUser
   * are unequal.
   */
  class GoogleSubscription(
    val subscriptionValue: SubscriptionValue,
    val isOwned: Boolean,
    val isChange: Boolean,
    val celebrateNewUser: Boolean
  ) : FordererState {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleSubscription) return false

      if (subscriptionValue != other.subscriptionValue) return false
      if (isOwned != other.isOwned) return false
      if (isChange != other.isChange) return false
      if (celebrateNewUser != other.celebrateNewUser) return false

      return true
    }

    override fun hashCode(): Int {
      var result = subscriptionValue.hashCode()
      result = 31 * result + isOwned.hashCode()
      result = 31 * result + isChange.hashCode()
      result = 31 * result + celebrateNewUser.hashCode()
      return result
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The value goes first, then isOwned, isChange and celebrateNewUser as ints.
      // createFromParcel reads them back in this order, so reordering a write without its read
      // would silently swap flags.
      parcel.writeParcelable(subscriptionValue, flags)
      parcel.writeInt(if (isOwned) 1 else 0)
      parcel.writeInt(if (isChange) 1 else 0)
      parcel.writeInt(if (celebrateNewUser) 1 else 0)
    }

    override fun toString(): String {
      return "GoogleSubscription(subscriptionValue=$subscriptionValue, isOwned=$isOwned, isChange=$isChange, celebrateNewUser=$celebrateNewUser)"
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<GoogleSubscription> = object : Parcelable.Creator<GoogleSubscription> {
        override fun createFromParcel(parcel: Parcel): GoogleSubscription {
          return GoogleSubscription(
            subscriptionValue = parcel.readParcelable<SubscriptionValue>(GoogleSubscription::class.java.classLoader)!!,
            isOwned = parcel.readInt() != 0,
            isChange = parcel.readInt() != 0,
            celebrateNewUser = parcel.readInt() != 0
          )
        }

        override fun newArray(size: Int): Array<GoogleSubscription?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * This is a single instance, so identity equality is enough and no equals override is needed.
   */
  object NoSubscriptions : FordererState {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Writes one int so the object has something in the parcel; createFromParcel reads it and
      // discards it to keep later reads aligned.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoSubscriptions> = object : Parcelable.Creator<NoSubscriptions> {
      override fun createFromParcel(parcel: Parcel): NoSubscriptions {
        parcel.readInt()
        // Returns the existing singleton, so === comparisons still hold after a round trip.
        return NoSubscriptions
      }
      override fun newArray(size: Int): Array<NoSubscriptions?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * For GoogleSubscription(v, …) this returns v; for NonGoogleProvider and NoSubscriptions it
   * returns null.
   */
  fun googleSubscription(): SubscriptionValue? = (this as? GoogleSubscription)?.subscriptionValue
}
