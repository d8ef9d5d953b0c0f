/*
 * Declares the Shb form flow: loading data, binding gender, education and collection spinners
 * through string ArrayAdapters plus an optional message, cancelling, showing a dialog and saving.
 */
package com.midero.driver.screen.main.shb;

import android.widget.ArrayAdapter;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShbPresenter extends BaseView2<ShbView> {
    void loadShbData();
    void bindShbSpinners(@NotNull ArrayAdapter<String> genderAdapter, @NotNull ArrayAdapter<String> educationAdapter, @NotNull ArrayAdapter<String> collectionAdapter, @Nullable String message);
    void onShbCancel();
    void showShbDialog(@NotNull String message);
    void onShbSaved();
}
