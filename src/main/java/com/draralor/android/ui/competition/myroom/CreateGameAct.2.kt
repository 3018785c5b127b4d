package com.draralor.android.ui.competition.myroom

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import com.draralor.android.R
import com.draralor.android.databinding.ActCreateGameBinding
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.resp.GameTypeListItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.brirotia.dialog.expand.BottomChooseDialog
import app.logging.AppLogger
import dialog.layer.base.DialogHolder
import kotlin.properties.Delegates

class CreateGameAct : BaseVmAct<VmCreateGame, ActCreateGameBinding>() {
    /**
     * Delegates.notNull throws IllegalStateException if read before it is assigned, including in
     * the noneValue comparisons below.
     */
    var gameId: Int by Delegates.notNull()
    lateinit var qufuId: String
    lateinit var qufuName: String
    var typeId = 0
    var joinNumber: Int by Delegates.notNull()
    var noneValue: Int by Delegates.notNull()
    /**
     * Built on first use and reused for every later click.
     */
    private val gameTypeDialog by lazy(GameTypeDialogFactory(this))
    private lateinit var gameQufuDialogAdapter: GameQufuDialog
    private var joinMode = 0
    private var gameTypes: List<GameTypeListItem>? = null

    override fun getViewModelClass(): Class<VmCreateGame> {
        return VmCreateGame::class.java
    }

    /**
     * Wheel index maps into gameTypes because the wheel lists names in the same order as that
     * list.
     */
    private class GameTypeDialog(private val act: CreateGameAct) : BottomChooseDialog(act) {
        override fun title(): String = "选择比赛类型"
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvGameType.text = value
            act.gameTypes?.let {
                // A stale or shorter list leaves qufuId unchanged rather than throwing.
                if (wheelIndex < it.size) {
                    act.apply { qufuId = it[wheelIndex].jl_type }
                }
            }
            // A new type clears any chosen join number, so it must be picked again.
            act.binding.tvJoinNumber.text = ""
            act.joinNumber = act.noneValue
        }
    }

    private class GameTypeDialogFactory(private val act: CreateGameAct) :
        () -> GameTypeDialog {
        override fun invoke(): GameTypeDialog {
            return GameTypeDialog(act)
        }
    }
    private class QufuClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            // gameId equal to noneValue means no game has been chosen yet.
            if (act.gameId == act.noneValue) {
                toast("请选择游戏")
            } else {
                act.vm.getGameQufu(act.gameId) { gameQufuResp ->
                    act.gameQufuDialogAdapter.setDataList(gameQufuResp?.list)
                    act.gameQufuDialogAdapter.show()
                }
            }
        }
    }

    private class QufuPickListener(private val act: CreateGameAct) : (BindAccountItem) -> kotlin.Unit {
        override fun invoke(item: BindAccountItem) {
            act.apply {
                // qufuName holds the picked account's id as a string, not the server name shown in
                // the text.
                qufuName = item.id.toString()
                binding.tvGameQufu.text = item.qufu + "   昵称 " + item.name
            }
        }
    }
    private class GameTypeClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            if (act.gameId == act.noneValue) {
                toast("请选择游戏")
            } else {
                act.vm.getGameTypeList(act.gameId) {
                    try {
                        // Kept so the confirmed wheel index can be mapped back to an item.
                        act.gameTypes = it?.list
                        // A null response hands the dialog a null list.
                        act.gameTypeDialog.setDataList(it?.list?.let { list ->
                            val values = arrayListOf<String>()
                            list.forEach { item ->
                                values.add(item.name)
                            }
                            values
                        })
                        act.gameTypeDialog.show()
                    } catch (e: Exception) {
                        AppLogger.error(e.message.toString())
                    }
                }
            }
        }
    }

    private class JoinCompClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            act.apply {
                val joinCompDialog = JoinCompDialog(act)
                joinCompDialog.show()
                joinCompDialog.setDataList(mutableListOf("是", "否"))
            }
        }

    }

    private class JoinCompDialog(private val act: CreateGameAct) : BottomChooseDialog(act){
        override fun title(): String = "是否参赛"
        /**
         * Index 0 is "是" because the list is set as ["是", "否"]; changing that order flips
         * joinMode.
         */
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvIsJoinComp.text = value
            // 1 参赛， 0 不参赛
            act.joinMode = if (wheelIndex == 0) 1 else 0
        }
    }
    private class LinkClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            // A null response opens nothing.
            act.vm.getTutorialLink {
                it?.let { resp ->
                    act.startActivity(
                        Intent(act, WebAct::class.java).putExtra(
                            "url",
                            resp.course_url
                        )
                    )
                }
            }
        }
    }
    private class JudgeClick(private val act: CreateGameAct) : () -> kotlin.Unit {
        override fun invoke() {
            act.apply {
               val  judgeDialog = JudgeDialog(act)
                judgeDialog.show()
                judgeDialog.setDataList(mutableListOf("是", "否"))
            }
        }

    }

    private class JudgeDialog(private val act: CreateGameAct)  : BottomChooseDialog(act){
        override fun title(): String = "是否做裁判"
        /**
         * Same order rule: index 0 ("是") gives typeId 1.
         */
        override fun onConfirmClicked(value: String, wheelIndex: Int) {
            act.binding.tvIsJudge.text = value
// typeId 1 裁判
            act.typeId = if (wheelIndex == 0) {
                1
            }else
                0
        }

    }
    private class AgreeListener(
        private val gameName: String,
        private val gameId: String,
        private val ticketId : String,
        private val typeId : String,
        private val playerMode: String,
        private val ownerMode: String,
        private val joinNumber: String,
        private val act: CreateGameAct
    ) : DialogHolder.LayerBindListener {
        override fun onBind(layer: DialogHolder) {
            // 是否已勾选阅读须知
            var alRead = false
            layer.getView<LinearLayout>(R.id.ll_agree)?.setOnClickListener(ThrottleClickListener {
                if (alRead) {
                    layer.getView<ImageView>(R.id.iv_choose)?.setImageResource(R.drawable.icon_unchoose)
                    layer.getView<TextView>(R.id.tv_join_game)?.background = AppCompatResources.getDrawable(act, R.drawable.shape_bottom_join_game_unchoose)
                }else {
                    layer.getView<ImageView>(R.id.iv_choose)?.setImageResource(R.mipmap.icon_choose)
                    layer.getView<TextView>(R.id.tv_join_game)?.background = AppCompatResources.getDrawable(act, R.drawable.shape_bottom_join_game)
                }
                alRead = !alRead
            })
            layer.getView<TextView>(R.id.tv_join_game)?.setOnClickListener(ThrottleClickListener {
                // Creation runs only once the notice is checked, and the layer is dismissed only
                // from the completion callback.
                if (alRead) {
                    val userId = AppSettings.getInstance().userId
                    act.createGameIfNeedChatRoomFromActivity(gameName, gameId, typeId, ticketId, playerMode, userId, ownerMode, joinNumber){
                        layer.dismiss()
                    }
                } else {
                    toast("请阅读须知，并勾选已阅读")
                }
            })
        }
    }
}
