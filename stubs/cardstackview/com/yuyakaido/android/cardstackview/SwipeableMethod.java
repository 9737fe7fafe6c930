// Stand-in for CardStackView's swipe permissions (com.yuyakaido.android.cardstackview), which no registry serves here.
package com.yuyakaido.android.cardstackview;

/** AutomaticAndManual: CardStackView.swipe() and dragging both swipe; None: neither does. */
public enum SwipeableMethod {
    AutomaticAndManual, None
}
