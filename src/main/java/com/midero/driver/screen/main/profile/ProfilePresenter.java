/*
 * Declares profile actions: loading with a non-null logo url, refreshing, editing and logging out.
 */
package com.midero.driver.screen.main.profile;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface ProfilePresenter extends BaseView2<ProfileView> {
    void loadProfile(@NotNull String logoUrl);
    void onProfileRefresh();
    void onEditProfile();
    void onLogout();
}
