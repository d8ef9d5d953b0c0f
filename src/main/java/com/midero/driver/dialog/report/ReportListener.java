/*
 * Single callback delivering a report as a numeric id plus non-null text.
 */
package com.midero.driver.dialog.report;

import androidx.annotation.NonNull;

public interface ReportListener {
    void onReportSubmitted(int id, @NonNull String content);
}
