package com.midero.driver.screen.history.receipt

import android.view.LayoutInflater
import databinding.FragmentReceiptBinding

class FragmentReceipt {
    /**
     * Binding factory; the one-argument inflate attaches the root to no parent.
     */
    object ReceiptBindingInflater : (LayoutInflater) -> FragmentReceiptBinding {
        override fun invoke(inflater: LayoutInflater): FragmentReceiptBinding = FragmentReceiptBinding.inflate(inflater)
    }
}
