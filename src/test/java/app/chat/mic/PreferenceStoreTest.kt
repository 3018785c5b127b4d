package app.chat.mic

import android.app.Application
import com.draralor.android.zutils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * CacheManager stores through SPUtil and AppSettings through PreferenceUtils, each under its own
 * names for the same keys; the two meet only if both helpers hold one file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aValueWrittenThroughOneNameIsReadThroughTheOther() {
        // CacheManager.cacheToken / AppSettings.getAppToken
        SPUtil.put(context, "app_token", "t-1")
        assertEquals("t-1", PreferenceUtils.getValue(context, "app_token", ""))
        // AppSettings.setImToken / CacheManager.getRongIMToken
        PreferenceUtils.putValue(context, "im_token", "im-1")
        assertEquals("im-1", SPUtil.get(context, "im_token"))
        // AppSettings.setUserRoleType / CacheManager.getUserRoleType, with its default when unset
        assertEquals(-999, SPUtil.get(context, "user_role_type", -999))
        PreferenceUtils.putValue(context, "user_role_type", 2)
        assertEquals(2, SPUtil.get(context, "user_role_type", -999))
    }

    @Test
    fun signingOutClearsTheUserButKeepsTheSystemValues() {
        SPUtil.put(context, "is_login", true)
        PreferenceUtils.putSystemValue(context, "agreePolicy", true)
        PreferenceUtils.clearCache(context)
        assertEquals(false, PreferenceUtils.getValue(context, "is_login", false))
        assertEquals("", SPUtil.get(context, "app_token"))
        assertEquals(true, PreferenceUtils.getSystemValue(context, "agreePolicy", false))
    }
}
