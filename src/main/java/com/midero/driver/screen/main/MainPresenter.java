package com.midero.driver.screen.main;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;
import m6.e_2;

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
    void showAvatar(@d_2 String url);
    void showName(@d_2 String url);
    void showRating(int color, int textColor, @e_2 String stars);
    void refreshBalance();
    void selectTab(int tabId);
    void openDrawer();
    void closeDrawer();
    void requestPermission();
    void showNotification(@d_2 String type, int id);
    void showToast(@d_2 String msg);
    void logout();
    void clearCache();
    void onBackPressed2();
    void showDialog();
    void dismissDialog();
    void showError(@e_2 String code);
}
