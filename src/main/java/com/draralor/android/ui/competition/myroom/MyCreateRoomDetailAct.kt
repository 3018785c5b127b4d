/*
 * Shows the detail screen of a competition room that the current user created, filling it from one
 * room-detail response. requestData asks roomDetailVm for the room, and its callback passes the
 * response to bindView. bindView then sets up the progress header, the game-specific action
 * buttons, the referee password action, the results panel and the member list. Button state
 * depends on home_status and the game name, and, while the status is 0, on how far away
 * join_time_stamp is. Intent extras read in bindView can hide the buttons or the member list, and
 * the two password dialogs are created lazily and reused.
 */
package com.draralor.android.ui.competition.myroom

import android.Manifest
import android.content.Intent
import android.view.View
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.competition.comp.BaseCompRoom
import com.draralor.android.ui.competition.comp.CompResultRewardAct
import com.draralor.android.ui.competition.comp.CompResultRewardActWZ
import com.draralor.android.ui.competition.comp.UploadRoomLinkAct
import com.draralor.android.ui.competition.enr.UploadGradeAct
import com.draralor.android.ui.dialog.CompRoomCancelPswDialog
import com.draralor.android.ui.dialog.CompRoomSetPswDialog
import com.draralor.android.zutils.requestPermissionsThen

class MyCreateRoomDetailAct : BaseCompRoom() {
    /**
     * Built on first use, so the dialog is created only if the referee opens it; the same instance
     * is reused on every later tap.
     */
    private val compSetRoomPswDialog by lazy {
        CompRoomSetPswDialog(this)
    }
    private val compCancelRoomPswDialog by lazy {
        CompRoomCancelPswDialog(this)
    }

    override fun requestData() {
        log("MyCreateRoomDetailAct requestData")
        // A null response is ignored, which leaves the screen as it was last bound. joined is true
        // only when sign_up_type equals 1.
        roomDetailVm.compRoomDetail(roomId) { resp ->
            if (resp != null) {
                joined = resp.sign_up_type == 1
                // The two-argument bindView is not declared in this class; the one-argument
                // version below adds the parts specific to a room the user created.
                bindView(resp, roomId)
                bindView(resp)
            }
        }
    }

    private fun bindView(resp: CompRoomDetailResp) {
        // Both flags default to false when the extra is absent, so a plain launch gets the full
        // interactive screen.
        val isFromMyBagAct = intent.getBooleanExtra("isFromMyBagAct", false)
        val isHistory = intent.getBooleanExtra("isHistory", false)

        bindProgress(resp)

        // When opened from the bag screen, the whole button area is hidden and checkRefereePsw is
        // skipped, so no password action is added to the title bar.
        if (isFromMyBagAct) {
            binding.compButtonView.visibility = View.GONE
        } else {
            bindButtonsByGame(resp)
            checkRefereePsw(resp)
        }

        setResultView(resp)

        bindJoinUsers(resp)

        // Runs after bindJoinUsers, so for history views the member list is still filled and then
        // hidden.
        if (isHistory) {
            binding.compJoinUsers.visibility = View.GONE
        }

    }

    private fun bindButtonsByGame(resp: CompRoomDetailResp) {
        // Game names are matched exactly. Any other name leaves the button area as its layout
        // defines it, with no listeners attached here.
        if (resp.game_name == "和平精英") {
            setHPJYButtonView(resp)
        } else if (resp.game_name == "王者荣耀") {
            setWZRYButtonView(resp)
        }
    }

