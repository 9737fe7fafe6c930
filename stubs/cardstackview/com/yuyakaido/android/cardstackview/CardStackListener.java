// Stand-in for CardStackView's card callbacks (com.yuyakaido.android.cardstackview), which no registry serves here.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /** While the top card is dragged; ratio runs from 0 to 1, where a release swipes from 0.5. */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    /** This stand-in has no rewind, so it never calls this. */
    void onCardRewound();

    /** A dragged card was let go too early and went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
