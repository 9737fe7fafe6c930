/*
 * Opens the supporter subscription screen through the navigator from the main screen and follows
 * which fragment fills its container: the landing page with the offers, then the status page or an
 * error sheet. playReportsPurchase hands a purchase straight to the app's billing lifecycle,
 * through its PurchasesUpdatedListener role. Whether the purchase then counts as paid depends on
 * whether the server was told to accept its token first. For that reason, acceptPurchaseToken has
 * to run before the report.
 */
package de.jalvarel.app.ui.forderer

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import de.jalvarel.app.R
import de.jalvarel.app.testing.AppHarness
import de.jalvarel.app.testing.AppRunner
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The supporter subscription, opened through the navigator as the profile's supporter badge opens
 * it: its offers, and a Play purchase (which Play's client hands the app) that unlocks only once
 * the billing stand-in counts it as paid, which only this test's own call does.
 */
@RunWith(AppRunner::class)
class FordererActivityTest {
    @get:Rule val harness = AppHarness()

    /**
     * Logging in comes first because the navigator starts from the MainActivity that followTo
     * waits for. The second followTo returns the FordererActivity that the navigator started.
     */
    private fun openForderer(): FordererActivity {
        harness.logIn()
        Navigator.getInstance().goToForderer(harness.followTo(MainActivity::class.java))
        return harness.followTo(FordererActivity::class.java)
    }

    /** Play's client reports the user's purchase of the monthly 10 € offer to the app. */
    private fun playReportsPurchase(token: String) {
        // Only the token differs between the tests. The product id is the monthly offer's, and the
        // purchase is not yet acknowledged.
        val json = """{"orderId":"GPA.1","packageName":"de.jalvarel.app","productId":"forderer_monthly_10",
            "purchaseTime":1,"purchaseState":0,"purchaseToken":"$token","autoRenewing":true,"acknowledged":false}"""
        // An OK response code tells the listener that the list it gets is a successful update and
        // not an error.
        val result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (harness.app.appComponent.billingClientLifecycle() as PurchasesUpdatedListener)
            .onPurchasesUpdated(result, listOf(Purchase(json, "signature")))
        // idle lets the main looper run the work that the update posted before the test looks at
        // the screen.
        harness.idle()
    }

    /**
     * Every step of the flow replaces the fragment in this one container, so the fragment's type
     * tells which step is showing.
     */
    private fun FordererActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container_view)

    @Test
    fun `the offers are shown and a paid purchase makes the user a supporter`() {
        val forderer = openForderer()
        assertTrue(harness.waitFor { forderer.screen() is FordererLandingPageFragment })
        assertEquals(forderer.getString(R.string.forderer_bottom_sheet_pay_button), forderer.findViewById<TextView>(R.id.confirm_button).text)
        forderer.findViewById<View>(R.id.button_subscribe).performClick()
        forderer.findViewById<View>(R.id.text_checkbox).performClick()
        // The subscribe container is checked as enabled after choosing the offer and ticking the
        // checkbox, and only then clicked.
        forderer.findViewById<View>(R.id.container_subscribe).run { assertTrue(isEnabled); performClick() }

        // The token must be registered before the report, or the server's check of the purchase
        // would fail as it does in the next test.
        harness.server.acceptPurchaseToken("paid-token")
        playReportsPurchase("paid-token")
        assertTrue(harness.waitFor { forderer.screen() is FordererStatusFragment })
    }

    @Test
    fun `an unpaid purchase is refused and unlocks nothing`() {
        val forderer = openForderer()
        assertTrue(harness.waitFor { forderer.screen() is FordererLandingPageFragment })
        // No acceptPurchaseToken call is made for this token, so the server does not count it as
        // paid.
        playReportsPurchase("unpaid-token")
        // The error sheet is added next to the screen's fragment, not in its container, so all
        // fragments are searched for it.
        assertTrue(harness.waitFor { forderer.supportFragmentManager.fragments.any { it is FordererErrorBottomSheet } })
        // This is checked once the error sheet is up, which shows the flow did not move on to the
        // status page.
        assertFalse(forderer.screen() is FordererStatusFragment)
    }
}
