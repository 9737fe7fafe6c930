/*
 * Immutable call-to-action value that can be passed between Android components as a Parcelable.
 * The public constructor and the private Parcel constructor fill the same six fields.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must be changed together. equals, hashCode and toString are written
 * by hand over all six fields, which gives the class data-class-style value equality.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

class CallToActionValue : Parcelable {
  val subject: String
  val predefinedSubject: Boolean
  val buttonText: String
  val description: String?
  val type: String
  val target: String?

  constructor(subject: String,
              predefinedSubject: Boolean,
              buttonText: String,
              description: String?,
              type: String,
              target: String?) {
    this.subject = subject
    this.predefinedSubject = predefinedSubject
    this.buttonText = buttonText
    this.description = description
    this.type = type
    this.target = target
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CallToActionValue) {
      return false
    }
    if (subject != other.subject) {
      return false
    }
    if (predefinedSubject != other.predefinedSubject) {
      return false
    }
    if (buttonText != other.buttonText) {
      return false
    }
    if (description != other.description) {
      return false
    }
    if (type != other.type) {
      return false
    }
    if (target != other.target) {
      return false
    }
    return true
  }

  /**
   * Combines the fields in the same order as equals, using the usual multiply-by-31 scheme; a null
   * description or target contributes 0, so instances that are equal under equals get equal hash
   * codes.
   */
  override fun hashCode(): Int {
    val subject = subject
    val predefinedSubject = predefinedSubject
    val buttonText = buttonText
    val description = description
    val type = type
    val target = target
    var hashCode = subject.hashCode()
    hashCode = 31 * hashCode + predefinedSubject.hashCode()
    hashCode = 31 * hashCode + buttonText.hashCode()
    hashCode = 31 * hashCode + (description?.hashCode() ?: 0)
    hashCode = 31 * hashCode + type.hashCode()
    hashCode = 31 * hashCode + (target?.hashCode() ?: 0)
    return hashCode
  }

  override fun toString(): String {
    return "CallToActionValue" + "(subject=" + subject +
        ", predefinedSubject=" + predefinedSubject +
        ", buttonText=" + buttonText +
        ", description=" + description +
        ", type=" + type +
        ", target=" + target +
        ")"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(subject)
    // The flag is stored as an int, 1 for true and 0 for false; the reader treats any non-zero
    // value as true.
    dest.writeInt(if (predefinedSubject) 1 else 0)
    dest.writeString(buttonText)
    dest.writeString(description)
    dest.writeString(type)
    dest.writeString(target)
  }

  private constructor(parcel: Parcel) {
    // The !! relies on the parcel coming from writeToParcel, where subject, buttonText and type
    // are never null; a parcel with null at one of these positions throws NullPointerException.
    this.subject = parcel.readString()!!
    this.predefinedSubject = parcel.readInt() != 0
    this.buttonText = parcel.readString()!!
    this.description = parcel.readString()
    this.type = parcel.readString()!!
    this.target = parcel.readString()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CallToActionValue> = object : Parcelable.Creator<CallToActionValue> {
      override fun createFromParcel(source: Parcel): CallToActionValue {
        return CallToActionValue(source)
      }

      override fun newArray(size: Int): Array<CallToActionValue?> {
        return arrayOfNulls(size)
      }
    }
  }
}
