/*
 * Screen for entering Alipay and WeChat payout account details plus a WeChat collection picture,
 * then submitting them through walletVM. On start it prefills the fields from the already-bound
 * account info. Picking a picture previews it at once and uploads it through publicVM, and the
 * returned path is stored in collectionImg. Confirm sends the four field texts together with
 * whatever collectionImg holds at that moment.
 */
package com.draralor.android.ui.competition.bind

import android.view.View
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActBindReceiveMoneyAccountBinding
import com.draralor.android.net.PublicVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ztest.ChoosePicNoCropDialog
import com.bumptech.glide.Glide

class BindReceiveMoneyAccountAct : BaseActivity<ActBindReceiveMoneyAccountBinding>() {


    private val walletVM:WallerVM by viewModels()
    private val publicVM:PublicVM by viewModels()


    // WeChat collection image: taken from the bound account info or from the last upload
    var collectionImg = ""

    override fun getLayoutId()=R.layout.act_bind_receive_money_account

        override fun initView() {
        initBindAccountInfo()
        binding.llUpload.setOnClickListener(ThrottleClickListener{
            ChoosePicNoCropDialog(this){
                showAndUpload(it)
            }.show()
        })
        // If this runs before the upload callback has set collectionImg, the value from the bound
        // info or the initial value is submitted.
        binding.tvConfirm.setOnClickListener(ThrottleClickListener {
            val zfbName = binding.edZfbName.text.toString()
            val zfbAccount = binding.edZfbAccount.text.toString()
            val weiXinName = binding.edWeiXinName.text.toString()
            val weiXinAccount = binding.edWeiXinAccount.text.toString()
            // Only a success lambda is passed, and it shows a toast and closes the screen.
            walletVM.bindReceiveMoneyAccount(zfbName,zfbAccount,weiXinName,weiXinAccount,collectionImg, {
                toast("绑定成功")
                finish()
            })
        })
    }

    private fun initBindAccountInfo(){
        walletVM.getBindReceiveMoneyAccountInfo{
            // A null info leaves every field and collectionImg as they were.
            it?.let { info->
                binding.edWeiXinAccount.setText(info.wechat_nickname)
                binding.edWeiXinName.setText(info.wechat_real_name)
                binding.edZfbAccount.setText(info.alipay_account)
                binding.edZfbName.setText(info.alipay_real_name)
                // A null or empty image from the server keeps the picture hidden and collectionImg
                // unchanged.
                if(!info.wechat_collection_img.isNullOrEmpty()){
                    Glide.with(binding.ivShou).load(info.wechat_collection_img)
                        .into(binding.ivShou)
                    collectionImg = info.wechat_collection_img
                    binding.ivShou.visibility = View.VISIBLE
                }

            }
        }

    }



    private fun showAndUpload(it:String){
        binding.ivShou.visibility = View.VISIBLE
        Glide.with(this).load(it)
            .into(binding.ivShou)
        // The preview loads from the local path, and only the first path returned by the upload is
        // kept.
        publicVM.uploads(
            listOf(it)
        ) { r->
            r?.src?.let {
                // A null or empty result keeps the older collectionImg.
                if (it.isNotEmpty()){
                    collectionImg = it[0]
                }
            }
        }
    }



}
