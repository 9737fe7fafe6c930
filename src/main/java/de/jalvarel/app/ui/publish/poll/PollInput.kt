/*
 * Collects up to five poll date options, each a row holding an EventDateInput and a close icon,
 * inside listPollOptions. The view starts with two rows, the add button creates more until five
 * exist, and the close icon removes its row. getExtraData writes the filled rows into a
 * PublishViewModel, and showForEdit fills rows back from one. The stored TextWatcher is handed to
 * every row, including rows created later, so input changes are reported for all of them.
 */
package de.jalvarel.app.ui.publish.poll

import android.animation.LayoutTransition
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import de.jalvarel.app.databinding.ViewPollInputBinding
import de.jalvarel.app.databinding.ViewPollInputOptionBinding
import de.jalvarel.app.ui.publish.PublishViewModel
import de.jalvarel.app.ui.publish.event.DateInputError
import de.jalvarel.app.ui.publish.event.EventDateInput

import java.text.ParseException

class PollInput(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val pollOptions = ArrayList<PollOption>()
    private var textWatcher: TextWatcher? = null
    private val transition = LayoutTransition()

    val binding = ViewPollInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Disabling CHANGE_DISAPPEARING stops the remaining rows from animating as they move into
        // a removed row's space.
        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        binding.listPollOptions.setLayoutTransition(transition)

        // Two rows exist from the start; the second call also hides both close icons.
        addOption()
        addOption()

        binding.buttonAddOption.setOnClickListener {
            addOption()
        }
    }

    private fun addOption() {
        if (pollOptions.size >= 5) return
        // Inflated without a parent; addPollOption attaches the root to listPollOptions.
        val newOptionBinding = ViewPollInputOptionBinding.inflate(LayoutInflater.from(context))
        addPollOption(newOptionBinding)
        disableRemoveFirstOption()
        showOrHideAddButton()
    }

    private fun showOrHideAddButton() {
        if (pollOptions.size >= 5) {
            binding.buttonAddOption.visibility = View.GONE
        } else {
            binding.buttonAddOption.visibility = View.VISIBLE
        }
    }

    private fun addPollOption(binding: ViewPollInputOptionBinding) {
        this.binding.listPollOptions.addView(binding.root)
        // Passes the current watcher, which is null until addTextChangedListener has been called.
        pollOptions.add(PollOption(binding, textWatcher))
    }

    private fun disableRemoveFirstOption() {
        // Acts only when the count reaches exactly two through addOption, which happens during
        // init; a third row keeps its close icon visible.
        if (pollOptions.size == 2) {
            pollOptions[0].imageClose.visibility = View.GONE
            pollOptions[1].imageClose.visibility = View.GONE
        }
    }

    /**
     * Rows whose four date fields are all null are skipped, yet the index kept is the row
     * position, so filled rows 0 and 2 are stored with indices 0 and 2. Entries are appended to
     * any list already in the view model, and a null list is first replaced by an empty one.
     */
    @Throws(ParseException::class)
    fun getExtraData(publishViewModel: PublishViewModel) {
        if (publishViewModel.pollOptions == null) {
            publishViewModel.pollOptions = mutableListOf()
        }
        pollOptions.forEachIndexed { index, option ->
            if (option.eventDateInput.startDate != null || option.eventDateInput.startTime != null ||
                option.eventDateInput.stopDate != null || option.eventDateInput.stopTime != null
            ) {
                val dates = PublishViewModel.Dates(
                    option.eventDateInput.startDate, option.eventDateInput.startTime,
                    option.eventDateInput.stopDate, option.eventDateInput.stopTime
                )
                val pollOption = PublishViewModel.PollOption(dates, index)
                publishViewModel.pollOptions!!.add(pollOption)
            }
        }
    }

    fun showForEdit(publishViewModel: PublishViewModel) {
        if (publishViewModel.pollOptions == null) {
            return
        }
        // Adds rows until there are as many as stored options, then copies each stored option's
        // dates into the row at the same position.
        while (publishViewModel.pollOptions!!.size > pollOptions.size) {
            addOption()
        }
        for (i in 0 until publishViewModel.pollOptions!!.size) {
            pollOptions[i].eventDateInput.startDate = publishViewModel.pollOptions!![i].dates.startDate
            pollOptions[i].eventDateInput.startTime = publishViewModel.pollOptions!![i].dates.startTime
            pollOptions[i].eventDateInput.stopDate = publishViewModel.pollOptions!![i].dates.stopDate
            pollOptions[i].eventDateInput.stopTime = publishViewModel.pollOptions!![i].dates.stopTime
        }
    }

    fun addTextChangedListener(textWatcher: TextWatcher?) {
        // A null watcher is ignored; a new watcher is added to every row without removing one
        // given earlier.
        if (textWatcher == null) return
        this.textWatcher = textWatcher
        pollOptions.forEach {
            it.eventDateInput.addTextChangedListener(textWatcher)
        }
    }

    fun showError(show: Boolean, dateInputError: DateInputError.PollInputError) {
        // A position past the current rows is ignored.
        if (pollOptions.size > dateInputError.position) {
            pollOptions[dateInputError.position].eventDateInput.showError(show, dateInputError)
        }
    }

    companion object {}

    /**
     * Inner, so the close handler can reach the outer binding and pollOptions.
     */
    inner class PollOption(private val pollInputOptionBinding: ViewPollInputOptionBinding, textWatcher: TextWatcher?) {
        internal val eventDateInput: EventDateInput = pollInputOptionBinding.eventDateInputOption
        internal val imageClose: ImageView = pollInputOptionBinding.imageClose

        init {
            textWatcher?.let { eventDateInput.addTextChangedListener(it) }

            // Removing a row takes it out of both the layout and pollOptions, then shows the add
            // button again once fewer than five rows remain.
            imageClose.setOnClickListener {
                binding.listPollOptions.removeView(pollInputOptionBinding.root)
                pollOptions.remove(this)
                showOrHideAddButton()
            }
        }
    }
}
