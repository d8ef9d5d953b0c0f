/*
 * Shows payment options in one of two modes chosen by showMethods: first one QR row per qrpayList
 * entry, then, after clear(), two fixed method rows. The flag decides getItemViewType, the view
 * type decides which holder onCreateViewHolder inflates, and onBindViewHolder switches on the
 * holder class. Row clicks go to the PaymentCallback: QR rows pass their Qrpay item, method rows
 * pick a callback by position. Nothing here sets showMethods back to false, so clear() is one-way.
 */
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

    /** Set by clear(): the QR rows give way to the two method rows (POS app, member card). */
    private var showMethods = false

    /**
     * Any viewType other than VIEW_TYPE_ITEM yields a QR holder; inflation uses the adapter's
     * context rather than parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
        when (holder) {
            // Method rows: 0 pays through the VNPAY POS app (onPaymentCancel → retry), 1 charges a
            // member card (onPaymentSuccess → confirmPayment).
            is PaymentHeaderViewHolder -> {
                holder.binding.imvCreditCard.setImageResource(ResourceIds.RDrawable.ic_credit_card)
                holder.binding.tvDescrip.text = if (position == 0) "Thanh toán qua máy POS" else "Thanh toán bằng thẻ thành viên"
                holder.itemView.setOnClickListener {
                    if (position == 0) callback.onPaymentCancel() else callback.onPaymentSuccess()
                }
            }
            is PaymentQrViewHolder -> {
                val item = qrpayList[position]
                val binding = holder.binding
                binding.descripQr.text = item.description
                
                // The same error-outline drawable is passed for both fallback arguments, so a
                // missing logo and a failed load look alike.
                ImageUtils.loadImage(
                    context,
                    item.logo,
                    binding.logoQr,
                    ResourceIds.RDrawable.ic_error_outline_white_48dp,
                    ResourceIds.RDrawable.ic_error_outline_white_48dp
                )
                
                // The QR bitmap is 350 by 350; if createQrBitmap returns null, the view's image is
                // cleared.
                val bitmap = ImageUtils.createQrBitmap(item.qrData, 350, 350)
                if (bitmap != null) {
                    binding.qrCode.setImageBitmap(bitmap)
                } else {
                    // Holders are recycled, so without this a row whose bitmap is null would keep
                    // the QR image of the row bound before.
                    binding.qrCode.setImageDrawable(null)
                }

                holder.itemView.setOnClickListener {
                    callback.onQrpayReceived(item)
                }
            }
        }
    }

    /**
     * QR rows are PaymentQrViewHolder (VIEW_TYPE_LOADING); after clear() the rows are the method
     * headers (VIEW_TYPE_ITEM).
     */
    override fun getItemViewType(position: Int): Int {
        return if (showMethods) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        // For example, three Qrpay entries give three rows; after clear() there are two rows
        // whatever the list holds.
        return if (showMethods) 2 else qrpayList.size
    }

    /**
     * Calls notifyDataSetChanged so every row is rebound with the new view type and count.
     */
    fun clear() {
        showMethods = true
        notifyDataSetChanged()
    }
}
