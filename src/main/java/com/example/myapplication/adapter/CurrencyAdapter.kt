/*
 * Lists currencies with code, flag, description and sign for a picker screen. Tapping a row puts
 * the currency code, its flag resource id and the source string into a result Intent. It then sets
 * RESULT_OK on the hosting Activity and finishes it, so the choice returns to whatever started
 * that screen.
 */
package com.example.myapplication.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplication.databinding.ItemCurrencyBinding
import com.example.myapplication.utils.Currency

/**
 * context must be an Activity, since a tap casts it to one, and source is sent back unchanged as
 * SELECTED_SOURCE.
 */
class CurrencyAdapter(
    private val context: Context,
    private val source: String,
    private val currencyList: List<Currency>,
    private val onCurrencySelected: (String) -> Unit
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding =
            ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(currencyList[position])
    }

    override fun getItemCount(): Int = currencyList.size

    /**
     * Declared inner so bind can read the adapter's context and source.
     */
    inner class CurrencyViewHolder(private val binding: ItemCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currency: Currency) {
            // flagResId must be a drawable resource id, because it is used for the row image and
            // also returned in the result.
            binding.textViewCurrency.text = currency.code
            binding.ivFlag.setImageResource(currency.flagResId)
            binding.textDesc.text = currency.description
            binding.tvSign.text = currency.currencySign
            binding.root.setOnClickListener {
                val resultIntent = Intent().apply {
                    putExtra("SELECTED_CURRENCY_NAME", currency.code)
                    putExtra("SELECTED_CURRENCY_FLAG", currency.flagResId)
                    putExtra("SELECTED_SOURCE", source)
                }

                (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
                (context as Activity).finish()
            }
        }
    }
}
