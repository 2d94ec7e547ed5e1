/*
 * Drives the premium screen: tapping a plan moves the highlight, the check mark and the button
 * label, the basic choice either opens home or just closes, and buying or owning a subscription
 * sets the stored is_premium flag. Purchases go through whatever BillingClient.Store a test
 * installs with setStore, and the store is cleared after every test so purchases cannot carry into
 * the next test.
 */
package com.example.myapplication

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.activities.MainActivity
import com.example.myapplication.subscriptions.PremiumScreen
import com.example.myapplication.utils.PrefUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Before
    fun reset() = TestSupport.resetAds()

    @After
    fun unpaid() = BillingClient.setStore(null)

    /**
     * Opens the screen with opening as its "opening" extra; "isFirstTime" makes it act as on the
     * first run.
     */
    private fun premium(opening: String? = null) = TestSupport.start(PremiumScreen::class.java,
        Intent(TestSupport.app, PremiumScreen::class.java).putExtra("opening", opening))

    /**
     * An unset flag reads as false, so no write at all counts as basic.
     */
    private fun isPremium() = PrefUtil(TestSupport.app).getBool("is_premium", false)

    /** Sells every plan, the monthly one only as PENDING; owns what it is given. */
    private class PayingStore(private val owned: List<Purchase> = emptyList()) : BillingClient.Store {
        // Hands back the given purchases for every product type, so anything listed here is
        // already owned when the screen looks.
        override fun owned(productType: String) = owned
        // Answers each buy with one unacknowledged purchase for that product with token "t-" plus
        // its id, e.g. "t-yearly_id" in state PURCHASED; only "monthly_id" comes back PENDING.
        override fun buy(productId: String, offerToken: String) = listOf(Purchase(listOf(productId), "t-$productId",
            if (productId == "monthly_id") Purchase.PurchaseState.PENDING else Purchase.PurchaseState.PURCHASED, false))
    }

    @Test
    fun tappingAPlanHighlightsItAndNamesItOnTheButton() {
        val screen = premium()
        fun background(id: Int) = shadowOf(screen.findViewById<View>(id).background).createdFromResId
        fun check(id: Int) = shadowOf(screen.findViewById<ImageView>(id).drawable).createdFromResId
        val button = screen.findViewById<TextView>(R.id.btnRemoveAds)
        // Monthly is selected before any tap.
        assertEquals("Continue with Monthly", button.text.toString())
        click(screen, R.id.layoutYearly)
        // The picked row gets stroke_shape3 and the other rows keep stroke_shape2.
        assertEquals(R.drawable.stroke_shape3, background(R.id.layoutYearly))
        assertEquals(R.drawable.stroke_shape2, background(R.id.layoutMonthly))
        assertEquals(R.drawable.check_selected, check(R.id.checkAnnually))
        assertEquals(R.drawable.check_unselected, check(R.id.checkMonthly))
        assertEquals("Continue with Yearly", button.text.toString())
        click(screen, R.id.layoutSixMonths)
        assertEquals(R.drawable.stroke_shape3, background(R.id.layoutSixMonths))
        assertEquals("Continue with 6 Months", button.text.toString())
    }

    @Test
    fun basicGoesHomeOnTheFirstRun_elseJustCloses() {
        click(premium("isFirstTime"), R.id.continue_with_basic)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        val fromHome = premium()
        click(fromHome, R.id.continue_with_basic)
        // Opened without the first-run extra, basic starts nothing and only finishes the screen.
        assertNull(nextStarted())
        assertTrue(fromHome.isFinishing)
    }

    @Test
    fun buyingUnpaidLeavesBasic_pendingToo_paidMakesPremium() {
        val screen = premium()
        click(screen, R.id.layoutYearly)
        // No store is installed yet, so this purchase cannot complete.
        click(screen, R.id.btnRemoveAds)
        assertFalse(isPremium())
        BillingClient.setStore(PayingStore())
        // Monthly is the plan PayingStore leaves pending, which must not grant premium.
        click(screen, R.id.layoutMonthly)
        click(screen, R.id.btnRemoveAds)
        assertFalse(isPremium())
        click(screen, R.id.layoutYearly)
        click(screen, R.id.btnRemoveAds)
        assertTrue(isPremium())
    }

    @Test
    fun anUnacknowledgedOwnedSubscriptionMakesPremiumOnResume() {
        // The owned purchase is PURCHASED but unacknowledged; opening the screen alone must grant
        // premium, with no tap.
        BillingClient.setStore(PayingStore(listOf(Purchase(listOf("yearly_id"), "t", Purchase.PurchaseState.PURCHASED, false))))
        premium()
        assertTrue(isPremium())
    }
}
