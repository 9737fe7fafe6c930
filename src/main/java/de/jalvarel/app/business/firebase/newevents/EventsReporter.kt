/*
 * Declares the analytics calls the app can make: page and element views, clicks, navigation,
 * swipes, account milestones, shop steps and reactions. Page data cached by an earlier page view
 * can be attached to later events through useCachedPageData, which defaults to true.
 */
package de.jalvarel.app.business.firebase.newevents

interface EventsReporter {
    fun reportEvent(eventId: String)
    fun reportPageView(section: Section, pageName: PageName)
    fun reportElementView(element: String)
    /**
     * Because extras follows a defaulted parameter, callers must pass useCachedPageData
     * positionally or name extras for the extras to be accepted.
     */
    fun reportClick(
        clickEvent: ClickEvent,
        useCachedPageData: Boolean = true,
        vararg extras: Pair<String, Any>,
    )
    /**
     * In the Google Analytics implementation, section is used only when useCachedPageData is
     * false.
     */
    fun reportNavigation(
        navigationEvent: NavigationEvent,
        useCachedPageData: Boolean = true,
        section: Section? = null
    )
    fun reportSwipe(metaData: SwipeMetaData)

    fun reportRegistrationSuccess()
    fun reportVerificationSuccess(verificationMethod: VerificationMethod)
    fun reportLoginSuccess(loginSource: LoginSource)

    fun reportEcommerceView(items: List<EcommerceItem>, previousSub: String?)
    fun reportAddToCart(item: EcommerceItem, previousSub: String?)
    fun reportPurchase(ecommerceItem: EcommerceItem, orderId: String)

    fun reportReaction(reportReactionData: ReportReactionData)

    companion object
}
