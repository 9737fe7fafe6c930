/*
 * Shows an event post's gallery under a date badge with the day and month. There are two binding
 * paths: bind reads a PostValue, and composeBind reads precomputed GalleryData.Event. Both fill
 * the badge text, choose the badge background from whether the event has finished, forward the
 * data to the inner gallery and, outside the details screen, make a gallery tap open post details.
 * setPresenter must run before any tap, because the click handler reads the lateinit presenter.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ViewEventGalleryBinding
import de.jalvarel.app.ui.common.HasPicasso
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.hasFinished
import de.jalvarel.app.ui.common.i18n.DayDateFormat
import de.jalvarel.app.ui.common.i18n.MonthDateFormat
import de.jalvarel.app.ui.post.HasPresenter
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostBinder

import java.util.Date

@SuppressLint("ViewConstructor")
class EventGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PostBinder, HasPicasso, HasPresenter {

    /**
     * Passing this as the parent inflates the layout's views straight into this FrameLayout.
     */
    private val binding = ViewEventGalleryBinding.inflate(LayoutInflater.from(context), this)
    private val gallery = binding.galleryView

    private val dateHolder = binding.eventDateHolder
    private val day = binding.textEventDay
    private val month = binding.textEventMonth

    /**
     * Only the click listeners read this. Tapping before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PostPresenter<*>

    /**
     * The inner gallery gets the same presenter, so both views report to one presenter.
     */
    override fun <P : PostPresenter<*>> setPresenter(presenter: P) {
        gallery.setPresenter(presenter)
        this.presenter = presenter
    }

    override fun setPicasso(picasso: Picasso) {
        gallery.setPicasso(picasso)
    }

    override fun bind(postValue: PostValue, isDetails: Boolean) {
        val startDate = postValue.startDate
        // Without a start date, the badge texts are left as they were.
        if (startDate != null) {
            setDateText(startDate)
        }
        setDateBackground(postValue.hasFinished())

        gallery.bind(postValue, isDetails)

        // The open-details listener is installed only when this is not already the details screen.
        if (!isDetails) {
            gallery.setGalleryClickListener {
                presenter.openDetails(PostDetailAction.VIEW_POST)
            }
        }
    }

    /**
     * Does the same as bind, but the finished state and the details flag come ready-made in the
     * data instead of being derived from a PostValue.
     */
    fun composeBind(data: GalleryData.Event) {
        val startDate = data.startDate
        if (startDate != null) {
            setDateText(startDate)
        }
        setDateBackground(data.hasFinished)

        gallery.composeBind(data)

        if (!data.isDetails) {
            gallery.setGalleryClickListener {
                presenter.openDetails(PostDetailAction.VIEW_POST)
            }
        }
    }

    private fun setDateText(date: Date) {
        day.text = DayDateFormat.format(date)
        month.text = MonthDateFormat.format(date)
    }

    /**
     * An event that has not finished gets the highlight shape; a finished one gets the lessdark
     * shape.
     */
    private fun setDateBackground(hasFinished: Boolean) {
        dateHolder.background = if (!hasFinished) ContextCompat.getDrawable(context, R.drawable.shape_rounded_highlight)
        else ContextCompat.getDrawable(context, R.drawable.shape_rounded_lessdark)
    }

    /**
     * Replaces the layout params with LinearLayoutCompat ones: full parent width, content height,
     * and an 8 dp margin on every side, converted to pixels for this context.
     */
    fun initLinearParams() {
        layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = 8.fromDpToPx(context)
            setMargins(margin, margin, margin, margin)
        }
    }
}
