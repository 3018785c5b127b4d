package stubserver

import app.api.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Paths

/**
 * The wallet jobs (recharge, withdrawal, payout account, records) with the requests WallerVM and
 * PublicVM send, through the app's ApiService against the server in-process. The seed's user 1
 * has 100 diamonds and 20.00 of reward money.
 */
class WalletTest {
    private val store = Store.load(Paths.get(Store.SEED))
    private val server = StubServer(store).apply { start(0, 0, 0, 0) }
    private var token = ""

    private val api = Retrofit.Builder().client(OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("token", token).build())
    }.build()).baseUrl("http://127.0.0.1:${server.apiPort()}/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @Before
    fun logIn() = runBlocking {
        token = api.login(mapOf("login_user" to "13800000001", "password" to "123456", "imei" to "x")).data.token
    }

    @After
    fun stop() = server.stop()

    private fun balance() = runBlocking { api.balance().data }

    @Test
    fun rechargeFromTheRewardBalanceAddsDiamondsUpToWhatTheBalanceHolds() = runBlocking {
        assertTrue(api.payType().data.list.any { it.pay_type == "wallet" })
        val pack = api.diamondExchangeList().data.list.first { it.money == "6.00" }
        assertEquals(0, api.awardPay(mapOf("pay_type" to "wallet", "dh_id" to pack.dh_id)).code)
        assertEquals("160", balance().diamond)
        assertEquals("14.00", balance().money)
        // 30.00 is more than the 14.00 left
        val dear = api.diamondExchangeList().data.list.first { it.money == "30.00" }
        assertNotEquals(0, api.awardPay(mapOf("pay_type" to "wallet", "dh_id" to dear.dh_id)).code)
        assertEquals("160", balance().diamond)
        val records = api.transactionRecord(mapOf("type" to 1, "page" to 1)).data.list
        assertEquals(listOf("-6.00"), records.map { it.money })
    }

    @Test
    fun weixinAndAlipayOnlyHandOutAnOrderThatStaysUnpaid() = runBlocking {
        val wx = api.weixinPay(mapOf("pay_type" to "wechat", "dh_id" to 1))
        assertEquals(0, wx.code)
        assertTrue(wx.data.prepayid.isNotEmpty())
        val ali = api.aliPay(mapOf("pay_type" to "alipay", "dh_id" to 1))
        assertEquals(100, ali.data.total_fee)
        assertEquals("100", balance().diamond)
        assertTrue(api.transactionRecord(mapOf("type" to 0, "page" to 1)).data.list.isEmpty())
    }

    @Test
    fun withdrawalNeedsABoundAccountAndTheSmsCodeAndStaysWithinTheBalance() = runBlocking {
        fun withdraw(money: String, code: String) = runBlocking {
            api.awardWithdraw(mapOf("withdrawal_type" to "wechat", "money" to money, "sms_code" to code))
        }
        fun sendCode() = runBlocking {
            api.verifyCode(mapOf("telphone" to "13800000001"))
            store.smsCodes["13800000001"]!![0]
        }
        assertNotEquals(0, api.isBindReceiveAccount(mapOf("account_type" to "wechat")).code)
        assertNotEquals(0, withdraw("10", sendCode()).code)

        val qr = "png".toRequestBody("image/jpg".toMediaTypeOrNull())
        val img = api.uploads(mapOf("file[]\";filename=\"qr.png" to qr)).data.src[0]
        assertEquals(0, api.bindReceiveMoneyAccount(mapOf("alipay_real_name" to "", "alipay_account" to "",
            "wechat_real_name" to "张三", "wechat_nickname" to "zs", "wechat_collection_img" to img)).code)
        assertEquals(img, api.bindReceiveAccountInfo().data.wechat_collection_img)
        assertEquals(0, api.isBindReceiveAccount(mapOf("account_type" to "wechat")).code)
        assertNotEquals(0, api.isBindReceiveAccount(mapOf("account_type" to "alipay")).code)

        val code = sendCode()
        assertNotEquals(0, withdraw("10", if (code == "000000") "000001" else "000000").code)
        assertEquals(0, withdraw("10", code).code)
        assertEquals("10.00", balance().money)
        // the code is good once, and 50 is more than the 10.00 left
        assertNotEquals(0, withdraw("10", code).code)
        assertNotEquals(0, withdraw("50", sendCode()).code)
        assertEquals("10.00", balance().money)
        // PVP coins come from their own balance, empty here
        assertNotEquals(0, api.awardTeamWithdraw(mapOf("withdrawal_type" to "wechat", "money" to "10",
            "sms_code" to sendCode())).code)
        assertEquals(listOf("-10.00"), api.transactionRecord(mapOf("type" to 2, "page" to 1)).data.list.map { it.money })
    }
}
