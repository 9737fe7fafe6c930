/*
 * Shows a month calendar with dots on days that have events, plus a list of the events on the
 * selected day. onViewBound registers the observers, configures the calendar and list, reads the
 * start day from the arguments and asks the view model for that month's events. Calendar callbacks
 * feed the view model: a month change triggers a fetch, and a day tap triggers selectDate. The
 * view model's LiveData flows back: new event days swap the dot decorators and re-select the
 * current day, which refreshes the list adapter.
 */
package de.jalvarel.app.ui.eventscalendarfeed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.eventsfeed.EventDayData
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.databinding.ControllerCalendarFeedBinding
import de.jalvarel.app.di.modules.EventsCalendarModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.context
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.visibleOrInvisible
import de.jalvarel.app.ui.common.i18n.getLocaleForDates
import de.jalvarel.app.ui.common.i18n.monthYearStandaloneNameFormat
import de.jalvarel.app.ui.common.list.DefaultItemDecoration
import de.jalvarel.app.ui.eventscalendarfeed.decorators.AllDecorator
import de.jalvarel.app.ui.eventscalendarfeed.decorators.EventDotDecorator
import de.jalvarel.app.ui.eventscalendarfeed.decorators.PastEventDotDecorator
import de.jalvarel.app.ui.eventscalendarfeed.decorators.TodayDecorator
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailAction
import org.threeten.bp.format.TextStyle
import javax.inject.Inject

/**
 * The Bundle constructor lets Conductor rebuild the controller; the secondary constructor packs
 * the start day and the preselect flag into it.
 */
class EventsCalendarFeedController(bundle: Bundle) : BaseViewModelController<EventsCalendarFeedViewModel, EventsCalendarFeedViewModelFactory, ControllerCalendarFeedBinding>(bundle) {

    /**
     * Keeps the current dot decorators so setEventsDots can remove them before adding new ones;
     * both are null until the first set of event days arrives.
     */
    private var pastDotDecorator: DayViewDecorator? = null
    private var futureDotDecorator: DayViewDecorator? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var firebase: FirebaseInteractor

