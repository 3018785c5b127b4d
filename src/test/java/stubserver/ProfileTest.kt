package stubserver

import app.api.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.file.Paths

/**
 * The profile and settings jobs (edit profile, password, phone, gift code, black list, deleting
 * the account) with the requests UserVM, PublicVM and ChatVM send, through the app's ApiService
 * against the server in-process.
 */
class ProfileTest {
    private val store = Store.load(Paths.get(Store.SEED))
    private val server = StubServer(store).apply { start(0, 0, 0, 0) }
    private var token = ""

    // The header the app's TokenInterceptor adds.
    private val api = Retrofit.Builder().client(OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("token", token).build())
    }.build()).baseUrl("http://127.0.0.1:${server.apiPort()}/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun stop() = server.stop()

    private fun login(phone: String, password: String = "123456") =
        runBlocking { api.login(mapOf("login_user" to phone, "password" to password, "imei" to "x")) }

    private fun logInAs(phone: String) {
        token = login(phone).data.token
    }

    private fun me() = runBlocking { api.userInfo().data }

    // UserVM.modifyUserInfo: all four fields go out, "" and 0 where unchanged.
    private fun editProfile(nickname: String = "", thumb: String = "", sex: Int = 0) = runBlocking {
        api.modifyUserInfo(mapOf("edit_type" to 1, "nickname" to nickname, "thumb" to thumb, "sex" to sex))
    }

    @Test
    fun avatarNicknameAndSexEachChangeOnlyTheirOwnField() = runBlocking {
        logInAs("13800000001")
        val file = "jpeg".toRequestBody("image/jpg".toMediaTypeOrNull())
        val upload = api.upload(MultipartBody.Part.createFormData("file", "a.jpg", file))
        assertEquals(0, upload.code)
        assertEquals(0, editProfile(thumb = upload.data.src, sex = 1).code)
        assertEquals(0, editProfile("新昵称", sex = 1).code)
        assertEquals(0, editProfile(sex = 2).code)
        val me = me()
        assertEquals(upload.data.src, me.thumb)
        assertEquals("新昵称", me.nickname)
        assertEquals(2, me.sex)
    }

    @Test
    fun passwordChangesOnlyWithTheOldPasswordAndTwoMatchingNewOnes() = runBlocking {
        logInAs("13800000001")
        fun change(old: String, new: String, again: String) = runBlocking {
            api.modifyPassword(mapOf("edit_type" to 3, "old_password" to old, "new_password" to new,
                "new_password_two" to again)).code
        }
        assertNotEquals(0, change("wrong", "abcdef", "abcdef"))
        assertNotEquals(0, change("123456", "abcdef", "abcdeg"))
        assertEquals(0, change("123456", "abcdef", "abcdef"))
        assertNotEquals(0, login("13800000001").code)
        assertEquals(0, login("13800000001", "abcdef").code)
    }

    @Test
    fun phoneChangesWithTheCodeSentToTheNewPhone() = runBlocking {
        logInAs("13800000001")
        fun change(code: String) = runBlocking {
            api.modifyPhone(mapOf("edit_type" to 2, "mobile" to "13900000123", "sms_code" to code)).code
        }
        api.verifyCode(mapOf("telphone" to "13900000123"))
        val code = store.smsCodes["13900000123"]!![0]
        assertNotEquals(0, change(if (code == "000000") "000001" else "000000"))
        assertEquals(0, change(code))
        assertEquals("13900000123", me().mobile)
        assertEquals(0, login("13900000123").code)
        // a phone that another account holds stays with it
        api.verifyCode(mapOf("telphone" to "13800000002"))
        assertNotEquals(0, api.modifyPhone(mapOf("edit_type" to 2, "mobile" to "13800000002",
            "sms_code" to store.smsCodes["13800000002"]!![0])).code)
    }

    @Test
    fun aGiftCodeAddsDiamondsOnceAUser() = runBlocking {
        logInAs("13800000001")
        val before = me().diamond.toInt()
        assertEquals(0, api.giftCodeExchange(mapOf("cdk" to "WELCOME2026")).code)
        assertEquals(before + 10, me().diamond.toInt())
        val again = api.giftCodeExchange(mapOf("cdk" to "WELCOME2026"))
        assertEquals("礼包码已使用", again.msg)
        assertNotEquals(0, api.giftCodeExchange(mapOf("cdk" to "NOSUCHCODE")).code)
        assertEquals(before + 10, me().diamond.toInt())
        logInAs("13800000002")
        assertEquals(0, api.giftCodeExchange(mapOf("cdk" to "WELCOME2026")).code)
    }

    @Test
    fun blackListAndTakeOut() = runBlocking {
        logInAs("13800000002")
        api.bindRong(mapOf("ry_token" to "chat-2"))
        logInAs("13800000001")
        assertEquals(0, api.putInBlackList(mapOf("to_ry_token" to "chat-2")).code)
        val list = api.blackList().data
        assertEquals(listOf("好友小明"), list.map { it.nickname })
        assertEquals(2, list[0].to_uid)
        assertEquals(0, api.cancelPutInBlackList(mapOf("to_ry_token" to list[0].to_ry_token)).code)
        assertTrue(api.blackList().data.isEmpty())
        assertNotEquals(0, api.cancelPutInBlackList(mapOf("to_ry_token" to "chat-2")).code)
    }

    @Test
    fun aDeletedAccountCanNeitherCallNorLogIn() = runBlocking {
        logInAs("13800000001")
        assertEquals(0, api.deleteAccount().code)
        assertEquals(1001, api.userInfo().code)
        assertNotEquals(0, login("13800000001").code)
    }
}
