/*
 * Declares a single callback that receives the option string chosen in the bottom sheet.
 */
package com.midero.driver.screen.hiretalent.capture.bottomsheet;

import org.jetbrains.annotations.NotNull;

public interface CaptureBottomSheetListener {

    void onOptionSelected(@NotNull final String option);
}
