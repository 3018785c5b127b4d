/*
 * Covers linking game accounts. open() goes from the games list to the first game's link screen
 * through the intent the list started. The tests then exercise the create form, the QQ and WeChat
 * account lists, the default flag and unbinding. The server field is built per instance, and JUnit
 * 4 makes a new instance for each test, so each test has its own stub data.
 */
package com.draralor.android.ui.competition.bind

import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.resp.LinkGameListItem
import com.draralor.android.ui.competition.row
import com.draralor.android.ui.competition.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BindGameAccountActTest {

    private val server = AppServer.start()

    /** The games list, then the linking screen of its first game (王者荣耀). */
    private fun open(): BindGameAccountAct {
        AppServer.logIn()
        val games = Robolectric.buildActivity(BindGameAccountListAct::class.java).setup().get()
        val rv = games.binding.rvLinkGameAccount
        // Rows are read from the adapter's data, not from views, so an order check works even for
        // rows not laid out.
        waitUntil { rv.rows<LinkGameListItem>().map { it.game_name } == listOf("王者荣耀", "和平精英") }
        // row(0) lays the list out first; without that, row 0 would have no view to click.
        click(rv.row(0))
        return Robolectric.buildActivity(BindGameAccountAct::class.java,
            shadowOf(games).nextStartedActivity).setup().get()
    }

    /** Opens a picker of the form and takes its first value. */
    private fun pickFirst(field: android.view.View) {
        click(field)
        // Confirms without turning the wheel, so whichever value comes first is taken.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
    }

    @Test
    fun linkingAnAccountAndMakingItTheDefault() {
        val act = open()
        val view = act.binding.bgView.binding
        click(view.tvCreateAccount)
        // An empty form is rejected at the region field with a toast, before anything is sent.
        click(act.binding.tvConfirm)
        assertEquals("请选择游戏区服", ShadowToast.getTextOfLatestToast())
        pickFirst(view.tvQUfu)
        view.edNickName.setText("新号")
        pickFirst(view.tvLevel)
        pickFirst(view.tvPosition)
        click(act.binding.tvConfirm)
        // The nickname field is cleared only after a save succeeds, which makes it the signal to
        // go on.
        waitUntil { view.edNickName.text.isEmpty() }
        click(view.llQQ)
        val rv = view.rvBindAccount
        waitUntil { rv.rows<BindAccountItem>().map { it.name } == listOf("玩家QQ号", "新号") }
        // tvDef on the new row makes it the default; the test waits for is_default 1 in the
        // reloaded rows.
        click(rv.row(1).findViewById(R.id.tvDef))
        waitUntil { rv.rows<BindAccountItem>()[1].is_default == 1 }
        val linked = server.store.find("game_accounts", "name", "新号")
        // Each picker's first value and the default flag must reach the stored row as strings.
        assertEquals(listOf("QQ区", "倔强青铜", "上单", "1"),
            listOf("qufu", "game_rank", "game_position", "is_default").map { linked.get(it).asString })
    }

    @Test
    fun theDefaultAccountStaysLinked() {
        val act = open()
        val view = act.binding.bgView.binding
        click(view.llWeiXin)
        val rv = view.rvBindAccount
        waitUntil { rv.rows<BindAccountItem>().map { it.name } == listOf("玩家一号") }
        // Deleting the only row (the default) asks for confirmation; the server then refuses and
        // the list keeps its one row.
        click(rv.row(0).findViewById(R.id.deleteWrap))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "默认账号不能解绑" }
        assertEquals(1, rv.rows<BindAccountItem>().size)
    }
}
