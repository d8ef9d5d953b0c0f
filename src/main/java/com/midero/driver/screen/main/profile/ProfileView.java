package com.midero.driver.screen.main.profile;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The avatar upload takes an image path and a float rotation.
 */
public interface ProfileView extends BaseView {
    void uploadAvatar(@NotNull String imagePath, float rotation);
    void logout();
}
