package com.draralor.android.ztest

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import app.image.GlideImageLoader
import com.draralor.android.R
import com.draralor.android.databinding.DialogChoosePicTypeBinding
import com.brirotia.dialog.base.BaseBottomDialog
import com.luck.picture.lib.entity.LocalMedia
import g.o.a.a.l0
import g.o.a.a.s0.a
import g.o.a.a.y0.j_2
import g.q.a.f_2
import g.r.a.b
import g.r.a.c.d

/**
 * Same flow as ChoosePicActivityDialog but with fewer calls on the instance. The path choice still
 * checks cutPath first.
 */
class ChoosePicNoCropDialog(
    private val mContext: FragmentActivity,
    val onResult: (String) -> Unit
) : BaseBottomDialog<DialogChoosePicTypeBinding>(mContext) {
    override fun layout(): Int {
        return R.layout.dialog_choose_pic_type
    }

    override fun bindView() {
        // Each option asks for storage permissions first, then opens the picker;
        // the first available path (cut, compressed, real) is handed back
        dgBinding.secondOptionText.setOnClickListener(ThrottleClickListener {
            // The sheet is dismissed before the permission request, so it is gone even when the
            // permissions are refused.
            dismiss()
            b.b(mContext)
                .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .c(object : d {
                    override fun a(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        // If any permission is denied, nothing further happens and onResult is
                        // never called.
                        if (allGranted) {
                            // The two options differ only in calling g or h here; every call after
                            // this is the same in both.
                            val instance = l0.a(mContext)
                                .g(a.q())
                            instance.o(1)
                            instance.h(true)
                            instance.n(false)
                            instance.f(GlideImageLoader.getInstance())
                            instance.d(object : j_2<LocalMedia?> {
                                override fun a(result: MutableList<LocalMedia?>?) {
                                    // A null or empty result is ignored. Only the first item is
                                    // used, and any further items are dropped.
                                    if (!result.isNullOrEmpty()) {
                                        // Preference order is cutPath, then compressPath, then
                                        // realPath. If all three are null, onResult is not called.
                                        if (result[0]!!.cutPath != null) {
                                            val cutPath = result[0]!!.cutPath
                                            onResult(cutPath)
                                            f_2.b("cutPath ${result[0]!!.cutPath}")
                                        } else if (result[0]!!.compressPath != null) {
                                            val compressPath = result[0]!!.compressPath
                                            onResult(compressPath)
                                            f_2.b("compressPath ${result[0]!!.compressPath}")
                                        } else if (result[0]!!.realPath != null) {
                                            val realPath = result[0]!!.realPath
                                            onResult(realPath)
                                            f_2.b("realPath ${result[0]!!.realPath}")
                                        }
                                    }
                                }

                                // Cancelling does not call onResult, so callers receive no signal
                                // for it.
                                override fun onCancel() {

                                }
                            })
                        }
                    }
                })
        })
        // This mirrors the handler above. Keep the two in step when changing either one.
        dgBinding.firstOptionText.setOnClickListener(ThrottleClickListener {
            dismiss()
            b.b(mContext)
                .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .c(object : d {
                    override fun a(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        if (allGranted) {
                            val instance = l0.a(mContext)
                                .h(a.q())
                            instance.o(1)
                            instance.h(true)
                            instance.n(false)
                            instance.f(GlideImageLoader.getInstance())
                            instance.d(object : j_2<LocalMedia?> {
                                override fun a(result: MutableList<LocalMedia?>?) {
                                    if (!result.isNullOrEmpty()) {
                                        if (result[0]!!.cutPath != null) {
                                            val cutPath = result[0]!!.cutPath
                                            onResult(cutPath)
                                            f_2.b("cutPath ${result[0]!!.cutPath}")
                                        } else if (result[0]!!.compressPath != null) {
                                            val compressPath = result[0]!!.compressPath
                                            onResult(compressPath)
                                            f_2.b("compressPath ${result[0]!!.compressPath}")
                                        } else if (result[0]!!.realPath != null) {
                                            val realPath = result[0]!!.realPath
                                            onResult(realPath)
                                            f_2.b("realPath ${result[0]!!.realPath}")
                                        }
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                        }
                    }
                })
        })
    }
}
