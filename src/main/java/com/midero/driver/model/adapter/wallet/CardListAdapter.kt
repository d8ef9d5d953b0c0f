/*
 * Lists the driver's cards in a RecyclerView and passes a tapped card to a
 * WalletItemClickListener. Each bind fills in the bank name, holder, account number and a
 * circle-cropped logo loaded with Glide. The credit card icon shows while the logo loads, when
 * loading fails and when the logo is null. Cards whose activated flag is 0 show the status label
 * and strike through the holder name and account number. Any other value hides the label and
 * removes the strike.
 */
package com.midero.driver.model.adapter.wallet

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midero.driver.R
import com.midero.driver.model.response.DriverCardResponse
import app.binding.BankWithdrawBinding

class CardListAdapter(
    var mContext: Context,
    var listBank: List<DriverCardResponse.Card>,
    var callback: WalletItemClickListener
) : RecyclerView.Adapter<WalletBindingViewHolder>() {

    private fun onBankClicked(item: DriverCardResponse.Card, view: View) {
        // A card with a null id reaches the listener with id 0 rather than null.
        callback.onItemClick(item, item.id ?: 0)
    }

    override fun onBindViewHolder(holder: WalletBindingViewHolder, position: Int) {
        val item = listBank[position]
        holder.binding.tvNameBank.text = item.name
        holder.binding.tvNameCustomer.text = item.accountHolder
        holder.binding.tvSTK.text = item.accountNumber
        Glide.with(mContext).load(item.logo).placeholder(R.drawable.ic_credit_card).error(R.drawable.ic_credit_card).fallback(
            R.drawable.ic_credit_card
        ).circleCrop().into(holder.binding.ic1)
        // The listener is set again on every bind, so a recycled row reports the card that is now
        // at its position.
        holder.binding.root.setOnClickListener { view ->
            onBankClicked(
                item, view
            )
        }
        if (item.activated == 0){
            holder.binding.tvStatusCard.visibility = View.VISIBLE
            // OR-ing in the flag turns on only the strike bit and keeps the other paint flags.
            holder.binding.tvNameCustomer.paintFlags = holder.binding.tvNameCustomer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.tvSTK.paintFlags = holder.binding.tvSTK.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            holder.binding.tvStatusCard.visibility = View.GONE
            // AND with the inverted flag clears only the strike bit; this branch is needed because
            // a reused view may still carry the strike from an inactive card.
            holder.binding.tvNameCustomer.paintFlags = holder.binding.tvNameCustomer.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.binding.tvSTK.paintFlags = holder.binding.tvSTK.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletBindingViewHolder {
        val binding: BankWithdrawBinding = BankWithdrawBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
        return WalletBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listBank.size
    }

}
