package chat

/**
 * One row of the trip chat (ChatMessageAdapter). viewType 1 is a customer message, 2 one the
 * driver sent. time is the sent date in ms; 0 means the server has not confirmed it yet
 * ("sending"). tempId is the sequence number a driver message was sent with, -1 for messages
 * from the server. The send result sets isPending (error 100) or isFailed (error 148), which the
 * adapter shows as isError and isErrorDelete.
 */
data class ChatMessage(var content: String?, var time: Long, var viewType: Int, var tempId: Int) {
    var messageId: Int = 0
    var isRead: Boolean = false
    var isSelected: Boolean = false
    var isPending: Boolean = false
    var isFailed: Boolean = false

    val isError: Boolean get() = isPending
    val isErrorDelete: Boolean get() = isFailed

    /** A template message, sent with its template id. */
    constructor(content: String?, messageId: Int, time: Long, viewType: Int, tempId: Int) :
            this(content, time, viewType, tempId) {
        this.messageId = messageId
    }
}
