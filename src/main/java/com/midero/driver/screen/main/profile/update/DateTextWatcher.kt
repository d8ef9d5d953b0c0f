/*
 * Turns digits typed into a date field into year/month/day text. Once eight digits are present, it
 * clamps them to a real date and saves the result in the adapter's entry for the holder's row.
 * Each setText here re-enters onTextChanged, so lastText is set to the text about to be written,
 * and a call whose text matches it is skipped.
 */
package com.midero.driver.screen.main.profile.update

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemUpdateProfileStringBinding

import java.util.Calendar

internal class DateTextWatcher(
    private val binding: ItemUpdateProfileStringBinding,
    private val adapter: FormFilesAdapter,
    private val holder: RecyclerView.ViewHolder
) : TextWatcher {

    private var lastText = ""
    private val calendar = Calendar.getInstance()

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() != lastText) {
            // Slashes are stripped so the length counts digits only: "2023/01/2" gives "2023012".
            var sText = s.toString().replace("/", "")

            // Five digits get a slash after the year ("20231" becomes "2023/1"); seven digits get
            // a second slash after the month.
            if (sText.length == 5) {
                sText = String.format("%s/%s", sText.substring(0, 4), sText.substring(4, sText.length))
                lastText = sText
                binding.edtString.setText(sText)
                binding.edtString.setSelection(sText.length)
            }else if (sText.length == 7){
                sText = String.format("%s/%s/%s", sText.substring(0, 4), sText.substring(4, 6), sText.substring(6, sText.length))
                lastText = sText
                binding.edtString.setText(sText)
                binding.edtString.setSelection(sText.length)
            }

            lastText = ""

            if (sText.length == 8) {
                var day = sText.substring(6, 8).toInt()
                var month = sText.substring(4, 6).toInt()
                var year = sText.substring(0, 4).toInt()

                if (month < 1) {
                    month = 1
                } else if (month > 12) {
                    month = 12
                }
                // Day is set to 1 before the month so that getActualMaximum is taken for the
                // chosen month, not for a month reached by rolling a day such as 31 past its end.
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar[Calendar.MONTH] = month - 1

                if (year < 1900) {
                    year = 1900
                } else if (year > Calendar.getInstance()[Calendar.YEAR]) {
                    year = Calendar.getInstance()[Calendar.YEAR]
                }

                calendar[Calendar.YEAR] = year

                // Example: "20230231" gives month 2 and year 2023, whose maximum is 28, so the
                // field becomes "2023/02/28".
                if (day < 1) {
                    day = 1
                } else if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                }

                sText = String.format("%02d/%02d/%02d", year, month, day)

                lastText = sText
                binding.edtString.setText(sText)
                binding.edtString.setSelection(sText.length)

                val formEntity = adapter.getFormEntities()!![holder.adapterPosition]
                formEntity.value = sText
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

}
