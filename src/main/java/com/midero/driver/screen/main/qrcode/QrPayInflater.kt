/*
 * Function object that inflates FragmentQrPayBinding; QrPayFragment passes it to
 * ViewBindingFragment.
 */
package com.midero.driver.screen.main.qrcode

import android.view.LayoutInflater
import app.binding.FragmentQrPayBinding

object QrPayInflater : (LayoutInflater) -> FragmentQrPayBinding {
    override fun invoke(inflater: LayoutInflater): FragmentQrPayBinding {
        return FragmentQrPayBinding.inflate(inflater)
    }
}
