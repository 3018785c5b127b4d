package com.draralor.android

import android.Manifest
import android.os.Environment

//融云的appKey
const val RongIM_APP_KEY = "YOUR_RONGIM_APP_KEY"

//客服app key
const val CUSTOMER_SERVICE_APP_KEY = "YOUR_CUSTOMER_SERVICE_APP_KEY"

/**
 * Top-level var, so one process-wide value is shared by every reader and writer.
 */
var hideChatRoom = false
/**
 * Read by MyHttpLogInterceptor.logcat. While this stays false that interceptor writes nothing to
 * logcat, but its OnLogListener still receives every entry.
 */
val showDebug = false
var timerData = 0L


/**
 * 必要权限
 */
val MANDATORY_PERMISSIONS = arrayOf(
    Manifest.permission.MODIFY_AUDIO_SETTINGS,
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.INTERNET,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE

)

/**
 * 下载apk的保存根目录
 */
val myApkSavePath = Environment.getExternalStorageDirectory().absolutePath + "/draralor"

/**
 * 下载apk的保存名称
 */
val myApkSaveName = "DraraLor_v1.2.5"

/**
 * App version update content
 * 在此处维护本次更新的内容
 * Maintain the content updated this time here
 */
//本次更新的内容
const val appVersionUpdateContent = "1.优化关联账号\n" +
        "2.优化报名记录\n" +
        "3.新增同英雄竞技\n" +
        "4.新增密码房\n" +
        "5.修复已知bug"
