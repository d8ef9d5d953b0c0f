/*
 * Presenter contract for vehicle file uploads: start, cancel and retry calls, form input, and
 * per-file progress given as name and int.
 */
package com.midero.driver.screen.main.vehicle.upload;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface UploadPresenter extends BaseView2<UploadView> {
    void startUpload();
    void cancelUpload();
    void retryUpload();
    void setVehicleInfo(@NotNull UploadFormAdapter vehicleInfo);
    void updateUploadProgress(@NotNull String fileName, int progress);
}
