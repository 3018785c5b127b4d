/*
 * Sealed base for options; isChecked is only a constructor argument.
 */
package app.chat.mic

sealed class SelectableItem<T>(isChecked: Boolean) {}
