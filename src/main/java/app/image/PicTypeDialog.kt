/*
 * A bottom dialog bound to DialogChoosePicTypeBinding that keeps a fragment and a string callback.
 */
package app.image

import androidx.fragment.app.Fragment
import com.draralor.android.databinding.DialogChoosePicTypeBinding
import com.brirotia.dialog.base.BaseBottomDialog

class PicTypeDialog protected constructor() : BaseBottomDialog<DialogChoosePicTypeBinding>(null) {

    private var fragment: Fragment? = null

    private lateinit var callback: (String) -> Unit

    /**
     * callback is lateinit, so reading it before assignment throws.
     */
    fun getCallback(): (String) -> Unit {
        return callback
    }
}
