/*
 * Shows a centered, wrap-height dialog whose text field is prefilled from the "location_fake_gps"
 * preference. Confirming checks the text as two decimal numbers joined by a comma and one space,
 * saves it under that key, runs onConfirm and dismisses. Cancelling removes the key, runs onCancel
 * and dismisses.
 */
package com.midero.driver.dialog.confirm

import android.content.Context
import android.view.View
import android.widget.Toast
import app.binding.FakeGpsDialogBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import com.midero.driver.utils.AppPreferences

class FakeGpsDialog(
    var mContext: Context,
    var dialogCancelable: Boolean = true,
    var dialogCanceledOnTouchOutside: Boolean = true,
    var title: String? = null,
    var message: String? = null,
    var positiveText: String? = null,
    var negativeText: String? = null,
    var onConfirm: (() -> Unit)? = null,
    var onCancel: (() -> Unit)? = null
) : ViewBindingDialog<FakeGpsDialogBinding>(mContext, FakeGpsDialogBinding::inflate) {
    override fun isCentered() = true

    override fun isCancelable(): Boolean = dialogCancelable
    override fun isCanceledOnTouchOutside(): Boolean = dialogCanceledOnTouchOutside

    override fun isMatchWidth() = false
    override fun isMatchWrapHeight() = true

    override val windowAnimation: Int? get() = null

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    // Accepts input in the form "lat, lng"
    private fun handleConfirm(v: View) {
        // The regex needs exactly ", " between the numbers: "10.5, -106.7" passes, while
        // "10.5,-106.7" and "10.5 , 106" fail. No range check is made, so "200, 300" is accepted.
        if (binding.edtLocationFake.text?.toString().isNullOrEmpty() ||
            !Regex("^-?(\\d+(\\.\\d*)?|\\.\\d+), -?(\\d+(\\.\\d*)?|\\.\\d+)\$").matches(binding.edtLocationFake.text.toString())
        ) {
            Toast.makeText(
                mContext,
                "Dữ liệu GPS không hợp lệ", Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The text is saved before onConfirm runs, so the callback can already read the new value.
        AppPreferences.getInstance(mContext)
            .setString("location_fake_gps", binding.edtLocationFake.text.toString())
        onConfirm?.let { it() }
        dismiss()
    }

    private fun handleCancel(v: View) {
        // The stored value is cleared whatever the field holds.
        AppPreferences.getInstance(mContext).removeKey("location_fake_gps")
        onCancel?.let { it() }
        dismiss()
    }

    override fun initViews() {
        // A null constructor text keeps the layout's default text.
        title?.let { binding.tvTilte.text = it }
        message?.let { binding.tvContent.text = it }
        positiveText?.let { binding.btnTurnOn.text = it }
        negativeText?.let { binding.btnTurnOff.text = it }
        // If the key is absent, the field stays empty.
        AppPreferences.getInstance(mContext).getString("location_fake_gps")?.let {
            binding.edtLocationFake.setText(it)
        }
    }

    override fun initListeners() {
        binding.btnTurnOn.setOnClickListener(::handleConfirm)
        binding.btnTurnOff.setOnClickListener(::handleCancel)
    }
}
