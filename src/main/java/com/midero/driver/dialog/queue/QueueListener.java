/*
 * Callbacks for choosing one non-null queue entry and for a dismissal that carries no entry.
 */
package com.midero.driver.dialog.queue;

import androidx.annotation.NonNull;

import app.queue.GetQueueResponse;

public interface QueueListener {
    void onQueueItemSelected(@NonNull GetQueueResponse.Queue item);
    void onDismiss();
}
