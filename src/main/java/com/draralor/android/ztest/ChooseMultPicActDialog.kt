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
import g.r.a.b
import g.r.a.c.d

/**
 * Bottom sheet with two options, each of which delivers the full list of picked media to onResult.
 */
class ChooseMultPicActDialog(
    private val mContext: FragmentActivity,
    val onResult: (List<LocalMedia>) -> Unit
) : BaseBottomDialog<DialogChoosePicTypeBinding>(mContext) {
    override fun layout(): Int {
        return R.layout.dialog_choose_pic_type
    }

    override fun bindView() {
        // Each option asks for storage permissions first, then opens the media picker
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
                            instance.o(2)
                            instance.j(12)
                            instance.k(1)
                            instance.f(GlideImageLoader.getInstance())
                            instance.d(object : j_2<LocalMedia> {
                                override fun a(result: MutableList<LocalMedia>) {
                                    // The list is passed through as is, with no filtering and no
                                    // check for emptiness.
                                    onResult(result)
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
        dgBinding.firstOptionText.setOnClickListener(ThrottleClickListener {
            // This mirrors the handler above. Keep the two in step when changing either one.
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
                            instance.o(2)
                            instance.j(12)
                            instance.k(1)
                            instance.f(GlideImageLoader.getInstance())
                            instance.d(object : j_2<LocalMedia> {
                                override fun a(result: MutableList<LocalMedia>) {
                                    onResult(result)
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
