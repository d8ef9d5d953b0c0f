package com.midero.driver.screen.main;

import android.app.Activity;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

public interface MainActivityView extends BaseView {
    /**
     * Subject of Integer balance values handed out by the view.
     */
    @d_2 io.reactivex.subjects.b_2<Integer> balanceSubject();
    void showMainScreen();
    void showSplash();
    void hideSplash();
    void showLogin();
    void onResume();
    void showPaymentMethod(@d_2 f2.a_2 trip);
    void hideDialog();
    void startActivityFrom(@d_2 Activity activity);
    boolean isServiceRunning();
    void showFloatingMenu(@d_2 MainListener listener);
    void startAppService(boolean force, boolean sticky);

    void showNavigation(@d_2 MainRouter router);

    /** Applies the default arguments of startAppService: force = false, sticky = true. */
    final class MainActivityViewDefaults {
        /**
         * Mask bit 1 replaces force with false, and bit 2 replaces sticky with true. Mask 3 always
         * calls startAppService(false, true), and mask 0 passes both arguments through.
         */
        public static void startAppService(MainActivityView presenter, boolean force, boolean sticky, int mask, Object marker) {
            // A non-null marker throws before startAppService runs.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startAppService");
            }
            presenter.startAppService((mask & 1) != 0 ? false : force, (mask & 2) != 0 ? true : sticky);
        }
    }
}
