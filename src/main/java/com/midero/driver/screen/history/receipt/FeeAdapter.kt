/*
 * Displays a list of fees in a RecyclerView, with one row per Fee showing its text and formatted
 * amount. onCreateViewHolder inflates each row's binding, and onBindViewHolder fills it from the
 * list by position.
 */
package com.midero.driver.screen.history.receipt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.FeesDetailBinding

import com.midero.driver.model.response.Fee
import com.midero.driver.utils.NumberUtils

import java.util.ArrayList

class FeeAdapter(private val fees: ArrayList<Fee>): RecyclerView.Adapter<FeeAdapter.FeeViewHolder>()
{
    override fun onBindViewHolder(holder: FeeViewHolder, position: Int)
    {
        val fee = fees[position]

        holder.binding.titleText.text = fee.text
        // The amount is passed as a string, along with a digit-grouping pattern.
        holder.binding.amountText.text = NumberUtils.formatPrice("${fee.amount}", "#,###")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeViewHolder
    {
        // Not attached to the parent here, since RecyclerView adds the row view itself.
        val binding = FeesDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeeViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        // The count reads the list directly, so changes to the list need an adapter notify call.
        return fees.size
    }

    class FeeViewHolder(val binding: FeesDetailBinding): RecyclerView.ViewHolder(binding.root)
}
