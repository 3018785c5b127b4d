/*
 * Shows a form for binding a game account and a list of accounts already bound, switching between
 * them by tab taps. Each tap reports a status code to the host through clickStatus. setup must be
 * called first, because it supplies the view model, the game id and the game flag. Those three
 * values drive network calls, decide which form rows are checked and required, and set how list
 * rows are labelled. Choices made in bottom dialogs are written into text views, and submitBind
 * later reads them back from those views.
 */
package com.draralor.android.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.BindAccountViewBinding
import com.draralor.android.databinding.ItemRvBindAccountBinding
import com.draralor.android.net.BindAccountVM
import com.draralor.android.resp.BindAccountItem
import com.brirotia.dialog.expand.BottomChooseDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/**
 * Takes attrs, so it can be inflated from XML. The host talks to it through setup, submitBind and
 * the clickStatus callback.
 */
class BindAccountView(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {


    val binding: BindAccountViewBinding
    /**
     * Stays null until setup runs, and every network call goes through it with ?., so taps before
     * setup do nothing.
     */
    private var viewModel: BindAccountVM? = null
    private val hostContext: Context = mContext

    /**
     * Passed to every view model call; it is 0 until setup sets it.
     */
    private var gameId: Int = 0
    /**
     * True selects the first game's rank list and row labels; setup sets it for the two known game
     * names.
     */
    var gameWZ: Boolean = false

    /**
     * Receives 0 when the form is shown, 1 for the QQ zone list and 2 for the WeChat zone list.
     */
    var clickStatus: (status: Int) -> Unit = {}

    var adapter: BaseRVAdapter<BindAccountItem>? = null

    init {
        // Inflated with no parent and then added by hand, so the layout's root becomes the only
        // child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bind_account_view,null,false)
        addView(binding.root)


        // Hides the list and shows the empty form.
        binding.tvCreateAccount.setOnClickListener(ThrottleClickListener {
            binding.llForm.visibility = View.VISIBLE
            binding.rvBindAccount.visibility = View.GONE
            clickStatus.invoke(0)
        })

        // Hides the form, tints the list blue and loads the accounts for the "QQ区" zone.
        binding.llQQ.setOnClickListener(ThrottleClickListener {
            binding.llForm.visibility = View.GONE
            binding.rvBindAccount.visibility = View.VISIBLE
            binding.rvBindAccount.setBackgroundResource(R.drawable.bg_corner_10_blue)
            viewModel?.getBindAccount(gameId,"QQ区"){
                // A null result leaves the list showing whatever it held before.
                if (it != null)
                    adapter?.setDataList(it.list.toMutableList())
            }
            clickStatus.invoke(1)
        })

        binding.llWeiXin.setOnClickListener(ThrottleClickListener {
            binding.llForm.visibility = View.GONE
            binding.rvBindAccount.visibility = View.VISIBLE
            binding.rvBindAccount.setBackgroundResource(R.drawable.bg_corner_10_green)
            // Same as the QQ tab, but with a green background and the "微信区" zone string.
            viewModel?.getBindAccount(gameId,"微信区"){
                if (it != null)
                    adapter?.setDataList(it.list.toMutableList())
            }

            clickStatus.invoke(2)
        })


        binding.edNickName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // INVISIBLE rather than GONE keeps the space of the clear icon, so the input field
            // does not shift as text appears or disappears.
            override fun afterTextChanged(s: Editable?) {
                if (s != null)
                    if (s.isNotEmpty()){
                        binding.ivDeleteNickName.visibility = View.VISIBLE
                    }else{
                        binding.ivDeleteNickName.visibility = View.INVISIBLE
                    }
            }
        })

        binding.edNumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null)
                    if (s.isNotEmpty()){
                        binding.ivDeleteNumber.visibility = View.VISIBLE
                    }else{
                        binding.ivDeleteNumber.visibility = View.INVISIBLE
                    }
            }
        })


        binding.ivDeleteNickName.setOnClickListener(ThrottleClickListener {
            binding.edNickName.text.clear()
        })

        binding.ivDeleteNumber.setOnClickListener(ThrottleClickListener {
            binding.edNumber.text.clear()
        })

        // The dialog's list is reset on every tap, so each opening offers exactly the two zone
        // strings.
        binding.tvQUfu.setOnClickListener(ThrottleClickListener {
            qufuDialog.setDataList(mutableListOf("QQ区","微信区"))
            qufuDialog.show()
        })

        // Five position labels.
        binding.tvPosition.setOnClickListener(ThrottleClickListener {
            posDialog.setDataList(mutableListOf("上单","打野","中单","ADC/下路","辅助"))
            posDialog.show()
        })

        // gameWZ is read at tap time, so a setup call made later still changes which eight-item
        // rank list is offered.
        binding.tvLevel.setOnClickListener(ThrottleClickListener {
            levelDialog.setDataList(
                if (gameWZ){
                    mutableListOf(
                        "倔强青铜",
                        "秩序白银",
                        "荣耀黄金",
                        "尊贵铂金",
                        "永恒钻石",
                        "至尊星耀",
                        "最强王者",
                        "荣耀王者"
                    )
                }else{
                    mutableListOf(
                        "热血青铜",
                        "不屈白银",
                        "英勇黄金",
                        "坚韧铂金",
                        "不朽星钻",
                        "荣耀皇冠",
                        "超级王牌",
                        "无敌战神",
                    )
                }
            )
            levelDialog.show()
        })

        initRecyclerView()


    }
    /**
     * A single dialog is shared by all rows; each delete tap replaces its confirm action before
     * showing it.
     */
    val tipDialog:TipDialog by lazy {
        val dialog = TipDialog(context)
        dialog.setTitleText("提示")
        dialog.setContent("是否确认解绑该账号")
        dialog
    }

    /**
     * Checks run in this order: zone, name, number, rank, position. The first empty one shows a
     * toast and returns without calling scs. Rows hidden by setup are skipped, so their empty text
     * is sent as "" instead.
     */
    fun submitBind(scs:()->Unit){
        val zone = binding.tvQUfu.text.toString()
        val name = binding.edNickName.text.toString()
        val num = binding.edNumber.text.toString()
        val pos = binding.tvPosition.text.toString()
        val level = binding.tvLevel.text.toString()

        if (TextUtils.isEmpty(zone)){
            Toast.makeText(hostContext, "请选择游戏区服", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(name)){
            Toast.makeText(hostContext, "请输入游戏昵称", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.llNumber.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(num)){
                Toast.makeText(hostContext, "请输入游戏编号", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (binding.llLevel.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(level)){
                Toast.makeText(hostContext, "请选择游戏段位", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (binding.llPosition.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(pos)){
                Toast.makeText(hostContext, "请选择擅长位置", Toast.LENGTH_SHORT).show()
                return
            }
        }


        // Runs only if the view model is set; scs fires before the fields are cleared, so the host
        // sees the success first.
        viewModel?.bindAccount(gameId,name,num,level,pos,zone){
            scs.invoke()
            binding.edNickName.setText("")
            binding.edNumber.setText("")
            binding.tvQUfu.setText("")
            binding.tvLevel.setText("")
            binding.tvPosition.setText("")
        }

    }

    /**
     * Only the two game-name literals change anything. The first hides the number row and the
     * second hides the position row. Any other name leaves gameWZ as it was and keeps all rows
     * required.
     */
    fun setup(viewModel: BindAccountVM?,gameName:String?,gameId:Int) {
       this.viewModel = viewModel
        this.gameId = gameId
        if ("王者荣耀" == gameName){
            this.gameWZ = true
            binding.llNumber.visibility = View.GONE
        }else if ("和平精英" == gameName){
            this.gameWZ = false
            binding.llPosition.visibility = View.GONE
        }
    }


    /**
     * The confirmed text goes into tvQUfu, which submitBind reads as the zone.
     */
    val qufuDialog:BottomChooseDialog by lazy {
        object:BottomChooseDialog(hostContext){
            override fun title(): String = ""
            override fun onConfirmClicked(text: String, selectedIndex: Int) {
                binding.tvQUfu.text = text
            }
        }
    }
    val levelDialog:BottomChooseDialog by lazy {
        object:BottomChooseDialog(hostContext){
            override fun title(): String = ""
            override fun onConfirmClicked(text: String, selectedIndex: Int) {
                binding.tvLevel.text = text
            }
        }
    }
    val posDialog:BottomChooseDialog by lazy {
        object:BottomChooseDialog(hostContext){
            override fun title(): String = ""
            override fun onConfirmClicked(text: String, selectedIndex: Int) {
               binding.tvPosition.text = text
            }
        }
    }


    fun initRecyclerView(){
        // Rows show two label–value pairs whose meaning depends on gameWZ: rank and position for
        // the first game, or number and rank otherwise.
        adapter = object : BaseRVAdapter<BindAccountItem>(R.layout.item_rv_bind_account){
            override fun onBindView(holder: BaseVH, data: BindAccountItem, position: Int) {
                val binding = holder.vhBinding as ItemRvBindAccountBinding

                binding.tvName.text = data.name
                binding.tvQufu.text = data.qufu

                if (gameWZ){
                    binding.tvKey1.text = "游戏段位："
                    binding.tvKey2.text = "擅长位置："
                    binding.tvVal1.text = data.game_rank
                    binding.tvVal2.text = data.game_position
                }else{
                    binding.tvKey1.text = "游戏编号："
                    binding.tvKey2.text = "游戏段位："
                    binding.tvVal1.text = data.game_number.toString()
                    binding.tvVal2.text = data.game_rank
                }

                //解绑账号
                binding.deleteWrap.setOnClickListener(ThrottleClickListener {
                    tipDialog.setOnConfirm {
                        // On success the row is removed from the adapter's list and the whole list
                        // is refreshed.
                        viewModel?.deleteBindAccount(data.id){
                            adapter?.dataList?.removeAt(position)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    tipDialog.show()
                })

                binding.root.setOnClickListener(ThrottleClickListener {
                    // Toggles the flag and rebinds every row; the visibility is applied at the
                    // isExpand check below.
                    dataList[position].isExpand = !dataList[position].isExpand
                    notifyDataSetChanged()
                })

                //设为默认
                binding.tvDef.setOnClickListener(ThrottleClickListener {
                    // After success every item is cleared and then this one is set, so at most one
                    // item stays marked default.
                    viewModel?.setDefAccount(data.id){
                        for (d in dataList){
                            d.is_default = 0
                        }
                        dataList[position].is_default = 1
                        notifyDataSetChanged()
                    }
                })

                // The expand state lives on the data item, so it survives recycling and rebinding.
                if (data.isExpand){
                    binding.llKV.visibility = View.VISIBLE
                }else{
                    binding.llKV.visibility = View.GONE
                }

                // 1 means default; any other value gets the plain background.
                if (data.is_default == 1){
                    binding.defaultWrap.setBackgroundResource(R.drawable.bg_corner_tv_def_blue)
                }else{
                    binding.defaultWrap.setBackgroundResource(R.drawable.bg_corner_tv_def)
                }

            }

        }
        // Attached once from init; later tab taps only replace the data list.
        binding.rvBindAccount.adapter = adapter
    }


}
