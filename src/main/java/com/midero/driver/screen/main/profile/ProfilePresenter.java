package com.midero.driver.screen.main.profile;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;

/**
 * Presenter contract for the profile screen. Loading takes a logo URL string.
 */
public interface ProfilePresenter extends BaseView2<ProfileView> {
    void loadProfile(@d_2 String logoUrl);
    void onProfileRefresh();
    void onEditProfile();
    void onLogout();
}
