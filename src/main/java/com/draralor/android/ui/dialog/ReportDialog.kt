/*
 * Shows a centered, dimmed dialog where the user picks up to three report reasons from a
 * ReportTypeResp list, attaches images in two upload slots, and submits a report through ChatVM.
 * Each show call builds new state inside bindData: idList holds the chosen reason ids in click
 * order, and imgMap maps a slot index to an uploaded source string. Item clicks keep idList and
 * each item's select flag in step. Each upload slot picks a picture, checks its size, uploads it
 * and stores the returned src. Confirm needs at least one image and one reason, joins both into
 * strings, and on the report callback clears the state and dismisses.
 */
package com.draralor.android.ui.dialog

import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.ThrottleClickListener
import app.image.PicturePicker
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvReportBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.resp.ReportTypeResp
import com.draralor.android.resp.ReportTypeRespItem
import com.draralor.android.resp.toast
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import java.io.File

class ReportDialog(private val activity: FragmentActivity, private val chatVm: ChatVM?) {
    /**
     * The layer is built once per dialog instance, and each show call passes a new bind block to
     * this same layer.
     */
    private val layer: DialogLayer = AnyLayer.dialog(activity)
        .contentView(R.layout.dialog_report)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()

    /**
     * With a null resp the dialog still opens, but no list is filled and no click listeners are
     * set. reportUid is the app id of the user the report is about.
     */
    fun show(resp: ReportTypeResp?, reportUid: String) {
        layer.bindData { layer ->
            val rvReport: RecyclerView? = layer.getView(R.id.rvReport)
            val ivClose: ImageView? = layer.getView(R.id.ivClose)
            val tvConfirm: TextView? = layer.getView(R.id.tvConfirm)
            val ivUpload1: ImageView? = layer.getView(R.id.ivUpload1)
            val ivUpload2: ImageView? = layer.getView(R.id.ivUpload2)
            resp?.run {
                val idList = ArrayList<Int>()
                val adapter = object : BaseRVAdapter<ReportTypeRespItem>(R.layout.item_rv_report) {
                    override fun onBindView(holder: BaseVH, data: ReportTypeRespItem, position: Int) {
                        val rbinding = holder.vhBinding as ItemRvReportBinding
                        rbinding.tvName.text = data.title
                        rbinding.tvDescription.text = "（${data.des}）"
                        holder.itemView.setOnClickListener(ThrottleClickListener {
                            if (data.select) {
                                idList.remove(data.id)
                            } else {
                                // The cap is checked only when adding, so deselecting still works
                                // at three. With ids 1, 4 and 7 chosen, a fourth tap shows a toast
                                // and changes nothing.
                                if (idList.size == 3) {
                                    toast("最多选择3项")
                                    return@ThrottleClickListener
                                }
                                idList.add(data.id)
                            }
                            // The flag flips only after idList is updated, and the whole list is
                            // redrawn so the check icon below matches.
                            data.select = !data.select
                            notifyDataSetChanged()
                        })
                        if (data.select) rbinding.ivCheck.setImageResource(R.mipmap.icon_checked_radio)
                        else rbinding.ivCheck.setImageResource(R.drawable.bg_radio)
                    }
                }
                rvReport?.adapter = adapter
                adapter.dataList = resp.toMutableList()

                // The map is keyed by slot index 0 or 1, so uploading again into a slot replaces
                // its earlier src instead of adding a third.
                val imgMap = mutableMapOf<Int, String>()

                fun upLoad(i: Int, iv: ImageView) {
                    PicturePicker.choosePicture(activity) { path ->
                        // Only readable files below 10 MB are uploaded
                        val length = File(path).takeIf { it.exists() && it.canRead() && it.isFile }?.length()
                            ?.takeIf { it < 1024 * 1024 * 10 }
                        val file = File(path)
                        // length is null when the file is missing, unreadable, not a file, or 10
                        // MB or larger, so exactly 10485760 bytes is rejected.
                        if (file.exists() && file.canRead() && file.isFile && length != null) {
                            // The src is stored and the local path shown only when the upload
                            // result carries a src. Otherwise the slot stays empty.
                            chatVm?.upload(path) { uploaded ->
                                uploaded?.src?.let { src ->
                                    imgMap[i] = src.toString()
                                    loadImage(iv, path)
                                }
                            }
                        } else toast("图片/视频不能大于10M")
                    }
                }

                ivClose?.setOnClickListener(ThrottleClickListener {
                    layer.dismiss()
                })
                tvConfirm?.setOnClickListener(ThrottleClickListener {
                    // Images are checked before reasons, so when neither is given only the image
                    // message shows.
                    if (imgMap.isEmpty()) toast("请至少上传一张图片")
                    else if (idList.isEmpty()) toast("请选择一个举报项")
                    else {
                        // joinToString uses its default comma-space separator, so ids 3 and 8
                        // become "3, 8".
                        val ids = idList.joinToString { it.toString() }
                        // mutableMapOf keeps insertion order, so images follow the order in which
                        // their slots were first filled.
                        val imgIds = imgMap.values.joinToString { it.toString() }
                        Log.e("xx", ids)
                        chatVm?.report(
                            0,
                            ids,
                            imgIds,
                            reportUid
                        ) {
                            // This runs only when report invokes its callback. The select flags
                            // live on the resp items themselves, so clearing them along with
                            // idList and imgMap lets the dialog start empty if shown again with
                            // the same items.
                            idList.clear()
                            imgMap.clear()
                            adapter.dataList.forEach { it.select = false;adapter.notifyDataSetChanged() }
                            ivUpload1?.setImageResource(R.mipmap.icon_upload_bg)
                            ivUpload2?.setImageResource(R.mipmap.icon_upload_bg)
                            layer.dismiss()
                        }
                    }
                })
                // Slot indexes 0 and 1 tie each image view to its imgMap key.
                ivUpload1?.setOnClickListener(ThrottleClickListener {
                    upLoad(0, ivUpload1)
                })
                ivUpload2?.setOnClickListener(ThrottleClickListener {
                    upLoad(1, ivUpload2)
                })
            }
        }.show()
    }
}
