/*
 * Builds two Retrofit stacks and exposes the services made from them. The main stack targets
 * Hosts.api through httpClient, which adds token headers, logs the request, then runs
 * ApiDescriptionInterceptor. The legacy stack targets Hosts.chat through its own client, which
 * uses AuthInterceptor and the same logger. Clients and Retrofit instances are built when the
 * file's properties initialize, while each service is created lazily on first use and then reused.
 */
package com.draralor.android.net

import app.prefs.AppConfig
import app.api.ApiMarker
import app.api.ApiService
import app.api.HttpLogInterceptor
import app.api.RoomMicApi
import app.chat.mic.DebugBean
import com.draralor.android.zutils.debugAdapter
import com.draralor.android.zutils.debugInfoList
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both clients share this logger, so entries from both stacks land in one list.
 */
val debugger = HttpLogInterceptor().apply {
    // testMode is read once, at initialization; outside test mode no listener is attached.
    if (AppConfig.testMode) {
        setListener(object : HttpLogInterceptor.LogListener {
            override fun onLog(debugBean: DebugBean) {
                // Each logged request is appended as it happens.
                debugInfoList.add(debugBean)
            }

            override fun flush() {
                // flush hands the whole debugInfoList to debugAdapter, so entries reach the
                // adapter only on flush.
                debugAdapter.addAll(debugInfoList)
            }
        })
    }
}
/**
 * Interceptors run in the order they are added, so debugger logs requests that already carry the
 * token headers, and ApiDescriptionInterceptor runs last.
 */
val httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(TokenInterceptor).addInterceptor(debugger).addInterceptor(ApiDescriptionInterceptor).build()
/**
 * Retrofit rejects a base URL whose path lacks a trailing slash, so Hosts.api must end with one.
 */
val apiRetrofit = Retrofit.Builder().client(httpClient).baseUrl(Hosts.api).addConverterFactory(
    GsonConverterFactory.create()).build()
/**
 * A fresh builder gives this client its own connection pool and dispatcher; it adds Authorization
 * and Content-Type but no token, edition or client headers.
 */
val legacyRetrofit = Retrofit.Builder().client(
    OkHttpClient.Builder().addInterceptor(AuthInterceptor).addInterceptor(debugger).build()).baseUrl(Hosts.chat).addConverterFactory(
    GsonConverterFactory.create()).build()

/**
 * lazy is synchronized by default, so every thread gets the one instance created on first access.
 */
val apiService by lazy { apiRetrofit.create(ApiService::class.java) }

val roomService by lazy { RoomServiceFactory() }

val micService by lazy { MicServiceFactory() }

/**
 * Built on the legacy stack, so its calls go to Hosts.chat with the Authorization header.
 */
val chatService by lazy { legacyRetrofit.create(ApiMarker::class.java) }

// The call forms most callers use; the JVM names keep them apart from the vals' own getters.
@JvmName("apiServiceOf") fun getApiService() = apiService
/**
 * Its JVM name does not clash with the property getter, so it needs no JvmName.
 */
fun apiService() = apiService
@JvmName("roomServiceOf") fun getRoomService() = roomService
@JvmName("micServiceOf") fun getMicService() = micService
/**
 * Returns the legacy Retrofit itself, not a service created from it.
 */
@JvmName("legacyRetrofitOf") fun getLegacyRetrofit() = legacyRetrofit
/**
 * Because propsDataDetail appears twice in the map, mapOf keeps the key's first position but the
 * later description.
 */
@JvmName("apiDescriptionsOf") fun getApiDescriptions() = apiDescriptions


/**
 * Ids are inserted as given, without URL encoding; ids 12 and 3 give Hosts.api followed by
 * h5/pages/peiwan/appquerendingdan?pw_id=12&game_id=3, which needs Hosts.api to end with a slash.
 */
