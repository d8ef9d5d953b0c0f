/*
 * Shows account items in a RecyclerView, one row per entry of listAccount, read by position.
 * onCreateViewHolder inflates the row binding and keeps the parent's context, which
 * onBindViewHolder then uses to look up the row text. RecyclerView creates a holder before binding
 * it, so the context is set before any bind reads it. The list is kept as passed, so the caller
 * has to notify the adapter when it changes.
 */
package com.midero.driver.model.adapter.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bankaccount.AccountItem
import com.midero.driver.R
import app.binding.AccountBankItemBinding
import java.util.ArrayList

class AccountListAdapter(private val listAccount: ArrayList<AccountItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on each onCreateViewHolder call; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding: AccountBankItemBinding = AccountBankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = listAccount[position]
        holder as AccountViewHolder
        // Only type 1 is bound, as withdrawal to the wallet; other rows are reset. Its number is hidden with INVISIBLE,
        // so it keeps its space.
        if (account.type == 1) {
            holder.binding.tvNameItemAccountBank.text = mContext.getString(R.string.withdraw_money_to_walletup)
            holder.binding.tvNumberAccountBank.visibility = View.INVISIBLE

            // The check mark is hidden again when the item is not checked, because a reused holder
            // can still show it from an earlier row.
            if (account.isChecked) {
                holder.binding.imvCheckedItemAccountBank.visibility = View.VISIBLE
                holder.binding.imvCheckedItemAccountBank.setImageResource(R.drawable.ic_checked_36dp)
            } else
                holder.binding.imvCheckedItemAccountBank.visibility = View.INVISIBLE
        } else {
            // The non-type-1 branch sets all three views again, so a recycled row keeps no wallet
            // text, hidden number or check mark.
            holder.binding.tvNameItemAccountBank.text = ""
            holder.binding.tvNumberAccountBank.visibility = View.VISIBLE
            holder.binding.imvCheckedItemAccountBank.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return listAccount.size
    }

    private class AccountViewHolder(internal val binding: AccountBankItemBinding) : RecyclerView.ViewHolder(binding.root)
}
