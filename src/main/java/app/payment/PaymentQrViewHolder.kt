/*
 * Holds the QrCodeItemBinding of a QR payment row for PaymentAdapter.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView
import app.binding.QrCodeItemBinding

class PaymentQrViewHolder(
    val binding: QrCodeItemBinding
) : RecyclerView.ViewHolder(binding.root)
