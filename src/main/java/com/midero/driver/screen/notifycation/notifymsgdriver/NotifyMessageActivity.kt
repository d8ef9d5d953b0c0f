/*
 * Hosts NotifyMessageDriverFragment: initContent places a new instance with an empty argument
 * Bundle into content_main through replaceFragment. Errors are shown as a long Toast. The read,
 * loading, empty, retry and destroyed callbacks do nothing in this activity.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver

import android.os.Bundle
import android.widget.Toast
import app.binding.NotifyBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2

class NotifyMessageActivity : BaseActivity<BaseView, NotifyBinding>(NotifyBinding::inflate),
	BaseView2<BaseView> {

	override fun initContent(savedInstanceState: Bundle?) {
		val args = Bundle()
		val fragment = NotifyMessageDriverFragment().apply { arguments = args }
		replaceFragment(fragment, false)
	}


	override fun onNotificationRead(notifyId: Int) {

	}

	override fun showError(errorCode: Int, message: String) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show()
	}

	/**
	 * Supplies a BasePresenter with this activity as its view.
	 */
	override fun createPresenter(): BaseView {
		return BasePresenter(this)
	}

	override fun getActivityBase(): BaseActivity<*, *> {
		return this
	}

	/**
	 * Names the container that replaceFragment fills.
	 */
	override val idContentView: Int
		get() = R.id.content_main

	override fun onLoaded() {

	}

	override fun onLoading() {

	}

	override fun onEmpty() {

	}

	override fun onRetry() {

	}

	override fun onDestroyed() {

	}
}
