/*
 * Sends the app's analytics events to Firebase Analytics, but only while the user's consent
 * setting approves it. Each report method builds a Bundle of parameters and hands it to sendEvent.
 * sendEvent adds the traffic type and the environment label and, unless told not to, the section
 * and page name remembered from the last reportPageView. That cache is mutable state in this
 * instance, so events sent before any page view carry no page data, and the order of calls decides
 * which page later events are attributed to. The ecommerce methods turn their items into nested
 * bundles with toBundle.
 */
package de.jalvarel.app.business.firebase.newevents

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import de.jalvarel.app.business.settings.ConsentSettings
import de.jalvarel.app.business.settings.SettingsStorage

class GoogleAnalyticsEventsReporter(
    private val context: Context,
    private val consentSettings: ConsentSettings,
    private val settingsStorage: SettingsStorage
) : EventsReporter {

    /**
     * Created on first use, so no Firebase instance is fetched if consent never allows an event.
     */
    private val analyticsInstance: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    /**
     * Set only by reportPageView and read by sendEvent; while null, no page parameter is added.
     */
    private var cachedSection: Section? = null
    private var cachedPageName: PageName? = null

    /**
     * Drops the event silently when consent is not approved. The shared parameters are written
     * into the caller's bundle after the caller's own entries, so a cached section or page name
     * overwrites any section or page_name key the caller put there.
     */
    private fun sendEvent(eventId: String, bundle: Bundle, useCachedPageData: Boolean = true) {
        if (consentSettings.isFirebaseAnalyticsApproved) {
            analyticsInstance.apply {
                bundle.putString("traffic_type", "ga4")
                bundle.putString("environment", settingsStorage.analyticsEnv().value)
                if (useCachedPageData) {
                    cachedSection?.let { bundle.putString("section", it.name.lowercase()) }
                    cachedPageName?.let { bundle.putString("page_name", it.name.lowercase()) }
                }
                logEvent(eventId, bundle)
            }
        }
    }

    /**
     * Turns each item into a bundle with item_name and a Double price; an empty list gives an
     * empty array.
     */
    private fun toBundle(items: List<EcommerceItem>): Array<Bundle> {
        return items.map { ecommerceItem ->
            bundleOf(
                "item_name" to ecommerceItem.name,
                "price" to ecommerceItem.price.toDouble()
            )
        }.toTypedArray()
    }

    override fun reportEvent(eventId: String) {
        sendEvent(eventId, bundleOf())
    }

    override fun reportPageView(section: Section, pageName: PageName) {
        // The page is cached before sending so later events can report it. The page view itself
        // passes false because it already sets its own section and page name.
        cachedSection = section
        cachedPageName = pageName
        val bundle = Bundle().apply {
            putString("page_name", pageName.name.lowercase())
            putString("section", section.name.lowercase())
        }
        sendEvent("page_view", bundle, false)
    }

    override fun reportElementView(element: String) {
        val bundle = Bundle().apply {
            putString("element_name", element)
        }
        sendEvent("view", bundle)
    }

    override fun reportClick(
        clickEvent: ClickEvent,
        useCachedPageData: Boolean,
        vararg extras: Pair<String, Any>
    ) {
        val bundle = Bundle()
        bundle.putString("click_name", clickEvent.name.lowercase())
        // Only Int and String values are copied; extras of any other type are skipped without
        // notice.
        extras.forEach { pair ->
            when (pair.second) {
                is Int -> bundle.putInt(pair.first, pair.second as Int)
                is String -> bundle.putString(pair.first, pair.second.toString())
            }
        }
        sendEvent("click", bundle, useCachedPageData)
    }

    override fun reportNavigation(
        navigationEvent: NavigationEvent,
        useCachedPageData: Boolean,
        section: Section?
    ) {
        val bundle = Bundle().apply {
            // An explicit section is added only when cached page data is off; otherwise sendEvent
            // supplies the cached section, or none if nothing is cached.
            if (!useCachedPageData) {
                section?.let { putString("section", it.name.lowercase()) }
            }
            // For example, CREATE_POST becomes nav_create_post.
            putString("click_name", "nav_${navigationEvent.name.lowercase()}")
            putString("element_name", "main_navigation")
        }

        sendEvent("click", bundle, useCachedPageData)
    }

    override fun reportSwipe(metaData: SwipeMetaData) {
        val bundle = bundleOf(
            "element_name" to metaData.key,
            "swipe_direction" to metaData.direction
        )
        sendEvent("swipe", bundle)
    }

    override fun reportRegistrationSuccess() {
        sendEvent("registration_completed", Bundle())
    }

    override fun reportVerificationSuccess(verificationMethod: VerificationMethod) {
        val bundle = Bundle().apply {
            putString("method", verificationMethod.name.lowercase())
        }
        sendEvent("verification_completed", bundle)
    }

    override fun reportLoginSuccess(loginSource: LoginSource) {
        val bundle = Bundle().apply {
            putString("method", loginSource.name.lowercase())
        }
        sendEvent("login", bundle)
    }

    override fun reportEcommerceView(items: List<EcommerceItem>, previousSub: String?) {
        val bundle = Bundle().apply {
            previousSub?.let { putString("upgrade_from", previousSub) }
            putString("item_list_name", "supporter_products")
            // The items are stored as a Parcelable array of per-item bundles.
            putParcelableArray("items", toBundle(items))
        }
        sendEvent("view_item_list", bundle)
    }


    override fun reportAddToCart(item: EcommerceItem, previousSub: String?) {
        val bundle = Bundle().apply {
            previousSub?.let { putString("upgrade_from", previousSub) }
            putString("currency", "EUR")
            // value is the integer price, while the price inside items goes out as a Double; price
            // 5 gives value 5 and item price 5.0.
            putInt("value", item.price)
            putString("item_list_name", "supporter_products")
            putParcelableArray("items", toBundle(listOf(item)))
        }
        sendEvent("add_to_cart", bundle)
    }

    override fun reportPurchase(ecommerceItem: EcommerceItem, orderId: String) {
        val bundle = Bundle().apply {
            putString("item_list_name", "supporter_products")
            putString("currency", "EUR")
            // Uses Firebase's standard transaction id parameter key rather than a literal.
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
            putInt("value", ecommerceItem.price)
            putParcelableArray("items", toBundle(listOf(ecommerceItem)))
        }
        sendEvent("purchase", bundle)
    }

    override fun reportReaction(reportReactionData: ReportReactionData) {
        val bundle = bundleOf(
            "section" to reportReactionData.section.name.lowercase(),
            "page_name" to reportReactionData.pageName.name.lowercase(),
            "reaction_type" to reportReactionData.reactionType,
            "ugc" to reportReactionData.ugc,
            "ugc_type" to reportReactionData.ugcType,
            "ugc_subtype" to reportReactionData.ugcSubtype,
            "ugc_author" to reportReactionData.ugcAuthor,
            "ugc_reach" to reportReactionData.ugcReach
        )
        // The optional name and category are added only when non-null, so absent values leave
        // their keys out.
        reportReactionData.ugcName?.let { bundle.putString("ugc_name", it) }
        reportReactionData.ugcCategory?.let { bundle.putString("ugc_category", it) }
        // Passes false so the cached section and page name do not overwrite the ones taken from
        // the reaction data.
        sendEvent("react", bundle, false)
    }
}
