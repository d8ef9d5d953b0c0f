package com.midero.driver.screen.notifycation

import android.view.LayoutInflater
import com.midero.driver.databinding.ActivityNotifyBinding

/**
 * The base activity calls this to create its binding; it inflates with no parent view.
 */
internal object NotifyActivityInflater : Function1<LayoutInflater, ActivityNotifyBinding> {
    override fun invoke(p1: LayoutInflater): ActivityNotifyBinding {
        return ActivityNotifyBinding.inflate(p1)
    }
}
