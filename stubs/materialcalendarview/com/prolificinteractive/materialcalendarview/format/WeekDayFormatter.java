// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here: the label of a weekday in the calendar's header row.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

public interface WeekDayFormatter {

    CharSequence format(DayOfWeek dayOfWeek);
}
