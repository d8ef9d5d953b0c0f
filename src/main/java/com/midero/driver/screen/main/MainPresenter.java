package com.midero.driver.screen.main;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter for the main screen, typed to MainActivityView through BaseView2. showName's parameter
 * keeps the name url. showRating takes two separate int colours.
 */
public interface MainPresenter extends BaseView2<MainActivityView> {

    void onStart();
    void onStop();
    void hideKeyboard();
    void showProgress();
    void hideProgress();
    void reloadData();
    void showAvatar(@NotNull String url);
    void showName(@NotNull String url);
    void showRating(int color, int textColor, @Nullable String stars);
    void refreshBalance();
    void selectTab(int tabId);
    void openDrawer();
    void closeDrawer();
    void requestPermission();
    void showNotification(@NotNull String type, int id);
    void showToast(@NotNull String msg);
    void logout();
    void clearCache();
    void onBackPressed2();
    void showDialog();
    void dismissDialog();
    void showError(@Nullable String code);
}
