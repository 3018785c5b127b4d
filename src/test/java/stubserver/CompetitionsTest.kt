package stubserver

import app.api.ApiService
import com.draralor.android.resp.GlobalSocketResp
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI
import java.nio.file.Paths
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The competition jobs through the app's ApiService, against the server in-process. */
class CompetitionsTest {
    private val store = Store.load(Paths.get(Store.SEED))
    private val server = StubServer(store).apply { start(0, 0, 0, 0) }
    private var token = ""

    private val api = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("token", token).build())
        }.build())
        .baseUrl("http://127.0.0.1:${server.apiPort()}/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun stop() = server.stop()

    private fun logIn(phone: String) = runBlocking {
        token = api.login(mapOf("login_user" to phone, "password" to "123456", "imei" to "x")).data.token
    }

    /** Registers with the caller's linked account of the room's game picked as the dialog does. */
    private fun enter(homeId: Int, gameId: Int, qufu: String, position: Int = 0) = runBlocking {
        val account = api.getBindAccount(mapOf("game_id" to gameId, "qufu" to qufu)).data.list.first()
        api.enterName(mapOf("game_zh_id" to account.id.toString(), "home_id" to homeId,
            "game_id" to gameId.toString(), "position" to position))
    }

    @Test
    fun theFilterNarrowsTheListByTypeAndZone() = runBlocking {
        logIn("13800000001")
        val filter = api.compRoomFilter(mapOf("game_id" to "1")).data
        assertEquals(listOf("微信区", "QQ区"), filter.district_service.map { it.screen })
        val fiveVFive = filter.game_server.first { it.name == "5V5" }
        val all = api.compRoomList(mapOf("game_id" to "1", "match_id" to 0, "district_service" to "", "page" to 1))
        assertEquals(listOf(1, 2), all.data.list.map { it.id })
        val picked = api.compRoomList(mapOf("game_id" to "1", "match_id" to fiveVFive.match_id,
            "district_service" to "QQ区", "page" to 1)).data.list
        assertEquals(listOf("QQ区5V5"), picked.map { it.name })
        assertEquals("8888", picked[0].home_pwd)
        assertEquals(0, api.compRoomList(mapOf("game_id" to "1", "match_id" to fiveVFive.match_id,
            "district_service" to "微信区", "page" to 1)).data.list.size)
        assertEquals(0, api.compRoomList(mapOf("game_id" to "1", "match_id" to 0,
            "district_service" to "", "page" to 2)).data.list.size)
    }

    @Test
    fun openingARoomGivesItsDetailAndRewards() = runBlocking {
        logIn("13800000001")
        val detail = api.compRoomDetail(mapOf("home_id" to 3)).data
        assertEquals("和平精英", detail.game_name)
        assertEquals(0, detail.sign_up_type)
        assertEquals(listOf(2), detail.user_list.map { it.game_uid })
        val rewards = api.reward(mapOf("data_type" to 5, "game_id" to detail.game_id,
            "bs_id" to detail.bs_id, "mp_id" to detail.mp_id)).data.list
        assertEquals(listOf("第一名", "第二名"), rewards.map { it.title })
        assertEquals(1, api.compRoomList(mapOf("game_id" to "2", "match_id" to 0,
            "district_service" to "", "page" to 1)).data.list.single().full_status)
    }

    /** The pushes that reach a detail screen open on the room (the socket's login with home_id). */
    private fun watch(homeId: Int): LinkedBlockingQueue<String> {
        val received = LinkedBlockingQueue<String>()
        val viewer = token
        object : WebSocketClient(URI("ws://127.0.0.1:${server.wsPort()}/")) {
            override fun onOpen(handshakedata: ServerHandshake?) =
                send("{\"method\":\"login\",\"token\":\"$viewer\",\"home_id\":\"$homeId\"}")
            override fun onMessage(message: String) { received.add(message) }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }.connectBlocking(5, TimeUnit.SECONDS)
        received.poll(5, TimeUnit.SECONDS)
        return received
    }

    private fun LinkedBlockingQueue<String>.nextType() =
        Gson().fromJson(poll(5, TimeUnit.SECONDS), GlobalSocketResp::class.java).scoket_type

    @Test
    fun registeringWithALinkedAccountListsTheParticipantAndCancellingTakesItOff() = runBlocking {
        logIn("13800000002")
        val viewer = watch(1)
        logIn("13800000001")
        val resp = enter(1, 1, "微信区", position = 1)
        assertEquals(0, resp.code)
        assertEquals(1, resp.data.home_id)
        val detail = api.compRoomDetail(mapOf("home_id" to 1)).data
        assertEquals(1, detail.sign_up_type)
        assertEquals(listOf(1 to 1), detail.user_list.map { it.game_uid to it.position })
        assertEquals(listOf("玩家一号"), api.joinUsers(mapOf("home_id" to 1)).data.list.map { it.game_account_name })
        assertTrue(enter(1, 1, "微信区").code != 0)
        assertEquals("Refresh_Home", viewer.nextType())

        assertEquals(0, api.cancelEnterName(mapOf("home_id" to 1, "game_id" to 1)).code)
        val after = api.compRoomDetail(mapOf("home_id" to 1)).data
        assertEquals(0, after.sign_up_type)
        assertEquals(0, after.user_list.size)
        assertEquals("Refresh_Home", viewer.nextType())
        assertTrue(api.cancelEnterName(mapOf("home_id" to 1, "game_id" to 1)).code != 0)
    }

    @Test
    fun aRoomWithATicketRefusesWith107AndTakesTheTicketOnceBought() = runBlocking {
        logIn("13800000001")
        assertEquals(107, enter(2, 1, "QQ区").code)
        logIn("13800000002")
        api.getBindAccount(mapOf("game_id" to 1, "qufu" to "QQ区")).data.list.let { assertEquals(0, it.size) }
        val ticket = store.find("user_tickets", "uid", 2)
        store.insert("game_accounts", store.find("game_accounts", "id", 1).deepCopy().apply {
            addProperty("uid", 2); addProperty("qufu", "QQ区")
        })
        assertEquals(0, enter(2, 1, "QQ区").code)
        assertEquals(0, ticket.get("num").asInt)
        assertEquals(0, api.cancelEnterName(mapOf("home_id" to 2, "game_id" to 1)).code)
        assertEquals(1, ticket.get("num").asInt)
    }

    @Test
    fun aFullRoomAndAnotherPlayersAccountAreRefused() = runBlocking {
        logIn("13800000001")
        val full = enter(3, 2, "微信区")
        assertEquals(1, full.code)
        assertEquals("报名人数已满", full.msg)
        val notMine = api.enterName(mapOf("game_zh_id" to "3", "home_id" to 1, "game_id" to "1", "position" to 0))
        assertEquals(1, notMine.code)
    }

    @Test
    fun onlyTheOwnerSetsTheRoomPasswordTheDetailCarries() = runBlocking {
        logIn("13800000002")
        assertEquals(1, api.setRoomPsw(mapOf("home_id" to 1, "home_pwd" to "1234")).code)
        logIn("13800000001")
        assertEquals(0, api.setRoomPsw(mapOf("home_id" to 1, "home_pwd" to "1234")).code)
        assertEquals("1234", api.compRoomDetail(mapOf("home_id" to 1)).data.home_pwd)
        assertEquals(0, api.setRoomPsw(mapOf("home_id" to 1, "home_pwd" to "")).code)
        assertEquals("", api.compRoomDetail(mapOf("home_id" to 1)).data.home_pwd)
    }

    @Test
    fun theLeaderboardRanksByTheTabsColumn() = runBlocking {
        logIn("13800000001")
        val byMoney = api.rankList(mapOf("game_id" to 1, "type" to 1, "time_type" to 1, "page" to 1)).data
        assertEquals(listOf(2, 1), byMoney.list.map { it.game_uid })
        assertEquals(170.0, byMoney.sum_money, 0.0)
        val byWins = api.rankList(mapOf("game_id" to 1, "type" to 2, "time_type" to 1, "page" to 1)).data
        assertEquals(listOf(1, 2), byWins.list.map { it.game_uid })
        assertEquals(listOf(1, 2), byWins.list.map { it.ranking })
        assertEquals(listOf("王者荣耀", "和平精英"), api.linkGameList().data.list.map { it.game_name })
    }
}
