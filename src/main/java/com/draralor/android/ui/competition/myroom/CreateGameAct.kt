package com.draralor.android.ui.competition.myroom

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.draralor.android.ui.chat.GameType
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.parseGameType
import com.draralor.android.ui.chat.resp.CreateGameResp
import com.draralor.android.ui.chat.resp.CreateRoomResp
import com.draralor.android.ui.helper.showBindAccountDialog
import com.draralor.android.ui.props.PropsMallAct
import com.brirotia.dialog.expand.BottomChooseDialog

class ChooseGameDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        act.binding.tvChooseGame.text = content
        // When chooseGameItems is null the label changes but gameId keeps its previous value.
        act.chooseGameItems?.let {
            act.gameId = it[which].id
        }
        // Changing the game clears choices made for the previous one.
        act.resetSelections()
    }

    override fun title(): String = "选择游戏"
}

class IgnoreCreateGameResult : (CreateGameResp) -> Unit {
    override fun invoke(resp: CreateGameResp) = Unit
}

class CreateGameSuccess(private val success: (CreateGameResp) -> Unit) : (CreateGameResp) -> Unit {
    override fun invoke(resp: CreateGameResp) {
        success(resp)
    }
}

class CreateGameCallback(
    private val roomCallback: CreateRoomCallback,
    private val resp: CreateRoomResp
) : (CreateGameResp) -> Unit {
    override fun invoke(createResp: CreateGameResp) {
        roomCallback.success()
        roomCallback.act.sealMicServiceVm.notifyRefreshComp(resp.roomId)
        // Only the WZ_1V1 join type gets the exclusive chat room prompt; every other type finishes
        // straight away below.
        if (roomCallback.joinNumber == GameType.WZ_1V1.value) {
            val type = parseGameType(roomCallback.joinNumber)
            // A missing game_ewm is passed on as an empty string, so the prompt always receives a
            // non-null value.
            val ewm = createResp.game_ewm ?: ""
            // The activity finishes from the prompt's completion callback, so it stays open while
            // the prompt is showing.
            RoomManager.instance.showTipEnterExclusiveChatRoom(roomCallback.act, roomCallback.act.chatVm, roomCallback.act.sealMicServiceVm, resp.roomId, createResp.home_id, roomCallback.hostId, type, roomCallback.qufu, roomCallback.gameName, ewm, roomCallback.gameEwmLink) {
                roomCallback.act.finish()
            }
            // Returning here keeps the finish() below from closing the activity under the open
            // prompt.
            return
        }
        roomCallback.act.finish()
    }
}

class CreateRoomCallback(
    val act: CreateGameAct,
    private val name: String,
    val gameEwmLink: String,
    private val gameTime: String,
    private val roomPsw: String,
    val success: () -> Unit,
    val joinNumber: String,
    val hostId: String,
    val qufu: String,
    val gameName: String
) : (CreateRoomResp) -> Unit {
    override fun invoke(resp: CreateRoomResp) {
        // The game is created only after the room exists, because it needs the roomId the room
        // call returned.
        act.create(name, gameEwmLink, roomPsw, gameTime, resp.roomId, CreateGameCallback(this, resp))
    }
}

class CreateErrorHandler(private val act: CreateGameAct) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Only code 107 gets a response, a tip whose confirm opens the props mall; every other
        // code is ignored.
        if (code == 107) {
            // The listener is set before show() so the dialog shown here uses this target.
            act.tipDialog.setOnConfirmListener {
                act.startActivity(
                    Intent(
                        act,
                        PropsMallAct::class.java
                    ).putExtra("from", "创建房间")
                )
            }
            act.tipDialog.show(act)
        }
    }
}

class CreateIfNeedChatRoomNoop : () -> Unit {
    override fun invoke() = Unit
}

class ChooseGameDialogInit(private val act: CreateGameAct) : () -> ChooseGameDialog {
    override fun invoke(): ChooseGameDialog = ChooseGameDialog(act, act)
}




class GameQufuDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        act.gameName = content
        act.binding.tvGameQufu.text = content
        showBindAccountDialog(act, act.bindAccountVm, act.binding.tvChooseGame.text.toString(), act.gameName, act.gameId) {
            // qufuName receives the bound account's id as text, not the chosen server name.
            act.qufuName = it.id.toString()
            act.binding.tvGameQufu.text = "${it.qufu}   昵称 ${it.name}"
        }
    }

    override fun title(): String = "选择游戏区服"
}

class GameQufuDialogInit(private val act: CreateGameAct) : () -> GameQufuDialog {
    override fun invoke(): GameQufuDialog = GameQufuDialog(act, act)
}


class GameTicketDialog(private val act: CreateGameAct, context: Context) : BottomChooseDialog(context) {
    override fun onConfirmClicked(content: String, which: Int) {
        act.binding.tvTicket.text = content
        act.ticketItems?.let {
            // An index past the list leaves typeId unchanged even though the label already shows
            // the new text.
            if (which < it.size) {
                act.typeId = it[which].id
            }
        }
    }

    override fun title(): String = "选择门票"
}

class GameTicketDialogInit(private val act: CreateGameAct) : () -> GameTicketDialog {
    override fun invoke(): GameTicketDialog = GameTicketDialog(act, act)
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider4(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider5(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider6(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}

/**
 * Provides the host's default ViewModel factory.
 */
class ViewModelFactoryProvider7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

/**
 * Provides the current host ViewModelStore.
 */
class ViewModelStoreProvider8(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
