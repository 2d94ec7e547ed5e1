/*
 * Drives the currency converter against a local rates server. It converts 10 USD to the default
 * currency and to INR picked on the picker screen. It also checks that a code missing from the
 * rates and a stopped server both end in the same failure toast with an empty result.
 */
package com.example.myapplication

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.fetch
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.start
import com.example.myapplication.TestSupport.waitUntil
import com.example.myapplication.TestSupport.withApiServer
import com.example.myapplication.activities.CurrencyConverterActivity
import com.example.myapplication.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    /**
     * Runs before each test, so each starts from the ad state resetAds sets.
     */
    @Before
    fun adsOff() = TestSupport.resetAds()

    /** Types amount, taps Convert and returns the converted field once the answer is shown. */
    private fun convert(screen: CurrencyConverterActivity, amount: String): String {
        val result = screen.findViewById<EditText>(R.id.currency_converted)
        // Cleared first, so waitUntil waits for this answer rather than the previous one.
        result.setText("")
        screen.findViewById<EditText>(R.id.currency_to_be_converted).setText(amount)
        click(screen, R.id.button)
        waitUntil { result.text.isNotEmpty() }
        return result.text.toString()
    }

    @Test
    fun convertsAtTheServersRateAndFollowsThePickedCurrency() = withApiServer { _, base ->
        val rates = fetch(base, "v4/latest/USD").asJsonObject.getAsJsonObject("rates")
        val home = start(MainActivity::class.java)
        home.binding.currencyExchangeLayout.performClick()
        val screen = follow(nextStarted()!!) as CurrencyConverterActivity

        // The rate comes from the same server the app calls, so the expected value needs no fixed
        // number.
        val eur = rates["EUR"].asDouble
        // The field shows the raw Double string with no rounding; a rate of 0.5 would give "5.0".
        assertEquals((10 * eur).toString(), convert(screen, "10"))
        // The rate line rounds to two places; a rate of 0.9234 would read "1 USD = 0.92 EUR".
        assertEquals("1 USD = ${"%.2f".format(eur)} EUR",
            screen.findViewById<TextView>(R.id.tv_currency_rate2).text.toString())

        // The picker is started for a result, so the started intent is kept to return its answer.
        click(screen, R.id.spinnerCurrencyTo)
        val request = nextStarted()!!
        val picker = follow(request)
        picker.findViewById<RecyclerView>(R.id.recyclerViewCurrencies)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick() // INR
        idle()
        // Robolectric does not pass the picker's result back by itself, so its result code and
        // intent are handed to the converter here.
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("INR", screen.findViewById<TextView>(R.id.currencyTo).text.toString())
        // createdFromResId shows the flag was set from flag_inr.
        assertEquals(R.drawable.flag_inr,
            shadowOf(screen.findViewById<ImageView>(R.id.flag2).drawable).createdFromResId)
        assertEquals((10 * rates["INR"].asDouble).toString(), convert(screen, "10"))
    }

    @Test
    fun codeMissingFromRatesAndServerDownFail() = withApiServer { server, _ ->
        val screen = start(CurrencyConverterActivity::class.java)
        // "XYZ" has no entry in the rates, so conversion fails even while the server is up.
        screen.selectedToCurrency = "XYZ"
        for (down in listOf(false, true)) {
            // The second pass stops the server, and the same toast and empty field are expected.
            if (down) server.stop(0)
            // Reset so waitUntil sees this pass's toast, not the previous pass's.
            ShadowToast.reset()
            screen.findViewById<EditText>(R.id.currency_to_be_converted).setText("10")
            click(screen, R.id.button)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to get data" }
            assertEquals("", screen.findViewById<EditText>(R.id.currency_converted).text.toString())
        }
    }
}
