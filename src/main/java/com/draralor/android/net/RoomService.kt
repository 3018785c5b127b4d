/*
 * Declares the room and user HTTP API as a Retrofit service, where each suspend method maps to one
 * request and returns the server's BaseResp envelope around a typed payload. Room endpoints are
 * keyed by roomId in the path and user lookups by userId. Write operations send a free-form map as
 * the request body, so the keys each endpoint expects are not checked at compile time.
 */
package com.draralor.android.net

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.CreateRoomResp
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

/**
 * Retrofit builds the implementation from these annotations, and relative paths are resolved
 * against the Retrofit instance's base URL, so roomId "42" requests room/42/members with the value
 * URL-encoded. userLogin and bindRoom carry absolute URLs, which Retrofit uses unchanged, so they
 * reach a fixed host whatever the base URL is. As suspend functions, every call must run in a
 * coroutine, and an HTTP error status surfaces as a thrown HttpException rather than as a
 * BaseResp. roomList pages with fromRoomId as the cursor and size as the page length.
 */
interface RoomService {
    // 用户登录
    @Deprecated(message = "调用修改后的登录接口 [userLoginX] ")
    @POST("https://api.rtc-service.example/rtc/user/login")
    suspend fun userLogin(@Body body: Map<String, Any>): BaseResp<UserLoginResp>

    // 用户登录
    @POST("user/login")
    suspend fun userLoginX(@Body body: Map<String, Any>): BaseResp<UserLoginResp>

    // 刷新Token
    @POST("user/refreshToken")
    suspend fun refreshToken(): BaseResp<RefreshTokenResp>


    // 创建房间
    @POST("room/create")
    suspend fun createRoom(@Body body: Map<String, Any>): BaseResp<CreateRoomResp>

    // 查询房间
    @GET("room/{roomId}")
    suspend fun roomInfo(@Path("roomId") roomId: String): BaseResp<RoomInfoResp>

    // 查询房间列表
    @GET("room/list")
    suspend fun roomList(
        @Query("fromRoomId") fromRoomId: String,
        @Query("size") size: Int,
    ): BaseResp<RoomListResp>

    // 修改房间信息
    @PUT("room/setting")
    suspend fun roomSetting(@Body body: Map<String, Any>): BaseResp<Any>

    // 获取指定用户
    @GET("user/{userId}")
    suspend fun userInfo(@Path("userId") userId: String): BaseResp<MemberBean>

    // 获取房间成员
    @GET("room/{roomId}/members")
    suspend fun roomMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    // 获取房间申请连麦成员
    @GET("room/{roomId}/mic/apply/members")
    suspend fun micMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    // 获取房间禁言成员
    @GET("room/{roomId}/gag/members")
    suspend fun gagMembers(@Path("roomId") roomId: String): BaseResp<RoomMemberResp>

    // 批量获取指定用户
    @POST("user/batch")
    suspend fun userBatch(@Body body: Map<String, Any>): BaseResp<RoomMemberResp>

    // 退出连麦
    @POST("room/mic/quit")
    suspend fun micQuit(@Body body: Map<String, Any>): BaseResp<Any>

    // 删除房间
    @POST("room/delete/{roomId}")
    suspend fun deleteRoom(@Path("roomId") roomId: String): BaseResp<Any>

    // 初始化房间倒计时
    @POST("room/{roomId}/exclusiveInit")
    suspend fun initCountDownTask(@Path("roomId") roomId: String): BaseResp<Any>

    // 禁言
    @POST("room/gag")
    suspend fun banMember(@Body body: Map<String, Any>): BaseResp<Any>

    // 发送房间广播消息
    @POST("room/message/broadcast")
    suspend fun messageBroadcast(@Body body: Map<String, Any>): BaseResp<Any>

    // 踢人
    @POST("room/kick")
    suspend fun kickMember(@Body body: Map<String, Any>): BaseResp<Any>

    // 删除所有房间
    @POST("room/deleteAllRoom")
    suspend fun deleteAllRoom(): BaseResp<Any>

    // 绑定用户房间
    @POST("https://api.rtc-service.example/rtc/user/setRoomid")
    suspend fun bindRoom(@Body body: Map<String, Any>): BaseResp<Any>

    /**
     * 通知房间信息已修改
     */
    @POST("room/{roomId}/changed")
    suspend fun notifyRoomInfoChanged(@Path("roomId") roomId: String): BaseResp<Any>


}
