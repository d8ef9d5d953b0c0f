/*
 * Declares the callbacks a reason list adapter uses to report a chosen reason and each reason it
 * binds.
 */
package com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelAdapterListener {

    /**
     * The reason may be null here, unlike in onReasonBound.
     */
    void onReasonSelected(final int position, @Nullable String reason);
    void onReasonBound(final int position, @NotNull String reason, final int currentPos);
}
