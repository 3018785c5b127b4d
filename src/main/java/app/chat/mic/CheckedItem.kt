/*
 * The one checked option, built by passing true as isChecked.
 */
package app.chat.mic

object CheckedItem : SelectableItem<Any?>(true)
