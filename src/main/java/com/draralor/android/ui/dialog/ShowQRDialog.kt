/*
 * Shows a QR image in a dialog 80% of the screen wide, with a close button and a save button.
 * loadQrCode puts an image string into the view through setImage, and saving copies what that view
 * currently draws into the gallery.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import app.chat.mic.BitmapSaver
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.DialogQrBinding
import com.draralor.android.zutils.setImage
import com.brirotia.dialog.base.BaseDialog

class ShowQRDialog(context:Context): BaseDialog<DialogQrBinding>(R.layout.dialog_qr,context) {
    val qrContext: Context = context

    fun loadQrCode(game_ewm: String) {
        dgBinding.ivQr.setImage(game_ewm)
    }

    override fun bindView() {
        setWidthPercent(0.8f)
        dgBinding.tvClose.setOnClickListener(ThrottleClickListener({
            dismiss()
        }))
        dgBinding.tvSavePic.setOnClickListener(ThrottleClickListener({
            dgBinding.ivQr.buildDrawingCache()
            // The cache is copied into a new bitmap before destroyDrawingCache frees it, and the
            // copy is saved with the draralor_ prefix.
            val bitmap = Bitmap.createBitmap(dgBinding.ivQr.drawingCache)
            dgBinding.ivQr.destroyDrawingCache()
            BitmapSaver.saveBitmapToGallery(qrContext, bitmap, "draralor_")
        }))
    }
}
