/*
 * Declares the capture outcomes: a success that returns a file path, an error message, and a start
 * signal.
 */
package com.midero.driver.screen.hiretalent.capture;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface HireTalentCaptureView extends BaseView {

    /**
     * isVideo tells whether filePath points to a video or to a still image.
     */
    void showCaptureResult(@NotNull final String filePath, boolean isVideo);
    void showCaptureError(@NotNull final String message);
    void onCaptureStarted();
}
