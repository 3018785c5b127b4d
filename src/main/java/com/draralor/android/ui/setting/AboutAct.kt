/*
 * Shows the contact phone, contact date and version name from the server, and lets the user check
 * for a newer build. On setup, initViews asks PublicVM for the version info to fill the labels.
 * The check button asks again and compares the returned version code with a fixed build number.
 * When the server build is newer, update fills two config objects, hands the URL, title, text,
 * configs and a listener to the UpdateAppUtils instance, and starts it. On failure the error goes
 * to CrashReport and a dialog offers to open the URL in WebAct instead.
 */
package com.draralor.android.ui.setting

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import app.prefs.AppConfig
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.AboutActBinding
import com.draralor.android.net.PublicVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.view.TipDialog
import com.tencent.bugly.crashreport.CrashReport
import j.d
import k.a
import k.b
import update.UpdateAppUtils

//关于我们
class AboutAct : BaseActivity<AboutActBinding>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    private val publicVM: PublicVM by viewModels()

    override fun getLayoutId(): Int = R.layout.about_act

    override fun initViews() {

        // A null response leaves the three labels as the layout set them.
        publicVM.appVersion { resp ->

            resp?.let {
                binding.tvPhone.text = resp.contact_tel
                binding.tvContactDate.text = resp.contact_date
                binding.tvVersion.text = resp.version_name
            }

        }

        binding.tvCheckVersion.setOnClickListener(ThrottleClickListener {
            // The version info is fetched again on each tap rather than reusing the first result;
            // a null response does nothing, not even a toast.
            publicVM.appVersion { resp ->
                resp?.let {

                    //133 为当前版本号
                    if (resp.version_code > 133) {

                        // For example, a server code of 134 reaches this call, while 133 or lower
                        // shows the already-latest toast.
                        update(
                            downLoadUrl = resp.update_url,
                            versionName = resp.version_name,
                            content = resp.update_desc
                        )

                    } else {
                        "已是最新版本".toast()
                    }

                }


            }
        })

    }


    /**
     * Reached only when the server reports a higher version code than the one built into the check
     * above.
     */
    private fun update(downLoadUrl: String, versionName: String, content: String) {

        val uiConfig = a()
        uiConfig.y("PLENTIFUL")
        uiConfig.u("下次一定")
        uiConfig.A(2131624044)
        uiConfig.z(2131230909)
        uiConfig.w(Color.BLACK)
        uiConfig.x(18f)
        uiConfig.v(Color.parseColor("#88e16531"))


        val updateConfig = b()
        updateConfig.r(false)
        updateConfig.q(true)
        updateConfig.s(false)
        updateConfig.u(true)
        updateConfig.t(2131624044)


        updateConfig.p(AppConfig.dataDir)
        // The version name is appended to a fixed prefix, so version 1.2 gives yzpvp_v1.2.
        updateConfig.o("yzpvp_v$versionName")

        //单例
        val update = UpdateAppUtils.c()
        update.a(downLoadUrl)//更新地址
        update.n("发现新版本")//更新标题
        // Version 1.2 with the description fixes gives v1.2, a line break, then fixes.
        update.m("v$versionName\n$content")//更新内容
        update.l(updateConfig)
        update.j(uiConfig)
        // Only onError has a body; progress, start and finish events are ignored.
        update.i(object : d {
            override fun a(progress: Int) {

            }

            override fun onStart() {

            }

            override fun onFinish() {

            }

            override fun onError(e: Throwable) {
                CrashReport.postCatchedException(e)
                // The dialog is built inside runOnUiThread so it is shown on the main thread
                // whichever thread calls onError.
                runOnUiThread {
                    val dialog = TipDialog(this@AboutAct)
                    dialog.setOnCancel {
                        dialog.dismiss()
                    }
                    dialog.setOnConfirm {
                        dialog.dismiss()
                        // The same download URL is passed to WebAct with downLoadApk set to true.
                        startActivity(
                            Intent(
                                this@AboutAct,
                                WebAct::class.java
                            ).putExtra("url", downLoadUrl).putExtra("downLoadApk", true)
                        )
                    }
                    dialog.setTitleText("更新出错")
                    dialog.setContent("是否通过浏览器下载？")
                    dialog.show()


                }
            }
        })
        update.k()
    }


}
