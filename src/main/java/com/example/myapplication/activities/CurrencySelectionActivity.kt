/*
 * Shows a fixed list of currencies in a RecyclerView and returns the tapped one to the screen that
 * started it. The side being picked arrives in the "source" extra. It is passed to CurrencyAdapter
 * and also sent back in the result Intent with the adapter's chosen value. Tapping an item sets
 * RESULT_OK and finishes. The back arrow finishes without setting a result.
 */
package com.example.myapplication.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R
import com.example.myapplication.adapter.CurrencyAdapter
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.Currency
import com.example.myapplication.utils.EventNames

class CurrencySelectionActivity : BaseActivity() {

    private lateinit var adapter: CurrencyAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var ivBackArrow: ImageView
    /**
     * Thirteen entries, each holding a code, a flag drawable, a display name and a symbol. The
     * adapter receives them in this order.
     */
    private val currencyList = listOf(
        Currency("USD", R.drawable.ic_flag, "United States Dollar (United States)", "$"),
        Currency("INR", R.drawable.flag_inr, "Indian Rupee (India)", "₹"),
        Currency("EUR", R.drawable.flag_eur, "Euro (European Union countries)", "€"),
        Currency("NGN", R.drawable.flag_ngn, "Nigerian Naira (Nigeria)", "₦"),
        Currency("NZD", R.drawable.flag_nz, "New Zealand Dollar (New Zealand)", "$"),
        Currency("GBP", R.drawable.flag_gbp, "British Pound Sterling (United Kingdom)", "£"),
        Currency("JPY", R.drawable.flag_jp, "Japanese Yen (Japan)", "¥"),
        Currency("CAD", R.drawable.flag_ca, "Canadian Dollar (Canada)", "$\n"),
        Currency("AUD", R.drawable.flag_aud, "Australian Dollar (Australia)", "$\n"),
        Currency("CHF", R.drawable.flag_ch, "Swiss Franc (Switzerland)", "CHF"),
        Currency("CNY", R.drawable.flag_cn, "Chinese Yuan Renminbi (China)", "¥ (or 元)"),
        Currency("HKD", R.drawable.flag_hk, "Hong Kong Dollar (Hong Kong)", "$\n"),
        Currency("KRW", R.drawable.flag_kr, "South Korean Won (South Korea)", "₩")
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_selection)

        // A launch without the extra gets an empty source, which is still passed to the adapter
        // and echoed back.
        val source = intent.getStringExtra("source") ?: ""

        // Sets white bars with lightStatusBar false; any exception is ignored so the list still
        // shows.
        try {
            AppConstants.customizeSystemBars(
                this,
                statusBarColor = R.color.white,
                navigationBarColor = R.color.white,
                lightStatusBar = false
            )
        } catch (_: Exception) {
        }
        FirebaseCustomEvents(this@CurrencySelectionActivity).createAdsFirebaseEvents(
            EventNames.CURRENCY_SELECTION_LAUNCHED, "true "
        )
        recyclerView = findViewById(R.id.recyclerViewCurrencies)
        ivBackArrow = findViewById(R.id.ivBackArrow)
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        ivBackArrow.setOnClickListener {

            finish()
        }

        // The lambda runs when the adapter reports a pick. setResult has to come before finish, or
        // the caller will not receive the Intent.
        adapter = CurrencyAdapter(this, source, currencyList) { selectedCurrency ->
            // Return the chosen currency and its source to the caller
            val intent = Intent()
            intent.putExtra("selected_currency", selectedCurrency)
            intent.putExtra("source", source)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // LinearLayoutManager defaults to a vertical, single-column list.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }
}
