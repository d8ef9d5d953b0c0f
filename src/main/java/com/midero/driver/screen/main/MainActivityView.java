/*
 * Declares the main screen's operations on the app service, trip state, device token, config,
 * favorite points and balance updates. It also has a helper that fills in default startAppService
 * arguments through a bit mask.
 */
package com.midero.driver.screen.main;

import android.app.Activity;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface MainActivityView extends BaseView {
    @NotNull io.reactivex.subjects.BehaviorSubject<Integer> balanceSubject();
    void registerStateReceiver();
    void resumeTrip();
    void stopAppService();
    void logout();
    void onResume();
    void sendTripState(@NotNull app.trip.TripStatus state);
    void sendDeviceToken();
    void loadConfig(@NotNull Activity activity);
    boolean isServiceRunning();
    boolean isRequireBluetooth();
    void loadFavoritePoints(@NotNull MainListener listener);
    void startAppService(boolean force, boolean sticky);

    void inactivateFavoritePoint(@NotNull GoogleCallbacks callback);

    /** Applies the default arguments of startAppService: force = false, sticky = true. */
    final class MainActivityViewDefaults {
        public static void startAppService(MainActivityView presenter, boolean force, boolean sticky, int mask, Object marker) {
            // Any non-null marker throws before anything is delegated.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startAppService");
            }
            // Bit 1 of mask replaces force with false and bit 2 replaces sticky with true; mask 3
            // calls startAppService(false, true) whatever was passed.
            presenter.startAppService((mask & 1) != 0 ? false : force, (mask & 2) != 0 ? true : sticky);
        }
    }
}
