/*
 * A title bar with a back button, a title and one replaceable right-hand control. The title can
 * come from XML or setTitle. Each addXxxFunRight call clears the container first, so only the
 * latest control stays.
 */
package com.draralor.android.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.TitleBarBinding

import app.chat.mic.ThrottleClickListener

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var titleBarBinding : TitleBarBinding

    /**
     * The layout is inflated without a parent. init then reads the XML title and attaches the root
     * to this bar.
     */
    init {
        titleBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.title_bar, null, false
        )
        init(attrs)
    }

    /**
     * Clearing the container means this control replaces any earlier one. The returned ImageView
     * is the same instance passed to func on click.
     */
    fun addImageViewFunRight(sourceId: Int, func: (ImageView) -> Unit):ImageView {
        titleBarBinding.container.removeAllViews()
        val funcButton = ImageView(context)
        funcButton.setImageResource(sourceId)
        funcButton.setOnClickListener(ThrottleClickListener {
            func(funcButton)
        })
        titleBarBinding.container.addView(funcButton)
        return funcButton
    }

    /**
     * Unlike addTextFunRight2, this returns nothing and its callback receives no view.
     */
    fun addTextFunRight(content: String, func: () -> Unit) {
        titleBarBinding.container.removeAllViews()
        val textView = TextView(context)

        textView.text = content
        textView.gravity = Gravity.CENTER

        textView.setOnClickListener(ThrottleClickListener {
            func()
        })

        titleBarBinding.container.addView(textView)
    }

    fun addTextFunRight2(content: String, func: (TextView) -> Unit): TextView {
        titleBarBinding.container.removeAllViews()
        val funcButton = TextView(context)

        funcButton.text = content
        funcButton.gravity = Gravity.CENTER

        funcButton.setOnClickListener(ThrottleClickListener {
            func(funcButton)
        })

        titleBarBinding.container.addView(funcButton)
        return funcButton
    }

    fun hideBackButton() {
        titleBarBinding.ivBack.visibility = GONE
    }

    fun init(set: AttributeSet?) {
        // Reads the first attribute of the MyTitleBar styleable. getString returns null when it is
        // absent.
        val ta = context.obtainStyledAttributes(set, R.styleable.MyTitleBar)
        val text = ta.getString(0)
        ta.recycle()
        addView(titleBarBinding.root)
        // TextUtils.isEmpty covers both null and "". The layout's own title is kept unless XML
        // supplies text.
        if(!TextUtils.isEmpty(text)) {
            titleBarBinding.tvTitle.text = text
        }

        // Back finishes the screen only when the context is itself an Activity. A wrapping context
        // makes the tap do nothing.
        titleBarBinding.ivBack.setOnClickListener(ThrottleClickListener {
            if (context is Activity) {
                (context as Activity).finish()
            }
        })
    }

    /**
     * A null title clears the text.
     */
    fun setTitle(title: String?) {
        titleBarBinding.tvTitle.text = title
    }
}
