package com.midero.driver.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * V - ViewBinding - class chứa binding
 * P - BasePresenter
 * A  - BaseActivity
 */
abstract class ViewBindingFragment<P : BaseView, A : BaseActivity<*, *>, V : ViewBinding>(private val bindingInflate: (LayoutInflater) -> V) :
    Fragment(), BaseView2<P> {
    lateinit var mPresenter: P
    private var _binding: V? = null
    private var view: View? = null
    private var isViewCreated = false
    /**
     * Returns null for anything that is not a BaseActivity. The cast to A is unchecked, so a
     * different BaseActivity subclass only fails later, where it is used.
     */
    protected val baseActivity: A?
        get() {
            val activity = e1()
            return if (activity is BaseActivity<*, *>) activity as A else null
        }

    protected val binding: V
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
    }

    override fun h4(savedInstanceState: Bundle?) {
        super.h4(savedInstanceState)
        // isViewCreated is true between h4 and m4; isViewCreated2 exposes it.
        isViewCreated = true
        mPresenter = createPresenter()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the inflater is passed, so the root is not attached to the container.
        _binding = bindingInflate.invoke(inflater)
        return binding.root
    }

    override fun m4() {
        isViewCreated = false
        super.m4()
    }

    override fun showMessage(type: Int, message: String) {
        // Without a BaseActivity, messages, loading and network errors are silently dropped.
        baseActivity?.showMessage(type, message)
    }

    override fun C4() {
        super.C4()
    }

    override fun showLoading() {
        baseActivity?.showLoading()
    }

    override fun hideLoading() {
        baseActivity?.hideLoading()
    }

    override fun notifyId(notifyId: Int) {}
    override fun onNetworkError() {
        baseActivity?.onNetworkError()
    }

    override fun o4() {
        baseActivity?.hideKeyboardAndClearFocus()
        // mPresenter is lateinit, so this throws if h4 never ran.
        mPresenter.onDetach()
        super.o4()
    }

    override fun onSessionExpired() {}
    val isViewCreated2: Boolean
        get() = this.isViewCreated

}
