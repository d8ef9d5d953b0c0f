/*
 * Models a wallet balance response that Gson fills from the real_wallet object, whose amount,
 * available and currency can be formatted for display or printed by toString. The companion
 * exposes two kind codes only through getters.
 */
package app.wallet

import com.midero.driver.utils.Logger2
import com.midero.driver.utils.StringUtils
import com.google.gson.annotations.SerializedName

class RealWallet {
    @SerializedName("real_wallet")
    var realWallet: RealWalletBalance? = null

    override fun toString(): String {
        return "RealWallet{" +
                "real_wallet=" + realWallet +
                '}'
    }

    class RealWalletBalance {
        @SerializedName("amount")
        var amount = 0

        @SerializedName("available")
        var available = 0

        @SerializedName("currency")
        var currency: String? = null

        /**
         * Joins the formatted amount and the currency with one space; if formatting throws
         * NumberFormatException, the message is logged and null is returned.
         */
        fun formatAmount(): String? {
            try {
                return StringUtils.formatNumber(amount.toLong()) + " " + currency
            } catch (e: NumberFormatException) {
                Logger2.logError(e.message)
                return null
            }
        }

        override fun toString(): String {
            return ("Real_wallet{" +
                    "amount=" + amount +
                    ", available=" + available +
                    ", currency='" + currency + '\'' +
                    '}')
        }
    }

    companion object {
        private val KIND_REAL = 1
        fun getKindReal() = KIND_REAL
        private val KIND_NONE = 0
        fun getKindNone() = KIND_NONE
    }
}
