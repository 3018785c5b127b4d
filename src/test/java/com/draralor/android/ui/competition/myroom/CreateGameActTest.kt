/*
 * Tests CreateGameAct, opened either from the user's rooms or from the competition list. fill()
 * drives each chooser dialog by wheel index and confirms it, and the account dialog opens on its
 * own after the region is chosen. Created rooms are checked in the stub's homes table, and the
 * follow-up dialogs and started screens are checked through Robolectric's records. A room needs a
 * ticket: without one, creating leads to the props mall.
 */
package com.draralor.android.ui.competition.myroom

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import app.prefs.ExtraKeys
import com.draralor.android.ui.chat.CompChatRoomAct
import com.draralor.android.ui.competition.comp.CompListActivity
import com.brirotia.dialog.expand.BottomChooseDialog
import com.brirotia.dialog.expand.choosedate.BottomChooseDateTimeDialog
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.started
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.MyRoomItem
import com.draralor.android.resp.RewardItem
import com.draralor.android.ui.competition.comp.CompRewardActivity
import com.draralor.android.ui.competition.enr.EnterNameRecordDetailAct
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
import com.draralor.android.ui.dialog.ChooseSpHeroDialog
import com.draralor.android.ui.dialog.HeroBean
import com.draralor.android.ui.competition.withText
import com.draralor.android.ui.props.PropsMallAct
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateGameActTest {

    /**
     * Built per test instance, so tickets added by one test do not reach another.
     */
    private val server = AppServer.start()

    /**
     * A new list screen each call; built again after creating, it has to fetch the new room.
     */
    private fun myRooms() = Robolectric.buildActivity(MyCreateRoomListAct::class.java).setup().get()

    /** 测试玩家 opens the create form from his rooms' 创建房间. */
    private fun open(): CreateGameAct {
        AppServer.logIn()
        val list = myRooms()
        waitUntil { list.window.decorView.withText("创建房间") != null }
        click(list.window.decorView.withText("创建房间"))
        return Robolectric.buildActivity(CreateGameAct::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /** Opens a chooser of the form and confirms its row [index]. */
    private fun choose(field: View, index: Int) {
        click(field)
        // The chooser opens after its data loads, so the test waits for it to be showing before
        // touching the wheel.
        waitUntil { (ShadowDialog.getLatestDialog() as? BottomChooseDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as BottomChooseDialog
        // Setting currentItem stands in for scrolling; confirm then reads the wheel's current
        // item.
        dialog.dgBinding.wheelView.currentItem = index
        click(dialog.dgBinding.tvConfirm)
    }

    /** Fills the form for a 和平精英 四排 room in 微信区 next year, with the ticket, not playing, no referee. */
    private fun fill(act: CreateGameAct) {
        val b = act.binding
        b.edName.setText("周五四排赛")
        // Index 1 on the game wheel is the second game; choosing it changes the type and region
        // lists that follow.
        choose(b.tvChooseGame, 1)
        choose(b.tvGameType, 0)
        choose(b.tvGameQufu, 0)
        // Picking a region opens the linked-account dialog by itself, once its list is in.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvBindAccount) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        choose(b.tvTicket, 0)
        choose(b.tvJoinNumber, 0)
        // Index 1 on both yes/no wheels gives not playing and no referee.
        choose(b.llIsJoinComp, 1)
        choose(b.llIsJudge, 1)
        click(b.tvTimeYMD)
        (ShadowDialog.getLatestDialog() as BottomChooseDateTimeDialog).dgBinding.apply {
            // Wheel indices, not values: year index 1 lies one step after the first year offered.
            wvYear.currentItem = 1; wvMonth.currentItem = 11; wvDay.currentItem = 19
            click(tvConfirm)
        }
        click(b.tvTimeHM)
        (ShadowDialog.getLatestDialog() as BottomChooseDateTimeDialog).dgBinding.apply {
            wvHour.currentItem = 20; wvMin.currentItem = 30
            click(tvConfirm)
        }
        // The region field shows the region and the chosen account's nickname, joined with spaces.
        assertEquals("微信区   昵称 一号吃鸡", b.tvGameQufu.text.toString())
    }

    @Test
    fun creatingARoomPutsItInMyRooms() {
        val act = open()
        // Gives uid 1 one of ticket 1 after the form is open; the check at create time finds it.
        server.store.table("user_tickets").add(JsonParser.parseString("""{"uid": 1, "ticket_id": 1, "num": 1}"""))
        assert(act.binding.tvTimeYMD.isShown && !act.binding.tvRoomLink.isShown) // the 1V1 fields stay hidden
        click(act.binding.tvCreate)
        // The title is checked first, so an empty form stops there.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        fill(act)
        click(act.binding.tvLookReward) // the rewards of the chosen size and ticket
        val rewardsScreen = Robolectric.buildActivity(CompRewardActivity::class.java,
            shadowOf(act).nextStartedActivity).setup().get()
        val rewards = rewardsScreen.binding.rvReward
        // The adapter check comes first, because rows() casts the adapter and would fail while it
        // is null.
        waitUntil { rewards.adapter != null && rewards.rows<RewardItem>().map { it.title } == listOf("第一名", "第二名") }
        rewardsScreen.onBackPressed() // back to the form
        click(act.binding.tvCreate)
        // A successful create finishes the form.
        waitUntil { act.isFinishing }
        val home = server.store.find("homes", "name", "周五四排赛")
        assertEquals(listOf("和平精英", "微信区", "3", "1"),
            listOf("game_name", "qufu", "jl_type", "mp_id").map { home.get(it).asString })
        assert(home.get("exclusive_room_id").asString.isNotEmpty()) // its voice room
        // 房间创建成功 stands on the rooms list, which stays, and opens the new room's record
        val tip = ShadowDialog.getShownDialogs().last { it.window!!.decorView.withText("房间创建成功") != null }
        // The tip's context wraps the list activity, which shows the tip is on the list and not on
        // the finished form.
        val stays = (tip.context as ContextWrapper).baseContext as MyCreateRoomListAct
        assert(tip.isShowing && !stays.isFinishing)
        click(tip.window!!.decorView.withText("查看报名详情"))
        // The tip's second button starts the registration record from the list, with the new
        // home's id.
        val record = shadowOf(stays).nextStartedActivity
        assertEquals(listOf(EnterNameRecordDetailAct::class.java.name, home.get("id").asInt),
            listOf(record.component?.className, record.getIntExtra("homeId", 0)))
        val rv = myRooms().binding.rvMyCreateRoom
        // The rebuilt list holds the new room after the existing one.
        waitUntil { rv.rows<MyRoomItem>().map { it.name } == listOf("周末1V1赛", "周五四排赛") }
    }

    @Test
    fun noTicketLeadsToThePropsMall() {
        // No ticket is added, so the create check fails and shows tipDialog.
        val act = open()
        fill(act)
        click(act.binding.tvCreate)
        waitUntil { act.tipDialog.isShowing }
        click(act.tipDialog.dgBinding.tvConfirm)
        assert(started(act, PropsMallAct::class.java.name))
        // Nothing is stored when the ticket is missing.
        assertEquals(null, server.store.find("homes", "name", "周五四排赛"))
    }

    /** 王者荣耀's list offers a 1V1 room; its notice must be ticked, then the exclusive room is offered. */
    @Test
    fun aOneOnOneRoomFromTheCompetitionList() {
        AppServer.logIn()
        server.store.table("user_tickets").add(JsonParser.parseString("""{"uid": 1, "ticket_id": 1, "num": 1}"""))
        val comps = Robolectric.buildActivity(CompListActivity::class.java,
            Intent().putExtra(ExtraKeys.gameKey, "1").putExtra("gameName", "王者荣耀")).setup().get()
        // ivCreateComp opens the form with the list's game already set, so no game is chosen
        // below.
        click(comps.binding.ivCreateComp)
        val act = Robolectric.buildActivity(CreateGameAct::class.java, shadowOf(comps).nextStartedActivity).setup().get()
        val b = act.binding
        b.edName.setText("单挑赛")
        // Type index 0 gives the 1V1 form: time fields hidden, a room link field and a hero
        // choice.
        choose(b.tvGameType, 0)
        choose(b.tvGameQufu, 0)
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvBindAccount) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        choose(b.tvTicket, 0)
        choose(b.tvJoinNumber, 0)
        b.tvRoomLink.setText("https://game.example/1v1")
        assert(!b.tvTimeYMD.isShown)
        click(b.tvSpecialHero) // 特殊英雄: the heroes the server names
        waitUntil { (ShadowDialog.getLatestDialog() as? ChooseSpHeroDialog)?.isShowing == true }
        val picker = (ShadowDialog.getLatestDialog() as ChooseSpHeroDialog).dgBinding
        assertEquals(listOf("亚瑟", "妲己", "后羿", "鲁班七号", "孙尚香"), picker.rvHero.rows<HeroBean>().map { it.name })
        // Selects 后羿, index 2 in the server's list.
        click(picker.rvHero.row(2))
        picker.rvHero.row(2) // laid out again, as the chosen row
        click(picker.tvConfirm)
        assertEquals("后羿", b.tvSpecialHero.text.toString())
        click(b.tvCreate)
        val decor = act.window.decorView
        // The notice must be ticked at ll_agree; until then, joining only shows a toast.
        click(decor.findViewById(R.id.tv_join_game))
        assertEquals("请阅读须知，并勾选已阅读", ShadowToast.getTextOfLatestToast())
        click(decor.findViewById(R.id.ll_agree))
        click(decor.findViewById(R.id.tv_join_game))
        // This question appears once the room has been created, so the stored row can now be
        // checked.
        waitUntil { decor.withText("是否进入专属聊天室？") != null }
        val home = server.store.find("homes", "name", "单挑赛")
        assertEquals(listOf("1", "https://game.example/1v1", "后羿"),
            listOf("jl_type", "game_ewm_link", "wz_hero").map { home.get(it).asString })
        // Confirming opens CompChatRoomAct, the room's exclusive chat.
        click(decor.findViewById(R.id.tv_confirm))
        waitUntil { started(act, CompChatRoomAct::class.java.name) }
    }
}
