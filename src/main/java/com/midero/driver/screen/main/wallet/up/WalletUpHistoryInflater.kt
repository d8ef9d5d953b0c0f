/*
 * Builds the wallet top-up history fragment's view binding by inflating it from the given
 * LayoutInflater.
 */
package com.midero.driver.screen.main.wallet.up

import android.view.LayoutInflater
import app.binding.FragmentWalletUpHistoryBinding

internal object WalletUpHistoryInflater : Function1<LayoutInflater, FragmentWalletUpHistoryBinding> {
    override fun invoke(p1: LayoutInflater): FragmentWalletUpHistoryBinding {
        return FragmentWalletUpHistoryBinding.inflate(p1)
    }
}
