package app.chat.mic

import io.rong.imlib.model.Message

/**
 * The event posted on the EventBus when a message is recalled; it carries the recalled message.
 */
class MessageHolder(val message: Message)
