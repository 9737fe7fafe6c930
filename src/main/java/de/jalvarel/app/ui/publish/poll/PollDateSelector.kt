/*
 * Lists poll time options as ConfirmPollOptionView rows and lets the user pick exactly one. A pick
 * copies that option's dates and id into the public fields and stores its index, restyles the
 * rows, then calls the listener given to displayOptions, so the listener can read the fields.
 * selectedIndex stays at -1 until something is picked.
 */
package de.jalvarel.app.ui.publish.poll

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.jalvarel.app.R
import de.jalvarel.app.business.model.TimeOptionValue
import de.jalvarel.app.ui.common.children

import java.util.Date

class PollDateSelector(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var startDate: Date? = null
    var startTime: Date? = null
    var stopDate: Date? = null
    var stopTime: Date? = null
    var optionId: String? = null
    var selectedIndex = -1

    init {
        orientation = VERTICAL
    }

    fun displayOptions(timeOptions: List<TimeOptionValue>, listener: () -> Unit) {
        removeAllViews()
        // The list index doubles as the child index, which displaySelected relies on;
        // removeAllViews beforehand keeps the two in step.
        timeOptions.forEachIndexed { index, option ->
            addView(
                ConfirmPollOptionView(context).apply {
                    // The winner is the first option with the most votes, if it has any votes at all
                    renderOption(option, option.voteUsers.isNotEmpty() && option == timeOptions.maxBy { it.voteUsers.size })
                    // Forces every switch off after rendering, so no option starts out selected
                    // even if the option itself is marked checked.
                    setChecked(false)
                    setRadioClickListener {
                        startDate = option.startDate
                        startTime = option.startTime
                        stopDate = option.stopDate
                        stopTime = option.stopTime
                        optionId = option.id
                        selectedIndex = index
                        displaySelected(index)
                        listener()
                    }
                }
            )
        }
        // Dividers are set after the rows are added and are drawn only between rows.
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider_dark)
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    /**
     * Highlights the row at selectedIndex and turns off the switches of all other rows; the picked
     * row's own switch keeps whatever state its click gave it.
     */
    private fun displaySelected(selectedIndex: Int) {
        this.children().forEachIndexed { index, view ->
            if (selectedIndex == index) {
                view.setBackgroundColor(context.getColor(R.color.green5))
            } else {
                (view as? ConfirmPollOptionView)?.setChecked(false)
                view.setBackgroundColor(context.getColor(R.color.white3))
            }
        }
    }
}
