/*
 * Feeds a fixed set of three pages to a view pager, creating onb1, onb2 or onb3 for positions 0, 1
 * and 2.
 */
package com.example.myapplication.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.myapplication.fragments.onb1
import com.example.myapplication.fragments.onb2
import com.example.myapplication.fragments.onb3

class pagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager){
    override fun getCount(): Int {
        // Number of fragments you want to display
        return 3
    }

    /**
     * Any position outside 0 to 2 falls back to onb1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> onb1()
            1 -> onb2()
            2 -> onb3()
            else -> onb1()
        }
    }
}
