/*
 * View callbacks for uploads; progress comes as an int, a ready text and a float together, and
 * each uploaded file arrives with an int index.
 */
package com.midero.driver.screen.main.vehicle.upload;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.ObjVehicleInfo;

import org.jetbrains.annotations.NotNull;

public interface UploadView extends BaseView {
    void showUploadProgress(@NotNull String fileName, int progress, @NotNull String progressText, float progressValue);
    void showUploadedFile(@NotNull ObjVehicleInfo.FilesEntity file, int index);
}
