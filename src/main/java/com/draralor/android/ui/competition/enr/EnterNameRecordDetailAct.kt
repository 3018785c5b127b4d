/*
 * Shows one competition entry record for the room given by homeId. It fills detail text from one
 * request and sets up the bottom action button from a second. Each resume binds the room over
 * GlobalWsManager and sends both requests again. Their callbacks, RequestDataCallback and
 * SetButtonViewAction, get this activity and so can reach the public setup and bind methods here.
 * showSubmitResultView swaps the button area for a result-submission form. The sample-image button
 * in that form reads the resultType string field.
 */
package com.draralor.android.ui.competition.enr

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.prefs.ActivityTracker
import app.prefs.AppSettings
import app.image.GlideImageLoader
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserRoleType
import com.draralor.android.databinding.ActEnterNameRecordDetailBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.CompRoomDetailVM
import com.draralor.android.net.EnterNameRecordVM
import com.draralor.android.net.PublicVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.CompRoomDetailResp
import com.draralor.android.resp.EnterNameRecordDetailResp
import com.draralor.android.resp.GradeResp
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.CompChatRoomAct
import com.draralor.android.ui.chat.GameType
import com.draralor.android.ui.helper.GlobalWsManager
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

// 参赛信息详情页
class EnterNameRecordDetailAct : BaseActivity<ActEnterNameRecordDetailBinding>() {

    /**
     * Defaults to 0 when the intent has no "homeId" extra, and that 0 is then passed unchanged to
     * the socket bind and both requests.
     */
    var homeId: Int = 0
    val enterNameRecordVM by viewModels<EnterNameRecordVM>()
    val compRoomDetailVM by viewModels<CompRoomDetailVM>()
    val publicVM by viewModels<PublicVM>()
    private val sealMicServiceVM by viewModels<SealMicServiceVM>()
    private val chatVM by viewModels<ChatVM>()

    override fun getLayoutId() = R.layout.act_enter_name_record_detail

    /**
     * homeId is read once here and is the only key used by every later request on this screen.
     */
    override fun initView() {
        homeId = intent.getIntExtra("homeId", 0)
    }

    /**
     * Runs on every return to the screen, so the room bind and both requests repeat each time and
     * the details and button state are refreshed.
     */
    override fun onResume() {
        super.onResume()
        GlobalWsManager.sendBindCompRoomMsg(homeId)
        loadData()
    }

    /**
     * Sends two separate requests, each with its own callback object; nothing here orders their
     * results, and each one updates a different part of the view.
     */
    fun loadData() {
        loadButtonView()
        enterNameRecordVM.enterNameRecordDetail(homeId, RequestDataCallback(this))
    }

    private fun loadButtonView() {
        compRoomDetailVM.compRoomDetail(homeId, SetButtonViewAction(this))
    }

    /**
     * Shows only the enter-room button. With a null or empty game_ewm_link it gets another
     * background and a throttled toast action instead of navigation. Otherwise a tap opens WebAct
     * with the link as "url" and isGo2GameRoom set to true.
     */
    fun setupCompButtons(compRoomDetailResp: CompRoomDetailResp) {
        binding.compButtonView.binding.apply {
            rlWrap.visibility = View.VISIBLE
            tvFunc.visibility = View.GONE
            tvEnterCompRoom.visibility = View.VISIBLE
            tvEnterName.visibility = View.GONE
            if (compRoomDetailResp.game_ewm_link.isNullOrEmpty()) {
                tvEnterCompRoom.setBackgroundResource(2131230829)
                tvEnterCompRoom.setOnClickListener(ThrottleClickListener(LimitToastAction5()))
            } else {
                tvEnterCompRoom.setOnClickListener(ThrottleClickListener {
                    startActivity(
                        Intent(this@EnterNameRecordDetailAct, WebAct::class.java)
                            .putExtra("url", compRoomDetailResp.game_ewm_link)
                            .putExtra("isGo2GameRoom", true)
                    )
                })
            }
        }
    }

    /**
     * 设置王者按钮样式
     */
    fun setupWzButtons(compRoomDetailResp: CompRoomDetailResp) {
        // Uses the same visibility layout as setupCompButtons, but both branches set a background,
        // so a reused view switches between the two looks. The linked case passes this activity
        // and the response to WzEnterCompRoomAction.
        binding.compButtonView.binding.apply {
            rlWrap.visibility = View.VISIBLE
            tvFunc.visibility = View.GONE
            tvEnterCompRoom.visibility = View.VISIBLE
            tvEnterName.visibility = View.GONE
            if (compRoomDetailResp.game_ewm_link.isNullOrEmpty()) {
                tvEnterCompRoom.setBackgroundResource(2131230829)
                tvEnterCompRoom.setOnClickListener(ThrottleClickListener(LimitToastAction7()))
            } else {
                //进入房间
                tvEnterCompRoom.setBackgroundResource(2131230828)
                tvEnterCompRoom.setOnClickListener(ThrottleClickListener(WzEnterCompRoomAction(this@EnterNameRecordDetailAct,compRoomDetailResp)))
            }

        }
    }

