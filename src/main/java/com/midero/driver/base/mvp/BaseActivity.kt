/*
 * Base screen that inflates its layout through the given ViewBinding factory, applies the saved
 * screen orientation, builds its presenter and then runs setUp, initViews and initData in that
 * order. Every fragment helper acts on the single container idContentView. The replace variants
 * swap out its fragment, while the add variants hide the current fragment and put the new one on
 * top. Optional back stack entries are named after the fragment's simple class name. Back presses
 * go first to the fragment shown in that container.
 */
package com.midero.driver.base.mvp

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.midero.driver.utils.AppPreferences

abstract class BaseActivity<P : BaseView, V : ViewBinding>(private val bindingInflate: (LayoutInflater) -> V) :
    AppCompatActivity(), BaseView2<P> {
    private var _binding: V? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation chosen in the drawer (pref screen_orientation) holds for every screen.
        when (AppPreferences.getInstance(this).getString("screen_orientation")) {
            "PORTRAIT" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The binding must exist before setContentView, because the binding getter throws until
        // _binding is set here.
        _binding = bindingInflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is assigned before the hooks run, so setUp, initViews and initData may all
        // use mPresenter.
        mPresenter = createPresenter()
        setUp(savedInstanceState)
        initViews()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun getContext(): Context {
        return this
    }

    protected val binding: V
        get() = _binding!!

    override fun notifyId(notifyId: Int) {}

    lateinit var mPresenter: P

    /**
     * Container view id used by every fragment transaction below, by the add helpers to find the
     * fragment to hide, and by onBackPressed.
     */
    @get:IdRes
    abstract val idContentView: Int

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view == null) return
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun replaceFragmentWithAnim(
        fragment: Fragment,
        idEnterAnim: Int,
        idExitAnim: Int,
        addToBackStack: Boolean
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The same pair is passed for the pop animations, so going back replays the enter and exit
        // animations.
        transaction.setCustomAnimations(idEnterAnim, idExitAnim, idEnterAnim, idExitAnim)
        transaction.replace(idContentView, fragment)
        if (addToBackStack) {
            // The entry name is the fragment's simple class name, the same string
            // popBackStackByName can later pop to.
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(idContentView, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    fun addFragment(frgAdd: Fragment, addToBackStack: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentById(idContentView)
        // The current fragment is hidden, not removed, so it keeps its view and state, and popping
        // this entry shows it again.
        if (fragment != null) {
            fragmentTransaction.hide(fragment)
        }
        fragmentTransaction.add(idContentView, frgAdd)
        if (addToBackStack) fragmentTransaction.addToBackStack(frgAdd.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    fun addFragmentWithAnim(
        frgAdd: Fragment,
        addToBackStack: Boolean,
        idAnimEnter: Int?,
        idAnimExit: Int?
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val preFragment = supportFragmentManager.findFragmentById(idContentView)
        if (preFragment != null) {
            fragmentTransaction.hide(preFragment)
        }
        // Animations are set only when both ids are given; a single null id means no custom
        // animation at all.
        if (idAnimEnter != null && idAnimExit != null) {
            fragmentTransaction.setCustomAnimations(
                idAnimEnter,
                idAnimExit,
                idAnimEnter,
                idAnimExit
            )
        }
        fragmentTransaction.add(idContentView, frgAdd)
        if (addToBackStack) fragmentTransaction.addToBackStack(frgAdd.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    val countContentFragment: Int
        get() = supportFragmentManager.backStackEntryCount

    fun clearBackStack() {
        val frgCount = countContentFragment
        // popBackStack only queues a pop, so the count is read once before the loop; with three
        // entries, three pops are queued and run later.
        for (i in 0 until frgCount) {
            supportFragmentManager.popBackStack()
        }
    }

    fun popBackStackByName(nameFrgBackStack: String): Boolean {
        // Pops synchronously down to and including the newest entry with this name, and returns
        // false when nothing was popped.
        return supportFragmentManager.popBackStackImmediate(nameFrgBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onSessionExpired() {}

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(idContentView)
        // Only a BaseView3 fragment is asked; when it returns true, the default back handling that
        // pops the back stack or finishes is skipped.
        val isBackPressHandled =
            fragment is BaseView3 && fragment.handleBackPressed()
        if (!isBackPressHandled) {
            super.onBackPressed()
        }
    }

    fun hideKeyboardAndClearFocus() {
        val view = this.currentFocus
        if (view != null && view.windowToken != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Besides closing the keyboard now, the soft input state is set to hidden and focus is
            // cleared, so the keyboard does not reopen on its own.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            view.clearFocus()
        }
    }

    fun showKeyboard(editText: EditText?) {
        // requestFocus runs first and must succeed; after the implicit show request the window's
        // soft input state is also set to visible.
        if (editText != null && editText.requestFocus() && !isFinishing) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /**
     * Controls how the window is interact with the soft keyboard, like you do not want the soft
     * keyboard to be shown automatically
     *
     * @param inputMode [WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN]
     */
    fun setSoftInputMode2(inputMode: Int) {
        if (window != null) {
            window.setSoftInputMode(inputMode)
        }
    }
}
