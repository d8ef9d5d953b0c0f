/*
 * Inflates the notification activity's view binding from the given LayoutInflater.
 */
package com.midero.driver.screen.notifycation

import android.view.LayoutInflater
import app.binding.NotifyBinding

internal object NotifyActivityInflater : Function1<LayoutInflater, NotifyBinding> {
    override fun invoke(p1: LayoutInflater): NotifyBinding {
        return NotifyBinding.inflate(p1)
    }
}
