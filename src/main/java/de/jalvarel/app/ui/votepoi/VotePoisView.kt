/*
 * Shows places as a swipeable card stack: swiping or tapping the buttons skips a card (left) or
 * recommends it (right). Dragging tints the top card toward the skip or recommend colour. The host
 * must call setup before any touch, because the listeners are lateinit. refreshItems loads the
 * cards and re-enables buttons and swiping, or shows the thank-you screen when only a ThankYou
 * card remains. A reload from the adapter turns on the progress spinner, which stays until reset
 * or showProgress(false) turns it off.
 */
package de.jalvarel.app.ui.votepoi

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.squareup.picasso.Picasso
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.databinding.ViewVotePoisBinding
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.common.dimen
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.hideWhenAnimOver
import de.jalvarel.app.ui.common.invisible
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.embedded.EmbeddedPlaceRecommendationView

class VotePoisView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by both button handlers and cleared only in refreshItems.
     */
    private var buttonClicked: Boolean = false

    /**
     * Reading these before setup throws UninitializedPropertyAccessException, so a button tap or
     * swipe before setup crashes.
     */
    private lateinit var skipListener: (EmbeddedPlace) -> Unit
    private lateinit var recommendListener: (EmbeddedPlace) -> Unit
    private var firebaseInteractor: FirebaseInteractor? = null
    private lateinit var cancelListener: () -> Unit

    private val binding = ViewVotePoisBinding.inflate(LayoutInflater.from(context), this)
    private val cardStackView = binding.cardStackView
    private val newLocalBusinesses = binding.newLocalBusinesses
    private val newLocalBusinessesTeaser = binding.newLocalBusinessesTeaser
    val dimen = context.dimen(R.dimen.avatar_square).toInt()
    private val cardStackAdapter = CardStackAdapter()
    private val cardStackListener = object : CardStackListener {
        override fun onCardDisappeared(view: View?, position: Int) {}
        override fun onCardCanceled() {}
        override fun onCardAppeared(view: View, position: Int) {}
        override fun onCardRewound() {}

        // The tint grows with the drag distance up to 40% alpha: a left drag at ratio 0.5 gives
        // SKIP_BG_COLOR at alpha 0.2, which setTopViewColor then composites over DEFAULT_COLOR.
        override fun onCardDragging(direction: Direction, ratio: Float) {
            val colorBg = if (direction == Direction.Left) SKIP_BG_COLOR else RECOMMEND_BG_COLOR
            setTopViewColor(colorBg.copy(alpha = ratio * 0.4f))
        }

        override fun onCardSwiped(direction: Direction) {
            // The adapter's item 0 is the top card of the stack.
            val item = cardStackAdapter.getItem(0) as VotePoiValue.Data

            // Swiping stays off until the next refreshItems, so each load of items produces at
            // most one skip or recommend callback.
            setSwipeEnabled(false)
            if (direction == Direction.Left) {
                skipListener(item.data)
            } else if (direction == Direction.Right) {
                recommendListener(item.data)
                playHeartAnimation()
            }
        }
    }

    /**
     * Assigned in init after setupView, because the layout manager needs cardStackListener, which
     * is built during property initialisation.
     */
    private var customLayoutManager: CardStackLayoutManager

    init {
        setupView()

        // Shows three cards stacked from the bottom, each scaled by 0.9 and offset by 4 from the
        // one above. Cards do not rotate and move only sideways.
        customLayoutManager = CardStackLayoutManager(context, cardStackListener).apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(3)
            setScaleInterval(0.9f)
            setTranslationInterval(4f)
            setMaxDegree(0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollVertical(false)
        }
        cardStackView.layoutManager = customLayoutManager
        cardStackView.adapter = cardStackAdapter
    }

    private fun setupView() {
        binding.cancel.setOnClickListener { cancelListener() }
        binding.yes.setOnClickListener { recommendButtonClicked() }
        binding.next.setOnClickListener { nextButtonClicked() }
        binding.heartAnimation.hideWhenAnimOver()
        binding.dogeAnim.hideWhenAnimOver()
    }

    /**
     * Also triggered from the adapter's own recommend callback. The buttons stay unclickable until
     * refreshItems, which blocks double taps during the slow swipe.
     */
    private fun recommendButtonClicked() {
        buttonClicked = true
        playHeartAnimation()
        binding.next.isClickable = false
        binding.yes.isClickable = false
        recommendClick()
    }

    private fun nextButtonClicked() {
        buttonClicked = true
        binding.next.isClickable = false
        binding.yes.isClickable = false
        nextClick()
    }

    // Slides the card left, then back right, to hint that it can be swiped
    private fun animateCard(card: View) {
        val slideLeft = AnimationUtils.loadAnimation(context, R.anim.slide_left)
        slideLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                card.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right))
            }
        })
        card.startAnimation(slideLeft)
    }

    private fun playHeartAnimation() {
        binding.heartAnimation.visible()
        binding.heartAnimation.playAnimation()
    }

    private fun recommendClick() {
        // An automatic swipe uses the direction set on the layout manager, so it must be set
        // before swipe(). The finished swipe then reaches onCardSwiped, which calls
        // recommendListener.
        customLayoutManager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Slow.duration)
                .build()
        )
        cardStackView.swipe()
        // An automatic swipe has no drag ratio, so a fixed tint stands in for the drag tint.
        setTopViewColor(RECOMMEND_BG_COLOR_AUTO_SWIPE)
    }

    private fun nextClick() {
        customLayoutManager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Slow.duration)
                .build()
        )
        cardStackView.swipe()
        setTopViewColor(SKIP_BG_COLOR_AUTO_SWIPE)
    }

    private fun setTopViewColor(color: Color) {
        // Does nothing when there is no top card or it is not an EmbeddedPlaceRecommendationView.
        val topView = customLayoutManager.topView as? EmbeddedPlaceRecommendationView ?: return
        // compositeOver blends the translucent tint onto the opaque surface colour, so the card
        // background never becomes see-through.
        topView.overrideBackground(color.compositeOver(DEFAULT_COLOR))
    }

    fun setup(
        picasso: Picasso,
        firebaseInteractor: FirebaseInteractor,
        votePoisViewListener: VotePoisViewListener
    ) {
        this.skipListener = votePoisViewListener.skipListener
        this.recommendListener = votePoisViewListener.recommendListener
        this.cancelListener = votePoisViewListener.cancelListener
        this.firebaseInteractor = firebaseInteractor
        // The reload callback shows the spinner before asking the host for more items.
        cardStackAdapter.setup(
            picasso,
            votePoisViewListener.clickListener,
            {
                showProgress(true)
                votePoisViewListener.reloadMoreListener.invoke()
            },
            { recommendButtonClicked() },
        )
    }

    data class VotePoisViewListener(
        val clickListener: (PoiListValue) -> Unit,
        val cancelListener: () -> Unit,
        val reloadMoreListener: () -> Unit,
        val recommendListener: (EmbeddedPlace) -> Unit,
        val skipListener: (EmbeddedPlace) -> Unit,
    )

    @SuppressLint("StringFormatInvalid")
    fun refreshItems(
        items: List<VotePoiValue>,
        animateTopCard: Boolean,
        onTopCardAnimated: () -> Unit
    ) {
        binding.next.isClickable = true
        binding.yes.isClickable = true
        buttonClicked = false
        /**
         * The count shown is one less than the list size: with 5 items the text receives 4. An
         * empty list gives -1, and the && below stops before items[0] is read.
         */
        val itemCount = items.size - 1
        newLocalBusinesses.text = context.getString(R.string.notification_new_local_business, itemCount)
        cardStackAdapter.refreshItems(items)
        /**
         * The thank-you screen appears only when the list holds exactly one item and that item is
         * a ThankYou.
         */
        if (itemCount == 0 && items[0] is VotePoiValue.ThankYou) {
            setupThankYouScreen()
        } else {
            setSwipeEnabled(true)
        }
        /**
         * onTopCardAnimated runs right away. The hint slide starts 500 ms later on whichever card
         * is on top then, and is skipped if there is none.
         */
        if (animateTopCard) {
            onTopCardAnimated()
            binding.root.postDelayed({
                customLayoutManager.topView?.let {
                    animateCard(it)
                }
            }, 500)
        }
    }

    /**
     * Undoes what setupThankYouScreen hid and re-enables swiping, but leaves the item count text
     * and the cards unchanged.
     */
    fun reset() {
        newLocalBusinesses.visible()
        newLocalBusinessesTeaser.visible()
        binding.yes.visible()
        binding.next.visible()
        customLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        showProgress(false)
    }

    fun showProgress(showProgress: Boolean) {
        // The cancel button cannot be clicked while the spinner is visible.
        binding.progress.visibleOrGone(showProgress)
        binding.cancel.isClickable = !showProgress
    }

    private fun setupThankYouScreen() {
        setSwipeEnabled(false)
        binding.dogeAnim.visible()
        binding.dogeAnim.playAnimation()

        newLocalBusinesses.invisible()
        newLocalBusinessesTeaser.gone()
        binding.yes.gone()
        binding.next.gone()
    }

    private fun setSwipeEnabled(enabled: Boolean) {
        // None blocks dragging and also the programmatic swipe() calls made by the buttons.
        customLayoutManager.setSwipeableMethod(
            if (enabled) SwipeableMethod.AutomaticAndManual
            else SwipeableMethod.None
        )
    }

    companion object {
        private val DEFAULT_COLOR = ColorToken.surfaceSurface
        /**
         * These two are public and are drawn at up to 40% alpha while dragging. The auto-swipe
         * variants below use fixed alphas of 0.6 and 0.4.
         */
        val SKIP_BG_COLOR = ColorToken.surfaceSurfaceContainer
        val RECOMMEND_BG_COLOR = ColorToken.primaryPrimary
        private val SKIP_BG_COLOR_AUTO_SWIPE = ColorToken.surfaceSurfaceContainer.copy(alpha = 0.6f)
        private val RECOMMEND_BG_COLOR_AUTO_SWIPE = ColorToken.primaryPrimary.copy(alpha = 0.4f)
    }
}