    /**
     * Lazy because a lateinit field such as picasso cannot be set while the controller is being
     * constructed, so the adapter is built on first use instead. Tapping an item opens that post's
     * details.
     */
    private val eventsAdapter by lazy {
        CalendarEventsDiffAdapter(picasso) { item ->
            activity?.let { Navigator.getInstance().goToPostDetails(it, item.postId, actionId = PostDetailAction.ViewBookmark) }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerCalendarFeedBinding =
        { inflater, parent -> ControllerCalendarFeedBinding.inflate(inflater, parent, false) }

    override val viewModelClass: Class<EventsCalendarFeedViewModel> = EventsCalendarFeedViewModel::class.java

    /**
     * Field injection through the authenticated API component, which fills navigator, picasso and
     * firebase.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
                .eventsCalendarComponent(EventsCalendarModule())
                .inject(this)
    }

    init {
        setHasOptionsMenu(true)
        // RETAIN_DETACH keeps the view alive across detach instead of destroying it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

    }

    constructor(eventDayData: EventDayData?, preselectDay: Boolean) : this(Bundle().apply {
        putParcelable(KEY_INITIAL_DAY_DATA, eventDayData)
        putBoolean(KEY_PRESELECT_DAY, preselectDay)
    })

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.reportPageView()
    }

    override fun onViewBound(binding: ControllerCalendarFeedBinding) {
        setupObservers(binding)

        binding.calendarView.setupCalendarView(binding)

        with(binding.rvCalendarEvents) {
            // A change duration of zero makes updated rows redraw without the change animation.
            itemAnimator?.changeDuration = 0
            addItemDecoration(DefaultItemDecoration(binding.context(), 1))
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations() = false
            }
            adapter = eventsAdapter
        }

        binding.arrowLeft.setOnClickListener {
            binding.calendarView.goToPrevious()
        }
        binding.arrowRight.setOnClickListener {
            binding.calendarView.goToNext()
        }

        binding.createEventText.setOnClickListener {
            // Passes the selected date, or null when no day is selected.
            navigator.goToCcEvent(binding.root.context, binding.calendarView.selectedDate?.toDate(), EventLocation.EventCalendarFeed)
        }

        // Falls back to today when the argument is missing or is not EventDayData.
        val initialDayData = args.getParcelable<Parcelable>(KEY_INITIAL_DAY_DATA) as? EventDayData ?: CalendarDay.today().toDayData()

        // The day is selected only when asked; currentDate is set regardless, so the calendar
        // always opens on that day's month.
        if (args.getBoolean(KEY_PRESELECT_DAY, false)) {
            binding.calendarView.setSelectedDate(initialDayData.toCalendarDay())
        }
        binding.calendarView.currentDate = initialDayData.toCalendarDay()
        viewModel.fetchMonthEvents(initialDayData)
    }

    private fun setupObservers(binding: ControllerCalendarFeedBinding) {
        // A null list leaves the adapter as it is and hides the description; an empty list shows
        // the create-event description.
        viewModel.selectedDayEvents().observe(this) {
            if (it != null) {
                eventsAdapter.refreshItems(it)
            }
            binding.createEventDescription.visibleOrGone(it?.isEmpty() ?: false)
        }
        // After new month data arrives, the selected day is selected again so the list shows its
        // events from the fresh data. A null value throws.
        viewModel.currentDaysWithEvent().observe(this) {
            setEventsDots(it!!)
            val selectedDate = binding.calendarView.selectedDate
            if (selectedDate != null) {
                viewModel.selectDate(selectedDate.toDayData())
            }
        }
        viewModel.progressBarVisible().observe(this) { binding.layoutProgressHorizontal.progress.visibleOrInvisible(it!!) }
        // Reloads the month around the selected day; it does nothing when no day is selected.
        viewModel.refreshLiveData.observeSingle(this) {
            val selectedDate = binding.calendarView.selectedDate
            if (selectedDate != null) {
                viewModel.fetchMonthEvents(selectedDate.toDayData())
            }
        }
    }

    /**
     * Swaps the old decorators for new ones built from the same set of days. For example, if day 3
     * is past and day 20 is future, both decorators receive both days.
     */
    private fun setEventsDots(daysWithEvents: Set<CalendarDay>) {
        binding?.let {
            with(it.calendarView) {
                pastDotDecorator?.let { removeDecorator(it) }
                futureDotDecorator?.let { removeDecorator(it) }
                futureDotDecorator = EventDotDecorator(context, daysWithEvents)
                pastDotDecorator = PastEventDotDecorator(context, daysWithEvents)
                addDecorator(futureDotDecorator)
                addDecorator(pastDotDecorator)
            }
        }

    }

    /**
     * Today starts selected and the header shows today's month. removeDecorators clears every
     * decorator before the today and all-days decorators are added.
     */
    private fun MaterialCalendarView.setupCalendarView(binding: ControllerCalendarFeedBinding) {
        val today = CalendarDay.today()
        this.setDateSelected(today, true)
        binding.setCalendarHeaderTitle(today)
        this.removeDecorators()
        this.addDecorator(TodayDecorator(context, CalendarDay.today()))
        this.addDecorator(AllDecorator(context, CalendarDay.today()))
        this.setOnDateChangedListener { _, date, _ ->
            viewModel.selectDate(date.toDayData())
        }
        this.setOnMonthChangedListener { _, date ->
            viewModel.fetchMonthEvents(date.toDayData())
            binding.setCalendarHeaderTitle(date)
        }
        // Weekday labels use the short name in the locale chosen for dates.
        this.setWeekDayFormatter { dayOfWeek -> dayOfWeek.getDisplayName(TextStyle.SHORT, getLocaleForDates()) }
        // The built-in top bar is hidden; the custom header and arrow buttons take its place.
        this.setTopbarVisible(false)
    }

    private fun ControllerCalendarFeedBinding.setCalendarHeaderTitle(date: CalendarDay) {
        // Formats the header as a standalone month and year name.
        this.calendarHeader.text = monthYearStandaloneNameFormat().format(date.toDate())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_open_list, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The list action goes back to the previous screen and reports the item as handled.
            R.id.action_open_list -> {
                onBackPressed()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the up arrow and the events title in the action bar.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.filter_option_events)
        }
    }

    /**
     * Bundle keys for the start day and the preselect flag.
     */
    companion object {
        private const val KEY_INITIAL_DAY_DATA = "initial_day_data"
        private const val KEY_PRESELECT_DAY = "preselect_day"
    }
}
