/*
 * Immutable key and label pair that can be passed between Android components as a Parcelable.
 * writeToParcel writes key and then label, and the private Parcel constructor reads them back in
 * that order. equals and hashCode cover both fields, so instances compare by value.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class CategoryLabelValue : Parcelable {
  val key: String
  val label: String


  constructor(key: String, label: String) {
    this.key = key
    this.label = label
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CategoryLabelValue) {
      return false
    }
    if (key != other.key) {
      return false
    }
    if (label != other.label) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The local named subject holds key, so the result is 31 * key.hashCode() + label.hashCode().
    val subject = key
    val label = label
    var hashCode = subject.hashCode()
    hashCode = 31 * hashCode + label.hashCode()
    return hashCode
  }

  override fun toString(): String {
    return "CategoryLabelValue" + "(key=" + key +
        ", label=" + label +
        ")"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(key)
    dest.writeString(label)
  }

  private constructor(parcel: Parcel) {
    // Both reads use !!, so a parcel with null for either field throws instead of producing an
    // instance.
    this.key = parcel.readString()!!
    this.label = parcel.readString()!!
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryLabelValue> = object : Parcelable.Creator<CategoryLabelValue> {
      override fun createFromParcel(source: Parcel): CategoryLabelValue {
        return CategoryLabelValue(source)
      }

      override fun newArray(size: Int): Array<CategoryLabelValue?> {
        return arrayOfNulls(size)
      }
    }
  }
}
