/*
 * Connects the picture picker's ImageEngine to Glide. Ordinary previews load straight into the
 * ImageView. Long pictures are decoded to a bitmap first, so the zoomable view can take them.
 * Album covers and grid cells load as small centre-cropped thumbnails. The class keeps no state
 * and has a private constructor, so callers share the one instance held in the companion.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture picker's image engine: every picture it shows is loaded with Glide.
 */
class GlideImageLoader private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** The preview of a long picture: shown in longImageView, which can zoom, when it is given. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // asBitmap is needed because the zoomable view takes an ImageSource built from a Bitmap,
        // not a Drawable. The CustomTarget then sends the result to either the long view or the
        // plain one.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                if (longImageView != null) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            // A failed load only hides the spinner. Neither view is touched, so each keeps what it
            // showed before.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // override(THUMB_SIZE) has Glide decode at 200 by 200 pixels, cropped from the centre, so
        // the folder list and grid don't hold full-size bitmaps.
        Glide.with(context).asBitmap().load(url).override(THUMB_SIZE).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(THUMB_SIZE).centerCrop().into(imageView)
    }

    companion object {
        private const val THUMB_SIZE = 200
        private val loader = GlideImageLoader()

        fun getInstance(): GlideImageLoader = loader

        val instance: GlideImageLoader
            @JvmName("instance") get() = loader
    }
}
