/*
 * A ViewPager holds the pages from pagerAdapter, and showPage rebuilds the dot indicator and the
 * Next/Done label. showPage is called once by hand for the first page, because the listener is
 * added afterwards and reports only later changes. Next advances one page; on the last page it,
 * like Skip, calls openLanguages, which finishes this activity so Back does not return to it. A
 * rectangle banner is requested through AdsManager with callbacks that do nothing.
 */
package com.example.myapplication.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.myapplication.R
import com.example.myapplication.adapter.pagerAdapter
import com.example.myapplication.ads.AdIds
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.databinding.ActivityOnboardingBinding

/**
 * Three onboarding pages; Next moves on, and the last page's button or Skip opens the language
 * screen.
 */
class OnboardingActivity : BaseActivity() {
    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = pagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = adapter
        showPage(0)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })

        binding.buttonNext.setOnClickListener {
            val page = binding.viewpager.currentItem
            // adapter.count - 1 is the last index. With three pages, Next on page index 2 calls
            // openLanguages instead of advancing.
            if (page < adapter.count - 1) {
                binding.viewpager.currentItem = page + 1
            } else {
                openLanguages()
            }
        }
        binding.skip.setOnClickListener { openLanguages() }

        AdsManager.loadRecBannerAd(binding.rectBanner, AdIds.admobRecBannerId(), this,
            object : AdsManager.AdmobBannerAdListener {
                override fun onAdLoaded() {}
                override fun onAdFailed() {}
            })
    }

    /** One dot per page, the current one active; the last page's button reads Done. */
    private fun showPage(position: Int) {
        // The indicator is rebuilt from scratch on each call, so removeAllViews keeps old dots
        // from piling up. The !! holds because the adapter is set before the first call.
        val count = binding.viewpager.adapter!!.count
        binding.indicatorLayout.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.dotsize)
        val margin = resources.getDimensionPixelSize(R.dimen.dotmargin)
        for (i in 0 until count) {
            val dot = ImageView(this)
            dot.setImageResource(if (i == position) R.drawable.active_indicator else R.drawable.inactive_dot)
            binding.indicatorLayout.addView(dot, LinearLayout.LayoutParams(size, size).apply {
                setMargins(margin, 0, margin, 0)
            })
        }
        binding.buttonNext.setText(if (position == count - 1) R.string.done else R.string.next)
    }

    private fun openLanguages() {
        startActivity(Intent(this, LocalizationScreen::class.java))
        finish()
    }
}
