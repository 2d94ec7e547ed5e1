/*
 * Shows a list of items as cards, each with a title and an image loaded by Glide. Tapping a card
 * asks AdsManager to show an interstitial ad. Only when the ad listener reports onAdClosed does it
 * open ActivityAfterSelection, passing the card's title under the "childName" key. The context is
 * used both to inflate rows and as the Activity that hosts the ad.
 */
package com.example.myapplication.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.myapplication.R
import com.example.myapplication.ads.AdsManager
import com.example.myapplication.activities.ActivityAfterSelection
import com.example.myapplication.model.ChildItem
import com.google.android.material.card.MaterialCardView

/**
 * The context must really be an Activity, because the click handler casts it; the list is only
 * read, never changed.
 */
class ViewAdapterChildRec(
    val context: Context, private val childItemList : List<ChildItem>) : RecyclerView.Adapter<ViewAdapterChildRec.ViewHolder>() {

    // View Holder class which
    // extends RecyclerView.ViewHolder
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val childImage: ImageView = itemView.findViewById(R.id.ivChildItem)
        val childName: TextView = itemView.findViewById(R.id.txtChildItemName)
        val childCardView: MaterialCardView = itemView.findViewById(R.id.childCardView)
    }

    // Overriding methods
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v = LayoutInflater.from(context).inflate(
            R.layout.item_child_search_recview,
            parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        // to set data to textview
        // and imageview of each card layout
        val childItem = childItemList[position]

        holder.childName.text = childItem.childTitle
        // Glide loads the image asynchronously, and a recycled row's view takes the new request
        // for its current item.
        Glide.with(context).load(childItem.childImage).into(holder.childImage)

        // on card click, show an interstitial ad and then open the selected item
        holder.childCardView.setOnClickListener {
            // The cast throws ClassCastException if the context is not an Activity; navigation
            // lives only in onAdClosed, so the next screen opens only if that callback is called.
            AdsManager.showInterstitial(true, context as Activity, object : AdsManager.InterstitialAdListener {
                override fun onAdClosed() {
                    val intent = Intent(context, ActivityAfterSelection::class.java)
                    intent.putExtra("childName", childItem.childTitle)
                    // NEW_TASK lets startActivity run from a context that may not be an Activity's
                    // own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    context.startActivity(intent)
                }
            })
        }
    }

    // Method to return the number of card items
    // present in the view
        override fun getItemCount(): Int {
            // There is one card for each entry in the list.
            return childItemList.size
        }
}
