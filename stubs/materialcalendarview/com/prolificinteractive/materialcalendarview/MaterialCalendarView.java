// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here (only 1.4.3, built on java.util.Calendar): a month calendar view. A top bar
// with the month's name and arrows to the previous and next month, a row of weekday labels, and the
// month's days in a grid of seven columns starting on the locale's first day of the week. Tapping a
// day selects it (one at a time); decorators give each day they match a selection background and
// spans over its number.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int MAX_TILES = 6 * 7;

    private final LinearLayout topbar;
    private final TextView title;
    private final LinearLayout weekDayLabels;
    private final DayGrid grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /**
     * The library lets an app change the first weekday through state().edit(); this stub always
     * takes it from the default locale when the view is built.
     */
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();

    /** The first day of the month shown. */
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    @Nullable
    private CalendarDay selectedDate;
    @Nullable
    private OnDateSelectedListener dateListener;
    @Nullable
    private OnMonthChangedListener monthListener;
    private WeekDayFormatter weekDayFormatter =
            dayOfWeek -> dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // The library shows months in a pager that can also be swiped; here only these arrows and
        // the navigation calls change the month.
        topbar.addView(arrow("\u2039", v -> goToPrevious()));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(arrow("\u203a", v -> goToNext()));
        addView(topbar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        weekDayLabels = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            weekDayLabels.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDayLabels, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        grid = new DayGrid(context);
        for (int i = 0; i < MAX_TILES; i++) {
            // No default style, so no check mark and the number stays centred.
            CheckedTextView tile = new CheckedTextView(context, null, 0);
            tile.setGravity(Gravity.CENTER);
            // White on the selection background, the theme's text colour elsewhere.
            tile.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{Color.WHITE, tile.getCurrentTextColor()}));
            tile.setOnClickListener(v -> onDayTapped((CalendarDay) v.getTag()));
            grid.addView(tile);
        }
        addView(grid, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        updateWeekDayLabels();
        updateMonth();
    }

    private TextView arrow(String text, OnClickListener onClick) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        arrow.setPadding(padding, 0, padding, 0);
        arrow.setOnClickListener(onClick);
        return arrow;
    }

    public void goToPrevious() {
        showMonth(month.minusMonths(1));
    }

    public void goToNext() {
        showMonth(month.plusMonths(1));
    }

    /** Shows the month that holds this day. */
    public void setCurrentDate(@NonNull CalendarDay day) {
        showMonth(day.getDate().withDayOfMonth(1));
    }

    /** The first day of the month shown. */
    @NonNull
    public CalendarDay getCurrentDate() {
        return toCalendarDay(month);
    }

    private void showMonth(LocalDate firstDay) {
        if (firstDay.equals(month)) {
            return;
        }
        month = firstDay;
        updateMonth();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, getCurrentDate());
        }
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects this day alone; null clears the selection. */
    public void setSelectedDate(@Nullable CalendarDay day) {
        selectedDate = day;
        for (int i = 0; i < MAX_TILES; i++) {
            CheckedTextView tile = (CheckedTextView) grid.getChildAt(i);
            tile.setChecked(tile.getTag() != null && tile.getTag().equals(day));
            tile.invalidate();
        }
    }

    public void setDateSelected(@NonNull CalendarDay day, boolean selected) {
        if (selected) {
            setSelectedDate(day);
        } else if (day.equals(selectedDate)) {
            setSelectedDate(null);
        }
    }

    private void onDayTapped(CalendarDay day) {
        setSelectedDate(day);
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setWeekDayFormatter(@NonNull WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        updateWeekDayLabels();
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Decorators apply in the order they were added; a later selection drawable wins. */
    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            updateMonth();
        }
    }

    public void removeDecorator(DayViewDecorator decorator) {
        if (decorators.remove(decorator)) {
            updateMonth();
        }
    }

    public void removeDecorators() {
        decorators.clear();
        updateMonth();
    }

    private void updateWeekDayLabels() {
        for (int i = 0; i < 7; i++) {
            ((TextView) weekDayLabels.getChildAt(i)).setText(weekDayFormatter.format(firstDayOfWeek.plus(i)));
        }
    }

    /** Lays the shown month's days into the grid and decorates them. */
    private void updateMonth() {
        title.setText(month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear());
        int offset = (month.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int length = month.lengthOfMonth();
        // By default the library keeps room for six rows unless dynamic height is enabled; this
        // stub always sizes the grid to the month, e.g. offset 0 and 28 days give (0 + 28 + 6) / 7
        // = 4 rows.
        grid.rows = (offset + length + 6) / 7;
        for (int i = 0; i < MAX_TILES; i++) {
            CheckedTextView tile = (CheckedTextView) grid.getChildAt(i);
            if (i < offset || i >= offset + length) {
                tile.setTag(null);
                tile.setText(null);
                tile.setVisibility(i < grid.rows * 7 ? INVISIBLE : GONE);
                continue;
            }
            CalendarDay day = toCalendarDay(month.plusDays(i - offset));
            tile.setTag(day);
            tile.setVisibility(VISIBLE);
            decorate(tile, day);
        }
        setSelectedDate(selectedDate);
        grid.requestLayout();
    }

    private void decorate(CheckedTextView tile, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                // The library runs decorate once per decorator and applies the result to every
                // matching day; this stub runs it again for each matching day whenever the month's
                // tiles are refilled.
                decorator.decorate(facade);
            }
        }
        SpannableString number = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            number.setSpan(span, 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tile.setText(number);
        // Each tile gets its own copy, since a drawable keeps the state of the one view it is on.
        Drawable background = facade.selectionDrawable;
        if (background == null) {
            background = defaultSelection();
        } else if (background.getConstantState() != null) {
            background = background.getConstantState().newDrawable(getResources()).mutate();
        }
        tile.setBackground(background);
    }

    /** A blue-grey circle behind the selected day, nothing behind the others. */
    private static Drawable defaultSelection() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // The library takes its default selection colour from the theme's accent colour; this stub
        // always uses this fixed blue-grey.
        circle.setColor(0xff607d8b);
        StateListDrawable selection = new StateListDrawable();
        selection.addState(new int[]{android.R.attr.state_checked}, circle);
        return selection;
    }

    private static CalendarDay toCalendarDay(LocalDate date) {
        return CalendarDay.from(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /** Square tiles, seven a row, as many rows as the month needs. */
    private static final class DayGrid extends ViewGroup {

        int rows = 6;

        DayGrid(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int tile = width / 7;
            int tileSpec = MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(tileSpec, tileSpec);
            }
            setMeasuredDimension(width, tile * rows);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int tile = (r - l) / 7;
            int start = (r - l - tile * 7) / 2;
            for (int i = 0; i < getChildCount(); i++) {
                int left = start + (i % 7) * tile;
                int top = (i / 7) * tile;
                getChildAt(i).layout(left, top, left + tile, top + tile);
            }
        }
    }
}
