package app.base.core.util

/**
 * The outcome of a two-way choice: WithData holds the value of the taken branch, Otherwise stands
 * for the other one.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<out T>(val data: T) : BooleanExt<T>()
