/*
 * Lists countries with a name and a flag image loaded from a URL, and reports taps through the
 * onClick callback with the tapped Country. updateList replaces the contents in place and redraws
 * every row.
 */
package com.example.myapplication.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.myapplication.R
import com.example.myapplication.model.Country

class CountryAdapter(
    private var countries: MutableList<Country>,
    private val onClick: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.countryName)
        val flag: ImageView = view.findViewById(R.id.countryFlag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.name.text = country.name
        // Glide loads the flag asynchronously, and a new load into a recycled ImageView replaces
        // the earlier request for that view.
        Glide.with(holder.flag.context).load(country.flagUrl).into(holder.flag)

        holder.itemView.setOnClickListener {
            onClick(country)
        }
    }

    override fun getItemCount() = countries.size

    /**
     * newList must not be the same instance as countries, because clear empties it before addAll
     * copies from it.
     */
    fun updateList(newList: List<Country>) {
        countries.clear()
        countries.addAll(newList)
        notifyDataSetChanged()
    }
}
