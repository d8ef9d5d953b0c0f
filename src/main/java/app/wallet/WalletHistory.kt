/*
 * Models a list of wallet history entries filled by Gson. Each entry keeps its raw time string,
 * set by Gson or setTime, and derives a local time string and a Date from it on request; the
 * parsed Date is also stored so toString can show it.
 */
package app.wallet

import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.StringUtils
import java.util.Date
import com.google.gson.annotations.SerializedName

class WalletHistory {
    @SerializedName("histories")
    var histories: List<History?>? = null

    class History {
        @SerializedName("amount")
        var amount = 0

        @SerializedName("type")
        var type = 0

        @SerializedName("content")
        var content: String? = null

        @SerializedName("time")
        private var time: String? = null

        @SerializedName("currency")
        var currency: String? = null
        /**
         * Not mapped from JSON; holds the result of the last getDate call and stays null until
         * then.
         */
        private var date: Date? = null

        fun formatAmount(): String? {
            try {
                return StringUtils.formatNumber(amount.toLong()) + " " + currency
            } catch (e: NumberFormatException) {
                Logger2.logError(e.message)
                return null
            }
        }

        fun setTime(time: String) {
            this.time = time
        }

        override fun toString(): String {
            return "Histories{" +
                    "amount=" + amount +
                    ", type=" + type +
                    ", time='" + time + '\'' +
                    ", currency='" + currency + '\'' +
                    ", date='" + date + '\'' +
                    '}'
        }

        /**
         * Recomputes on every call: the raw time goes through the GMT-to-local conversion, is
         * parsed, and overwrites the stored date.
         */
        fun getDate(): Date? {
            date = DateUtils.parseDateTime(getFormattedTime())
            return date
        }

        fun getFormattedTime(): String {
            return DateUtils.convertGmtToLocal(time)
        }
    }
}
