package app.dialog.diamond

import com.draralor.android.databinding.DiamondExchangeDialogBinding
import com.brirotia.dialog.base.BaseBottomDialog

class DiamondExchangeDialog protected constructor() : BaseBottomDialog<DiamondExchangeDialogBinding>(null) {

    /**
     * This stays 0 until setAmount runs. Any Int, including a negative one, is stored as given.
     */
    private var amountValue: Int = 0

    fun getAmount(): Int {
        return amountValue
    }

    /**
     * 初始化或更新数值的方法
     * @param amount 需要设置的数值
     */
    fun setAmount(amount: Int) {
        amountValue = amount
    }
}
