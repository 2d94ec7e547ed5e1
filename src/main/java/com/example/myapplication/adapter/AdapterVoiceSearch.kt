/*
 * Shows voice search categories as cards, each with a title and image from a VoiceSearchModel.
 * Tapping a card turns that model's child items into JSON with Gson and opens ChildListActivity
 * with the JSON and the parent title as extras. It then flips the model's isExpandable flag and
 * rebinds that row. The list is read by index on every bind, so its order sets the card order.
 */
package com.example.myapplication.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.R
import com.example.myapplication.activities.ChildListActivity
import com.example.myapplication.model.VoiceSearchModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

import java.util.ArrayList

/**
 * context must be able to start an activity, since a tap calls startActivity on it directly.
 */
class AdapterVoiceSearch (private val context: Context, private val voiceSearchItemList: ArrayList<VoiceSearchModel>) : RecyclerView.Adapter<AdapterVoiceSearch.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recview_voice_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return voiceSearchItemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = voiceSearchItemList[position]
        holder.title.text = model.title
        holder.image.setImageResource(model.image)

        holder.parentCardView.setOnClickListener {

                // Open the child list, passing the children as JSON
                val intent = Intent(context, ChildListActivity::class.java)

                val childItems = model.childItemList

                val gson = Gson()

                val json = gson.toJson(childItems)

                // ChildListActivity gets the JSON under childListJson and the title under
                // parentTitle, and a reader must use these exact keys.
                intent.putExtra("childListJson", json)
                intent.putExtra("parentTitle", model.title)
                context.startActivity(intent)

            // The toggle runs after startActivity returns, and notifyItemChanged makes
            // RecyclerView bind this position again.
            model.isExpandable = !model.isExpandable
            notifyItemChanged(position)

        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.txtTitle)
        var image: ImageView = itemView.findViewById(R.id.ivCommunications)

        val parentCardView = itemView.findViewById<MaterialCardView>(R.id.parentCardView)
        val imageShowChildren = itemView.findViewById<ImageView>(R.id.ivShowChildren)

    }

}
