/*
 * Callable that holds a JoinRoomRunLambda; its invoke does nothing.
 */
package com.draralor.android.ui.chat

class JoinRoomRunInnerLambda(
    private val outer: JoinRoomRunLambda
) : () -> Unit {
    override fun invoke() {}
}
