/*
 * Hosts the ringtone settings screen: initView puts a RingtoneSettingFragment into the container
 * given by idContentView, and that fragment reads, edits and saves the setting and finishes this
 * activity when it closes. The lifecycle, notification and error callbacks here are empty, and the
 * presenter is a plain BasePresenter bound to this activity.
 */
package com.midero.driver.screen.setting

import android.os.Bundle
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import app.binding.SettingActivityBinding

class ActivitySetting : BaseActivity<BaseView, SettingActivityBinding>(SettingActivityBinding::inflate), BaseView2<BaseView> {
    override val idContentView: Int
        get() = R.id.content_activity_setting

    override fun initView(bundle: Bundle?) {
        replaceFragment(RingtoneSettingFragment(), false)
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }

    override fun onViewResume() {
    }

    override fun onViewStop() {
    }


    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onNotifyId(i: Int) {
    }

    override fun onError(i: Int, str: String) {
    }

    override fun initData() {
    }
}
