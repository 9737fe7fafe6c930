/*
 * Renders one weekday row of an opening-hours table, with a day label beside a column of bold time
 * lines. When the view is inflated from XML, init fills placeholder lines from the dayLabel,
 * time1, time2 and rowCount attributes. At run time bind clears the column and rebuilds it from an
 * OpeningHoursDayValue. Each line is added through setTime, which needs lines to arrive in index
 * order starting at 0.
 */
package de.jalvarel.app.ui.poi.profile

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableRow
import android.widget.TextView
import de.jalvarel.app.R
import de.jalvarel.app.business.model.OpeningHoursDayValue
import de.jalvarel.app.databinding.ViewOpeningHoursDayBinding

class OpeningHoursDayView(context: Context, attrs: AttributeSet?) : TableRow(context, attrs) {

    private val binding = ViewOpeningHoursDayBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Attributes are read only when attrs is non-null; otherwise the column stays as inflated
        // until bind runs.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.OpeningHoursDayView, 0, 0).run {
                val labelText = getString(R.styleable.OpeningHoursDayView_dayLabel)
                val from1 = getString(R.styleable.OpeningHoursDayView_time1)
                val from2 = getString(R.styleable.OpeningHoursDayView_time2)
                // rowCount defaults to 1, and zero or a negative value makes require throw
                // IllegalArgumentException.
                val rowCount = getInt(R.styleable.OpeningHoursDayView_rowCount, 1)

                binding.label.text = labelText
                binding.times.removeAllViews()

                require(rowCount >= 1) {
                    "row Count must be 1 or more"
                }

                for (index in 0 until rowCount) {
                    binding.times.addView(context.newTextView(context))
                }

                recycle()


                binding.times.getChildAt(0).run {
                    this as TextView
                }.text = from1

                // getChildAt returns null past the last child, so with rowCount 1 the safe cast
                // yields null and time2 is skipped.
                binding.times.getChildAt(1).run {
                    this as? TextView
                }?.text = from2
            }
        }
    }

    fun bind(isToday: Boolean, item: OpeningHoursDayValue) {
        binding.times.removeAllViews()
        if (isToday) {
            binding.label.setTextColor(context.getColor(R.color.black))
        }

        when (item.hours.size) {
            0 -> item.apply {
                if (isByAppointment) {
                    setTime(context.getString(R.string.by_appointment), isToday, 0)
                } else {
                    setTime(context.getString(R.string.closed), isToday, 0)
                }
            }
            1 -> item.apply {
                // An all-day day that is also by appointment shows only the by-appointment text.
                if (isAllDay && isByAppointment) {
                    setTime(context.getString(R.string.by_appointment), isToday, 0)
                } else {
                    setTime(item.hours.first().toText(context), isToday, 0)
                    if (isByAppointment) {
                        setTime(context.getString(R.string.by_appointment), isToday, 1)
                    }
                }
            }
            else -> {
                for (index in item.hours.indices) {
                    val textTable = item.hours[index].toText(context)
                    setTime(textTable, isToday, index)
                }
                if (item.isByAppointment) {
                    setTime(context.getString(R.string.by_appointment), isToday, item.hours.size)
                }
            }
        }
    }

    /**
     * The new view is looked up by index, so index must equal the number of lines already present;
     * bind keeps this by clearing first and counting up from 0.
     */
    private fun setTime(label: String, isToday: Boolean, index: Int) {
        binding.run {
            times.addView(context.newTextView(context, isToday))
            times.getChildAt(index).run {
                this as? TextView
            }
        }?.text = label
    }

    /**
     * A 00:00 to 00:00 pair means open all day, and any other pair becomes text such as
     * 09:00-18:00.
     */
    private fun Pair<String, String>.toText(context: Context): String {
        return if (first == "00:00" && second == "00:00") {
            context.getString(R.string.open_all_day)
        } else {
            "$first-$second"
        }
    }

    private fun Context.newTextView(context: Context, isToday: Boolean = false) =
        TextView(context).apply {
            setTypeface(typeface, Typeface.BOLD)
            if (isToday) {
                setTextColor(context.getColor(R.color.black))
            }
        }
}
