/*
 * Binds one neighbourhood row, with name and count labels and a switch whose state feeds the view
 * model's edit stream.
 */
package de.jalvarel.app.ui.hood

import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.jakewharton.rxbinding2.widget.RxCompoundButton

import de.jalvarel.app.databinding.ViewHoodItemBinding

import io.reactivex.Observable

class HoodViewHolder(binding: ViewHoodItemBinding) {
    /**
     * Stays null until assigned; the view model leaves rows with a null id out of edit requests.
     */
    var id: String? = null

    private val textHoodName: TextView = binding.textHoodName
    private val textCount: TextView = binding.textCount
    val switchCompat: SwitchCompat = binding.switchCompat

    /**
     * Emits the current checked state on subscribe and then each change, including changes made
     * through setChecked.
     */
    fun getSwitchObservable(): Observable<Boolean> = RxCompoundButton.checkedChanges(switchCompat)

    fun setName(name: String) {
        textHoodName.text = name
    }

    fun setCount(count: String) {
        textCount.text = count
    }

    fun setChecked(checked: Boolean) {
        switchCompat.isChecked = checked
    }
}
