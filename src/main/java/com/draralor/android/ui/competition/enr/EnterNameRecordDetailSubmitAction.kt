/*
 * Validates and uploads the match result for one room, identified by homeId, from the detail
 * activity's current state. The resultType "2" branch stores the typed reason, needs at least one
 * image and sends both through enterNameRecordVM. Every other result needs a chosen screenshot and
 * goes through publicVM.uploadGrade.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import com.draralor.android.R
import com.draralor.android.resp.toast

/**
 * Implements () -> Unit, so an instance can be called directly or passed wherever a no-argument
 * function is expected.
 */
class EnterNameRecordDetailSubmitAction(
    val act: EnterNameRecordDetailAct,
    private val homeId: Int
) : () -> Unit {
    override fun invoke() {
        //如果是流局
        if (act.resultType == "2") {
            //上传流局原因和图片
            act.binding.apply {
                // Written to the activity before the length check, so the field keeps the typed
                // text even when validation fails.
                act.liuJuReason = edLiuJuReason.text.toString()
                if (act.liuJuReason.length < 15) {
                    toast("流局原因字数不足")
                    return
                }

                if (act.sampleAdapter.dataList.isEmpty()) {
                    toast("至少上传一张流局图片")
                    return
                }

                // Entries are joined with their toString, so two entries a and b are sent as
                // "a,b".
                val imagesToString =
                    act.sampleAdapter.dataList.joinToString(separator = ",")

                //上传流局图片
                act.enterNameRecordVM.uploadLiujuImages(
                    homeId, act.liuJuReason, imagesToString, WzResultTickCallback(this@EnterNameRecordDetailSubmitAction)
                )
            }

        } else {
            //其它结果，需先选择战绩截图再提交结果
            if (act.imageUrl.isEmpty()) {
                toast("请选择战绩截图")
                return
            }

            // liuJuReason is sent here too and holds whatever the resultType "2" branch last
            // stored, or its initial value.
            act.publicVM.uploadGrade(
                homeId, act.imageUrl, act.resultType, act.liuJuReason
            ) {
                // Runs only after uploadGrade calls back; it hides the result inputs and sets the
                // same icon used for status 6.
                act.apply {
                    binding.llWhenWZShow.visibility = View.GONE
                    binding.compButtonView.binding.tvFunc.visibility = View.GONE
                    binding.ivState.setImageResource(R.drawable.ic_enter_name_record_yjj_dark)
                }
            }

        }
    }
}
