/*
 * Shows one Country passed as a Parcelable extra: its name, capital, population and currency as
 * text, and its flag loaded by Glide. The back arrow finishes the activity.
 */
package com.example.myapplication.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.myapplication.R
import com.example.myapplication.model.Country

class CountryDetailActivity : BaseActivity() {
    private lateinit var ivBackArrow: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_detail)

        ivBackArrow=findViewById(R.id.ivBackArrow)

        ivBackArrow.setOnClickListener {
            finish()
        }

        // The extra may be absent, so every field read below uses a safe call.
        val country = intent.getParcelableExtra<Country>("country")

        findViewById<TextView>(R.id.countryName).text = "   ${country?.name}"
        findViewById<TextView>(R.id.capital).text = "   ${country?.capital}"
        findViewById<TextView>(R.id.population).text = "    ${country?.population}"
        findViewById<TextView>(R.id.currency).text = "  ${country?.currency}"

        // Glide loads the flag from its URL and binds the request to this activity's lifecycle.
        Glide.with(this)
            .load(country?.flagUrl)
            .into(findViewById(R.id.flagImageView))
    }
}
