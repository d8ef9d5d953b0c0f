package com.midero.driver.model.dialog;

/**
 * interface de thong bao ve ket qua
 */

public interface DialogResultListener {
    /**
     * In DialogUtils.showOkDialog only onOk is called, from the OK button.
     */
    void onOk();

    void onError(String message);
}
