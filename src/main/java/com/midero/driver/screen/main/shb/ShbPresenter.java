package com.midero.driver.screen.main.shb;

import android.widget.ArrayAdapter;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;
import m6.e_2;

/**
 * Gender, education and collection spinners are bound together with a message string.
 */
public interface ShbPresenter extends BaseView2<ShbView> {
    void loadShbData();
    void bindShbSpinners(@d_2 ArrayAdapter<String> genderAdapter, @d_2 ArrayAdapter<String> educationAdapter, @d_2 ArrayAdapter<String> collectionAdapter, @e_2 String message);
    void onShbCancel();
    void showShbDialog(@d_2 String message);
    void onShbSaved();
}
