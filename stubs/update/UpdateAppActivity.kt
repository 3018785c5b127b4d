// Stand-in for UpdateAppUtils' update dialog screen (update.UpdateAppActivity), a library no
// registry serves: the title and content, an update button and a cancel button.
package update

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class UpdateAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val u = UpdateAppUtils
        val ui = u.uiConfig
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        if (ui.logoRes != 0) root.addView(ImageView(this).apply { setImageResource(ui.logoRes) })
        root.addView(TextView(this).apply {
            id = android.R.id.title
            text = u.title
            ui.titleColor?.let { setTextColor(it) }
            ui.titleSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        })
        root.addView(TextView(this).apply {
            id = android.R.id.message
            text = u.content
            ui.contentColor?.let { setTextColor(it) }
        })
        root.addView(Button(this).apply {
            id = android.R.id.button1
            text = "立即更新"
            if (ui.updateBtnBgRes != 0) setBackgroundResource(ui.updateBtnBgRes)
            // Unlike the library, whose update button downloads the apk from the set URL, this
            // stub downloads nothing: it calls the listener's three methods in turn and then
            // closes the screen.
            setOnClickListener {
                u.listener?.onStart()
                u.listener?.a(100)
                u.listener?.onFinish()
                finish()
            }
        })
        root.addView(Button(this).apply {
            id = android.R.id.button2
            text = ui.cancelBtnText ?: "取消"
            setOnClickListener { finish() }
        })
        root.gravity = Gravity.CENTER_HORIZONTAL
        setContentView(root)
    }
}
