/*
 * Holds one expandable row: title, image, child items and expanded flag.
 */
package com.example.myapplication.model

import java.util.ArrayList

data class VoiceSearchModel(val title: String, val image: Int, val childItemList: ArrayList<ChildItem>,var isExpandable: Boolean = false)
