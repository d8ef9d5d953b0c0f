package com.midero.driver.screen.qrscan.qrpincode;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinCodeView extends BaseView {
    void showPinError(@Nullable String error);
    /**
     * The StringBuilder is a shared reference, so edits the view makes to it are visible to the
     * caller.
     */
    void showPinFormatted(@Nullable String text, @Nullable String hint, @NotNull StringBuilder bundle, int index);
}
