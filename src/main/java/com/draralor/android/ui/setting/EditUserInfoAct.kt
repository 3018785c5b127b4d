/*
 * Lets the user change their avatar and open the name and sex editors, showing current profile
 * data. A tap on the avatar opens a picture picker. The chosen file path is uploaded through
 * PublicVM. The returned src is saved as the thumb through UserVM, and then the avatar view and
 * cached user info are updated. Name and sex are edited in separate activities, and onResume
 * reloads user info so those edits show on return.
 */
package com.draralor.android.ui.setting

import android.content.Intent
import androidx.activity.viewModels
import app.prefs.AppSettings
import ui.loading.LoadingDialog
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActEditUserinfoBinding
import com.draralor.android.net.PublicVM
import com.draralor.android.net.UserVM
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ztest.ChoosePicActivityDialog

class EditUserInfoAct : BaseActivity<ActEditUserinfoBinding>() {

    /**
     * Both view models are scoped to this activity, so they survive rotation but not finishing.
     */
    private val userVm: UserVM by viewModels()
    private val publicVm: PublicVM by viewModels()

    /**
     * Created on first access, which is the first avatar upload, then reused by later uploads.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_edit_userinfo
    }

    override fun initView() {
        binding.ivAvatar.setOnClickListener(ThrottleClickListener {
            ChoosePicActivityDialog(this@EditUserInfoAct) { path ->
                publicVm.upload(path, loading) {
                    // A null upload result skips the profile update, so the avatar view keeps its
                    // old image.
                    it?.let {
                        // Only the thumb is changing, but the sex stored in AppSettings is sent
                        // with it.
                        userVm.modifyUserInfo(thumb = it.src, sex = AppSettings.getInstance().userSex) {
                            // Shows the local file immediately instead of waiting for the
                            // refreshed server data.
                            binding.ivAvatar.setAvatar(path)
                            //更新个人信息
                            UserInfoManager.refreshUserInfo(userVm,false,this)
                        }
                    }
                }
            }.show()
        })
        binding.tvName.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@EditUserInfoAct, ModifyNameAct::class.java))
        })
        binding.tvSex.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(this@EditUserInfoAct, ModifySexAct::class.java))
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so edits made in ModifyNameAct or ModifySexAct appear when
        // the user comes back.
        userVm.userInfo {
            it?.let {
                binding.ivAvatar.setAvatarAndFrame(it.thumb,it.xk_img)
                binding.tvName.text = it.nickname
                // Code 0 shows "not set", 1 shows male, and any other value shows female.
                binding.tvSex.text = when (it.sex) {
                    0 -> "未设置"
                    1 -> "男"
                    else -> "女"
                }
            }
        }
    }

}
