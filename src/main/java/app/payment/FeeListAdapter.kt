/*
 * Lists fees in a RecyclerView, one row per Fee in the given list, each bound to an
 * ItemFeesBinding with the fee's text and amount; the list is only read, and no change
 * notification is sent.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFeesBinding
import com.midero.driver.model.response.Fee
import com.midero.driver.utils.NumberUtils

class FeeListAdapter(private var fees: ArrayList<Fee>) :
    RecyclerView.Adapter<FeeListAdapter.FeeViewHolder>() {

    class FeeViewHolder(val binding: ItemFeesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeViewHolder {
        val binding = ItemFeesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeeViewHolder, position: Int) {
        val fee = fees[position]
        holder.binding.tvTitle.text = fee.text
        // The amount becomes a string by concatenation and goes to NumberUtils with the grouping
        // pattern "#,###"; " đ" is appended to the result.
        holder.binding.tvAmount.text = NumberUtils.formatPrice("" + fee.amount, "#,###") + " đ"
    }

    override fun getItemCount(): Int = fees.size
}
