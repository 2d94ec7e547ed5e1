/*
 * Shows a voice-search screen: a two-column grid of five site categories (social, search engines,
 * shopping, communities, more), each with a title, an icon and a list of named sites. onCreate
 * styles the system bars, shows the view binding and logs a launch event. It then either loads a
 * medium native ad, stopping a shimmer placeholder when the ad loads or fails, or hides that
 * placeholder when native ads are off. Finally it builds the category list and hands it to the
 * grid adapter, and the back arrow acts like the system back button.
 */
package com.example.myapplication.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.myapplication.R
import com.example.myapplication.adapter.AdapterVoiceSearch
import com.example.myapplication.ads.AdIds
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.app.App
import com.example.myapplication.databinding.ActivityToSearchByVoiceBinding
import com.example.myapplication.firebase.FirebaseCustomEvents
import com.example.myapplication.model.ChildItem
import com.example.myapplication.model.VoiceSearchModel
import com.example.myapplication.utils.AppConstants
import com.example.myapplication.utils.EventNames
import java.util.concurrent.atomic.AtomicBoolean

class ActivityToSearchByVoice : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView(binding.root); the listeners and ad
     * callbacks reuse this same instance.
     */
    private val binding: ActivityToSearchByVoiceBinding by lazy {
        ActivityToSearchByVoiceBinding.inflate(layoutInflater)
    }
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var voiceSearchAdapter: AdapterVoiceSearch
    private lateinit var searchItemsList: ArrayList<VoiceSearchModel>
    private val initialLayoutComplete = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Any exception from customizing the system bars is swallowed, so the screen still opens.
        try {
            AppConstants.customizeSystemBars(
                this,
                R.color.bg_color,
                R.color.bg_color,
                true
            )
        } catch (e: Exception) {
        }

        setContentView(binding.root)
        // Log the event to Firebase
        val firebaseEvents = FirebaseCustomEvents(this)
        firebaseEvents.createAdsFirebaseEvents(EventNames.VOICE_SEARCH_LAUNCHED, "true ")

        // Must be created before settingUpRecyclerView, which appends to it; reading the lateinit
        // field earlier would throw.
        searchItemsList = ArrayList()

        // Each branch below stops the shimmer placeholder; only the disabled branch also removes
        // it from the layout.
        if (App.nativeEnabled) {
            AdsManager.loadNative(
                binding.layoutNative, this, AdIds.getAdmobNativeId(), object :
                    AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        binding.shimmer.hideShimmer()
                        binding.shimmer.stopShimmer()
                        // Turns the placeholder background white once the ad is shown.
                        binding.shimmer.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ActivityToSearchByVoice,
                                R.color.white
                            )
                        )
                    }

                    // On failure the shimmer stops but stays visible, keeping its space in the
                    // layout.
                    override fun onAdFailed() {
                        binding.shimmer.hideShimmer()
                        binding.shimmer.stopShimmer()
                    }
                },
                AdsManager.NativeAdType.MEDIUM
            )
        }
        else {
            binding.shimmer.hideShimmer()
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
        }

        settingUpRecyclerView()

        binding.ivBackArrow.setOnClickListener {
            // Delegates to the activity's back handling, so the arrow behaves like the system back
            // key.
            onBackPressed()
        }

    }

    /**
     * Builds five categories in a fixed order and attaches them to the grid; the list is never
     * cleared, so a second call would append duplicates.
     */
    private fun settingUpRecyclerView() {


        // Category titles come from string resources and so follow the locale, while the site
        // names below are fixed literals.
        val shoppingTitle = getString(R.string.shopping)
        val commTitle = getString(R.string.comm)
        val searchTitle = getString(R.string.search_engine)
        val socialTitle = getString(R.string.social)
        val moreTitle = getString(R.string.more)

// Social media Data
        val socialMediaList = ArrayList<ChildItem>()
        socialMediaList.add(ChildItem("Facebook", R.drawable.ic_facebook))
        socialMediaList.add(ChildItem("Instagram", R.drawable.ic_insta))
        socialMediaList.add(ChildItem("Twitter", R.drawable.ic_twitter))
        socialMediaList.add(ChildItem("Youtube", R.drawable.ic_youtube))
        socialMediaList.add(ChildItem("TikTok", R.drawable.ic_tiktok))
        socialMediaList.add(ChildItem("Pinterest", R.drawable.ic_pinterest))

        // The order of these adds is the order of the grid cells: social first, more last.
        searchItemsList.add(VoiceSearchModel(socialTitle, R.drawable.social_media, socialMediaList))

//Search Engine Data
        val seList = ArrayList<ChildItem>()
        seList.add(ChildItem("Google", R.drawable.ic_google))
        seList.add(ChildItem("Bing", R.drawable.ic_bing))
        seList.add(ChildItem("DuckDuckGo", R.drawable.ic_duck))
        seList.add(ChildItem("Yahoo", R.drawable.ic_yahoo))
        seList.add(ChildItem("Wikipedia", R.drawable.ic_wikipedia))

        searchItemsList.add(
            VoiceSearchModel(searchTitle, R.drawable.s_engine, seList)
        )

//Shopping Data
        val shoppingList = ArrayList<ChildItem>()
        shoppingList.add(ChildItem("Amazon", R.drawable.ic_amazon))
        shoppingList.add(ChildItem("AliBaba", R.drawable.ic_alibaba))
        shoppingList.add(ChildItem("Daraz.pk", R.drawable.ic_daraz))
        shoppingList.add(ChildItem("Ebay", R.drawable.ic_ebay))
        shoppingList.add(ChildItem("AliExpress", R.drawable.ali_express))
        searchItemsList.add(
            VoiceSearchModel(
                shoppingTitle,
                R.drawable.shopping,
                shoppingList
            )
        )
//Community Data
        val communitiesList = ArrayList<ChildItem>()
        communitiesList.add(ChildItem("Reddit", R.drawable.ic_reddit))
        communitiesList.add(ChildItem("Quora", R.drawable.ic_quora))
        communitiesList.add(ChildItem("Flipboard", R.drawable.ic_flipboard))
        communitiesList.add(ChildItem("MSN", R.drawable.ic_msn))
        searchItemsList.add(
            VoiceSearchModel(
                commTitle,
                R.drawable.commu,
                communitiesList
            )
        )

//More Data
        val more = ArrayList<ChildItem>()
        more.add(ChildItem("Medium", R.drawable.ic_medium))
        more.add(ChildItem("Stack Overflow", R.drawable.ic_stackoverflow))
        more.add(ChildItem("IMDB", R.drawable.ic_imdb))
        more.add(ChildItem("GoogleMaps", R.drawable.ic_map))
        searchItemsList.add(
            VoiceSearchModel(
                moreTitle,
                R.drawable.other,
                more
            )
        )
        // GridLayoutManager extends LinearLayoutManager, so it fits the field type; with 2 columns
        // the 5 categories fill rows of 2, 2 and 1.
        linearLayoutManager = GridLayoutManager(this, 2)
        voiceSearchAdapter = AdapterVoiceSearch(
            this, searchItemsList
        )

        binding.recViewVoiceSearch.layoutManager = linearLayoutManager
        // The list is complete before the adapter is built, so the first layout shows all five
        // categories without any change notification.
        binding.recViewVoiceSearch.adapter = voiceSearchAdapter

    }
}
