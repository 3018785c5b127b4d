/*
 * Declares a Retrofit interface whose suspend methods each map one remote operation onto a single
 * endpoint path, "api/". Each call carries a numeric "method" header and an "apiDescription"
 * header; the request differs only in those headers and in its body. Most calls send a JSON-style
 * map body or none, and three send multipart file parts. Each answer is decoded into BaseResp with
 * a typed payload, or with Any where no payload type is declared. Several methods share one
 * "method" number, such as 501, 304 and 605, and can only be told apart by the rest of the
 * request.
 */
package app.api

import com.draralor.android.resp.AdResp
import com.draralor.android.resp.AlipayResp
import com.draralor.android.resp.AppVersionResp
import com.draralor.android.resp.AwardListResp
import com.draralor.android.resp.BalanceResp
import com.draralor.android.resp.BaseResp
import com.draralor.android.resp.BindAccountResp
import com.draralor.android.resp.BindReceiveAccountInfo
import com.draralor.android.resp.BlackListResp
import com.draralor.android.resp.CanCreateRoomResp
import com.draralor.android.resp.ChatRoomBannerResp
import com.draralor.android.resp.ChatRoomListResp
import com.draralor.android.resp.CheckUserInChatRoomResp
import com.draralor.android.resp.ChooseGameResp
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.CompRoomFilterResp
import com.draralor.android.resp.CompRoomListResp
import com.draralor.android.resp.DiamondExchangeListResp
import com.draralor.android.resp.EnterNameRecordDetailResp
import com.draralor.android.resp.EnterNameRecordResp
import com.draralor.android.resp.EnterNameResp
import com.draralor.android.resp.GameJoinNumberResp
import com.draralor.android.resp.GameQufuResp
import com.draralor.android.resp.GameTicktResp
import com.draralor.android.resp.GameTypeListResp
import com.draralor.android.resp.GetCompLinkResp
import com.draralor.android.resp.GiftListResp
import com.draralor.android.resp.GradeResp
import com.draralor.android.resp.HeaderFrameResp
import com.draralor.android.resp.HerosResp
import com.draralor.android.resp.HistoryGradeListResp
import com.draralor.android.resp.HistoryGradeResp
import com.draralor.android.resp.HomeResp
import com.draralor.android.resp.IsInBlackListResp
import com.draralor.android.resp.JoinUsersResp
import com.draralor.android.resp.LinkGameListResp
import com.draralor.android.resp.LoginResp
import com.draralor.android.resp.MyRoomsResp
import com.draralor.android.resp.OnlineStatusResp
import com.draralor.android.resp.PayTypeResp
import com.draralor.android.resp.PropsDataDetailResp
import com.draralor.android.resp.PropsHomeDataResp
import com.draralor.android.resp.RankResp
import com.draralor.android.resp.RegisterResp
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.resp.RewardResp
import com.draralor.android.resp.TicketListResp
import com.draralor.android.resp.TimeResp
import com.draralor.android.resp.ToturiasLinkResp
import com.draralor.android.resp.TransactionRecordResp
import com.draralor.android.resp.UploadMultResp
import com.draralor.android.resp.UploadSingleResp
import com.draralor.android.resp.UserInfo
import com.draralor.android.resp.VipEnterResp
import com.draralor.android.resp.VipPayWayResp
import com.draralor.android.resp.WeiXinPayResp
import com.draralor.android.resp.WithPlayTeacherInfoResp
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp
import com.draralor.android.ui.chat.resp.ChatMusicSheetListResp
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.chat.resp.IsFollowResp
import com.draralor.android.ui.chat.resp.MsgListByTypeResp
import com.draralor.android.ui.chat.resp.QueryRongTokenResp

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiService {

    /**
     *  陪玩老师信息
     */
    @POST("api/")
    @Headers("method:104", "apiDescription:withPlayTeacherInfo")
    suspend fun withPlayTeacherInfo(
            @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<WithPlayTeacherInfoResp>

    /**
     *  教程链接
     */
    @POST("api/")
    @Headers("method:507", "apiDescription:toturiasLink")
    suspend fun toturiasLink(): BaseResp<ToturiasLinkResp>

    /**
     *  游戏区服列表
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:gameQufuList")
    suspend fun gameQufuList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GameQufuResp>

    /**
     * 获取游戏英雄列表
     */
    @POST("api/")
    @Headers("method:190", "apiDescription:heros")
    suspend fun heros(): BaseResp<HerosResp>
    /**
     * 获取门票列表
     */
    @POST("api/")
    @Headers("method:601", "apiDescription:ticketList")
    suspend fun ticketList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<TicketListResp>

    /**
     * 修改用户信息
     */
    @POST("api/")
    @Headers("method:605", "apiDescription:modifyUserInfo")
    suspend fun modifyUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 修改密码
     */
    @POST("api/")
    @Headers("method:605", "apiDescription:modifyPassword")
    suspend fun modifyPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 修改手机号
     */
    @POST("api/")
    @Headers("method:605", "apiDescription:modifyPhone")
    suspend fun modifyPhone(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 获取用户信息
     */
    @POST("api/")
    @Headers("method:604", "apiDescription:userInfo")
    suspend fun userInfo(): BaseResp<UserInfo>

    /**
     * 拥有的头像框
     */
    @POST("api/")
    @Headers("method:618", "apiDescription:userHeaderFrames")
    suspend fun userHeaderFrames(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 绑定收款账户
     */
    @POST("api/")
    @Headers("method:616", "apiDescription:bindReceiveMoneyAccount")
    suspend fun bindReceiveMoneyAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 是否已绑定收款账户
     */
    @POST("api/")
    @Headers("method:623", "apiDescription:isBindReceiveAccount")
    suspend fun isBindReceiveAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 获取收款账户信息
     */
    @POST("api/")
    @Headers("method:615", "apiDescription:bindReceiveAccountInfo")
    suspend fun bindReceiveAccountInfo(): BaseResp<BindReceiveAccountInfo>

    /**
     * 账户绑定
     */
    @POST("api/")
    @Headers("method:603", "apiDescription:bindAccount")
    suspend fun bindAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 解除账户绑定
     */
    @POST("api/")
    @Headers("method:612", "apiDescription:deleteBindAccount")
    suspend fun deleteBindAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 设置默认账户
     */
    @POST("api/")
    @Headers("method:613", "apiDescription:setDefAccount")
    suspend fun setDefAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 获取绑定账户信息
     */
    @POST("api/")
    @Headers("method:611", "apiDescription:getBindAccount")
    suspend fun getBindAccount(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<BindAccountResp>

    /**
     * 我的房间
     */
    @POST("api/")
    @Headers("method:609", "apiDescription:myRooms")
    suspend fun myRooms(): BaseResp<MyRoomsResp>

    /**
     * 游戏门票列表
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:gameTicketList")
    suspend fun gameTicketList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GameTicktResp>

    /**
     * 注销账号
     */
    @POST("api/")
    @Headers("method:637", "apiDescription:deleteAccount")
    suspend fun deleteAccount(): BaseResp<Any>

    /**
     *  交易记录
     */
    @POST("api/")
    @Headers("method:633", "apiDescription:transactionRecord")
    suspend fun transactionRecord(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<TransactionRecordResp>

    /**
     * 获取钱包余额
     */
    @POST("api/")
    @Headers("method:706", "apiDescription:balance")
    suspend fun balance(): BaseResp<BalanceResp>


    /**
     * 奖金列表
     */
    @POST("api/")
    @Headers("method:707", "apiDescription:awardMoneyList")
    suspend fun awardMoneyList(): BaseResp<AwardListResp>

    /**
     * 奖金提现
     */
    @POST("api/")
    @Headers("method:708", "apiDescription:awardWithdraw")
    suspend fun awardWithdraw(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 团队奖金提现
     */
    @POST("api/")
    @Headers("method:10015", "apiDescription:awardTeamWithdraw")
    suspend fun awardTeamWithdraw(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 钻石兑换
     */
    @POST("api/")
    @Headers("method:636", "apiDescription:diamondExchange")
    suspend fun diamondExchange(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>
    /**
     * 钻石兑换列表
     */
    @POST("api/")
    @Headers("method:702", "apiDescription:diamondExchangeList")
    suspend fun diamondExchangeList(): BaseResp<DiamondExchangeListResp>

    /**
     * 获取游戏分类
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:gameTypeList")
    suspend fun gameTypeList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GameTypeListResp>

    /**
     * VIP入口
     */
    @POST("api/")
    @Headers("method:10021", "apiDescription:vipEnter")
    suspend fun vipEnter(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<VipEnterResp>

    /**
     *  VIP开通方式
     */
    @POST("api/")
    @Headers("method:10022", "apiDescription:openVIPWay")
    suspend fun openVIPWay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<VipPayWayResp>

    /**
     *  开通VIP
     */
    @POST("api/")
    @Headers("method:10024", "apiDescription:openVIP")
    suspend fun openVIP(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 头像框列表
     */
    @POST("api/")
    @Headers("method:608", "apiDescription:headerFrames")
    suspend fun headerFrames(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<HeaderFrameResp>


    /**
     * 支付方式
     */
    @POST("api/")
    @Headers("method:703", "apiDescription:payType")
    suspend fun payType(): BaseResp<PayTypeResp>

    /**
     * 微信支付
     */
    @POST("api/")
    @Headers("method:304", "apiDescription:weixinPay")
    suspend fun weixinPay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<WeiXinPayResp>

    /**
     * 重置密码
     */
    @POST("api/")
    @Headers("method:305", "apiDescription:forgetPasswd")
    suspend fun forgetPasswd(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>


    /**
     * 支付宝支付
     */
    @POST("api/")
    @Headers("method:304", "apiDescription:aliPay")
    suspend fun aliPay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<AlipayResp>

    /**
     * 奖金支付
     */
    @POST("api/")
    @Headers("method:304", "apiDescription:awardPay")
    suspend fun awardPay(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 邀请好友
     */
    @POST("api/")
    @Headers("method:193", "apiDescription:inviteFriends")
    suspend fun inviteFriends(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 反馈信息
     */
    @POST("api/")
    @Headers("method:10002", "apiDescription:report")
    suspend fun report(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 反馈问题分类
     */
    @POST("api/")
    @Headers("method:10004", "apiDescription:reportType")
    suspend fun reportType(): BaseResp<ReportTypeResp>

    /**
     * 上传成绩
     */
    @POST("api/")
    @Headers("method:619", "apiDescription:uploadGrade")
    suspend fun uploadGrade(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 多文件上传
     */
    @POST("api/")
    @Headers("method:630", "apiDescription:uploads")
    @Multipart
    suspend fun uploads(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseResp<UploadMultResp>

    /**
     * 关联游戏列表
     */
    @POST("api/")
    @Headers("method:610", "apiDescription:linkGameList")
    suspend fun linkGameList(): BaseResp<LinkGameListResp>

    /**
     *  我的房间上传成绩
     */
    @POST("api/")
    @Headers("method:624", "apiDescription:myRoomUploadGrade")
    suspend fun myRoomUploadGrade(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  我的房间上传成绩
     */
    @POST("api/")
    @Headers("method:635", "apiDescription:myRoomUploadGrade")
    suspend fun myRoomUploadGradeSecond(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  单文件上传
     */
    @POST("api/")
    @Headers("method:625", "apiDescription:upload")
    @Multipart
    suspend fun upload(@Part file: MultipartBody.Part): BaseResp<UploadSingleResp>


    /**
     *   成绩图片
     */
    @POST("api/")
    @Headers("method:638", "apiDescription:gradeImages")
    suspend fun gradeImages(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GradeResp>

    /**
     *   历史成绩
     */
    @POST("api/")
    @Headers("method:627", "apiDescription:historyGrades")
    suspend fun historyGrades(): BaseResp<HistoryGradeResp>


    /**
     *   获取比赛链接
     */
    @POST("api/")
    @Headers("method:639", "apiDescription:getCompLink")
    suspend fun getCompLink(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GetCompLinkResp>


    /**
     *   上传二维码链接
     */
    @POST("api/")
    @Headers("method:621", "apiDescription:uploadQRLink")
    @Multipart
    suspend fun uploadQRLink(@Part file: MultipartBody.Part): BaseResp<UploadSingleResp>


    /**
     *   历史成绩列表
     */
    @POST("api/")
    @Headers("method:629", "apiDescription:historyGradeList")
    suspend fun historyGradeList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<HistoryGradeListResp>

    /**
     * 上传房间链接
     */
    @POST("api/")
    @Headers("method:622", "apiDescription:uploadRoomLink")
    suspend fun uploadRoomLink(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 报名
     */
    @POST("api/")
    @Headers("method:503", "apiDescription:enterName")
    suspend fun enterName(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<EnterNameResp>

    /**
     * 报名记录列表
     */
    @POST("api/")
    @Headers("method:606", "apiDescription:enterNameRecordList")
    suspend fun enterNameRecordList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<EnterNameRecordResp>

    /**
     * 报名记录详情
     */
    @POST("api/")
    @Headers("method:607", "apiDescription:enterNameRecordDetail")
    suspend fun enterNameRecordDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<EnterNameRecordDetailResp>

    /**
     * 参与用户列表
     */
    @POST("api/")
    @Headers("method:506", "apiDescription:joinUsers")
    suspend fun joinUsers(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<JoinUsersResp>

    /**
     * 选择游戏
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:chooseGame")
    suspend fun chooseGame(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<ChooseGameResp>

    /**
     * 取消报名
     */
    @POST("api/")
    @Headers("method:504", "apiDescription:cancelEnterName")
    suspend fun cancelEnterName(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 游戏参与人数列表
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:gameJoinNumberList")
    suspend fun gameJoinNumberList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<GameJoinNumberResp>

    /**
     * 奖励
     */
    @POST("api/")
    @Headers("method:501", "apiDescription:reward")
    suspend fun reward(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<RewardResp>

    /**
     * 排行榜
     */
    @POST("api/")
    @Headers("method:634", "apiDescription:rankList")
    suspend fun rankList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<RankResp>



    /**
     *  房间时长列表
     */
    @POST("api/")
    @Headers("method:152", "apiDescription:roomTimeList")
    suspend fun roomTimeList(): BaseResp<TimeResp>

    /**
     *  发送礼物
     */
    @POST("api/")
    @Headers("method:151", "apiDescription:sendGift")
    suspend fun sendGift(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  礼物列表
     */
    @GET("api/")
    @Headers("method:150", "apiDescription:giftList")
    suspend fun giftList(): BaseResp<GiftListResp>


    /**
     *  增加房间时长
     */
    @POST("api/")
    @Headers("method:154", "apiDescription:addRoomTime")
    suspend fun addRoomTime(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  验证码
     */
    @POST("api/")
    @Headers("method:303", "apiDescription:verifyCode")
    suspend fun verifyCode(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  广告获取
     */
    @POST("api/")
    @Headers("method:189", "apiDescription:adImage")
    suspend fun adImage(): BaseResp<AdResp>

    /**
     *  应用版本
     */
    @POST("api/")
    @Headers("method:188", "apiDescription:appVersion")
    suspend fun appVersion(): BaseResp<AppVersionResp>

    /**
     *  礼品码兑换
     */
    @POST("api/")
    @Headers("method:10000", "apiDescription:giftCodeExchange")
    suspend fun giftCodeExchange(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 检查用户是否在聊天室中
     */
    @POST("api/")
    @Headers("method:832", "apiDescription:checkUserIsInChatRoom")
    suspend fun checkUserIsInChatRoom(): BaseResp<CheckUserInChatRoomResp>

    /**
     * 注册
     */
    @POST("api/")
    @Headers("method:302", "apiDescription:register")
    suspend fun register(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<RegisterResp>

    /**
     * 登录
     */
    @POST("api/")
    @Headers("method:301", "apiDescription:login")
    suspend fun login(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<LoginResp>

    /**
     * 聊天室列表
     */
    @POST("api/")
    @Headers("method:801", "apiDescription:chatRoomList")
    suspend fun chatRoomList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<ChatRoomListResp>

    /**
     * 聊天室广告条
     */
    @POST("api/")
    @Headers("method:825", "apiDescription:chatRoomBanner")
    suspend fun chatRoomBanner(): BaseResp<ChatRoomBannerResp>

    /**
     * 是否在黑名单中
     */
    @POST("api/")
    @Headers("method:829", "apiDescription:isInBlackList")
    suspend fun isInBlackList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<IsInBlackListResp>

    /**
     * 是否可以创建房间
     */
    @POST("api/")
    @Headers("method:617", "apiDescription:isCanCreateRoom")
    suspend fun isCanCreateRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CanCreateRoomResp>

    /**
     * 设置房间密码
     */
    @POST("api/")
    @Headers("method:191", "apiDescription:setRoomPsw")
    suspend fun setRoomPsw(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 在线状态
     */
    @POST("api/")
    @Headers("method:837", "apiDescription:onlineStatus")
    suspend fun onlineStatus(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<OnlineStatusResp>

    /**
     * 道具首页数据
     */
    @POST("api/")
    @Headers("method:712", "apiDescription:propsHome")
    suspend fun propsHome(): BaseResp<PropsHomeDataResp>

    /**
     * 道具详情
     */
    @POST("api/")
    @Headers("method:713", "apiDescription:propsDataDetail")
    suspend fun propsDataDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<PropsDataDetailResp>

    /**
     * 黑名单列表
     */
    @POST("api/")
    @Headers("method:826", "apiDescription:blackList")
    suspend fun blackList(): BaseResp<BlackListResp>

    /**
     * 首页数据
     */
    @POST("api/")
    @Headers("method:401", "apiDescription:homeData")
    suspend fun homeData(): BaseResp<HomeResp>

    /**
     * 加入黑名单
     */
    @POST("api/")
    @Headers("method:827", "apiDescription:putInBlackList")
    suspend fun putInBlackList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 从黑名单删除
     */
    @POST("api/")
    @Headers("method:828", "apiDescription:cancelPutInBlackList")
    suspend fun cancelPutInBlackList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  获取聊天室信息
     */
    @POST("api/")
    @Headers("method:804", "apiDescription:roomInfo")
    suspend fun roomInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<DraralorRoomInfoResp>

    /**
     * 修改聊天室信息
     */
    @POST("api/")
    @Headers("method:805", "apiDescription:editChatRoomInfo")
    suspend fun editChatRoomInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 关注聊天室
     */
    @POST("api/")
    @Headers("method:807", "apiDescription:followChatRoom")
    suspend fun followChatRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 进入聊天室
     */
    @POST("api/")
    @Headers("method:830", "apiDescription:onEnterChatRoom")
    suspend fun onEnterChatRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 离开聊天室
     */
    @POST("api/")
    @Headers("method:831", "apiDescription:onLeaveChatRoom")
    suspend fun onLeaveChatRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  绑定融云
     */
    @POST("api/")
    @Headers("method:811", "apiDescription:bindRong")
    suspend fun bindRong(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  歌单列表
     */
    @POST("api/")
    @Headers("method:818", "apiDescription:musicSheetList")
    suspend fun musicSheetList(): BaseResp<ChatMusicSheetListResp>

    /**
     *  添加歌单
     */
    @POST("api/")
    @Headers("method:817", "apiDescription:addMusicSheet")
    suspend fun addMusicSheet(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 修改歌单名称
     */
    @POST("api/")
    @Headers("method:819", "apiDescription:modifyMusicSheetName")
    suspend fun modifyMusicSheetName(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 删除歌单
     */
    @POST("api/")
    @Headers("method:820", "apiDescription:deleteMusicSheet")
    suspend fun deleteMusicSheet(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  关注
     */
    @POST("api/")
    @Headers("method:812", "apiDescription:follow")
    suspend fun follow(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  取消关注
     */
    @POST("api/")
    @Headers("method:816", "apiDescription:unFollow")
    suspend fun unFollow(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     *  我的关注列表
     */
    @POST("api/")
    @Headers("method:814", "apiDescription:followList")
    suspend fun followList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<MsgListByTypeResp>

    /**
     * 融云Token查询接口
     */
    @POST("api/")
    @Headers("method:815", "apiDescription:queryRongToken")
    suspend fun queryRongToken(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<QueryRongTokenResp>

    /**
     * 增加通话时长
     */
    @POST("api/")
    @Headers("method:155", "apiDescription:addTalkTime")
    suspend fun addTalkTime(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 查询是否为好友
     */
    @POST("api/")
    @Headers("method:156", "apiDescription:queryIsFriend")
    suspend fun queryIsFriend(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    /**
     * 通话时长列表
     */
    @POST("api/")
    @Headers("method:153", "apiDescription:talkTimeList")
    suspend fun talkTimeList(): BaseResp<TimeResp>

    /**
     * 是否已关注
     */
    @POST("api/")
    @Headers("method:813", "apiDescription:isFollow")
    suspend fun isFollow(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<IsFollowResp>


    /**
     * 创建游戏
     */
    @POST("api/")
    @Headers("method:502", "apiDescription:createGame")
    suspend fun createGame(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CreateGameResp>

    /**
     * 比赛房间筛选条件
     */
    @POST("api/")
    @Headers("method:406", "apiDescription:compRoomFilter")
    suspend fun compRoomFilter(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CompRoomFilterResp>

    /**
     * 比赛房间列表
     */
    @POST("api/")
    @Headers("method:407", "apiDescription:compRoomList")
    suspend fun compRoomList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CompRoomListResp>

    /**
     * 比赛房间详情
     */
    @POST("api/")
    @Headers("method:505", "apiDescription:compRoomDetail")
    suspend fun compRoomDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResp<CompRoomDetailResp>
}
