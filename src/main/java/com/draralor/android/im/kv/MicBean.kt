/*
 * Serializable holder: fixed position (default -1), mutable user ids and state.
 */
package com.draralor.android.im.kv

import java.io.Serializable

data class MicBean(
  val position: Int = -1,

  var userId:String = "",

  var draralorUserId: String = "",

  var state: Int = 0
): Serializable
