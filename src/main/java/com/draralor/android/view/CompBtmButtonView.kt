/*
 * A bottom button bar that inflates comp_buttons and, from its enter button, pops a small menu
 * above that button. Depending on qufu, the menu only opens a QR code dialog, or it also opens the
 * event link in WebAct and copies that link. Every menu entry is wired through
 * ThrottleClickListener. A single QR dialog is built on first use and reused, with its code
 * reloaded before each show.
 */
package com.draralor.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.CompButtonsBinding
import com.draralor.android.resp.toast
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.dialog.ShowQRDialog
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer.Align.Direction
import per.goweii.anylayer.popup.PopupLayer.Align.Horizontal
import per.goweii.anylayer.popup.PopupLayer.Align.Vertical

class CompBtmButtonView(
    private val mContext: Context,
    attributeSet: AttributeSet?,
) : RelativeLayout(mContext, attributeSet) {
    /**
     * Inflated with no parent and attachToRoot false, so nothing shows until the init block adds
     * the root to this layout.
     */
    val binding: CompButtonsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.comp_buttons,
        null,
        false
    )

    init {
        // Full width: a RelativeLayout's default params would wrap the bar around tvFunc alone.
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Lazy, so the dialog is only built when a QR code is first requested, and that same instance
     * serves every later request.
     */
    private val showQRDialog: ShowQRDialog by lazy {
        ShowQRDialog(mContext)
    }

    /**
     * Puts the text on the clipboard as a plain-text clip under a fixed label, then shows a toast.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", text)
        clipboard.setPrimaryClip(clip)
        toast("复制成功")
    }

    /**
     * Returns without any popup when qrCode is null or empty. In the region branch only go2codetv
     * gets a listener, and go2tv and go2gamelinkbtn keep their visibility from the layout. In the
     * other branch both are made visible and wired as well.
     */
    fun showEnterPop(qufu: String, link: String?, qrCode: String?) {
        if (qrCode.isNullOrEmpty()) return
        // An exact string match on qufu picks the QR-only menu, and any other value gets the full
        // menu.
        if (qufu == "微信区") {
            // Popup above the button; only the QR code entry is offered here
            AnyLayer.popup(binding.btnEnter).apply {
                M0(
                    Direction.VERTICAL,
                    Horizontal.CENTER,
                    Vertical.ABOVE,
                    true
                )
                contentView(R.layout.comp_btmbtn_pop2)
                backgroundDimAmount(0f)
                gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                animStyle(DialogLayer.AnimStyle.BOTTOM)
                bindData {
                    // The safe call means that if the layout has no go2codetv, the popup still
                    // shows with no listener.
                    it.getView<TextView>(R.id.go2codetv)?.setOnClickListener(ThrottleClickListener {
                        showQrDialog(qrCode)
                    })
                }
                show()
            }
        } else {
            AnyLayer.popup(binding.btnEnter).apply {
                M0(
                    Direction.VERTICAL,
                    Horizontal.CENTER,
                    Vertical.ABOVE,
                    true
                )
                contentView(R.layout.comp_btmbtn_pop2)
                backgroundDimAmount(0f)
                gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                animStyle(DialogLayer.AnimStyle.BOTTOM)
                bindData {
                    // Each tap checks link again, so an empty link gives a toast instead of
                    // opening an empty page.
                    it.getView<TextView>(R.id.go2tv)?.run {
                        visibility = View.VISIBLE
                        setOnClickListener(ThrottleClickListener {
                            if(link.isNullOrEmpty()) {
                                toast("没有赛事链接")
                            } else {
                                // FLAG_ACTIVITY_NEW_TASK is set because the view's context need
                                // not be an Activity. The link goes under the key "url" and true
                                // under "isGo2GameRoom".
                                context.startActivity(
                                    Intent(context, WebAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("url", link).putExtra("isGo2GameRoom", true)
                                )
                            }
                        })
                    }
                    it.getView<TextView>(R.id.go2codetv)?.setOnClickListener(ThrottleClickListener {
                        if(qrCode.isNullOrEmpty()) {
                            toast("没有赛事二维码")
                        } else {
                            showQrDialog(qrCode)
                        }
                    })
                    // Made visible and wired in this branch, and copies the link rather than
                    // opening it.
                    it.getView<TextView>(R.id.go2gamelinkbtn)?.run {
                        visibility = View.VISIBLE
                        setOnClickListener(ThrottleClickListener {
                            if(link.isNullOrEmpty()) {
                                toast("没有赛事链接")
                            } else {
                                copyToClipboard(link)
                            }
                        })
                    }
                }
                show()
            }
        }
    }

    /**
     * The code is loaded before show, so a reused dialog shows the latest data instead of the
     * previous one.
     */
    private fun showQrDialog(data: String) {
        showQRDialog.loadQrCode(data)
        showQRDialog.show()
    }
}
