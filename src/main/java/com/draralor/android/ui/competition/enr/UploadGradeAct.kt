/*
 * Shows, picks and submits score screenshots for the room given by the homeId extra. On open it
 * fetches any saved images with gradeImages and fills the grid. Picking new images with the dialog
 * replaces the whole list. Two lists move together: adapter.dataList holds the image strings shown
 * in the grid, and selectedMedia holds matching LocalMedia objects for preview, in the same order
 * and length. On confirm, local paths are uploaded first and the returned src is submitted, while
 * http URLs are submitted directly.
 */
package com.draralor.android.ui.competition.enr

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import app.image.GlideImageLoader
import com.draralor.android.R
import com.draralor.android.databinding.ActUploadGradeBinding
import com.draralor.android.databinding.ItemImageBinding
import com.draralor.android.net.PublicVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.zutils.loadImage
import com.draralor.android.ztest.ChooseMultPicActDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector

class UploadGradeAct : BaseActivity<ActUploadGradeBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, homeId: Int) {
            // The room id travels as the "homeId" extra, and initView reads it back with a default
            // of 0.
            context.startActivity(Intent(context, UploadGradeAct::class.java).apply {
                putExtra("homeId", homeId)
            })
        }
    }

    val viewModel: PublicVM by viewModels()
    /**
     * Built lazily on the first preview tap, then reused for every later preview.
     */
    private val pictureSelector: PictureSelectionModel by lazy {
        PictureSelector.create(this).themeStyle(R.style.picture_WeChat_style).apply {
            isNotPreviewDownload(true)
            imageEngine(GlideImageLoader.getInstance())
        }
    }
    // 用于图片预览的媒体列表
    private val selectedMedia = mutableListOf<LocalMedia>()

    override fun getLayoutId() = R.layout.act_upload_grade

    override fun initView() {
        // Runs first so that adapter is already set when the fetch callback or the picker assigns
        // dataList.
        initRecyclerView()
        // 获取传递的homeId
        val homeId = intent.getIntExtra("homeId", 0)
        // A value of 0 is the getIntExtra default and means no room was passed, so no saved images
        // are fetched.
        if (homeId != 0) {
            viewModel.gradeImages(homeId, 1) {
                if (it != null && it.isNotEmpty()) {
                    // Only the first record is used, and its game_img_url may hold several URLs
                    // joined by commas, e.g. "a,b" gives two grid items and two LocalMedia objects
                    // in that order.
                    val gameImgUrl = it[0].game_img_url
                    if (gameImgUrl != null) {
                        selectedMedia.clear()
                        if (gameImgUrl.contains(",")) {
                            adapter?.dataList = gameImgUrl.split(",") as MutableList<String>
                            gameImgUrl.split(",").forEach { url ->
                                selectedMedia.add(LocalMedia().apply {
                                    path = url
                                })
                            }
                        } else {
                            // A value with no comma becomes a single grid item and a single
                            // preview entry.
                            selectedMedia.add(LocalMedia().apply {
                                path = gameImgUrl
                            })
                            adapter?.dataList = mutableListOf(gameImgUrl)
                        }
                    }
                }
            }
        }

        // 点击上传，选择图片
        binding.llUpload.setOnClickListener(ThrottleClickListener {
            // Media with a null path are skipped in both lists, so the grid and the preview list
            // stay aligned.
            ChooseMultPicActDialog(this) { listMedia ->
                // 清空之前的数据
                selectedMedia.clear()
                val imageUrls = mutableListOf<String>()
                listMedia?.forEach { media ->
                    media.path?.let { url ->
                        imageUrls.add(url)
                        // 更新内部存储的LocalMedia对象
                        selectedMedia.add(LocalMedia().apply {
                            path = url // 确保设置图片路径
                        })
                    }
                }
                adapter?.dataList = imageUrls
            }.show()
        })

        // 清除并隐藏预览图
        binding.ivDelete.setOnClickListener(ThrottleClickListener {
            // Acts only while the iv image is visible: it clears the image and hides the view.
            val isVisible =
                binding.iv.visibility == View.VISIBLE
            if (isVisible) {
                binding.iv.setImageResource(0)
                binding.iv.visibility = View.GONE
            }
        })

        binding.tvConfirm.setOnClickListener(ThrottleClickListener {
            val list = adapter?.dataList
            if (list.isNullOrEmpty()) {
                toast("请至少选择一张战绩截图")
            } else {
                val uploadUrls = list
                // Only the first entry is checked, so the first item decides the route for the
                // whole list, e.g. a local path like "/storage/a.jpg" sends every entry to
                // uploads.
                if (!uploadUrls[0].startsWith("http")){
                    viewModel.uploads(uploadUrls) {
                        if (it != null && !it.src.isNullOrEmpty()) {
                            // The score is submitted only when the upload returns a non-empty src.
                            viewModel.myRoomUploadGrade(
                                homeId, it.src
                            ) {

                            }
                        }
                    }
                }else{
                    viewModel.myRoomUploadGrade(
                        homeId, uploadUrls
                    ) {

                    }
                }

            }
        })

    }

    /**
     * Null until initRecyclerView runs, and only this class can assign it.
     */
    var adapter: BaseRVAdapter<String>? = null
        private set

    fun initRecyclerView() {
        adapter = object :
            BaseRVAdapter<String>(R.layout.item_image) {
            override fun onBindView(holder: BaseVH, data: String, position: Int) {
                val binding = holder.vhBinding as ItemImageBinding
                binding.secondImage.loadImage(data)

                binding.icClose.setOnClickListener(ThrottleClickListener {
                    val pos = holder.bindingAdapterPosition
                    // The same index is taken out of selectedMedia so that preview positions keep
                    // matching the grid, and the bounds check skips indices that selectedMedia
                    // lacks.
                    if (pos in selectedMedia.indices) selectedMedia.removeAt(pos)
                    remove(pos)
                })
                binding.secondImage.setOnClickListener(ThrottleClickListener {
                    // The position is read at click time and indexes selectedMedia, so
                    // selectedMedia must stay in the same order and length as the adapter list.
                    pictureSelector.openExternalPreview(holder.bindingAdapterPosition, selectedMedia)
                })
            }
        }
        binding.rvImage.adapter = adapter
        // Lays out spacing for a 4-column grid with 10 spacing and no edge spacing.
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 10, false))

    }
}
