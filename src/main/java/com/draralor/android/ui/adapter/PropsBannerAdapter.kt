/*
 * Binds each Banner to the banner library's image holder. The image is stretched to fill the view
 * and loaded from img_url. A throttled click opens wl_url in WebAct, with the cached token
 * appended when is_token is 1.
 */
package com.draralor.android.ui.adapter

import android.widget.ImageView
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.resp.Banner
import com.draralor.android.ui.WebAct
import com.draralor.android.zutils.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class PropsBannerAdapter(mData : List<Banner>) : BannerImageAdapter<Banner>(mData) {
    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int
    ) {
        holder.imageView.apply {
            this.scaleType = ImageView.ScaleType.FIT_XY
            holder.imageView.loadImage(data.img_url)
            this.setOnClickListener(ThrottleClickListener{
                // A banner with an empty wl_url still shows, but tapping it does nothing.
                if (data.wl_url.isNotEmpty()){
                    if (data.is_token == 1){
                        WebAct.openUrl(context, data.wl_url + CacheManager.getInstance().token)
                    }else{
                        WebAct.openUrl(context, data.wl_url)
                    }

                }
            })
        }

    }
}
