/*
 * Shows a list of languages on a white-barred screen and hands each row's handling to
 * LanguageRecyclerAdapter. The list comes from LanguageData, and the shared ViewModelTranslation
 * and the caller's "source" extra go to the adapter along with it. All setup happens once, in
 * onCreate, after the layout is inflated.
 */
package com.example.myapplication.activities

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R
import com.example.myapplication.adapter.LanguageRecyclerAdapter
import com.example.myapplication.model.ViewModelTranslation
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.LanguageData
import com.example.myapplication.utils.LanguageNames

class AllLanguageActivity : BaseActivity() {
    lateinit var adapter: LanguageRecyclerAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var arrowBack: ImageView
    private lateinit var viewModel: ViewModelTranslation
    var languageList: ArrayList<LanguageNames> = ArrayList()
    private val languageData = LanguageData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_language)
        viewModel = ViewModelProvider(this)[ViewModelTranslation::class.java]

        // Any exception from styling the system bars is swallowed, so the screen still opens with
        // default bar colors.
        try {
            AppConstants.customizeSystemBars(
                this,
                R.color.white,
                R.color.white,
                true
            )
        } catch (_: Exception) {
        }


        recyclerView = findViewById(R.id.lang_rv)
        arrowBack = findViewById(R.id.ivBackArrow)
        // Back goes through onBackPressed rather than finish, so the activity's normal back
        // handling still applies.
        arrowBack.setOnClickListener { onBackPressed() }


        // If the extra is absent, source is null here, and the adapter gets an empty string
        // instead.
        val source = intent.getStringExtra("source")
        Log.e("TAG", "onCreate source: $source")


        // This replaces the empty list created at declaration with the list LanguageData builds.
        languageList = languageData.getNewLanguageList()


        adapter = LanguageRecyclerAdapter(this, languageList, viewModel, source ?: "")

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        }



}