    /**
     * The local binding shadows the activity's binding and points at the button view's own
     * binding. Each status block below replaces earlier listeners, because setOnClickListener
     * keeps only one per view.
     */
    private fun setHPJYButtonView(resp: CompRoomDetailResp) {
        val binding = binding.compButtonView.binding
        if (resp.home_status == 0) {

            binding.rlWrap.visibility = View.VISIBLE
            binding.tvToChat.visibility = View.VISIBLE
            binding.tvUploadLink.visibility = View.VISIBLE
            binding.tvEnterCompRoom.visibility = View.VISIBLE
            binding.tvEnterName.visibility = View.GONE
            //-------------------上传房间二维码-------------------
            binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room_bg)
            binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                toast("未到上传赛事时间")
            })
            //-------------------进入房间二维码-------------------
            binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room_bg)
            binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                toast("未到进入赛事时间")
            })


            // join_time_stamp is multiplied by 1000 so it can be compared in milliseconds.
            // Example: a join time 300 s ahead gives diffTime 300000, inside the 600000 ms window,
            // so upload becomes active. A join time 900 s ahead gives 900000, and one already
            // passed gives a negative value; both fall to the disabled branch.
            val diffTime = resp.join_time_stamp * 1000 - System.currentTimeMillis()
            AppLogger.log("时间差：" + diffTime)
            if (diffTime in 0L until 600000L) {
                // this.binding reaches the activity's binding because the local name is shadowed;
                // the path ends at the same tvUploadLink view.
                this.binding.compButtonView.binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room)
                this.binding.compButtonView.binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                    // The room's id is passed as homeId, so the upload screen knows which room the
                    // link belongs to.
                    startActivity(Intent(this, UploadRoomLinkAct::class.java).putExtra("homeId",resp.id))

                })
            } else {
                //---------------上传房间二维码----------------
                binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                    toast("未到上传赛事时间")
                })
                //---------------进入房间二维码----------------
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    toast("未到进入赛事时间")
                })
            }
        }

        // Once past status 0 the upload button stays disabled, and entering is offered only if
        // game_ewm_link is neither null nor empty.
        if (resp.home_status == 1) {
            binding.rlWrap.visibility = View.VISIBLE
            binding.tvUploadLink.visibility = View.VISIBLE
            binding.tvEnterCompRoom.visibility = View.VISIBLE
            binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room_bg)
            binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                toast("上传赛事房间时间已过")
            })
            if (resp.game_ewm_link.isNullOrEmpty()) {
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    toast("未上传赛事房间")
                })
            } else {
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room)
                // Opens the stored room link in WebAct, with isGo2GameRoom set so that screen
                // knows the link leads into the game room.
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    //进入赛事房间
                    startActivity(
                        Intent(
                            this, WebAct::class.java
                        ).putExtra("url", resp.game_ewm_link).putExtra("isGo2GameRoom", true)
                    )
                })
            }
        }

        // Status 2 swaps the two-button row for the single tvFunc button, which opens grade upload
        // for this room. Status 6 below does the same with a re-upload label.
        if (resp.home_status == 2) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.VISIBLE
            binding.tvFunc.text = "上传战绩截图"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                UploadGradeAct.start(this, roomId)
            })
        }
        // Statuses 3, 4 and 5 hide both the button row and tvFunc; results for these statuses
        // appear through setResultView instead.
        if (resp.home_status == 3) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }

        if (resp.home_status == 3) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }

        if (resp.home_status == 4) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }


        if (resp.home_status == 5) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }

        if (resp.home_status == 6) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.VISIBLE

            binding.tvFunc.text = "重新上传战绩截图"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                UploadGradeAct.start(this, roomId)
            })
        }

    }

    /**
     * Follows the same status layout as setHPJYButtonView, but uses a 180000 ms upload window and
     * keeps the enter button hidden while the status is 0.
     */
    private fun setWZRYButtonView(resp: CompRoomDetailResp) {
        val binding = binding.compButtonView.binding

        if (resp.home_status == 0) {

            binding.rlWrap.visibility = View.VISIBLE
            binding.tvToChat.visibility = View.VISIBLE
            binding.tvUploadLink.visibility = View.VISIBLE
            binding.tvEnterCompRoom.visibility = View.GONE
            binding.tvEnterName.visibility = View.GONE

            val diffTime = resp.join_time_stamp * 1000 - System.currentTimeMillis()
            // Example: a join time 120 s ahead gives diffTime 120000, inside the window. A join
            // time 200 s ahead gives 200000, so the button stays disabled.
            if (diffTime in 0L until 180000L) {
                this.binding.compButtonView.binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room)
                this.binding.compButtonView.binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                    startActivity(Intent(this, UploadRoomLinkAct::class.java).putExtra("homeId",resp.id))

                })
            } else {
                //---------------上传房间二维码----------------
                binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                    toast("未到上传赛事时间")
                })
                //---------------进入房间二维码----------------
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    toast("未到进入房间时间")
                })
            }
        }

        if (resp.home_status == 1) {
            binding.rlWrap.visibility = View.VISIBLE
            binding.tvUploadLink.visibility = View.VISIBLE
            binding.tvEnterCompRoom.visibility = View.VISIBLE
            binding.tvEnterName.visibility = View.GONE
            binding.tvUploadLink.setBackgroundResource(R.drawable.btn_comp_room_bg)
            binding.tvUploadLink.setOnClickListener(ThrottleClickListener {
                toast("上传赛事房间时间已过")
            })
            if (resp.game_ewm_link.isNullOrEmpty()) {
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room_bg)
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    toast("未上传赛事房间")
                })
            } else {
                binding.tvEnterCompRoom.setBackgroundResource(R.drawable.btn_comp_room)
                // The enter popup is shown only from the callback passed to
                // requestPermissionsThen, after the storage read and write permissions are
                // requested.
                binding.tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    //进入赛事房间

                    requestPermissionsThen(
                        this,
                        listOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // The qualified this is needed because, inside this lambda, plain binding
                        // would resolve to the local button-view binding, which has no
                        // compButtonView.
                        this@MyCreateRoomDetailAct.binding.compButtonView.showEnterPop(
                            resp.qufu,
                            resp.game_ewm_link,
                            resp.game_ewm
                        )
                    }
                })
            }
        }

        if (resp.home_status == 2) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.VISIBLE
            binding.tvFunc.text = "上传战绩截图"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                UploadGradeAct.start(this, roomId)
            })
        }

        if (resp.home_status == 3) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }

        if (resp.home_status == 4) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }


        if (resp.home_status == 5) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.GONE
        }

        if (resp.home_status == 6) {
            binding.rlWrap.visibility = View.GONE
            binding.tvFunc.visibility = View.VISIBLE

            binding.tvFunc.text = "重新上传战绩截图"
            binding.tvFunc.setOnClickListener(ThrottleClickListener {
                UploadGradeAct.start(this, roomId)
            })
        }
    }

    /**
     * The first progress item always gets the upload step label and upload_time, and starts with
     * its timer hidden. At status 0 the timer shows only inside the game's window. At any status
     * above 0 it shows only when a room link exists. A negative status leaves it hidden.
     */
    private fun bindProgress(resp: CompRoomDetailResp) {
        binding.compProgress.binding.firstProgressItemView.binding.firstTextView.text = "上传赛事房间"
        binding.compProgress.binding.firstProgressItemView.binding.secondTextView.text = resp.upload_time
        binding.compProgress.binding.firstProgressItemView.hideTimer()
        if (resp.home_status == 0)
        {

            val diffTime = resp.join_time_stamp * 1000 - System.currentTimeMillis()
            // The window is 180000 ms for this game name and 600000 ms for every other name,
            // matching the windows the button setup uses.
            if (resp.game_name == "王者荣耀") {
                if (diffTime in 0L until 180000L) {
                    binding.compProgress.binding.firstProgressItemView.showTimer()
                }
            } else
                if (diffTime in 0L until 600000L) {
                binding.compProgress.binding.firstProgressItemView.showTimer()
            }

        }
        if (resp.home_status > 0) {
            if (resp.game_ewm_link.isNullOrEmpty()) {
                binding.compProgress.binding.firstProgressItemView.hideTimer()
            } else {
                binding.compProgress.binding.firstProgressItemView.showTimer()
            }
        }
    }

    /**
     * Only statuses 3, 4 and 5 fill the results panel and the ranking from user_list; the results
     * panel receives a new mutable list built from it. The all-results entry opens the reward
     * screen for the game, with homeId set to roomId. Other game names leave that entry unbound.
     */
    private fun setResultView(resp: CompRoomDetailResp) {

        if (resp.home_status == 3 || resp.home_status == 4 || resp.home_status == 5) {
            binding.compResult.showResults(resp.user_list.toMutableList(), resp.game_name)
            binding.compProgress.showRanking(resp.user_list, resp.game_name)

            if ("王者荣耀" == resp.game_name) {
                binding.compResult.binding.tvAllReward.text = "全部胜负"
                binding.compResult.binding.tvAllReward.setOnClickListener(ThrottleClickListener {
                    startActivity(
                        Intent(
                            this,
                            CompResultRewardActWZ::class.java
                        ).putExtra("homeId", roomId)
                    )
                })
            } else if ("和平精英" == resp.game_name) {
                binding.compResult.binding.tvAllReward.text = "全部排名"
                binding.compResult.binding.tvAllReward.setOnClickListener(ThrottleClickListener {
                    startActivity(
                        Intent(
                            this,
                            CompResultRewardAct::class.java
                        ).putExtra("homeId", roomId)
                    )
                })
            }
        }
    }

    /**
     * Adds the title-bar action that matches the current password state. After
     * roomDetailVm.setRoomPsw reports back, this method calls itself with the opposite flag so the
     * action flips between cancel and set. Cancelling sends an empty string as the password.
     */
    private fun setRoomPsw(isHaveRoomPsw: Boolean) {
        if (isHaveRoomPsw) {
            binding.titleBar.addTextFunRight("取消密码") {
                compCancelRoomPswDialog.show {
                    roomDetailVm.setRoomPsw(roomId, "") {
                        setRoomPsw(false)
                    }
                }
            }
        } else {
            binding.titleBar.addTextFunRight("设置密码") {
                compSetRoomPswDialog.show {
                    // Empty input only shows a toast and sends no request; any other input is sent
                    // exactly as typed.
                    if (it.isEmpty()) {
                        toast("请设置4位数字密码")
                    } else {
                        roomDetailVm.setRoomPsw(roomId, it) {
                            setRoomPsw(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when referee_uid is present and, converted through toInt to text, equals the
     * cached userId. So only the room's referee gets the password action, and its label depends on
     * whether home_pwd is null or empty.
     */
    private fun checkRefereePsw(resp: CompRoomDetailResp) {
        resp.referee_uid?.let {
            val refereeUid = it.toInt().toString()
            val userId = CacheManager.getInstance().userId
            if (refereeUid == userId) {
                if (resp.home_pwd.isNullOrEmpty()) { //没有密码
                    setRoomPsw(false)
                } else {
                    setRoomPsw(true)
                }
            }
        }
    }

    /**
     * Only this game name refreshes the VS member view, using user_list, competition_number and
     * reward_type; for other games the view is left untouched.
     */
    private fun bindJoinUsers(resp: CompRoomDetailResp) {
        if (resp.game_name == "王者荣耀") {
            binding.compVS.refreshMembers(resp.user_list, resp.competition_number, resp.reward_type)
        }
    }
}
