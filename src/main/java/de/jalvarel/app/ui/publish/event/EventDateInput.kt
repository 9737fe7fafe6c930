/*
 * A form row for an event's start and optional end, each split into a date field and a time field
 * that are filled through Android date and time picker dialogs. Picker callbacks format the chosen
 * value into the field text, and the Date properties parse that text back on read, so the text
 * fields hold all the entered values. The end section is revealed by its button or by setting a
 * stop value, and hiding it resets both stop fields. Callers observe edits through one shared
 * TextWatcher and report validation results back through showError.
 */
package de.jalvarel.app.ui.publish.event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ViewEventDateInputBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.i18n.HourFormat
import de.jalvarel.app.ui.common.i18n.dayMonthYearFormat
import de.jalvarel.app.ui.common.visible
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class EventDateInput(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * LinearLayout.
     */
    val binding: ViewEventDateInputBinding = ViewEventDateInputBinding.inflate(LayoutInflater.from(context), this)
    private val dateFormatter: DateFormat = dayMonthYearFormat()
    private val timeFormatter: HourFormat = HourFormat
    /**
     * Becomes true as soon as the start time picker is opened, even if the dialog is cancelled,
     * and nothing here resets it.
     */
    var startTimeEdited = false

    /**
     * An empty field reads as null; other text is parsed with the date format and throws
     * ParseException if it cannot be read.
     */
    var startDate: Date?
        @Throws(ParseException::class)
        get() { return getDate(dateFormatter, binding.editTextStartDate) }

        set(startDate) { setDate(startDate, dateFormatter, binding.editTextStartDate) }

    /**
     * Lower bound for the stop-date picker: the parsed start date in milliseconds, or the current
     * time when the start is empty or unparseable.
     */
    private val endDateMinimum: Long get() {
        return try {
            startDate?.time ?: Calendar.getInstance().timeInMillis
        } catch (exception: ParseException) {
            exception.printStackTrace()
            Calendar.getInstance().timeInMillis
        }
    }

    var startTime: Date?
        @Throws(ParseException::class)
        get() { return getDate(timeFormatter, binding.editTextStartTime) }

        set(startTime) { setDate(startTime, timeFormatter, binding.editTextStartTime) }

    /**
     * The setter reveals the end section before writing, even when clearing the field with null.
     */
    var stopDate: Date?
        @Throws(ParseException::class)
        get() { return getDate(dateFormatter, binding.editTextStopDate) }

        set(stopDate) { showEndDate().also { setDate(stopDate, dateFormatter, binding.editTextStopDate) } }

    var stopTime: Date?
        @Throws(ParseException::class)
        get() { return getDate(timeFormatter, binding.editTextStopTime) }

        set(stopTime) { showEndDate().also { setDate(stopTime, timeFormatter, binding.editTextStopTime) } }

    init {
        init()
    }

    /**
     * The start flag routes the error to the start or end error line.
     */
    fun showError(show: Boolean, dateInputError: DateInputError) {
        if (dateInputError.start)  {
            showTimeError(binding.textErrorStartTime, show, dateInputError.dateInputErrorMessage?.value)
        } else {
            showTimeError(binding.textErrorEndTime, show, dateInputError.dateInputErrorMessage?.value)
        }
    }

    /**
     * Showing needs a non-null resource ID for getString; hiding blanks the text and collapses the
     * view.
     */
    private fun showTimeError(view: TextView, show: Boolean, errorRes: Int?) {
        if (show) {
            view.text = context.getString(errorRes!!)
            view.visible()
        } else {
            view.text = ""
            view.gone()
        }
    }

    /**
     * Full width, wrapping height, and vertical stacking of the inflated rows.
     */
    private fun init() {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = params
        orientation = VERTICAL
        binding.buttonEnde.setOnClickListener { showEndDate() }
        binding.buttonEndeRemove.setOnClickListener { hideEndDate() }
        listOf(
            binding.editTextStartDate,
            binding.editTextStartTime,
            binding.editTextStopDate,
            binding.editTextStopTime
        ).forEach {
            // Gaining focus, for example by tapping or moving between fields, opens the matching
            // picker.
            it.setOnFocusChangeListener { view, hasFocus ->
                openPickerOnFirstInteraction(view, hasFocus)
            }
        }
        // Click listeners cover both the edit texts and their layouts, so tapping a field that
        // already has focus still reopens its picker.
        listOf<View>(
                binding.editTextStartDate,
                binding.textInputLayoutStartDate,
                binding.editTextStartTime,
                binding.textInputLayoutStartTime,
                binding.editTextStopDate,
                binding.textInputLayoutStopDate,
                binding.editTextStopTime,
                binding.textInputLayoutStopTime
        ).forEach { it.setOnClickListener { view -> openPicker(view) } }
    }

    @Throws(ParseException::class)
    private fun getDate(formatter: DateFormat, editText: AppCompatEditText): Date? {
        return if (editText.text.toString().isEmpty()) {
            null
        } else {
            formatter.parse(editText.text.toString())
        }
    }

    private fun setDate(date: Date?, formatter: DateFormat, editText: AppCompatEditText) {
        if (date == null) {
            editText.setText("")
        } else {
            editText.setText(formatter.format(date))
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout.
     */
    private fun showEndDate() {
        binding.lineEndDate.visibility = View.VISIBLE
        binding.layoutEndDate.visibility = View.VISIBLE
        binding.buttonEnde.visibility = View.INVISIBLE
    }

    /**
     * Resets both stop fields when the end section is hidden.
     */
    private fun hideEndDate() {
        binding.lineEndDate.visibility = View.GONE
        binding.layoutEndDate.visibility = View.GONE
        binding.buttonEnde.visibility = View.VISIBLE
        binding.editTextStopDate.clearText()
        binding.editTextStopTime.clearText()
    }

    private fun openPickerOnFirstInteraction(view: View, hasFocus: Boolean) {
        if (!hasFocus) return
        openPicker(view)
    }

    /**
     * Views without a matching ID open no picker.
     */
    private fun openPicker(view: View) {
        when (view.id) {
            R.id.edit_text_start_date,
            R.id.text_input_layout_start_date ->
                pickDate(binding.editTextStartDate)

            R.id.edit_text_start_time,
            R.id.text_input_layout_start_time -> {
                startTimeEdited = true
                pickTime(binding.editTextStartTime)
            }

            // Stop dates cannot be picked before the start date, or before now if no start is
            // readable.
            R.id.edit_text_stop_date,
            R.id.text_input_layout_stop_date ->
                pickDate(binding.editTextStopDate, endDateMinimum)

            R.id.edit_text_stop_time,
            R.id.text_input_layout_stop_time ->
                pickTime(binding.editTextStopTime)
        }
    }

    /**
     * The dialog opens on today's date.
     */
    private fun createDatePicker(inputEditText: AppCompatEditText): DatePickerDialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val chosenDate = Calendar.getInstance()
            // Calendar.set(year, month, day) takes the zero-based month the DatePicker reports,
            // while the time of day stays at the current time.
            chosenDate[year, month] = dayOfMonth
            inputEditText.setText(dateFormatter.format(chosenDate.time))
        }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * By default days before now are disabled, which applies to the start date.
     */
    private fun pickDate(inputEditText: AppCompatEditText, minimum: Long = Calendar.getInstance().timeInMillis) {
        val dialog = createDatePicker(inputEditText)
        dialog.datePicker.minDate = minimum
        dialog.show()
    }

    private fun pickTime(editTextTime: AppCompatEditText) {
        val c = Calendar.getInstance()
        // The dialog proposes one minute from now, so at 14:59 it shows 15:00, and at 23:59 it
        // rolls over to 00:00.
        c.add(Calendar.MINUTE, 1)
        // The last argument shows a 24-hour clock. The chosen hour and minute are set on today's
        // calendar, but only the formatted time reaches the field.
        TimePickerDialog(context, { _, hourOfDay, minute ->
            val chosenTime = Calendar.getInstance()
            chosenTime[Calendar.HOUR_OF_DAY] = hourOfDay
            chosenTime[Calendar.MINUTE] = minute
            editTextTime.setText(timeFormatter.format(chosenTime.time))
        }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true)
            .show()
    }

    /**
     * One watcher is attached to all four fields, so it cannot tell which field changed.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.editTextStartDate.addTextChangedListener(textWatcher)
        binding.editTextStartTime.addTextChangedListener(textWatcher)
        binding.editTextStopDate.addTextChangedListener(textWatcher)
        binding.editTextStopTime.addTextChangedListener(textWatcher)
    }
}
