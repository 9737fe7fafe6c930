/*
 * Builds a fixed table of privacy rows when the view is constructed. Each Setting inflates one row
 * layout, puts the same string resource into both text columns and appends that row to this
 * LinearLayout. Rows appear in the order the init block creates them, and each is also stored in
 * settingMap under a key.
 */
package de.jalvarel.app.ui.privacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewPrivacyMatrixItemBinding

class PrivacyMatrixView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var settingMap: MutableMap<String, Setting> = HashMap()

    inner class Setting(stringId: Int, isLast: Boolean = false) {

        // The row is inflated with no parent and is attached only by the addView call in init.
        private val binding = ViewPrivacyMatrixItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        private val view = binding.root

        init {
            binding.textColumn1.setText(stringId)
            binding.textColumn2.setText(stringId)

            if (isLast) {
                // Only the last row loses its bottom padding; the other sides keep their inflated
                // values.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            }
            addView(view)
        }
    }

    init {
        settingMap["image"] = Setting(R.string.profile_pic)
        settingMap["firstname"] = Setting(R.string.firstname)
        settingMap["lastname"] = Setting(R.string.surname)
        settingMap["street"] = Setting(R.string.street)
        settingMap["house_number"] = Setting(R.string.housenumber)
        settingMap["basic_info"] = Setting(R.string.basic_info)
        settingMap["birthday_year"] = Setting(R.string.your_birthday)
        settingMap["interests"] = Setting(R.string.your_interests)
        settingMap["skills"] = Setting(R.string.you_offer)
        settingMap["partner"] = Setting(R.string.partner)
        settingMap["kids"] = Setting(R.string.your_kids)
        settingMap["pets"] = Setting(R.string.your_pets)
        settingMap["about"] = Setting(R.string.title_more_about_you)
        // This is the only entry that passes isLast, so it must stay the final row added.
        settingMap["activity"] = Setting(R.string.your_activities, true)
    }
}
