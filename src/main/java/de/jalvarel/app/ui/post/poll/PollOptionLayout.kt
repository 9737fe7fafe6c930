/*
 * Shows one time option of a poll as a row with a checkbox labelled with the formatted date and
 * time, a text summarising who voted for it, and a winner badge. It implements PollOptionView. A
 * click anywhere on the row is forwarded to the checkbox's performClick, so the checkbox handles
 * both toggling and notifying the listener. The listener is installed through
 * setOnCheckedChangeListener. renderOption fills all the views from a TimeOptionValue. setEnabled
 * keeps the checkbox and the row click in step with the layout's enabled state.
 */
package de.jalvarel.app.ui.post.poll

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.business.model.TimeOptionValue
import de.jalvarel.app.business.model.hasEndDate
import de.jalvarel.app.business.model.hasIdenticalDates
import de.jalvarel.app.business.model.hasNoEndDate
import de.jalvarel.app.business.model.hasStartAndEndTime
import de.jalvarel.app.business.model.hasStartTimeOnly
import de.jalvarel.app.databinding.ViewPollOptionBinding
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.i18n.HourFormat
import de.jalvarel.app.ui.common.i18n.eventDateDayFormat
import de.jalvarel.app.ui.common.i18n.eventDateTimeFormat
import de.jalvarel.app.ui.common.visibleOrGone

class PollOptionLayout(context: Context) : ConstraintLayout(context), PollOptionView {

    /**
     * Passing this as the parent puts the inflated views inside this layout.
     */
    private val binding = ViewPollOptionBinding.inflate(LayoutInflater.from(context), this)
    private val switch: CheckBox = binding.switch1
    private val who: TextView = binding.textPollOptionWho

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setRippleEffect()
        // performClick toggles the checkbox and fires its checked-change listener.
        setOnClickListener { switch.performClick() }
    }

    fun renderOption(
        option: TimeOptionValue,
        isWinner: Boolean
    ) {
        // If a listener is already installed and the value changes, setting isChecked here fires
        // that listener too.
        switch.isChecked = option.isChecked
        switch.text = getDateTimeString(option)
        who.text = getWhoCanCome(option)
        binding.pollWinnerImage.visibleOrGone(isWinner)
        // The image resource is set only for the winner, and otherwise the view is just gone.
        if (isWinner) {
            binding.pollWinnerImage.setImageResource(R.drawable.ic_poll_winner)
        }
    }

    private fun getWhoCanCome(option: TimeOptionValue): String {
        // The vote count and the user's own check pick the text. With 0 votes the text is empty.
        // With 1 vote it is you_can if checked, else one_neighbour_can. For 3 votes and checked,
        // it is you_and_ followed by 2 and _neighbours_can_plural. For 2 votes and checked, it is
        // you_and_ followed by one_neighbour_can. For 3 votes and unchecked, it is 3 followed by
        // _neighbours_can_plural.
        return when (option.voteUsers.size) {
            0 -> ""
            1 -> if (option.isChecked) {
                context.getString(R.string.you_can)
            } else {
                context.getString(R.string.one_neighbour_can)
            }
            else -> {
                val size = option.voteUsers.size
                buildString {
                    if (option.isChecked) {
                        append(context.getString(R.string.you_and_))
                        val which = size - 1
                        if (which == 1) {
                            append(context.getString(R.string.one_neighbour_can))
                        } else {
                            append(which)
                            append(context.getString(R.string._neighbours_can_plural))
                        }
                    } else {
                        append(size)
                        append(context.getString(R.string._neighbours_can_plural))
                    }
                }
            }
        }
    }

    private fun getDateTimeString(option: TimeOptionValue): String {
        // Branches are tested in order and the first match wins, so the identical-date cases are
        // reached only when neither hasEndDate nor hasNoEndDate holds.
        return when {
            option.hasEndDate() -> {
                context.getString(
                    R.string.date_until_placeholder_one_line,
                    eventDateTimeFormat(context, option.startDate, option.startTime),
                    eventDateTimeFormat(context, option.stopDate!!, option.stopTime)
                )
            }
            option.hasNoEndDate() -> {
                eventDateTimeFormat(context, option.startDate, option.startTime)
            }
            // Shows the day once, followed by a dashed start to stop hour range.
            option.hasIdenticalDates() && option.hasStartAndEndTime() -> {
                val timePart = context.getString(
                    R.string.dash_separated,
                    HourFormat.format(option.startTime!!),
                    HourFormat.format(option.stopTime!!)
                )
                context.getString(
                    R.string.space_separated,
                    eventDateDayFormat(option.startDate, context),
                    timePart
                )
            }
            option.hasIdenticalDates() && option.hasStartTimeOnly() -> {
                eventDateTimeFormat(context, option.startDate, option.startTime)
            }
            else -> eventDateDayFormat(option.startDate, context)
        }
    }

    /**
     * Replaces the row click listener on every call, so when disabled a row tap does nothing, and
     * the checkbox itself is also disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
        // The click listener is set on root, so we also mimic setEnabled behaviour outside switch.
        setOnClickListener {
            if (enabled) {
                switch.performClick()
            }
        }
    }

    /**
     * The caller's lambda receives only the new checked state, not the button.
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        switch.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
