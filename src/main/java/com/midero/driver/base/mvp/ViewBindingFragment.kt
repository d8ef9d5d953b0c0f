/*
 * Fragment base that inflates its layout through a ViewBinding factory and forwards message,
 * loading and network-error calls to its host when the host is a BaseActivity. The framework's
 * callback order decides the work order. onCreateView builds the binding and onViewCreated runs
 * initData. Only after that does onActivityCreated create the presenter and run setUp and
 * initViews.
 */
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
    protected val baseActivity: A?
        get() {
            val activity = activity
            // Null when detached or hosted by another activity type, which makes each forwarding
            // call below do nothing.
            return if (activity is BaseActivity<*, *>) activity as A else null
        }

    protected val binding: V
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated, so initData is called before mPresenter is assigned
        // and before initViews.
        initData(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isViewCreated is true between onActivityCreated and onDestroyView; isViewCreated2 exposes it.
        isViewCreated = true
        mPresenter = createPresenter()
        setUp(savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the inflater is passed, so the root is inflated without the container as its
        // parent.
        _binding = bindingInflate.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        isViewCreated = false
        super.onDestroyView()
    }

    override fun showMessage(type: Int, message: String) {
        baseActivity?.showMessage(type, message)
    }

    override fun onResume() {
        super.onResume()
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

    override fun onDetach() {
        // The keyboard is hidden and focus cleared on the host before the presenter is detached.
        baseActivity?.hideKeyboardAndClearFocus()
        // mPresenter is lateinit, so this throws if onActivityCreated never ran.
        mPresenter.onDetach()
        super.onDetach()
    }

    override fun onSessionExpired() {}
    val isViewCreated2: Boolean
        get() = this.isViewCreated

}
