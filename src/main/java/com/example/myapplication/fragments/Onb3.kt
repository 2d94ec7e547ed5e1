/*
 * A fragment whose only work is inflating fragment_onb3 as its view, with no state or listeners.
 */
package com.example.myapplication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.myapplication.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Onboarding page 3 of the pager.
 */
class onb3 : Fragment() {
    /**
     * Passing false leaves attaching to the FragmentManager, since attaching here too would add
     * the view a second time.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_onb3, container, false)
}
