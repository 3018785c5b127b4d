// Stand-in for the customer-service SDK's chat screen (com.quavenia.ui.view.JXInitActivity), a
// remote service's SDK, not rebuilt: it opens and shows the customer-service screen for the
// customer set in JXImManager.Config, and says that the service is not connected in this build.
package com.quavenia.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.manager.JXImManager;

public class JXInitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);
        JXCustomerConfig customer = JXImManager.Config.getInstance().getCustomerConfig();
        if (customer != null && customer.getName() != null) {
            TextView name = new TextView(this);
            name.setId(android.R.id.text1);
            name.setText(customer.getName());
            root.addView(name);
        }
        TextView status = new TextView(this);
        status.setId(android.R.id.message);
        status.setText("客服服务未连接");
        root.addView(status);
        setContentView(root);
    }
}
