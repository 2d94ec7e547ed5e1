/*
 * Runs the country list against a local API server and checks the list, the search filter and the
 * detail screen against what that server serves. It then maps a CountryResponse with most fields
 * absent to check the fallback values toCountryModel fills in.
 */
package com.example.myapplication

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.TestSupport.fetch
import com.example.myapplication.TestSupport.follow
import com.example.myapplication.TestSupport.idle
import com.example.myapplication.TestSupport.nextStarted
import com.example.myapplication.TestSupport.start
import com.example.myapplication.TestSupport.waitUntil
import com.example.myapplication.TestSupport.withApiServer
import com.example.myapplication.activities.MainActivity
import com.example.myapplication.model.CountryResponse
import com.example.myapplication.utils.AppConstants.toCountryModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryTest {
    /**
     * Throws when the row has no bound view holder, so the list must be laid out first.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    private fun names(list: RecyclerView): List<String> {
        // A 20000-pixel-tall layout gives every row a holder, not only the rows that would fit a
        // screen.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.countryName).text.toString() }
    }

    @Test
    fun listsTheServersCountriesFiltersAndShowsDetails() = withApiServer { _, base ->
        TestSupport.resetAds()
        // Expected names come from the same server the app calls, in served order.
        val served = fetch(base, "v3.1/all").asJsonArray.map { it.asJsonObject }
        val all = served.map { it["name"].asJsonObject["common"].asString }
        val home = start(MainActivity::class.java)
        home.binding.countryDetailsLayout.performClick()
        val screen = follow(nextStarted()!!)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter appears only once the app's fetch has returned.
        waitUntil { list.adapter != null }
        assertEquals(all, names(list))
        // Flags load asynchronously, so this waits until every row has its image.
        waitUntil { all.indices.all { row(list, it).findViewById<ImageView>(R.id.countryFlag).drawable != null } }

        screen.findViewById<EditText>(R.id.etSearch).setText("an")
        idle()
        val kept = names(list)
        // The filter is a case-insensitive substring match. assertNotEquals proves it removed at
        // least one country.
        assertEquals(all.filter { it.contains("an", ignoreCase = true) }, kept)
        assertNotEquals(all, kept)

        // Japan's JSON is looked up in the full list, but its row is found in the filtered list,
        // whose positions differ.
        val japan = served[all.indexOf("Japan")]
        row(list, kept.indexOf("Japan")).performClick()
        idle()
        val detail = follow(nextStarted()!!)
        val text = { id: Int -> detail.findViewById<TextView>(id).text.toString().trim() }
        assertEquals("Japan", text(R.id.countryName))
        assertEquals(japan["capital"].asJsonArray[0].asString, text(R.id.capital))
        assertEquals(japan["population"].asString, text(R.id.population))
        // Currency reads as "name (symbol)".
        assertEquals("Japanese yen (¥)", text(R.id.currency))

        screen.findViewById<EditText>(R.id.etSearch).setText("")
        // Clearing the search brings back every country in served order.
        assertEquals(all, names(list))
    }

    @Test
    fun missingFieldsFallBack() {
        val bare = Gson().fromJson(
            """{"name":{"common":"X","official":"Y"},"flags":{"png":"u"},"region":"R","population":1,
               "area":2.0,"timezones":[],"idd":{"root":"+9"}}""", CountryResponse::class.java
        ).toCountryModel()
        // Absent fields fall back: capital and TLD to "N/A", currency to "Unknown (?)", driving
        // side and government to "Unknown". An idd with only a root gives that root, "+9".
        assertEquals(listOf("N/A", "Unknown (?)", "+9", "N/A", "Unknown", "Unknown"),
            listOf(bare.capital, bare.currency, bare.callingCode, bare.internetTLD, bare.drivingSide, bare.government))
        // Absent coordinates and gini give 0.0.
        assertEquals(listOf(0.0, 0.0, 0.0), listOf(bare.latitude, bare.longitude, bare.gdp))
        assertEquals(listOf("Unknown"), bare.languages)
    }
}
