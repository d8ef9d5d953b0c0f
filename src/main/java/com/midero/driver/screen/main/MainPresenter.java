package com.midero.driver.screen.main;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter for the main screen, typed to MainActivityView through BaseView2. showForceUpdateDialog's
 * parameter keeps the name url. showRetryDialog takes the retry role and the error code as ints.
 */
public interface MainPresenter extends BaseView2<MainActivityView> {

    void showWaitingDialog(int state);
    void showVehicleScreen();
    void openTripScreen();
    void showSwitchReady();
    void hideSwitchReady();
    void logoutOnSessionEnd();
    void showNotification(@NotNull String url);
    void showForceUpdateDialog(@NotNull String url);
    void showRetryDialog(int retryRole, int errorCode, @Nullable String message);
    void showServerDisconnect();
    void updateConnectionStatus(int status);
    void openDefaultScreen();
    void showSupportDialog();
    void showHomeScreen();
    void showBluetoothState(@NotNull String type, int id);
    void showToast(String msg);
    void logout();
    void clearCache();
    void logoutOnKicked();
    void showOtpInput();
    void dismissDialog();
    void showError(@Nullable String code);
}
