package app.wallet2

import annotations.JsonKey
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.NumberUtils

class WalletHolder {
    @JsonKey("virtual_wallet")
    var wallet: VirtualWallet? = null


    class VirtualWallet {
        @JsonKey("amount")
        var amount: String? = null

        @JsonKey("available")
        var available: Int = 0

        @JsonKey("currency")
        var currency: String? = null

        /**
         * Null only when formatting throws NumberFormatException. A null currency appears as the
         * text "null" after the formatted amount.
         */
        val formattedAmount: String?
            get() {
                try {
                    return NumberUtils.formatPrice(amount, "#,###") + " " + currency
                } catch (e: NumberFormatException) {
                    Logger2.logError(e.message)
                }
                return null
            }
    }

    companion object WalletConstants {
        val ZERO: Int = 0
        val ONE: Int = 1
    }
}
