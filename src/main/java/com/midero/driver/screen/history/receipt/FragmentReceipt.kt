package com.midero.driver.screen.history.receipt

import android.view.LayoutInflater
import app.binding.ReceiptBinding

class FragmentReceipt {
    /**
     * Binding factory; the one-argument inflate attaches the root to no parent.
     */
    object ReceiptBindingInflater : (LayoutInflater) -> ReceiptBinding {
        override fun invoke(inflater: LayoutInflater): ReceiptBinding = ReceiptBinding.inflate(inflater)
    }
}
