/*
 * Adds marketplace actions and display flags to a post presenter, forwarding every PostPresenter
 * member, such as post, interactor, addSubscription and processError, to the wrapped
 * postPresenter. Actions read the current post, call the interactor and hand the subscription to
 * addSubscription. The display flags derive from the post's outcome and subcategory.
 */
package de.jalvarel.app.ui.post.market

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.ui.post.BasePostView
import de.jalvarel.app.ui.post.PostPresenter

class MarketPresenter constructor(
    postPresenter: PostPresenter<BasePostView>,
    private val brazeWrapper: BrazeWrapper,
    val firebase: FirebaseInteractor
) : PostPresenter<BasePostView> by postPresenter {

    fun reportContactSellerClicked() {
        firebase.reportClick(ClickEvent.CONTACT_SELLER)
    }

    fun markSoldOrGiven() {
        // With no post loaded nothing happens. On success the Braze event name is picked by
        // isGiveaway at the moment close completes, and failures go to processError.
        post?.let {
            addSubscription(
                interactor.close(it.id)
                    .subscribe(
                        { brazeWrapper.reportCustomEvent(if (isGiveaway()) "MARKETPLACE_item_gone" else "MARKETPLACE_item_sold") },
                        { e -> processError(e) }
                    )
            )
        }
    }

    fun markReserved() {
        post?.let {
            addSubscription(
                interactor.reserve(it.id)
                    .subscribe(
                        { },
                        { e -> processError(e) }
                    )
            )
        }
    }

    // outcome 1: closed (sold or given away)
    fun shouldShowSoldStatus() = (post?.outcome == 1) && (post?.subCategory == ContentSubCategory.CATEGORY_OFFER_SELL)

    fun shouldShowGoneStatus() = (post?.outcome == 1) && (post?.subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE)

    /**
     * True only for sell offers with a positive price: price 5 gives true, while a price of 0 or
     * null gives false.
     */
    fun shouldShowPricePlaceholder() = ((post?.subCategory == ContentSubCategory.CATEGORY_OFFER_SELL) && (post?.price != null) && (post?.price ?: 0) > 0)

    fun isGiveaway() = (post?.subCategory == ContentSubCategory.CATEGORY_OFFER_GIVE)

    // outcome 2: reserved
    fun shouldShowReserved() = (post?.outcome == 2)
}
