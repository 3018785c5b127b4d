/*
 * Covers the Mine tab of MainActivity: the user's name and id, the screens its entries start, and
 * name and avatar edits showing on the tab while it stays open. Each test logs in, clears the age
 * flag, builds MainActivity and taps nav_mine, then waits because the tab's views fill
 * asynchronously. EditUserInfoAct and ModifyNameAct are built by hand from the recorded intents
 * while MainActivity stays alive. Because main is never resumed or rebuilt, a change made in an
 * editor has to reach the already open tab.
 */
package com.draralor.android.ui.fragment

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.competition.bind.BindGameAccountListAct
import com.draralor.android.ui.competition.enr.EnterNameRecordListAct
import com.draralor.android.ui.competition.history.HistoryGradeAct
import com.draralor.android.ui.competition.myroom.MyBagAct
import com.draralor.android.ui.competition.myroom.MyCreateRoomListAct
import com.draralor.android.ui.props.PropsMallAct
import com.draralor.android.ui.setting.EditUserInfoAct
import com.draralor.android.ui.setting.GiftCodeAct
import com.draralor.android.ui.setting.ModifyNameAct
import com.draralor.android.ui.setting.SettingAct
import com.draralor.android.ui.wallet.MyWalletAct
import com.draralor.android.view.AvatarFrameView
import com.draralor.android.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    /** The 我的 tab shows the logged-in user; its entries open their screens (closed ones say so). */
    @Test
    fun showsTheUserAndOpensItsEntries() {
        AppServer.logIn()
        CacheManager.getInstance().setAgeBelow16(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.nav_mine))
        // tvUserId is null until the tab's layout exists, so this wait covers the tab being
        // inflated.
        waitUntil { main.findViewById<TextView>(R.id.tvUserId) != null }
        assertEquals("测试玩家", main.findViewById<TextView>(R.id.tvName)!!.text.toString())
        // The logged-in user is id 1, shown after an "ID: " prefix.
        assertEquals("ID: 1", main.findViewById<TextView>(R.id.tvUserId)!!.text.toString())
        val entries = mapOf(R.id.llLinkGameAccount to BindGameAccountListAct::class.java, R.id.llEnterNameRecord to EnterNameRecordListAct::class.java,
            R.id.llPropsMall to PropsMallAct::class.java, R.id.llMyBag to MyBagAct::class.java, R.id.llMyRoom to MyCreateRoomListAct::class.java,
            R.id.llWallet to MyWalletAct::class.java, R.id.llSettings to SettingAct::class.java, R.id.llHistory to HistoryGradeAct::class.java,
            R.id.tvEditUserInfo to EditUserInfoAct::class.java, R.id.llGift to GiftCodeAct::class.java, R.id.llShare to WebAct::class.java)
        // mapOf keeps insertion order, and each click's intent is read right after it, so a wrong
        // target fails on its own entry.
        entries.forEach { (id, screen) ->
            click(main.findViewById(id))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // llOrder is left out of the map because it starts nothing and only shows the not-open
        // toast.
        click(main.findViewById(R.id.llOrder))
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast())
    }

    /** After the name is changed (编辑资料, then 昵称), the tab shows the new name at once. */
    @Test
    fun showsTheNewNameAfterAnEdit() {
        AppServer.logIn()
        CacheManager.getInstance().setAgeBelow16(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.nav_mine))
        waitUntil { main.findViewById<TextView>(R.id.tvName)?.text == "测试玩家" }
        click(main.findViewById(R.id.tvEditUserInfo))
        val edit = Robolectric.buildActivity(EditUserInfoAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        click(edit.findViewById(R.id.tvName))
        val name = Robolectric.buildActivity(ModifyNameAct::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        // The new name is set directly on the field instead of typed.
        name.findViewById<TextView>(R.id.edName)!!.text = "新昵称"
        // The first child of the title bar's container is tapped to submit. Nothing else is driven
        // afterwards, so the tab's name must update from that submit alone.
        click(name.findViewById<TitleBar>(R.id.titleBar)!!.titleBarBinding.container.getChildAt(0))
        waitUntil { main.findViewById<TextView>(R.id.tvName)!!.text == "新昵称" }
    }

    /** A new avatar (编辑资料, a picture picked and uploaded) shows on the tab: the server serves the upload. */
    @Test
    fun showsTheNewAvatarAfterAnEdit() {
        // The store is kept so the user's thumb address can be read after the upload.
        val store = AppServer.start().store
        AppServer.logIn()
        CacheManager.getInstance().setAgeBelow16(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.findViewById(R.id.nav_mine))
        waitUntil { main.findViewById<TextView>(R.id.tvName)?.text == "测试玩家" }
        val avatar = main.findViewById<AvatarFrameView>(R.id.avatarView)!!.binding.avatarImage
        // The avatar has no picture before the edit, so a drawable that appears later can only
        // come from the upload.
        assertEquals(null, avatar.drawable)
        click(main.findViewById(R.id.tvEditUserInfo))
        val edit = Robolectric.buildActivity(EditUserInfoAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // AppServer.pickPicture performs the given tap on ivAvatar and answers the picker. The
        // bytes of the picked picture are checked against the server below.
        AppServer.pickPicture(edit) { click(edit.binding.ivAvatar) }
        waitUntil { avatar.drawable != null }
        // The address the upload handed out serves the picked picture's bytes.
        assertEquals(listOf<Byte>(1, 2, 3), java.net.URL(store.find("users", "id", 1).get("thumb").asString).readBytes().toList())
    }
}
