package message

/** The chat row type under the name the chat adapter imports; the same class as chat.ChatMessage. */
typealias ChatMessage = chat.ChatMessage
