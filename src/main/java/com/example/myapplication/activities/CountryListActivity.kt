/*
 * Loads countries from a Retrofit API, maps them to Country models and lists them with a search
 * box that filters by name. countryList holds the full result, and filteredList is the list given
 * to CountryAdapter. Typing rewrites filteredList in place and refreshes the adapter. Tapping a
 * row opens CountryDetailActivity with that Country as an extra.
 */
package com.example.myapplication.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R
import com.example.myapplication.adapter.CountryAdapter
import com.example.myapplication.model.Country
import com.example.myapplication.model.RetrofitInstance
import com.example.myapplication.utils.AppConstants
import kotlinx.coroutines.launch

class CountryListActivity : BaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var ivBackArrow: ImageView
    private var countryList: List<Country> = emptyList()
    private var adapter: CountryAdapter? = null
    private lateinit var loader: ProgressBar
    /**
     * The adapter is built around this same instance, so filtering must clear and refill it rather
     * than assign a new list.
     */
    private val filteredList = mutableListOf<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_list)

        recyclerView = findViewById(R.id.recyclerView)
        ivBackArrow=findViewById(R.id.ivBackArrow)
        loader = findViewById(R.id.loader)

        recyclerView.layoutManager = LinearLayoutManager(this)


        ivBackArrow.setOnClickListener {
            finish()
        }

        fetchCountries()
        // The search watcher is attached before the fetch finishes. Text typed earlier filters an
        // empty countryList, and adapter?. skips the refresh while the adapter is still null.
        setupSearchView()
    }

    private fun fetchCountries() {
        // lifecycleScope cancels the request if the activity is destroyed before the response
        // arrives.
        lifecycleScope.launch {
            try {
                val response = RetrofitInstance.api.getCountries()
                // toCountryModel is an extension declared in AppConstants, brought into scope by
                // with.
                countryList = response.map { with(AppConstants) { it.toCountryModel() } }


                filteredList.addAll(countryList)

                adapter = CountryAdapter(filteredList) { country ->
                    val intent = Intent(this@CountryListActivity, CountryDetailActivity::class.java)
                    intent.putExtra("country", country)
                    startActivity(intent)
                }

                // The loader is hidden only on success. On an error it stays visible beside the
                // toast.
                loader.visibility = View.GONE
                recyclerView.adapter = adapter
            } catch (e: Exception) {
                Log.e("TESTTAG", "fetchCountries Error: ${e.message}")
                Toast.makeText(this@CountryListActivity, "Error: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setupSearchView() {
        val etSearch = findViewById<android.widget.EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                filterCountries(s.toString())
            }
        })
    }

    /**
     * Matching is a case-insensitive substring test. For example, "an" keeps "Canada" and
     * "France", while an empty query restores every country.
     */
    private fun filterCountries(query: String) {
        filteredList.clear()
        if (query.isNotEmpty()) {
            filteredList.addAll(countryList.filter { it.name.contains(query, ignoreCase = true) })
        } else {
            filteredList.addAll(countryList)
        }
        adapter?.notifyDataSetChanged()
    }


}
