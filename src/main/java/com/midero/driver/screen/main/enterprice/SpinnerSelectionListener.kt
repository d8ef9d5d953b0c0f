/*
 * Passes spinner events on to an EnterpriseCallback: a selection sends its position and row id to
 * onTimeChanged, and a cleared selection calls onFinished.
 */
package com.midero.driver.screen.main.enterprice

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(var callback: EnterpriseCallback) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        callback.onTimeChanged(position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        callback.onFinished()
    }
}
