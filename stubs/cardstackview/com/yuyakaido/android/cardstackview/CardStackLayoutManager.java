// Stand-in for CardStackView's layout manager (com.yuyakaido.android.cardstackview), which no
// registry serves here: lays the adapter's items out as a stack of cards, the top one first, and
// moves, swipes away or puts back the top card.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** How long a released card takes to fly off or go back, in milliseconds. */
    private static final int SETTLE_DURATION = 200;
    /** The drag ratio from which a released card is swiped away. */
    private static final float SWIPE_RATIO = 0.5f;

    private final float density;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float translationInterval = 8f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;

    /** The adapter position of the top card; a swipe moves it on, a new data set starts it at 0. */
    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        // Any count is taken here, and one below 1 lays out no card; the library's setter throws
        // IllegalArgumentException for a count below 1.
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Each card under the top one is scaled by this much less than the one above it. */
    public void setScaleInterval(float scaleInterval) {
        // A negative interval is taken here; the library's setter throws IllegalArgumentException
        // for a scale interval below 0.
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** In dp: how far each card under the top one peeks out. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** The top card's rotation at a full drag, in degrees. */
    public void setMaxDegree(float maxDegree) {
        // Any angle is taken here; the library's setter throws IllegalArgumentException outside
        // -90 to 90 degrees.
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    /** Whether a dragged card follows the finger up and down too. */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.cancel();
        }
        dragX = 0;
        dragY = 0;
        topPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        // The lowest card first, so that the top card is drawn over the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin,
                    top + getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin);
        }
        applyTransforms();
        View topView = getTopView();
        if (topView != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(topView, topPosition);
        }
    }

    private void applyTransforms() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int depth = getPosition(view) - topPosition;
            float scale = 1f - depth * (1f - scaleInterval);
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (depth == 0) {
                view.setTranslationX(dragX);
                view.setTranslationY(dragY);
                view.setRotation(Math.signum(dragX) * maxDegree * ratio());
            } else {
                view.setTranslationX(0);
                view.setRotation(0);
                float peek = stackFrom == StackFrom.Bottom
                        ? view.getHeight() * (1f - scale) / 2 + depth * translationInterval * density : 0;
                view.setTranslationY(peek);
            }
        }
    }

    private float ratio() {
        return getWidth() == 0 ? 0 : Math.min(Math.abs(dragX) / (getWidth() / 2f), 1f);
    }

    private Direction direction() {
        return dragX < 0 ? Direction.Left : Direction.Right;
    }

    boolean canSwipe() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual && animator == null && getTopView() != null;
    }

    void drag(float dx, float dy) {
        dragX = dx;
        dragY = canScrollVertical ? dy : 0;
        applyTransforms();
        listener.onCardDragging(direction(), ratio());
    }

    void release() {
        Direction direction = direction();
        // The release threshold is fixed at a ratio of 0.5 here, while the library reads it from
        // setSwipeThreshold, which defaults to 0.3.
        if (ratio() >= SWIPE_RATIO && directions.contains(direction)) {
            swipeAway(direction, SETTLE_DURATION);
        } else {
            animateTo(0, 0, SETTLE_DURATION, listener::onCardCanceled);
        }
    }

    void swipe() {
        swipeAway(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration());
    }

    private void swipeAway(Direction direction, int duration) {
        float offScreen = (direction == Direction.Left ? -1.5f : 1.5f) * getWidth();
        animateTo(offScreen, dragY, duration, () -> {
            listener.onCardDisappeared(getTopView(), topPosition);
            dragX = 0;
            dragY = 0;
            topPosition++;
            requestLayout();
            listener.onCardSwiped(direction);
        });
    }

    private void animateTo(float x, float y, int duration, Runnable end) {
        float startX = dragX;
        float startY = dragY;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            dragX = startX + (x - startX) * fraction;
            dragY = startY + (y - startY) * fraction;
            applyTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                end.run();
            }
        });
        animator.start();
    }
}