    // 进入比赛聊天房间
    fun enterCompChatRoom(compRoomDetailResp: CompRoomDetailResp) {

        // The token bind and the AppSettings writes (audience role, room id, exclusive room id)
        // come before exclusiveInit, so the shared settings already hold this room when the
        // completion block opens the chat screen.
        chatVM.bindRongToken(AppSettings.getInstance().chatUserId)
        AppSettings.getInstance().userRoleType = UserRoleType.AUDIENCE.value
        AppSettings.getInstance().roomId = compRoomDetailResp.id.toString()
        AppSettings.getInstance().chatLiveRoomId = compRoomDetailResp.exclusive_room_id.toString()
        // The second argument is seconds left until the game starts, with currentTimeMillis()/1000
        // turning now into seconds. For example, a game_time_stamp of 1000 and a current time of
        // 940 seconds gives 60. Once the start time has passed, the value is negative.
        sealMicServiceVM.exclusiveInit(compRoomDetailResp.exclusive_room_id.toString(),(compRoomDetailResp.game_time_stamp-System.currentTimeMillis()/1000).toInt()){
            // Any open ChatRoomActivity is finished first, so it does not stay under the
            // competition chat room.
            ActivityTracker.findActivity(ChatRoomActivity::class.java)?.finish()
            // For WZ_1V1 rooms the host is the room's uid. For every other reward_type it is
            // referee_uid.
            val hostId = if (compRoomDetailResp.reward_type == GameType.WZ_1V1.value) {
                compRoomDetailResp.uid.toInt()
            } else {
                compRoomDetailResp.referee_uid
            }

            log("hostId = ${hostId}  gameEwm = ${compRoomDetailResp.game_ewm}")
            CompChatRoomAct.start(
                this,
                compRoomDetailResp.exclusive_room_id.toString(),
                compRoomDetailResp.id.toString(),
                compRoomDetailResp.game_name,
                compRoomDetailResp.game_ewm_link ?: "",
                compRoomDetailResp.game_ewm ?: "",
                compRoomDetailResp.reward_type,
                compRoomDetailResp.qufu,
                compRoomDetailResp.join_time_stamp.toString(),
                compRoomDetailResp.server_name,
                compRoomDetailResp.jl_type,
                hostId.toString(),
            )
        }
    }

    /**
     * Built on first access with preview download turned off and Glide as the image engine; the
     * same instance is reused afterwards.
     */
    val pictureSelector: PictureSelectionModel by lazy {
        PictureSelector.create(this@EnterNameRecordDetailAct).themeStyle(2131952375).apply {
            isNotPreviewDownload(true)
            imageEngine(GlideImageLoader.getInstance())
        }
    }

    /**
     * Created by ShowGradeImageDialogAction only the first time showGradeDialog gets non-empty
     * data.
     */
    private val gradeImageDialog: GradeImageDialog by lazy {
        ShowGradeImageDialogAction(this)()
    }

