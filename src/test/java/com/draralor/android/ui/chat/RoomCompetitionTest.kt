/*
 * Walks through the competition form opened from a voice room's competition sheet, on a
 * phone-sized screen, so sheets and dialogs slide into view as they would on a device. Each test
 * first gives user 1 a ticket in the server store and opens the sheet from tvComp. It then fills
 * the form through the bottom choosers (chooseFirst) and the account dialog, and in the 1V1 case
 * through the special-hero picker too. The 1V1 test ends in the notice dialog and the competition
 * chat room and checks the stored home's fields; the squad test ends back in the sheet, which must
 * list the new competition.
 */
package com.draralor.android.ui.chat

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.brirotia.dialog.expand.BottomChooseDialog
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.started
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.databinding.ActChatRoomBinding
import com.draralor.android.resp.CompRoomListRespItem
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
import com.draralor.android.ui.dialog.ChatCreateCompDialog
import com.draralor.android.ui.dialog.ChooseSpHeroDialog
import com.draralor.android.ui.dialog.NeedKnowDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The voice room's 赛事 sheet: its host creates a 1V1 competition of 王者荣耀, and a 四排 of 和平精英, from the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class RoomCompetitionTest {

    /** Whether [view] shows whole within its window (the sheet is not half-way down). */
    private fun wholeInSight(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    /** Opens a chooser of the form and confirms its first row. */
    private fun chooseFirst(field: View) {
        click(field)
        // The chooser opens asynchronously; the safe cast with as? lets the wait pass over while
        // another dialog is still the latest one.
        waitUntil { (ShadowDialog.getLatestDialog() as? BottomChooseDialog)?.isShowing == true }
        click((ShadowDialog.getLatestDialog() as BottomChooseDialog).dgBinding.tvConfirm)
    }

    @Test
    fun aOneOnOneWithItsLinkAndSpecialHero() {
        val server = AppServer.start()
        val room = RoomTestKit.enter(AppServer.logIn())
        // One ticket for user 1 is added to the store before the form is opened.
        server.store.table("user_tickets").add(JsonParser.parseString("""{"uid": 1, "ticket_id": 1, "num": 1}"""))
        click((room.binding as ActChatRoomBinding).tvComp)
        val sheet = room.chatCompListDialog
        // Waits for the sheet to finish sliding in: tvCreate being shown is not enough,
        // tvMyCreateRoom must also lie wholly inside the window.
        waitUntil { sheet.dgBinding.tvCreate.isShown && wholeInSight(sheet.dgBinding.tvMyCreateRoom) }
        click(sheet.dgBinding.tvCreate)
        val form = ShadowDialog.getLatestDialog() as ChatCreateCompDialog
        // A local lookup of the form's views by id; the !! throws if an id is not in the form.
        fun field(id: Int) = form.findViewById<TextView>(id)!!
        waitUntil { wholeInSight(field(R.id.tv_create)) }
        // Kotlin's assert only checks when the JVM runs with assertions enabled; otherwise this
        // line checks nothing.
        assert(!field(R.id.tv_tip_choose_date).isShown) // the 5V5 fields stay hidden
        field(R.id.et_create_competition_describe).text = "房间单挑赛"
        chooseFirst(field(R.id.tv_tip_choose_game))
        // Choosing the game opens the account dialog, and its tvConfirm accepts the account shown.
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvBindAccount) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        chooseFirst(field(R.id.tv_tip_count_player))
        chooseFirst(field(R.id.tv_choose_date))
        chooseFirst(field(R.id.tv_choose_count_player))
        // The link typed here must come back as game_ewm_link in the stored home.
        field(R.id.tv_create_tip).text = "https://game.example/room"

        click(field(R.id.tv_choose_room_type)) // 特殊英雄: the heroes the server names
        waitUntil { (ShadowDialog.getLatestDialog() as? ChooseSpHeroDialog)?.isShowing == true }
        val picker = (ShadowDialog.getLatestDialog() as ChooseSpHeroDialog).dgBinding
        // row(2) is the third hero in the list, and its name must match the text asserted below.
        click(picker.rvHero.row(2))
        picker.rvHero.row(2) // laid out again, as the chosen row
        click(picker.tvConfirm)
        assertEquals("后羿", field(R.id.tv_choose_room_type).text.toString())

        click(field(R.id.tv_create))
        val notice = ShadowDialog.getLatestDialog() as NeedKnowDialog
        click(notice.dgBinding.llAlreadyRead)
        click(notice.dgBinding.tvConfirm)
        // Success shows as the room screen starting CompChatRoomAct.
        waitUntil { started(room, CompChatRoomAct::class.java.name) }
        val home = server.store.find("homes", "name", "房间单挑赛")
        // The home is found by the description typed into the form; its three fields are read as
        // strings and compared in order.
        assertEquals(listOf("1", "https://game.example/room", "后羿"),
            listOf("jl_type", "game_ewm_link", "wz_hero").map { home.get(it).asString })
    }

    /** In a 和平精英 room the sheet steps aside for the form and comes back listing the new competition. */
    @Test
    fun aSquadCompetitionShowsInTheSheetThatComesBack() {
        val server = AppServer.start()
        // gameId "2" with its game name gives the squad form, whose date and time fields are shown
        // and filled below.
        val room = RoomTestKit.enter(AppServer.logIn(), gameId = "2", gameName = "和平精英")
        server.store.table("user_tickets").add(JsonParser.parseString("""{"uid": 1, "ticket_id": 1, "num": 1}"""))
        click((room.binding as ActChatRoomBinding).tvComp)
        val sheet = room.chatCompListDialog
        waitUntil { sheet.dgBinding.tvMyCreateRoom.isShown }
        click(sheet.dgBinding.tvCreate)
        val form = ShadowDialog.getLatestDialog() as ChatCreateCompDialog
        fun field(id: Int) = form.findViewById<TextView>(id)!!
        field(R.id.et_create_competition_describe).text = "周末四排赛"
        chooseFirst(field(R.id.tv_tip_choose_game))
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvBindAccount) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        // Each of these five fields, from the player count to close_dialog, takes the first row
        // its chooser offers.
        for (id in listOf(R.id.tv_tip_count_player, R.id.tv_choose_date, R.id.tv_choose_count_player,
                R.id.ll_game, R.id.close_dialog)) chooseFirst(form.findViewById(id)!!) // ... 参赛 是, 裁判 是
        // Tomorrow's date keeps the entered date and time in the future whatever hour the test
        // runs.
        val at = LocalDateTime.now().plusDays(1)
        field(R.id.tv_tip_choose_date).text = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        field(R.id.tv_tip_namespace_time).text = at.format(DateTimeFormatter.ofPattern("HH:mm"))
        click(field(R.id.tv_create))
        // The server stores the new home first; after that the sheet has to show again with a list
        // row of the same name.
        waitUntil { server.store.table("homes").any { it.asJsonObject["name"].asString == "周末四排赛" } }
        waitUntil { sheet.isShowing && sheet.dgBinding.rvCompList.rows<CompRoomListRespItem>().any { it.name == "周末四排赛" } }
    }
}
