/*
 * Stores the list it is given as the same object, not as a copy.
 */
package app.queue

import java.util.ArrayList

class QueueListHolder (listQueueInto: ArrayList<GetQueueResponse.Queue>) {
    var queues: ArrayList<GetQueueResponse.Queue>
    init {
        queues = listQueueInto
    }
}
