// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here: decides which days it decorates and how, through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
