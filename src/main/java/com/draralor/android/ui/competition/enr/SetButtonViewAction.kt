/*
 * Callback for the room detail response that sets up the competition button bar on the detail
 * activity. A null response returns before any view is touched. It first enables or greys out the
 * exclusive chat button, depending on the game name and a time check. It then chooses the lower
 * buttons from home_status: 0 offers cancelling the registration, 1 hands off to the activity's
 * per-game setup, and 2 or more hides the bar.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import app.chat.mic.ThrottleClickListener
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.databinding.ActEnterNameRecordDetailBinding
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isWithinExclusiveTime
import com.draralor.android.ui.chat.isWzExclusiveTime

class SetButtonViewAction(val act: EnterNameRecordDetailAct) :
    (CompRoomDetailResp?) -> Unit {

    override fun invoke(resp: CompRoomDetailResp?) {
        AppLogger.log("requestData end")
        if (null == resp) return
        (act.binding as ActEnterNameRecordDetailBinding).compButtonView.binding.apply {
                //区分比赛类型，关于专属聊天室的按钮设置
                if (resp.game_name == "王者荣耀") {
                    // The first game's time check uses game_time_stamp and reward_type, while the
                    // second game's check uses jl_type and server_name.
                    if (isWzExclusiveTime(resp.game_time_stamp, resp.reward_type)) {
                        tvToChat.also {
                            it.setBackgroundResource(R.drawable.shape_comp_room_enter)
                            it.setOnClickListener(ThrottleClickListener {
                                // A fresh ButtonClickAction is built on each click with the
                                // response captured here, so it acts on this response and not on
                                // later ones.
                                ButtonClickAction(this@SetButtonViewAction, resp)()
                            })
                        }
                    } else {
                        tvToChat.also {
                            it.setBackgroundResource(R.drawable.shape_comp_room_enter_gray)
                            // The greyed button stays clickable and only shows a toast, so the
                            // listener must still be replaced here to drop any earlier enter
                            // action.
                            it.setOnClickListener(ThrottleClickListener { toast("未到专属聊天室开启时间") })
                        }
                    }
                } else if (resp.game_name == "和平精英") {
                    if (isWithinExclusiveTime(
                            resp.game_time_stamp,
                            resp.jl_type,
                            resp.server_name
                        )
                    ) {
                        tvToChat.also {
                            it.setBackgroundResource(R.drawable.shape_comp_room_enter)
                            it.setOnClickListener(ThrottleClickListener {
                                // The second game goes through SecondButtonClickAction, not
                                // ButtonClickAction, when its window is open.
                                SecondButtonClickAction(this@SetButtonViewAction, resp)()
                            })
                        }
                    } else {
                        tvToChat.also {
                            it.setBackgroundResource(R.drawable.shape_comp_room_enter_gray)
                            it.setOnClickListener(ThrottleClickListener { toast("未到专属聊天室开启时间") })
                        }
                    }
                }

                // Game names other than the two checked above leave tvToChat with whatever
                // background and listener it already had. Status 0 means registered but not yet
                // allowed in.
                if (resp.home_status == 0) {
                    //已报名，未到进入比赛时间，可取消报名
                    rlWrap.visibility = View.VISIBLE
                    tvFunc.visibility = View.GONE
                    tvEnterCompRoom.visibility = View.VISIBLE
                    tvEnterName.visibility = View.VISIBLE
                    tvEnterCompRoom.also {
                        it.setBackgroundResource(R.drawable.shape_comp_room_enter_gray)
                        // The enter button is greyed and only explains why entry is refused.
                        it.setOnClickListener(ThrottleClickListener { toast("未到进入比赛时间") })
                    }
                    tvEnterName.also {
                        it.text = "取消报名"
                        it.setOnClickListener(ThrottleClickListener {
                            // Only the success callback is given: it confirms the cancellation and
                            // finishes the activity, which closes this detail screen.
                            act.compRoomDetailVM.cancelEnterName(resp.id, resp.game_id) {
                                toast("取消报名成功")
                                act.finish()
                            }
                        })
                    }
                }
                // Here rlWrap and tvFunc visibility are left to the activity's setup methods, and
                // every game other than the first uses setupCompButtons.
                if (resp.home_status == 1) {
                    if (resp.game_name == "王者荣耀") {
                        act.setupWzButtons(resp)
                    } else {
                        act.setupCompButtons(resp)
                    }
                }

                // This covers every status from 2 up and hides both views; a negative status
                // matches no branch and leaves the views as they were.
                if (resp.home_status >= 2) {
                    rlWrap.visibility = View.GONE
                    tvFunc.visibility = View.GONE
                }
            }
    }
}
