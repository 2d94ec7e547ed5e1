package com.example.myapplication.fragments

/**
 * Key for the first argument; private to this file, so sibling files reuse the name.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
