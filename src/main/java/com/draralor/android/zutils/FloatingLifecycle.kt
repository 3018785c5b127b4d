package com.draralor.android.zutils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.DebugBean
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.databinding.ItemDevDebugBinding
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import java.util.regex.Pattern

val debugInfoList = mutableListOf<DebugBean>()
val debugAdapter = object : BaseRVAdapter<DebugBean>(R.layout.item_dev_debug) {
    private val normalColor = Color.parseColor("#2E8B57")
    private val apiColor = Color.parseColor("#4682B4")
    private val errorColor = Color.parseColor("#aa5555")
    private val highlightColor = "#993399"
    override fun onBindView(holder: BaseVH, data: DebugBean, position: Int) {
        val binding = holder.vhBinding as ItemDevDebugBinding
        binding.tvDebugInfo.text = data.content
        // This when is exhaustive over the enum, so adding a DebugContentType value means adding a
        // colour here.
        val color = when (data.type) {
            DebugContentType.NORMAL_CONTENT -> normalColor
            DebugContentType.API_DESCRIPTION -> apiColor
            DebugContentType.ERROR_CONTENT -> errorColor
        }
        binding.tvDebugInfo.setTextColor(color)
        // Views are recycled, so rows that are not search results must reset their background.
        if (data.isSearch) {
            binding.tvDebugInfo.text =
                highlight(data.content, data.searchContent, highlightColor, 0, 0)
        } else {
            binding.tvDebugInfo.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * Built once, on first access, with the application context, so it can outlive any activity.
 */
val recyclerView = RecyclerView(App.application).apply {
    setBackgroundColor(Color.parseColor("#333333"))
    adapter = debugAdapter
    layoutManager = LinearLayoutManager(context)
}

fun highlight(
    text: String,
    target: String,
    color: String,
    startPadding: Int,
    endPadding: Int,
    onClick: () -> Unit = {}
): SpannableString {
    val spannableString = SpannableString(text)
    // target is compiled as a regex, so characters such as . or ( in search text act as pattern
    // syntax.
    val pattern: Pattern = Pattern.compile(target)
    val matcher = pattern.matcher(text)

    while (matcher.find()) {
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor(color))
        //这个是点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
        }

        //foregroundColorSpan就是要给spannableString设置的属性（即前景色）
        //matcher.start()开始位置
        //matcher.end()结束位置
        //整体意思就是从matcher.start()到matcher.end()中的文字颜色设置成foregroundColorSpan的颜色
        spannableString.setSpan(
            foregroundColorSpan,
            matcher.start() - startPadding,
            matcher.end() + endPadding,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The click only fires if the TextView uses a LinkMovementMethod.
        spannableString.setSpan(
            clickableSpan,
            matcher.start() - startPadding,
            matcher.end() + endPadding,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}
