/*
 * Declares the chat-room backend endpoints as a Retrofit service. Retrofit generates the
 * implementation, and each suspend call issues one HTTP request relative to the client's base URL,
 * returning the converted reply wrapped in BaseResp. Login and token refresh sit beside the room,
 * member, gift and music calls. Most write calls take a caller-built map as their body, so field
 * names are not checked here.
 */
package app.api

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.CreateRoomResp
import com.draralor.android.ui.chat.resp.GetMusicResp
import com.draralor.android.ui.chat.resp.MemberBean
import com.draralor.android.ui.chat.resp.RefreshTokenResp
import com.draralor.android.ui.chat.resp.RoomInfoResp
import com.draralor.android.ui.chat.resp.RoomListResp
import com.draralor.android.ui.chat.resp.RoomMemberResp
import com.draralor.android.ui.chat.resp.UserLoginResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @POST("user/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<UserLoginResp>

    /**
     * Sends a POST with no body.
     */
    @POST("user/refreshToken")
    suspend fun refreshToken(): BaseResp<RefreshTokenResp>

    @POST("rtc/user/setRoomid")
    suspend fun setRtcRoomId(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/create")
    suspend fun createRoom(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<CreateRoomResp>

    /**
     * Both values are appended as query parameters, so fromRoomId=abc with size=20 requests
     * room/list?fromRoomId=abc&size=20.
     */
    @GET("room/list")
    suspend fun getRoomList(@Query("fromRoomId") fromRoomId: String, @Query("size") size: Int): BaseResp<RoomListResp>

    /**
     * Retrofit substitutes the argument into the {roomId} segment and URL-encodes it, so 42
     * requests room/42.
     */
    @GET("room/{roomId}")
    suspend fun getRoom(@Path("roomId") roomId: String): BaseResp<RoomInfoResp>

    @PUT("room/setting")
    suspend fun updateRoomSetting(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/{roomId}/changed")
    suspend fun notifyRoomChanged(@Path("roomId") roomId: String): BaseResp<Any>

    @GET("room/{roomId}/mic/apply/members")
    suspend fun getMicApplyMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    @POST("room/beforeSendGiftCheck")
    suspend fun checkBeforeSendGift(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/sendGift")
    suspend fun sendGift(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/room/playOrStopMusic")
    suspend fun playOrStopMusic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/room/notifyRefreshComp")
    suspend fun notifyRefreshMusic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<GetMusicResp>

    @GET("room/{roomId}/members")
    suspend fun getRoomMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    @GET("room/{roomId}/inMicMembers")
    suspend fun getInMicMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    @POST("room/exclusiveInit")
    suspend fun initExclusiveRoom(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    @POST("room/room/getMusic")
    suspend fun getMusic(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<GetMusicResp>

    @POST("user/batch")
    suspend fun getUsersBatch(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<RoomMemberResp>

    @POST("room/deleteAllRoom")
    suspend fun deleteAllRooms(): BaseResp<Any>

    @GET("room/{roomId}/gag/members")
    suspend fun getGagMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    /**
     * Returns a single MemberBean, while the batch lookup above wraps its users in RoomMemberResp.
     */
    @GET("user/{userId}")
    suspend fun getUser(@Path("userId") userId: String): BaseResp<MemberBean>
}
