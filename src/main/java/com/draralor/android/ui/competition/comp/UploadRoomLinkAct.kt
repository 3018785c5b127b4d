/*
 * Lets the user set the room link for the room id passed as "homeId", optionally backed by a QR
 * image. On start, the existing QR image and link are loaded into the preview and the text field.
 * Picking a picture previews it and uploads it; the returned src is kept in uploadedLink and the
 * returned ewm_link fills the field. Confirm sends homeId, uploadedLink and the typed link, then
 * closes the screen on success.
 */
package com.draralor.android.ui.competition.comp

import android.view.View
import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActUploadRoomLinkBinding
import com.draralor.android.zutils.setOnLimitClickListener
import com.draralor.android.net.PublicVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ztest.ChoosePicActivityDialog
import com.bumptech.glide.Glide

class UploadRoomLinkAct : BaseActivity<ActUploadRoomLinkBinding>() {
    override fun getLayoutId(): Int = R.layout.act_upload_room_link
    private val publicVM: PublicVM by viewModels()
    /**
     * This is only set by a successful upload in upload(). If no picture was uploaded this
     * session, confirm sends an empty string here.
     */
    private var uploadedLink = ""
    override fun initViews() {
        val homeId = intent.getIntExtra("homeId", 0)

        publicVM.getCompLink(homeId) {
            binding.ivShou.visibility = View.VISIBLE
            Glide.with(this).load(it.game_ewm).into(binding.ivShou)
            binding.edLink.setText(it.game_ewm_link)
        }
        binding.ivUpload.setOnLimitClickListener {
            ChoosePicActivityDialog(this
            ) { upload(it) }.show()
        }
        binding.tvConfirm.setOnLimitClickListener {
            val link = binding.edLink.text.toString()
           // Only emptiness is rejected, so whitespace-only text passes.
           if (link.isEmpty()) {
               toast("请输入房间链接")
               return@setOnLimitClickListener
           }
            publicVM.uploadRoomLink(homeId, uploadedLink, link) {
                toast("上传成功")
                finish()
            }
        }
    }

    private fun upload(url: String) {
        // The preview is set before the upload call, whatever its outcome.
        binding.ivShou.visibility = View.VISIBLE
        Glide.with(this).load(url).into(binding.ivShou)
        publicVM.uploadQRLink(url, {
            toast("上传成功")
            it?.apply {
                uploadedLink = src
                binding.edLink.setText(ewm_link)
            }
        }){
            binding.edLink.setText("")
        }

    }
}
