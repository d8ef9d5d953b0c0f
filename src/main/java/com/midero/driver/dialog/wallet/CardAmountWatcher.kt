/*
 * Reformats an EditText as the user types. After every edit it keeps only the digits, formats them
 * with the "#,###" pattern through NumberUtils.formatPrice, writes the result back and puts the
 * cursor at the end.
 */
package com.midero.driver.dialog.wallet

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.midero.driver.utils.NumberUtils

class CardAmountWatcher(
    private val editText: EditText
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {}

    override fun afterTextChanged(s: Editable) {
        // The watcher detaches itself before setText, because its own rewrite would otherwise call
        // afterTextChanged again. It is reattached after the try block, so it comes back even when
        // formatting throws.
        editText.removeTextChangedListener(this)

        try {
            val cleanString = s.toString().replace("[^0-9]".toRegex(), "")
            val formatted = NumberUtils.formatPrice(cleanString, "#,###")

            editText.setText(formatted)
            editText.setSelection(editText.text.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        editText.addTextChangedListener(this)
    }
}
