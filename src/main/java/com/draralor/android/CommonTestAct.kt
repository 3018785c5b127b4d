/*
 * Shows a test screen whose image view is given rounded corners and then filled through the
 * loadImage extension.
 */
package com.draralor.android

import com.draralor.android.databinding.ActTestBinding
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.dp2px
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

class CommonTestAct : BaseActivity<ActTestBinding>() {

    override fun initViews() {
        // The corner radius is 20 dp converted to pixels, so the rounding keeps the same physical
        // size on any screen density.
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, dp2px(20f).toFloat())
            .build()
        binding.siv.shapeAppearanceModel = shapeAppearanceModel
        binding.siv.loadImage(2131624041, 10f)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_test
    }
}
