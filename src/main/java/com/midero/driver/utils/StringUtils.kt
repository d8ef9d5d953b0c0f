package com.midero.driver.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale

object StringUtils {

    /**
     * Groups thousands with '.', as amounts are written in the app: 1000000 gives "1.000.000".
     */
    @JvmStatic
    fun formatNumber(number: Number): String {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = '.'
        return DecimalFormat("#,###", symbols).format(number.toLong())
    }

    /**
     * Drops the Vietnamese diacritics and keeps case and spaces: "Đà Nẵng" gives "Da Nang".
     */
    @JvmStatic
    fun removeAccents(s: String): String {
        val decomposed = Normalizer.normalize(s.replace('Đ', 'D').replace('đ', 'd'), Normalizer.Form.NFD)
        return decomposed.replace(Regex("\\p{M}+"), "")
    }
}
