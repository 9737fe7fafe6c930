// Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which no registry serves here:
// a RecyclerView whose CardStackLayoutManager's top card follows a drag and can be swiped away.
package com.yuyakaido.android.cardstackview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Swipes the top card away as the layout manager's SwipeAnimationSetting says. */
    public void swipe() {
        CardStackLayoutManager manager = draggableManager();
        if (manager != null) {
            manager.swipe();
        }
    }

    /** The layout manager while its top card may be swiped, else null. */
    private CardStackLayoutManager draggableManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager && ((CardStackLayoutManager) manager).canSwipe()
                ? (CardStackLayoutManager) manager : null;
    }

    /** Takes a drag over from the cards once it passes the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (draggableManager() == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = draggableManager();
        if (manager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                manager.drag(event.getX() - downX, event.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                manager.release();
                break;
            default:
                break;
        }
        return true;
    }
}
