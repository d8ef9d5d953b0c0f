/*
 * Holds the ItemPaymentUsingPosBinding of a payment-method row for PaymentAdapter.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPaymentUsingPosBinding

class PaymentHeaderViewHolder(
    val binding: ItemPaymentUsingPosBinding
) : RecyclerView.ViewHolder(binding.root)