    var gameName: String = ""
    /**
     * Stays empty until a result is picked. The sample-image button treats "" as no choice yet.
     */
    var resultType: String = "" //比赛结果
    var imageUrl: String = ""
    var liuJuReason: String = "" //流局原因
    /**
     * ImageListAdapterFactory is the lazy initializer, so the adapter is created when
     * showSubmitResultView first attaches it.
     */
    val sampleAdapter: BaseRVAdapter<String> by lazy(ImageListAdapterFactory)
    /**
     * One dialog serves both sample layouts. The binder passed before each show decides what it
     * shows.
     */
    private val sampleDialog: DialogLayer by lazy {
        AnyLayer.dialog(this@EnterNameRecordDetailAct).apply {
            contentView(2131493401)
            backgroundDimDefault()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDetail(enterNameRecordDetailResp: EnterNameRecordDetailResp) {
        // Copies response fields straight into the views. Only the game number row changes with
        // the game.
        binding.tvTitle.text = enterNameRecordDetailResp.name
        binding.tvSubTitle.text = enterNameRecordDetailResp.vice_title
        loadImage(binding.ivGameImg, enterNameRecordDetailResp.game_img)
        binding.tvReword.text = enterNameRecordDetailResp.reward_val
        binding.qufuView.setQufu(enterNameRecordDetailResp.qufu)
        binding.tvNickname.text = enterNameRecordDetailResp.zh_name
        binding.tvPhone.text = enterNameRecordDetailResp.mobile

        binding.tvCompId.text = enterNameRecordDetailResp.home_id.toString()
        binding.tvCompName.text = enterNameRecordDetailResp.name
        binding.tvEnterNameWay.text = enterNameRecordDetailResp.bm_mp
        binding.tvEnterNameTime.text = enterNameRecordDetailResp.bm_time_date
        binding.tvCompBeginTime.text = enterNameRecordDetailResp.game_time_date
        // Matches the exact game-name string. Any other name, empty included, takes the
        // game-number branch. INVISIBLE keeps the tip's space in the layout, where GONE would not.
        when (enterNameRecordDetailResp.game_name) {
            "王者荣耀" -> {
                binding.tvNum.text = "游戏段位："
                binding.tvNumber.text = enterNameRecordDetailResp.game_rank
                binding.tvTip.visibility = View.VISIBLE
            }

            else -> {
                binding.tvNum.text = "游戏编号："
                binding.tvNumber.text = enterNameRecordDetailResp.game_number
                binding.tvTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Codes 2 to 6 each pick their own state image. Any other code, 0 and 1 included, sets
     * resource 0, which clears the image.
     */
    fun setResultImage(resultType: Int) {
        when (resultType) {
            2 -> binding.ivState.setImageResource(2131624021)
            3 -> binding.ivState.setImageResource(2131624108)
            4 -> binding.ivState.setImageResource(2131624042)
            5 -> binding.ivState.setImageResource(2131624043)
            6 -> binding.ivState.setImageResource(2131624093)
            else -> binding.ivState.setImageResource(0)
        }
    }

    /**
     * With null or empty data it builds a new centered dialog each time, titled through
     * CertTitleSetter(resultType). Otherwise it fills the reused grade dialog before showing it.
     */
    fun showGradeDialog(data: GradeResp?, resultType: Int) {
        if (data.isNullOrEmpty()) {
            AnyLayer.dialog(this).apply {
                contentView(2131493069)
                backgroundDimDefault()
                gravity(Gravity.CENTER)
                bindData(CertTitleSetter(resultType))
                show()
            }
        } else {
            gradeImageDialog.showGrade(data, resultType)
            gradeImageDialog.show()
        }
    }

    /**
     * Can be called more than once. The adapter is simply set again, but the 3-column grid spacing
     * of 10 is added only while no decoration exists, so the spacing does not stack on repeat
     * calls.
     */
    fun showSubmitResultView(type: Int) {

        binding.rvLiuju.adapter = sampleAdapter
        if (binding.rvLiuju.itemDecorationCount == 0) {
            binding.rvLiuju.addItemDecoration(GridSpacingItemDecoration(3, 10, false))
        }

        binding.llWhenWZShow.visibility = View.VISIBLE
        binding.llUpload.setOnClickListener(ThrottleClickListener(PickImagePermissionAction(this)))   // 选择图片
        binding.tvLookSample.setOnClickListener(ThrottleClickListener {             // 图片示例
            // An empty resultType only toasts. "2" binds the first sample layout, and any other
            // non-empty value binds the second.
            if (resultType.isEmpty()) {
                "请先选择比赛结果".toast()
            } else if (resultType == "2") {
                sampleDialog.apply {
                    bindData(ResultImageLayerOne)
                    show()
                }
            } else {
                sampleDialog.apply {
                    bindData(ResultImageLayerTwo)
                    show()
                }
            }
        })
        // Acts only while binding.iv is visible. It clears that image and hides the view, and sets
        // ivDelete to INVISIBLE so its space is kept.
        binding.ivDelete.setOnClickListener(ThrottleClickListener {         // 删除已选择的图片
            if (binding.iv.isVisible) {
                binding.iv.setImageResource(0)
                binding.iv.visibility = View.GONE
                binding.ivDelete.visibility = View.INVISIBLE
            }
        })

        with(binding) {
            // Each select action gets all three result views together with type and this activity,
            // so it can update the whole group on one tap.
            val listView = mutableListOf(ivCheckSuccess, ivCheckFailed, ivCheckMiss)

            ivCheckSuccess.setOnClickListener(ThrottleClickListener(SelectResultOneAction(this, listView, this@EnterNameRecordDetailAct, type))) // 比赛结果->胜利
            ivCheckFailed.setOnClickListener(ThrottleClickListener(SelectResultZeroAction(this, listView, this@EnterNameRecordDetailAct, type))) // 比赛结果-失败
            ivCheckMiss.setOnClickListener(ThrottleClickListener(SelectResultTwoAction(this, listView, this@EnterNameRecordDetailAct, type))) // 比赛结果-弃权

            // Hides the enter-room layout from the setup methods and turns tvFunc into the submit
            // button. Whichever of these methods runs last decides what the button area shows.
            compButtonView.binding.rlWrap.visibility = View.GONE
            compButtonView.binding.tvFunc.visibility = View.VISIBLE
            compButtonView.binding.tvFunc.text = "确认提交"
            compButtonView.binding.tvFunc.setOnClickListener(ThrottleClickListener(EnterNameRecordDetailSubmitAction(this@EnterNameRecordDetailAct, type)))
        }
    }
}
