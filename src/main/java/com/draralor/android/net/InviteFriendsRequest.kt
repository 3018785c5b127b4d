/*
 * Suspends while apiService invites a friend, sending homeId as home_id and friendUid as
 * friend_uid.
 */
package com.draralor.android.net

suspend fun inviteFriendsRequest(homeId :String, friendUid:String)
= apiService.inviteFriends(mapOf("home_id" to homeId, "friend_uid" to friendUid))
