/*
 * Shows a poll's time options as an Android view hosted in Compose. The composable creates a
 * private LinearLayout that holds a fixed header, and each data update rebuilds one
 * PollOptionLayout row per option. Rows send check changes to the PostPresenter given when the
 * view is created. A row is disabled when the poll comes from the public feed or when that
 * option's stop time has passed.
 */
package de.jalvarel.app.ui.post.poll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import de.jalvarel.app.R
import de.jalvarel.app.business.model.TimeOptionValue
import de.jalvarel.app.ui.post.PostPresenter
import java.util.Calendar

private class PollOptionsLayout(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private lateinit var presenter: PostPresenter

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_poll_options_header, this)
        isFocusable = false
    }

    fun composeBind(data: PollOptionsData) {
        displayOptions(data.timeOptions, data.fromPublicFeed)
    }

    private fun displayOptions(timeOptions: List<TimeOptionValue>, fromPublicFeed: Boolean) {
        // The header inflated in init is child 0, so removing from index 1 clears the rows of the
        // previous bind and keeps the header, which stops repeated updates from duplicating rows.
        if (childCount > 1) {
            removeViews(1, childCount - 1)
        }
        timeOptions.forEach { timeOption ->
            val timeId = timeOption.id
            val optionLayout = PollOptionLayout(context)
            // An option is highlighted only if it has votes and strictly more than every other option
            val highestVoted = if (timeOption.voteUsers.isEmpty()) {
                false
            } else {
                val otherOptions = timeOptions.filterNot { it == timeOption }
                // For example, with votes 3, 3 and 1, neither 3-vote option is highlighted,
                // because each has another option with at least as many votes.
                otherOptions.none { it.voteUsers.size >= timeOption.voteUsers.size }
            }
            optionLayout.renderOption(timeOption, highestVoted)
            // The presenter is read only when the listener fires, so setPresenter must run before
            // any check change.
            optionLayout.setOnCheckedChangeListener { checked -> presenter.checkPollOption(timeId, checked, optionLayout) }
            if (fromPublicFeed) {
                optionLayout.isEnabled = false
            }
            // Both disabling paths only ever set isEnabled to false, and nothing here sets it back
            // to true.
            validatePollOption(timeOption, optionLayout)
            addView(optionLayout)
        }
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider_dark)
        // SHOW_DIVIDER_MIDDLE draws a line between every pair of children, including between the
        // header and the first option.
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    private fun validatePollOption(timeOption: TimeOptionValue, optionLayout: PollOptionLayout) {
        if (timeOption.stopTime != null) {
            // A stop time equal to the current moment does not count as before it, so the row
            // stays enabled.
            if (timeOption.stopTime!!.before(Calendar.getInstance().time)) {
                optionLayout.isEnabled = false
            }
        }
    }

    fun setPresenter(presenter: PostPresenter) {
        this.presenter = presenter
    }
}

@Composable
fun PollOptionsComposable(data: PollOptionsData, presenter: PostPresenter, modifier: Modifier = Modifier) {
    // The factory runs once and captures the presenter from that first composition. The update
    // block runs on creation and on each recomposition, and rebinds the current data.
    AndroidView(factory = {
        val layout = PollOptionsLayout(it)
        layout.setPresenter(presenter)
        layout
    }, update = {
        it.composeBind(data)
    }, modifier = modifier)
}
