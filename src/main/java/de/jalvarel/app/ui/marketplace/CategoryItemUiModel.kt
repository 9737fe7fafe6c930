/*
 * Makes a category item parcelable by hand: writeToParcel writes id, label and selection flag, and
 * CREATOR reads them back in that same order.
 */
package de.jalvarel.app.ui.marketplace

import android.os.Parcel
import android.os.Parcelable

data class CategoryItemUiModel(
  val id: Int,
  val label: String,
  val isSelected: Boolean
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(label)
    // The flag is stored as an int, 1 or 0, and createFromParcel turns any nonzero value back into
    // true.
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CategoryItemUiModel> {
    override fun createFromParcel(parcel: Parcel): CategoryItemUiModel {
      // Reads must follow the write order exactly; a null label string makes !! throw.
      return CategoryItemUiModel(
        id = parcel.readInt(),
        label = parcel.readString()!!,
        isSelected = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<CategoryItemUiModel?> {
      return arrayOfNulls(size)
    }
  }
}
