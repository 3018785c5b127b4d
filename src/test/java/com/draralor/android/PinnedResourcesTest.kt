/*
 * Checks that raw resource numbers used in the app's code still resolve to the resources those
 * places mean. Each literal is compared either with the generated R constant or with the entry or
 * type name that the Resources table returns. If a regenerated R shifts the numbers, this test
 * fails instead of the app at runtime. A second case checks that the avatar view reads its mic
 * attribute.
 */
package com.draralor.android

import android.app.Application
import com.draralor.android.view.CustomDynamicAvatar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourcesTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun numbersTheCodeUsesResolveToTheNamedResources() {
        val res = context.resources
        // ChatUnionActivity finds the marquee text by number, ChatRoomActivity by R.id.tv_music.
        assertEquals(2131297736, R.id.tv_music)
        assertEquals("tv_music", res.getResourceEntryName(2131297736))
        // A binding Impl's id (CompRoomDetail's button view) and the ids the bindings share.
        assertEquals("compButtonView", res.getResourceEntryName(2131296454))
        // EnterNameRecordDetailAct's button backgrounds, the about screen's logo, the picker style.
        assertNotNull(context.getDrawable(2131230829))
        assertEquals("bg_28", res.getResourceEntryName(2131230829))
        assertNotNull(context.getDrawable(2131624044))
        assertEquals("mipmap", res.getResourceTypeName(2131624044))
        assertEquals(R.style.picture_WeChat_style, 2131952375)
    }

    @Test
    fun theAvatarReadsItsMicFlagByIndex() {
        // The attribute set holds only avatar_is_mic, so the flag can come from that entry alone.
        // The view built without attributes shows the default, false.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.avatar_is_mic, "true").build()
        assertTrue(CustomDynamicAvatar(context, attrs).isMic)
        assertFalse(CustomDynamicAvatar(context).isMic)
    }
}
