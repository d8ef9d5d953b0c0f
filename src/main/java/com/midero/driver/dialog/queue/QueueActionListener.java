/*
 * Callbacks for requesting a refresh and for acting on one non-null queue entry.
 */
package com.midero.driver.dialog.queue;

import androidx.annotation.NonNull;

import app.queue.GetQueueResponse;

public interface QueueActionListener {
    void onRefresh();
    void onQueueItemAction(@NonNull GetQueueResponse.Queue item);
}
