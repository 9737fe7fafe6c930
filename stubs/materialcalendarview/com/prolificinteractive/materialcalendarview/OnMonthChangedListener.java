// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here: told when the calendar shows another month; date is that month's first day.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
