/*
 * Forwards spinner events to a LastTripCallback: a selection passes its position and row id to
 * onProgress, and losing the selection calls onComplete.
 */
package com.midero.driver.screen.main.enterpricelasttrip

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(var callback: LastTripCallback)  : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        callback.onProgress(position, id)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        callback.onComplete()
    }

}
