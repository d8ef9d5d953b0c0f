/*
 * Gson-mapped model of a wallet transaction history, holding items that keep their raw time string
 * private. Each item exposes that time only through DateUtils, either parsed to a Date or
 * converted to local text, and formats its amount together with its currency.
 */
package app.wallet2

import com.google.gson.annotations.SerializedName
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.StringUtils
import java.util.Date

class TransactionHistory {
    @SerializedName("histories")
    var histories: List<HistoryItem?>? = null

    class HistoryItem {
        @SerializedName("amount")
        var amount: Int = 0

        @SerializedName("type")
        var type: Int = 0

        @SerializedName("content")
        var content: String? = null

        // Raw value is only exposed through getDate() and formattedTime
        @SerializedName("time")
        private var time: String? = null

        @SerializedName("currency")
        var currency: String? = null

        /**
         * Widens amount to Long for StringUtils.formatNumber and appends the currency after a
         * space; returns null only when a NumberFormatException is caught and logged.
         */
        fun getAmountWithCurrency(): String? {
            try {
                return StringUtils.formatNumber(amount.toLong()) + " " + currency
            } catch (e: NumberFormatException) {
                Logger2.logError(e.message)
            }
            return null
        }

        /**
         * Public setter for the otherwise private time field.
         */
        fun setTime(time: String) {
            this.time = time
        }

        fun getDate(): Date? {
            return DateUtils.parseDateTime(time)
        }

        /**
         * Recomputed on every access, so changes made through setTime are reflected immediately.
         */
        val formattedTime: String
            get() = DateUtils.convertGmtToLocal(time)
    }
}
