/*
 * A test screen for the customer-service chat SDK. onCreate binds three buttons to this activity's
 * onClick, starts the SDK's mcs init request and sets its UI flags. It then builds one rich
 * message up front and registers a message event listener. The start button installs a customer
 * config before launching the SDK's init activity, the send button sends the prebuilt message, and
 * the logout button logs out and unregisters push. onDestroy removes the listener that onCreate
 * registered.
 */
package com.draralor.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quavenia.im.callback.JXEventListner;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.common.message.JXMessage;
import com.quavenia.im.chat.common.message.JXMessageUtil;
import com.quavenia.im.chat.common.message.RichTextMessage;
import com.quavenia.im.chat.manager.JXEventNotifier;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.ui.JXAccountHelper;
import com.quavenia.ui.JXUiHelper;
import com.quavenia.ui.view.JXInitActivity;

public class TestJXActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btn_start, btn_sendpic, btn_logout;
    /**
     * Kept as a field so onDestroy can remove the same listener object onCreate registered.
     */
    private JXEventListner listenter;
    private RichTextMessage msg;
    /**
     * Passed twice, as two separate arguments, when the rich message is built.
     */
    private String url = "https://www.firefox.com.cn/media/protocol/img/logos/firefox/browser/logo-word-hor-sm-high-res.26b6d99c133a.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jxtest);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_sendpic = (Button) findViewById(R.id.btn_sendpic);
        btn_logout = (Button) findViewById(R.id.btn_logout);

        btn_logout.setOnClickListener(this);
        btn_sendpic.setOnClickListener(this);
        btn_start.setOnClickListener(this);

        //初始化mcs
        JXAccountHelper.getInstance().initMcsRequest(this, new JXAccountHelper.OnInitMcsRequestCallback() {
            @Override
            public void onInitMcsResult(int code) {
                // Only result code 1805 is logged; any other code is ignored without a message.
                if (code == 1805)
                    Log.e("初始化成功", "");
            }
        });

        //设置向机器人发送图片是否开启
        JXUiHelper.getInstance().setSendImgToRobotEnable(true);
        //转接时是否重新请求排队
        JXUiHelper.getInstance().setReRequestAfterChangeChannel(true);
        //是否显示消息盒子按钮
        JXUiHelper.getInstance().setMsgBoxEnable(true);
        //转接机器人按钮的显示设置
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        //结束会话按钮的显示设置
        JXUiHelper.getInstance().setShowEndSessionEnable(true);

        // Built once here, so every tap on the send button sends this same message object; the id
        // "123123" matches the cid set in getConfig.
        msg = JXMessageUtil.createSendRichMessage(JXMessage.ChatType.CUSTOMER_SERVICE, "123123", "火狐", "content",
                url, url, -1);
        listenter = new JXEventListner() {
            @Override
            public void onEvent(JXEventNotifier jxEventNotifier) {
                JXMessage msg = (JXMessage) jxEventNotifier.getData();
                // All five message events fall through to a single log line; any other event does
                // nothing.
                switch (jxEventNotifier.getEvent()) {
                    case MESSAGE_NEW:
                    case MESSAGE_OFFLINE:
                    case MESSAGE_PUSH:
                    case MESSAGE_REVOKE:
                    case MESSAGE_BURNED:
                        Log.e("-->", "发送");
                        break;

                }
            }
        };
        // Registered once per onCreate and removed in onDestroy, so each activity instance adds
        // and drops exactly its own listener.
        JXImManager.Message.getInstance().registerEventListener(listenter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                //退出登录
                JXImManager.Login.getInstance().logout();
                JXImManager.Config.getInstance().unRegisterPushService();
                break;
            case R.id.btn_sendpic:
                JXImManager.Message.getInstance().sendMessage(msg);
                break;
            case R.id.btn_start:
                // The config must be set before JXInitActivity starts, so that the launched screen
                // finds it already in place.
                JXCustomerConfig jxCustomerConfig = getConfig();
                JXImManager.Config.getInstance().setCustomerConfig(jxCustomerConfig);
                Intent intent = new Intent(this, JXInitActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh config with fixed values on each start tap; nothing here reads the stored
     * user profile.
     */
    private JXCustomerConfig getConfig() {
        JXCustomerConfig jxCustomerConfig = new JXCustomerConfig();
        //客户唯一id
        jxCustomerConfig.setCid("123123");
        //姓名
        jxCustomerConfig.setName("我是谁");
        //性别
        jxCustomerConfig.setSex(1);
        //国家
        jxCustomerConfig.setCountry("中国");
        //省市
        jxCustomerConfig.setProvince("广东");
        //城市
        jxCustomerConfig.setCity("广州");
        //手机
        jxCustomerConfig.setMobile("12312312312");
        //电话
        jxCustomerConfig.setPhone("12312312312");
        //qq
        jxCustomerConfig.setQq("123123123");
        //邮箱
        jxCustomerConfig.setEmail("123@123.com");
        //公司
        jxCustomerConfig.setCompany("机构");
        //备注
        jxCustomerConfig.setRemark("备注");
        //地址
        jxCustomerConfig.setAddress("地址");
        return jxCustomerConfig;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener by the same reference that was registered in onCreate.
        JXImManager.Message.getInstance().removeEventListener(listenter);
    }
}
