package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPaymentUsingPosBinding
import app.binding.QrCodeItemBinding
import com.midero.driver.ResourceIds
import com.midero.driver.model.response.PaymentResponse
import com.midero.driver.utils.ImageUtils

class PaymentAdapter(
    var context: Context,
    var qrpayList: List<PaymentResponse.Qrpay>,
    var callback: PaymentCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADING = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VIEW_TYPE_ITEM inflates the header layout; every other type, including
        // VIEW_TYPE_LOADING, inflates the QR layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemPaymentUsingPosBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            PaymentHeaderViewHolder(binding)
        } else {
            val binding = QrCodeItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            PaymentQrViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = qrpayList[position]
        // Only PaymentQrViewHolder is bound here; any other holder is left as inflated.
        when (holder) {
            is PaymentQrViewHolder -> {
                val binding = holder.binding
                binding.descripQr.text = item.description
                
                ImageUtils.loadImage(
                    context,
                    item.logo,
                    binding.logoQr,
                    ResourceIds.RDrawable.ic_error_outline_white_48dp,
                    ResourceIds.RDrawable.ic_error_outline_white_48dp
                )
                
                // The QR bitmap is 350 by 350; if createQrBitmap returns null, the view keeps its
                // previous image.
                val bitmap = ImageUtils.createQrBitmap(item.qrData, 350, 350)
                bitmap?.let {
                    binding.qrCode.setImageBitmap(it)
                }

                // The click passes the whole Qrpay item to the callback.
                holder.itemView.setOnClickListener {
                    callback.onQrpayReceived(item)
                }
            }
        }
    }

    /**
     * Every position returns VIEW_TYPE_LOADING, so every row is a PaymentQrViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return qrpayList.size
    }

    fun clear() {}
}
