/*
 * Shows one PagerIndicatorCircle per ViewPager page and cross-fades them as the pager scrolls.
 * init must run after the adapter is set; it registers this view as the page listener and builds
 * the circles. During a drag, onPageScrolled records direction and offset, and onDraw splits
 * opacity between the current circle and its neighbour. The selected page from onPageSelected only
 * becomes currentIndex once scrolling goes idle. Clicks jump directly and suppress the cross-fade
 * until idle, and the saved state carries currentIndex across recreation.
 */
package de.jalvarel.app.ui.common.pager

import android.content.Context
import android.graphics.Canvas
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class PagerIndicatorLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr),
    ViewPager.OnPageChangeListener {

    // region Animation Logic
    private var scrollToClick: Boolean = false
    private var goingLeft: Boolean = false
    private var offset: Float = 0f
    // endregion

    private lateinit var viewPager: ViewPager

    private val circles = mutableListOf<PagerIndicatorCircle>()

    private var savedState: SavedState? = null

    // region Position logic
    private var currentIndex = 0
    private var newPosition = 0
    // endregion

    init {
        setBackgroundColor(context.getColor(android.R.color.transparent))
    }

    // Expects a non-null adapter, since one circle is made per page; fill, stroke and background
    // are colour resource ids.
    fun init(viewPager: ViewPager, fill: Int, stroke: Int, background: Int) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)

        val pageCount = viewPager.adapter!!.count

        for (index in 0 until pageCount) {
            val circle = PagerIndicatorCircle(context)
                .fillColor(context.getColor(fill))
                .strokeColor(context.getColor(stroke))
                .backgroundColor(context.getColor(background))
            circle.setOnClickListener { onCircleClick(index) }
            addView(circle)
            circles.add(circle)
        }
    }

    private fun onCircleClick(index: Int) {
        scrollToClick = true
        currentIndex = index
        viewPager.setCurrentItem(currentIndex, true)
        drawCircles()
    }

    private fun drawCircles() {
        circles.forEachIndexed { index, circle ->
            circle.drawWithAlpha(if (index == currentIndex) 1f else 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // After a restore, the first draw only lights the saved page, then resumes normal fading.
        savedState?.let {
            circles[currentIndex].drawWithAlpha(1f)
            savedState = null
            return
        }

        val neighbourIndex = if (goingLeft) {
            currentIndex - 1
        } else {
            currentIndex + 1
        }

        // Going right from page 2 at offset 0.3, page 2 gets 0.7 and page 3 gets 0.3. Going left,
        // the pager reports page 1 at 0.7, so page 2 keeps 0.7 and page 1 gets 0.3.
        val toDraw = if (goingLeft) {
            offset
        } else {
            1 - offset
        }
        circles[currentIndex].drawWithAlpha(toDraw)
        // Guards the last page, which has no right neighbour.
        if (neighbourIndex < circles.size) {
            circles[neighbourIndex].drawWithAlpha(1 - toDraw)
        }

        // Direction is recomputed by the next onPageScrolled.
        goingLeft = false
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only when the scroll settles is the selected page committed and every circle redrawn as
        // fully on or off.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollToClick = false
            currentIndex = newPosition
            drawCircles()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (!scrollToClick) {
            // Offsets near either page edge are ignored.
            if (0.1f <= positionOffset && positionOffset <= 0.9f) {
                // The pager reports the left page as position, so a position below currentIndex
                // means moving left.
                goingLeft = position < currentIndex
                offset = positionOffset
                invalidate()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        newPosition = position
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Clears the fade progress so the saved state reflects a settled page.
        offset = 0f

        val superState = super.onSaveInstanceState()
        val ss = superState?.let { SavedState(it) }
        ss?.currentPage = currentIndex
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Assumes the state is the SavedState produced by onSaveInstanceState.
        savedState = state as SavedState
        this.currentIndex = savedState!!.currentPage
        super.onRestoreInstanceState(savedState!!.superState)
    }

    class SavedState : View.BaseSavedState {
        var currentPage: Int = 0

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            this.currentPage = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(this.currentPage)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
