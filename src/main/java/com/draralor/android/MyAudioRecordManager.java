package com.draralor.android;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice clip at a time (AAC in the app's cache folder) and stops it by itself once the
 * maximum duration has passed. One shared instance: the web page's record call and the test screen.
 */
public class MyAudioRecordManager {

    private static final MyAudioRecordManager INSTANCE = new MyAudioRecordManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopAtMax = this::stopRecord;
    private Context context;
    private MediaRecorder recorder;
    private File recordFile;
    private Uri recordUri;
    private int maxVoiceDuration = 60;

    public static MyAudioRecordManager getInstance() {
        return INSTANCE;
    }

    /** Longest clip, in seconds. */
    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A new recorder writing to a new file; an unfinished clip is dropped. */
    public void initRecorder() {
        release();
        recordUri = null;
        recordFile = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordFile.getAbsolutePath());
    }

    public void startRecord() {
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("MyAudioRecordManager", "record failed", e);
            release();
        }
    }

    /** Init, new recorder, start and the stop at the maximum duration in one call. */
    public void startRecord(Context context) {
        init(context);
        initRecorder();
        startRecord();
        startCountdown();
    }

    /** Stops the clip when the maximum duration has passed. */
    public void startCountdown() {
        handler.removeCallbacks(stopAtMax);
        handler.postDelayed(stopAtMax, maxVoiceDuration * 1000L);
    }

    /** Ends the clip; recordUri then names its file. */
    public void stopRecord() {
        handler.removeCallbacks(stopAtMax);
        if (recorder == null) return;
        try {
            recorder.stop();
            recordUri = Uri.fromFile(recordFile);
        } catch (RuntimeException e) {
            Log.e("MyAudioRecordManager", "stop failed", e);
        }
        recorder.release();
        recorder = null;
    }

    public Uri getRecordUri() {
        return recordUri;
    }

    public void release() {
        handler.removeCallbacks(stopAtMax);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
