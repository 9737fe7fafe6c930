// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x API
// no registry serves here: what the decorators of one day ask for (its selection background and the
// spans over its number), gathered before MaterialCalendarView applies them to the day's tile.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    Drawable selectionDrawable;
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /** The tile's background; it follows the tile's state, so it may show only when selected. */
    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
    }

    /** A span set over the whole day number. */
    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }
}
