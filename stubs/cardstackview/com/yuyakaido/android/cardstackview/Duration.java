// Stand-in for CardStackView's swipe durations (com.yuyakaido.android.cardstackview), which no registry serves here.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Slow(500);

    /** In milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
