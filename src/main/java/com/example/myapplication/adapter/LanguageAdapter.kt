/*
 * Supplies rows to an AdapterView, each showing a language name and an image resource taken from
 * the LanguageNames entry at that position.
 */
package com.example.myapplication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.example.myapplication.R
import com.example.myapplication.utils.LanguageNames

import java.util.ArrayList

class LanguageAdapter(
    private val context: Context,
    private val languageList: ArrayList<LanguageNames>
) : BaseAdapter() {

    override fun getCount(): Int {
        return languageList.size
    }

    /**
     * getItem gives back the position index, not the LanguageNames entry, so a caller that wants
     * the language must index the list with it.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row is inflated on each call, using parent for layout parameters but not attaching to
     * it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)

        val languageName = view.findViewById<TextView>(R.id.txtLanguageName)
        val languageImage = view.findViewById<ImageView>(R.id.ivLanguage)

        val language = languageList[position]
        languageName.text = language.languageName
        languageImage.setImageResource(language.languageImage)

        return view
    }

}