fun buildConfirmOrderUrl(pw_id: String, game_id: String): String {
    return "${Hosts.api}h5/pages/peiwan/appquerendingdan?pw_id=$pw_id&game_id=$game_id"
}
// 网络接口描述信息，添加新接口请在此添加描述
val apiDescriptions = mapOf<String, String>(
    "onlineStatus" to "在线状态",
    "withPlayTeacherInfo" to "陪玩教官详情",
    "propsHome" to "[道具商城首页]相框商城列表相关数据接口 banner 和分类",
    "propsDataDetail" to "[道具商城详情页]相框商城列表 分类获取商品数据接口",
    "setChatBackground" to "设置聊天室背景图",
    "chatBackground" to "获取聊天室背景图",
    "checkUserIsInChatRoom" to "检查用户是否在聊天室",
    "onLeaveChatRoom" to "用户退出了聊天室",
    "onEnterChatRoom" to "用户进入了聊天室",
    "chatRoomBanner" to "获取聊天室轮播图",
    "isInBlackList" to "黑名单 检测对方是否在黑名单中",
    "cancelPutInBlackList" to "黑名单 取消拉黑",
    "putInBlackList" to "黑名单 拉黑用户",
    "blackList" to "黑名单 获取黑名单",
    "addTalkTime" to "专属聊天室 增加说话时长",
    "addRoomTime" to "专属聊天室 增加房间时长",
    "talkTimeList" to "获取专属聊天室 说话时长列表",
    "roomTimeList" to "获取专属聊天室 房间时长列表",
    "deleteMusic" to "删除音乐",
    "modifyMusicName" to "修改音乐名称",
    "musicList" to "音乐列表",
    "musicSheetAddMusic" to "歌单添加音乐",
    "deleteMusicSheet" to "删除歌单",
    "modifyMusicSheetName" to "修改歌单名称",
    "musicSheetList" to "歌单列表",
    "addMusicSheet" to "添加歌单",
    "unFollow" to "取消关注",
    "queryRongToken" to "根据gamehubUserId查融云token",
    "followList" to "分类别查看消息列表",
    "follow" to "关注融云用户",
    "isFollow" to "查询是否相互关注",
    "bindRong" to "綁定融云的token",
    "adImage" to "获取首页广告",
    "aliPay" to "支付宝支付",
    "appVersion" to "获取App最新版本",
    "awardMoneyList" to "体现-可提现的金额列表",
    "awardPay" to "充值 奖金支付",
    "awardTeamWithdraw" to "团队奖金PVP币提现",
    "awardWithdraw" to "赛事奖金Ai币提现",
    "balance" to "查询余额",
    "bindAccount" to "关联游戏账号",
    "bindReceiveAccountInfo" to "获取已绑定收款账户的信息（提现-申请领奖）",
    "bindReceiveMoneyAccount" to "绑定提现账户",
    "cancelEnterName" to "取消报名",
    "chatRoomList" to "聊天室列表",
    "chatRoomUserList" to "聊天室房间内的用户列表",
    "chooseGame" to "创建游戏房间 -- 选择游戏分类",
    "compRoomDetail" to "获取赛事房间详情",
    "compRoomFilter" to "赛事房间列表筛选",
    "compRoomList" to "获取赛事房间列表",
    "createGame" to "创建游戏房间 -- 创建",
    "deleteBindAccount" to "删除已经关联的游戏账号",
    "diamondExchange" to "钻石兑换（兑换头像框==用钻石购买门票）",
    "diamondExchangeList" to "钻石兑换列表",
    "enterName" to "报名",
    "enterNameRecordDetail" to "获取报名记录的详情",
    "enterNameRecordList" to "获取报名记录的列表",
    "forgetPasswd" to "忘记密码",
    "gameJoinNumberList" to "创建游戏房间 -- 获取参与人数",
    "gameQufuList" to "创建游戏房间 -- 获取游戏区服",
    "gameRewardList" to "创建游戏房间 -- 查看奖励",
    "gameTicketList" to "创建游戏房间 -- 选择门票",
    "gameTypeList" to "创建游戏房间 -- 获取游戏比赛类型",
    "getBindAccount" to "获取已经关联的游戏账号",
    "giftCodeExchange" to "礼包码兑换",
    "gradeImages" to "新 获取已上传的战绩图片 [查看凭证]",
    "headerFrames" to "我的背包-我的头像框",
    "historyGradeList" to "获取历史战绩列表",
    "historyGrades" to "获取历史战绩游戏分类列表",
    "homeData" to "获取首页数据",
    "isBindReceiveAccount" to "是否绑定了收款账户",
    "isCanCreateRoom" to "是否有创建房间的权限",
    "joinUsers" to "参赛用户",
    "linkGameList" to "关联游戏账号-获得可关联的游戏列表",
    "login" to "登录",
    "modifyPassword" to "修改密码",
    "modifyPhone" to "修改手机号",
    "modifyUserInfo" to "修改个人信息",
    "deleteAccount" to "注销",
    "myHeaderFrames" to "获取我的头像框",
    "myRoomUploadGrade" to "我的房间，房主上传战绩图片",
    "myRooms" to "获取我的房间列表",
    "openVIP" to "开通vip",
    "openVIPWay" to "获取开通vip的方式",
    "propsRecommend" to "道具商城 道具（推荐）列表",
    "rankList" to "获取排行榜列表",
    "register" to "注册",
    "report" to "举报",
    "reportType" to "获取举报类型",
    "reward" to "赛事房间详情-获取奖励",
    "setDefAccount" to "设置游戏默认账号",
    "ticketList" to "我的背包-获取我的门票列表",
    "toturiasLink" to "创建游戏房间 --获取教程链接",
    "transactionRecord" to "获取交易记录列表",
    "upload" to "上传单个文件",
    "uploadGrade" to "报名记录详情 上传战绩",
    "uploadQRLink" to "上传赛事房间二维码链接（二维码图片）",
    "uploadRoomLink" to "上传赛事房间链接（文本链接 + 二维码）",
    "uploads" to "上传多个文件",
    "userHeaderFrames" to "我的背包 使用头像框",
    "userInfo" to "获取用户个人信息",
    "verifyCode" to "获取验证码",
    "vipEnter" to "获取vip入口页数据",
    "weixinPay" to "微信支付",
    "setRoomPsw" to "房主设置房间密码",
    "heros" to "获取王者所以英雄名称",
    "followChatRoom" to "关注聊天室",
    "editChatRoomInfo" to "编辑聊天室信息",
    "roomInfo" to "获取聊天室信息",
    "giftList" to "聊天室 获取礼物列表",
    "sendGift" to "聊天室 赠送礼物",
    "payType" to "支付方式列表",
    "inviteFriends" to "邀请好友加入房间",
    "queryIsFriend" to "发送消息前 查询是否为好友",
    "propsDataDetail" to "[道具商城详情页]相框商城列表-分类获取商品数据接口",
    "getCompLink" to "获取上传的房间链接"
)
