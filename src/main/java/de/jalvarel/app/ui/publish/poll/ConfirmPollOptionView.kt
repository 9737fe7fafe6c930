/*
 * Renders one poll time option as a clickable row: a switch labelled with the option's date range,
 * a line saying who voted for it, and a trophy image when it is the winner. The whole row forwards
 * clicks to the switch, so a listener set through setRadioClickListener fires whether the user
 * taps the switch or anywhere else on the row. The owner calls renderOption first and may then
 * override the switch state with setChecked.
 */
package de.jalvarel.app.ui.publish.poll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

import de.jalvarel.app.R
import de.jalvarel.app.business.model.TimeOptionValue
import de.jalvarel.app.databinding.ViewConfirmPollOptionBinding
import de.jalvarel.app.ui.common.setRippleEffect
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.fullDateDayOfTheWeekFormat
import de.jalvarel.app.ui.common.i18n.HourFormat

class ConfirmPollOptionView(
    context: Context
) : ConstraintLayout(context) {

    private val binding = ViewConfirmPollOptionBinding.inflate(LayoutInflater.from(context), this)

    private val switch = binding.switch1
    private val who = binding.textPollOptionWho

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setRippleEffect()
        // Routing the row click through performClick keeps a single code path, because the
        // switch's own click listener is the one that gets notified.
        setOnClickListener {
            switch.performClick()
        }
    }

    fun renderOption(option: TimeOptionValue, isWinner: Boolean) {
        switch.isChecked = option.isChecked
        switch.text = getDateTimeString(option)
        who.text = getWhoCanCome(option)

        binding.pollWinnerImage.visibleOrGone(isWinner)
        if (isWinner) {
            binding.pollWinnerImage.setImageResource(R.drawable.ic_poll_winner)
        }
    }

    /**
     * The text depends on the vote count and whether the current user voted; for example, 3 votes
     * with isChecked true gives you_and_ followed by 2 and _neighbours_can_plural, while 2 votes
     * with isChecked true gives you_and_ followed by one_neighbour_can.
     */
    private fun getWhoCanCome(option: TimeOptionValue): String {
        return if (option.voteUsers.isEmpty()) {
            ""
        } else if (option.voteUsers.size == 1) {
            // With a single vote and isChecked true, that one voter is taken to be the current
            // user.
            if (option.isChecked) {
                context.getString(R.string.you_can)
            } else {
                context.getString(R.string.one_neighbour_can)
            }
        } else {
            StringBuilder().also {
                var persons = option.voteUsers.size
                if (option.isChecked) {
                    it.append(context.getString(R.string.you_and_))
                    // The current user is already named, so they are taken out of the neighbour
                    // count.
                    persons -= 1
                }
                if (persons == 1) {
                    it.append(context.getString(R.string.one_neighbour_can))
                } else {
                    it.append(persons)
                    it.append(context.getString(R.string._neighbours_can_plural))
                }
            }.toString()
        }
    }

    /**
     * Builds start date plus optional start time, then a stop part only if there is a stop date
     * that differs from the start date; when both dates are equal the stop time is left out too,
     * so a same-day option shows only its start.
     */
    private fun getDateTimeString(option: TimeOptionValue) = StringBuilder().also {
        it.append(fullDateDayOfTheWeekFormat().format(option.startDate))
        option.startTime?.let { date ->
            it.append(", ")
            it.append(HourFormat.format(date))
        }
        if (option.stopDate != null && option.startDate != option.stopDate) {
            it.append(" - ")
            it.append(fullDateDayOfTheWeekFormat().format(option.stopDate!!))
            option.stopTime?.let { date ->
                it.append(", ")
                it.append(HourFormat.format(date))
            }
        }
    }.toString()

    fun setChecked(checked: Boolean) {
        switch.isChecked = checked
    }

    fun setRadioClickListener(onClickListener: View.OnClickListener) {
        switch.setOnClickListener(onClickListener)
    }
}
