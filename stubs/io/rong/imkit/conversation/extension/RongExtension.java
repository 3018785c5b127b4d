// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The conversation screen's input: a text box, a plugin button (rc_video_layout, hidden unless
 * the app shows it) and a send button.
 */
public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private final Button sendButton;
    private final InputPanel inputPanel;

    public RongExtension(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout plugin = new FrameLayout(context);
        int pluginId = context.getResources().getIdentifier("rc_video_layout", "id", context.getPackageName());
        if (pluginId != 0) {
            plugin.setId(pluginId);
        }
        TextView plus = new TextView(context);
        plus.setText("+");
        plus.setTextSize(22);
        plus.setPadding(24, 0, 24, 0);
        plugin.addView(plus);
        plugin.setVisibility(GONE);
        addView(plugin);
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton);
        inputPanel = new InputPanel(this);
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public Button getSendButton() {
        return sendButton;
    }
}
