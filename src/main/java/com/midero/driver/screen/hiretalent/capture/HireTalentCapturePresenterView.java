/*
 * Declares the capture screen's callbacks: a camera permission request, showing and hiding
 * progress, confirmation, a hint, and details built from an ImageListAdapter.
 */
package com.midero.driver.screen.hiretalent.capture;

import app.ui.imagelist.ImageListAdapter;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface HireTalentCapturePresenterView extends BaseView2<HireTalentCaptureView> {

    void showCameraPermission();
    void showCaptureProgress();
    void hideCaptureProgress();
    void onCaptureConfirmed();
    void showCaptureHint();
    /**
     * The adapter passed in must not be null.
     */
    void showCaptureDetail(@NotNull final ImageListAdapter imageAdapter);
}
