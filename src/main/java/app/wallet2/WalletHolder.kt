/*
 * Gson-mapped holder of a virtual wallet whose amount stays a string until formatted for display.
 */
package app.wallet2

import com.google.gson.annotations.SerializedName
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.NumberUtils

class WalletHolder {
    @SerializedName("virtual_wallet")
    var wallet: VirtualWallet? = null


    class VirtualWallet {
        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("available")
        var available: Int = 0

        @SerializedName("currency")
        var currency: String? = null

        /**
         * Passes the string amount and the "#,###" pattern to NumberUtils.formatPrice, then
         * appends the currency after a space; returns null if a NumberFormatException is caught
         * and logged.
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

    /**
     * A named companion, so callers can reach these as WalletHolder.ZERO.
     */
    companion object WalletConstants {
        val ZERO: Int = 0
        val ONE: Int = 1
    }
}
