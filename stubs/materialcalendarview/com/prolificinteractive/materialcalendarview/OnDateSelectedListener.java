// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here: told when the user taps a day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
