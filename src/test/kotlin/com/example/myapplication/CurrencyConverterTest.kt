package com.example.myapplication

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.click
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.start
import com.example.myapplication.TestSupport.waitUntil
import com.example.myapplication.activities.CurrencyConverterActivity
import com.example.myapplication.activities.MainActivity
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        TestSupport.resetAds()
        server = ApiServer.start(0)
        base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("rates.base.url", base)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("rates.base.url")
    }

    private fun rate(from: String, to: String) =
        JsonParser.parseString(URL("${base}v4/latest/$from").readText()).asJsonObject
            .getAsJsonObject("rates")[to].asDouble

    private fun convert(screen: CurrencyConverterActivity, amount: String): String {
        val result = screen.findViewById<EditText>(R.id.currency_converted)
        result.setText("")
        screen.findViewById<EditText>(R.id.currency_to_be_converted).setText(amount)
        click(screen, R.id.button)
        waitUntil { result.text.isNotEmpty() }
        return result.text.toString()
    }

    private fun pickTo(screen: CurrencyConverterActivity, position: Int) {
        click(screen, R.id.spinnerCurrencyTo)
        val request = nextStarted()!!
        val picker = follow(request)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerViewCurrencies)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val result = shadowOf(picker)
        shadowOf(screen).receiveResult(request, result.resultCode, result.resultIntent)
        idle()
    }

    @Test
    fun convertsAtTheServersRateAndFollowsThePickedCurrency() {
        val home = start(MainActivity::class.java)
        home.binding.currencyExchangeLayout.performClick()
        val screen = follow(nextStarted()!!) as CurrencyConverterActivity

        val eur = rate("USD", "EUR")
        assertEquals((10 * eur).toString(), convert(screen, "10"))
        assertEquals("1 USD = ${"%.2f".format(1 / eur)} EUR",
            screen.findViewById<TextView>(R.id.tv_currency_rate2).text.toString())

        pickTo(screen, 1) // INR
        assertEquals("INR", screen.findViewById<TextView>(R.id.currencyTo).text.toString())
        assertEquals(R.drawable.flag_inr,
            shadowOf(screen.findViewById<ImageView>(R.id.flag2).drawable).createdFromResId)
        assertEquals((10 * rate("USD", "INR")).toString(), convert(screen, "10"))
    }

    @Test
    fun codeMissingFromRatesGivesZeroAndServerDownFails() {
        val screen = start(CurrencyConverterActivity::class.java)
        screen.selectedToCurrency = "XYZ"
        assertEquals("0.0", convert(screen, "10"))

        server.stop(0)
        screen.findViewById<EditText>(R.id.currency_converted).setText("")
        click(screen, R.id.button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to get data" }
        assertEquals("", screen.findViewById<EditText>(R.id.currency_converted).text.toString())
    }
}
