/*
 * Shows the children of one parent item, received as a JSON array in the intent together with the
 * parent's title. Gson turns the JSON into ChildItem objects, which go to ViewAdapterChildRec in a
 * vertical RecyclerView. The root view is padded by the system bar insets so content is not drawn
 * under the bars.
 */
package com.example.myapplication.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R
import com.example.myapplication.adapter.ViewAdapterChildRec
import com.example.myapplication.model.ChildItem
import com.example.myapplication.utils.AppConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChildListActivity : BaseActivity() {
    private lateinit var  adapter: ViewAdapterChildRec
    private lateinit var arrowBack: ImageView
    private lateinit var  recyclerView: RecyclerView
    private lateinit var title: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Bar colors are set before setContentView, and a failure here is ignored so the
            // layout still loads.
            AppConstants.customizeSystemBars(
                this, R.color.bg_color, R.color.bg_color, true
            )
        } catch (_: Exception) {
        }

        setContentView(R.layout.activity_child_list)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Each side gets its own inset, for example top 24 for the status bar and bottom 48
            // for the navigation bar. Returning the insets unconsumed lets child views still
            // receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        arrowBack = findViewById(R.id.ivBackArrow)
        recyclerView = findViewById(R.id.recViewChildItem)
        title = findViewById(R.id.txtVRHeading)

        arrowBack.setOnClickListener {
            // finish closes this screen directly, without going through back handling.
            finish()
        }


        // A missing extra becomes "[]", which parses to an empty list, so the screen shows no rows
        // instead of failing.
        val childListJson = intent.getStringExtra("childListJson") ?: "[]"
        val parentName = intent.getStringExtra("parentTitle") ?: "Child List"


        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ChildItem objects rather than untyped maps.
        val type = object : TypeToken<ArrayList<ChildItem>>() {}.type
        val childList: ArrayList<ChildItem> = Gson().fromJson(childListJson, type)

        title.text = parentName

        recyclerView.layoutManager = LinearLayoutManager(this)
        // Fixed size is set because item changes do not alter the RecyclerView's own dimensions.
        recyclerView.setHasFixedSize(true)
        adapter = ViewAdapterChildRec(this, childList)
        recyclerView.adapter = adapter


    }
}
