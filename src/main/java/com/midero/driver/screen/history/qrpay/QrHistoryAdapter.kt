/*
 * Shows a list of payment QR entries. Each row shows a description, a logo loaded from a URL and a
 * QR image drawn from the entry's content. The list is given once, at construction, and the item
 * count follows its size.
 */
package com.midero.driver.screen.history.qrpay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.QrCodeHistoryItemBinding
import com.midero.driver.model.response.PaymentResponse
import com.midero.driver.utils.ImageUtils

class QrHistoryAdapter(mContext: Context,listQr: List<PaymentResponse.Qrpay>)
    : RecyclerView.Adapter<QrHistoryAdapter.QrHistoryViewHolder>(){
    var context: Context = mContext
    private var listQr: List<PaymentResponse.Qrpay> = listQr

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
        ): QrHistoryAdapter.QrHistoryViewHolder {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        val view = QrCodeHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return QrHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: QrHistoryAdapter.QrHistoryViewHolder, position: Int) {
        val itemList: PaymentResponse.Qrpay = listQr[position]
        holder.binding.tvDescripQr.text = itemList.description
        // The same drawable stands in while the logo loads and when loading fails.
        ImageUtils.loadImage(context, itemList.imageUrl, holder.binding.imvLogoQr, drawablePlaceHolder = R.drawable.ic_error_outline_white_48dp, drawableErrorHolder = R.drawable.ic_error_outline_white_48dp)

        // The QR bitmap, 350 by 350 pixels, is rebuilt on every bind. A null result clears the
        // image view.
        val bitmap = ImageUtils.createQrBitmap(itemList.qrContent, 350,350)
        bitmap.let {
            holder.binding.imvQrCode.setImageBitmap(it)
        }

    }

    override fun getItemCount(): Int {
        return listQr.size
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the description, logo and QR views
     * directly.
     */
    class QrHistoryViewHolder(val binding : QrCodeHistoryItemBinding) : RecyclerView.ViewHolder(binding.root){}

}
