package com.draralor.android.ui.chat

import com.draralor.android.ui.dialog.GiftDialog
import razerdp.basepopup.BasePopupWindow
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.ui.wallet.RechargeAct
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Gifts in a voice room: the host (the app's user) gives 好友小明, seated on the mic, a gift. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp") // a phone's height: the chat list lies below the seats
class RoomGiftTest {

    /** [phone]'s user (app id [id]) logs in on another phone, joins [room] and is seated by the host. */
    private fun seat(server: StubServer, room: ChatRoomActivity, id: String, phone: String) {
        val other = AppServer.otherDevice(phone)
        var joined = false
        other.roomRequest("join", room.liveRoomId, null) { joined = true }
        waitUntil { joined }
        val seat = JsonObject().apply {
            addProperty("roomId", room.liveRoomId); addProperty("userId", other.currentUserId()); addProperty("draralorUserId", id)
        }
        assertEquals(10000, RoomTestKit.chatAs(server, id, "room/mic/apply", seat))
        assertEquals(10000, RoomTestKit.chatAs(server, "1", "room/mic/apply/accept", seat))
    }

    /** Opens the gift dialog, lets [receiver] pick whom, and sends 3 玫瑰 (1 diamond each), to all on the mic by default; waits for the gift line. */
    private fun sendThreeRoses(room: ChatRoomActivity, receiver: (GiftDialog) -> Unit = {}): Pair<android.app.Dialog, RecyclerView> {
        click(room.binding.fGift)
        val dialog = ShadowDialog.getLatestDialog()
        receiver(dialog as GiftDialog)
        val gifts = dialog.findViewById<RecyclerView>(R.id.rv_gift)!!
        waitUntil { gifts.childCount == 2 }
        click(dialog.findViewById(R.id.btn_change_money_type)) // pay in diamonds
        click(gifts.getChildAt(0)) // 玫瑰, 1 diamond
        click(dialog.findViewById(R.id.tv_send_cnt)) // the count pop: 3
        val pop = popList(dialog, "countPop", R.id.rv)
        waitUntil { pop.childCount == 6 }
        click(pop.getChildAt(1))
        click(dialog.findViewById(R.id.btn_send))
        waitUntil { room.chatTextMessageAdapter.dataList.any { it is SendGiftMessage && it.giftName == "玫瑰" && it.giftCount == 3 } }
        return dialog to gifts
    }

    /** The list in one of the gift dialog's popups (GiftDialog's lazy [field]). */
    private fun popList(dialog: android.app.Dialog, field: String, list: Int): RecyclerView {
        val pop = GiftDialog::class.java.getDeclaredField("$field\$delegate").apply { isAccessible = true }.get(dialog) as Lazy<*>
        return (pop.value as BasePopupWindow).contentView.findViewById(list)!!
    }

    @Test
    fun giftToTheSeatedUserThenTooLittleLeft() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        val room = RoomTestKit.enter(home)
        seat(server, room, "2", "13800000002")
        val (dialog, gifts) = sendThreeRoses(room)
        // The gift line shows once the gift's picture has loaded.
        waitUntil { AppServer.views(room.binding.rvChat).any { it.id == R.id.tvGift && "玫瑰" in (it as TextView).text } }
        assertEquals("97", server.store.find("users", "id", 1)["diamond"].asString)
        assertEquals("13", server.store.find("users", "id", 2)["diamond"].asString)
        waitUntil { dialog.findViewById<TextView>(R.id.tv_money)!!.text == "97" }

        click(gifts.getChildAt(1)) // 跑车, 100 diamonds
        click(dialog.findViewById(R.id.btn_send))
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请充值" }
        click(dialog.findViewById(R.id.line3))
        assertTrue(AppServer.started(room, RechargeAct::class.java.name))
    }

    @Test
    fun theReceiversListChoosesOneSeatedUser() {
        val server = AppServer.start()
        val room = RoomTestKit.enter(AppServer.logIn())
        seat(server, room, "2", "13800000002")
        click(room.binding.fGift)
        val dialog = ShadowDialog.getLatestDialog() as GiftDialog
        val receiver = dialog.findViewById<TextView>(R.id.tv_to_user)!!
        click(receiver)
        val rows = popList(dialog, "sendToPop", R.id.recyclerView)
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvName)!!.text == name }
        waitUntil { row("送给麦上所有人") != null && row("好友小明") != null }
        click(row("好友小明"))
        assertEquals("好友小明", receiver.text.toString())
    }

    @Test
    fun giftToSeveralSeatedUsers() {
        val server = AppServer.start()
        val home = AppServer.logIn()
        val room = RoomTestKit.enter(home)
        seat(server, room, "2", "13800000002")
        seat(server, room, "353645", "13800000004")
        sendThreeRoses(room)
        // 3 roses for each of the two receivers: 6 diamonds; each receiver gets 3.
        assertEquals("94", server.store.find("users", "id", 1)["diamond"].asString)
        assertEquals("13", server.store.find("users", "id", 2)["diamond"].asString)
        assertEquals("3", server.store.find("users", "id", 353645)["diamond"].asString)
        // A gift line for each receiver.
        waitUntil { room.chatTextMessageAdapter.dataList.filterIsInstance<SendGiftMessage>().map { it.currentReceiveUserName }.toSet() == setOf("好友小明", "公会会长") }
        // The room keeps a copy for each receiver; back in the room, the chat shows them again.
        waitUntil { RoomManager.recentMessages.filterIsInstance<SendGiftMessage>().size == 2 }
        room.chatTextMessageAdapter.reloadMessages()
        waitUntil { !room.binding.rvChat.hasPendingAdapterUpdates() && AppServer.views(room.binding.rvChat).count { it.id == R.id.tvGift && "玫瑰" in (it as TextView).text } == 2 }
        // A tap on a receiver's name there opens that user's card.
        val line = AppServer.views(room.binding.rvChat).first { it.id == R.id.tvGift && "公会会长" in (it as TextView).text } as TextView
        val spans = (line.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.last().onClick(line)
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvUserName))?.text == "公会会长" }
    }

    @Test
    fun aGiftWhosePictureIsMissingStillShowsItsLine() {
        val server = AppServer.start()
        val room = RoomTestKit.enter(AppServer.logIn())
        seat(server, room, "2", "13800000002")
        server.store.find("gifts", "id", 1).apply { addProperty("show_img", "/pictures/gone.png"); addProperty("img_url", "/pictures/gone.png") }
        sendThreeRoses(room)
        waitUntil { AppServer.views(room.binding.rvChat).any { it.id == R.id.tvGift && (it as TextView).text.let { t -> "测试玩家" in t && "好友小明" in t && "玫瑰" in t } } }
        // The room's copy comes after a lookup of the receiver; it is not left for the next test.
        waitUntil { RoomManager.recentMessages.any { it is SendGiftMessage } }
    }

    @Test
    fun giftToAllSendsTheOthersLevelImagesInTheirOrder() {
        val server = AppServer.start()
        val room = RoomTestKit.enter(AppServer.logIn())
        seat(server, room, "2", "13800000002")
        seat(server, room, "353645", "13800000004")
        val chatIds = listOf("1", "2", "353645").map { id ->
            server.store.find("chat_users", "draralorUserId", id).also { it.addProperty("levelImage", "level$id.png") }["userId"].asString
        }
        // The chat server's room/sendGift, wrapped to keep what it was sent.
        @Suppress("UNCHECKED_CAST")
        val routes = StubServer::class.java.getDeclaredField("chatExact").apply { isAccessible = true }.get(server) as MutableMap<String, StubServer.Endpoint>
        val real = routes.getValue("POST room/sendGift")
        var sent = listOf<String>()
        routes["POST room/sendGift"] = StubServer.Endpoint { sent = listOf(it.str("userIds"), it.str("receiverLevelImgs")); real.call(it) }
        try {
            sendThreeRoses(room) { dialog ->
                click(dialog.findViewById(R.id.tv_to_user))
                val rows = popList(dialog, "sendToPop", R.id.recyclerView)
                waitUntil { rows.childCount == 4 }
                click(rows.getChildAt(0)) // 送给麦上所有人
            }
            assertEquals(listOf("${chatIds[1]},${chatIds[2]}", "level2.png,level353645.png"), sent)
            waitUntil { RoomManager.recentMessages.count { it is SendGiftMessage } == 2 } // the room's copies, as above
        } finally {
            routes["POST room/sendGift"] = real
        }
    }
}
