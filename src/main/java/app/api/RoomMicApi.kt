/*
 * Declares a room's microphone and moderation endpoints as a Retrofit service: each suspend method
 * sends one POST whose body is converted from the caller's map and returns the reply wrapped in
 * BaseResp. The calls cover inviting, applying, accepting or rejecting, kicking and quitting mic
 * seats, plus gagging members, leaving rooms and adding talk or room time.
 */
package app.api

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.MemberBean
import retrofit2.http.Body
import retrofit2.http.POST

interface RoomMicApi {

    /**
     * Map keys become the body's field names unchanged, so a misspelled key is sent as is and is
     * not caught at compile time.
     */
    @POST("room/mic/invite")
    suspend fun inviteToMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/hostGoMic")
    suspend fun hostGoMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/hostDownMic")
    suspend fun hostDownMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/kick")
    suspend fun kickFromMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/kickApply")
    suspend fun kickApply(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/quit")
    suspend fun quitMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/apply")
    suspend fun applyMic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/cancelApply")
    suspend fun cancelMicApply(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/apply/accept")
    suspend fun acceptMicApply(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * The only call here with a typed payload; every other one returns BaseResp<Any>.
     */
    @POST("room/mic/apply/reject")
    suspend fun rejectMicApply(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<MemberBean>

    @POST("room/mic/micInviteReply")
    suspend fun replyMicInvite(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/exclusiveApply")
    suspend fun applyExclusive(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/mic/addTalkTime")
    suspend fun addTalkTime(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/gag")
    suspend fun gagMember(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/leaveRoom")
    suspend fun leaveRoom(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/leaveExclusiveRoom")
    suspend fun leaveExclusiveRoom(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/addRoomTime")
    suspend fun addRoomTime(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>
}
