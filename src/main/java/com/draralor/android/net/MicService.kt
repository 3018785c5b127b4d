/*
 * Retrofit interface for room and mic-seat HTTP calls. Every method is a suspend POST that sends a
 * string-keyed map as the request body and returns a BaseResp wrapper. The map's keys and value
 * types are not checked by the compiler, so each caller must supply the field names the server
 * expects for that endpoint. All methods return BaseResp<Any> except micReject, which returns
 * BaseResp<MemberBean>. Because the methods suspend, they can only be called from a coroutine or
 * another suspend function.
 */
package com.draralor.android.net

import com.draralor.android.resp.BaseResp
import com.draralor.android.ui.chat.resp.MemberBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The relative paths are resolved against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface MicService {

    /**
     * 加钟
     */
    @POST("room/mic/addTalkTime")
    suspend fun addTalkTime(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 离开房间
     */
    @POST("room/audienceLeave")
    suspend fun audienceLeave(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     *房主下麦
     */
    @POST("room/mic/hostDownMic")
    suspend fun hostDownMic(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 主播上麦,需要指定某个用户在某个麦位直接上麦
     */
    @POST("room/mic/hostGoMic")
    suspend fun hostGoMic(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 离开专属房间
     */
    @POST("room/leaveExclusiveRoom")
    suspend fun leaveExclusiveRoom(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 离开房间
     */
    @POST("room/leaveRoom")
    suspend fun leaveRoom(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 上麦邀请上麦接受
     */
    @POST("room/mic/apply/accept")
    suspend fun micAccept(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 申请连麦
     */
    @POST("room/mic/apply")
    suspend fun micApply(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 立即加入专属房间
     */
    @POST("room/mic/exclusiveApply")
    suspend fun micApplyExclusiveApply(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 房主邀请主播上麦
     */
    @POST("room/mic/invite")
    suspend fun micInvite(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 答复麦位邀请
     */
    @POST("room/mic/micInviteReply")
    suspend fun micInviteReply(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 房主踢麦
     */
    @POST("room/mic/kick")
    suspend fun micKick(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 麦手退麦
     */
    @POST("room/mic/quit")
    suspend fun micQuit(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 拒绝上麦
     */
    @POST("room/mic/apply/reject")
    suspend fun micReject(@Body map: Map<String, Any>): BaseResp<MemberBean>

    /**
     * 上麦下麦改变状态
     */
    @POST("room/mic/state")
    suspend fun micState(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 申请接管房间
     */
    @POST("room/mic/takeOverHost")
    suspend fun micTakeOverHost(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 同意接管房间
     */
    @POST("room/mic/takeOverHost/accept")
    suspend fun micTakeOverHostAccept(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 拒绝接管房间
     */
    @POST("room/mic/takeOverHost/reject")
    suspend fun micTakeOverHostReject(@Body map: Map<String, Any>): BaseResp<Any>

    /**
     * 禁言
     */
    @POST("room/gag")
    suspend fun setMemberGag(@Body map: Map<String, Any>): BaseResp<Any>
}
