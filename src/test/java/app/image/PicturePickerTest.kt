package app.image

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The report dialog's image picker: with storage granted, PictureSelector opens for one item,
 * cropped and compressed, and the picked item's cropped path wins over its compressed and real ones.
 */
@RunWith(RobolectricTestRunner::class)
class PicturePickerTest {
    @Test
    fun thePickedItemsBestPathComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val paths = mutableListOf<String>()
        PicturePicker.choosePicture(activity) { paths += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        val config = PictureSelectionConfig.getInstance()
        assertEquals(listOf(PictureMimeType.ofAll(), 1, 2000, 2000), listOf(config.chooseMode, config.selectionMode, config.cropWidth, config.cropHeight))
        assertTrue(config.isCompress && config.enableCrop)

        // What the selector hands back after cropping and compressing, as its LocalMedia items.
        fun picked(cut: String?, compressed: String?) = mutableListOf(LocalMedia().apply {
            cutPath = cut; compressPath = compressed; realPath = "/real.jpg" })
        val listener = PictureSelectionConfig.listener
        listener.onResult(picked("/cut.jpg", "/small.jpg"))
        listener.onResult(picked(null, "/small.jpg"))
        listener.onResult(picked(null, null))
        listener.onResult(mutableListOf())
        assertEquals(listOf("/cut.jpg", "/small.jpg", "/real.jpg"), paths)
    }
}
