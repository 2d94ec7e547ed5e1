/*
 * Converts a typed amount from one currency to another using a rate fetched over Retrofit. Two
 * tappable fields open CurrencySelectionActivity tagged FROM or TO. onActivityResult reads a name,
 * flag and side from any returned Intent and stores the name in selectedFromCurrency or
 * selectedToCurrency. The convert button requests rates for the FROM code, picks the TO code's
 * rate out of the response's "rates" object, multiplies it by the amount and shows the result and
 * the rate. Firebase events are logged on launch, on each convert press and after each successful
 * conversion.
 */
package com.example.myapplication.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityCurrencyConverterBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.interfaces.RetrofitInterface
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import com.example.myapplication.utils.RetrofitBuilder
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrencyConverterActivity : BaseActivity() {
    lateinit var binding: ActivityCurrencyConverterBinding

    /**
     * These codes are sent in the request and looked up in the response; they start as USD and
     * EUR, so a conversion works before anything is selected.
     */
    var selectedFromCurrency: String = "USD"
    var selectedToCurrency: String = "EUR"
    var isClicked: Boolean = true
    /**
     * Registered as a property initializer so that it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val currencySelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)

            // Logged on every onCreate, so recreating the activity, for example on rotation, logs
            // the launch again.
            FirebaseCustomEvents(this).createAdsFirebaseEvents(
                EventNames.CURRENCY_EXCHANGE_LAUNCHED, "true "
            )

        binding.ivBackArrow.setOnClickListener {

            finish()
        }
        // Any exception while styling the bars is swallowed, so the screen still opens with the
        // default colours.
        try {
            AppConstants.customizeSystemBars(
                this,
                statusBarColor = R.color.bg_color,
                navigationBarColor = R.color.bg_color,
                lightStatusBar = true
            )
        } catch (_: Exception) {
        }

        // The selection screen puts this "source" value back into its result Intent.
        binding.spinnerCurrencyFrom.setOnClickListener {
            val intent = Intent(this, CurrencySelectionActivity::class.java)
            intent.putExtra("source", "FROM")  // Pass identifier
            currencySelectionLauncher.launch(intent)
        }

        binding.spinnerCurrencyTo.setOnClickListener {
            val intent = Intent(this, CurrencySelectionActivity::class.java)
            intent.putExtra("source", "TO")  // Pass identifier
            currencySelectionLauncher.launch(intent)
        }

        binding.button.setOnClickListener {
            // The service is built again on every press.
            val retrofitInterface = RetrofitBuilder.getRetrofitInstance().create(RetrofitInterface::class.java)

            // Both codes start non-empty, so this branch is skipped only if onActivityResult
            // stored an empty name.
            if (selectedFromCurrency.isNotEmpty() && selectedToCurrency.isNotEmpty()) {
                // Only the FROM code is sent; the TO rate is picked out of the returned rates.
                val call = retrofitInterface.getExchangeCurrency(selectedFromCurrency)
                // enqueue does not block; Retrofit on Android delivers these callbacks on the main
                // thread, which lets them touch the views directly.
                call.enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        // A null body or a missing "rates" object leaves rates null, which fails below.
                        val rates: JsonObject? = response.body()?.getAsJsonObject("rates")
                        // Blank or non-numeric input becomes 0.0, so the result shows 0.0 rather
                        // than failing.
                        val amount = binding.currencyToBeConverted.text.toString().toDoubleOrNull() ?: 0.0
                        // A TO code absent from the rates fails too, instead of showing 0.0.
                        val rate = rates?.get(selectedToCurrency)?.toString()?.toDoubleOrNull()
                        // toString() gives the element's JSON text, so a numeric rate such as 0.9
                        // parses, while a value sent as a quoted string does not and ends here.
                        if (rate == null) {
                            Toast.makeText(this@CurrencyConverterActivity, "Failed to get data", Toast.LENGTH_SHORT).show()
                            return
                        }
                        // For example, an amount of 12.5 at a rate of 0.9 gives 11.25, shown
                        // unrounded, while the rate line reads "1 USD = 0.90 EUR".
                        val convertedAmount = amount * rate
                        binding.currencyConverted.setText(convertedAmount.toString())
                        // What 1 FROM is worth in TO, as the response gave it.
                        binding.tvCurrencyRate2.text = "1 $selectedFromCurrency = ${"%.2f".format(rate)} $selectedToCurrency"
                        // FIREBASE EVENTS
                        FirebaseCustomEvents(this@CurrencyConverterActivity).createAdsFirebaseEvents(
                            "Currency_converted_from_$selectedFromCurrency", "true "
                        )
                        FirebaseCustomEvents(this@CurrencyConverterActivity).createAdsFirebaseEvents(
                            "Currency_converted_to_$selectedToCurrency", "true "
                        )
                    }

                    // Network and parsing failures show the same message as a missing rate.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        Toast.makeText(this@CurrencyConverterActivity, "Failed to get data", Toast.LENGTH_SHORT).show()
                    }
                })
                // Logged right after enqueueing and before any response, so it counts presses
                // whether or not the conversion succeeds.
                FirebaseCustomEvents(this).createAdsFirebaseEvents(
                    EventNames.CURRENCY_CONVERT_BUTTON, "true "
                )
            } else {
                Toast.makeText(this, "Please select valid currencies", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * A result whose source is neither FROM nor TO changes nothing. A missing name leaves both the
     * stored code and the text unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            val selectedCurrencyName = data.getStringExtra("SELECTED_CURRENCY_NAME")
            val selectedCurrencyFlag = data.getIntExtra("SELECTED_CURRENCY_FLAG", -1)
            val source = data.getStringExtra("SELECTED_SOURCE")

            if (source == "FROM") {
                selectedCurrencyName?.let {
                    binding.currencyFrom.setText(it)
                    // This value becomes the code used for the request or the rate lookup, so it
                    // has to be a code such as USD rather than a display name.
                    selectedFromCurrency = it
                }
                binding.flag.setImageResource(selectedCurrencyFlag)
            } else if (source == "TO") {
                selectedCurrencyName?.let {
                    binding.currencyTo.setText(it)
                    selectedToCurrency = it
                }
                binding.flag2.setImageResource(selectedCurrencyFlag)
            }
        }
    }


}
