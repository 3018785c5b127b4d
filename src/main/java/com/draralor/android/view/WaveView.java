/*
 * Draws expanding, fading circles centred in the view. startWave sets running and runs rippleTask,
 * which adds a Ripple and reposts itself every speed ms while running. Each Ripple derives its
 * radius and alpha from elapsed time against duration. onDraw draws the live ripples, removes
 * expired ones and keeps redrawing every 10 ms while any remain. pauseWave only stops new ripples,
 * resetWave also clears them, and stopWave also removes the pending task and runs on detach.
 */
package com.draralor.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.draralor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    /**
     * 波纹开始大小
     */
    public float initialRadius;
    /**
     * 波纹最大大小
     */
    public float maxRadius = 0;

    /**
     * This is true once the maximum comes from XML or setMaxRadius. After that, onSizeChanged
     * stops recomputing it.
     */
    public boolean maxRadiusSet;
    /**
     * 波纹绘制参数，颜色、透明度等
     */
    public Paint paint;
    /**
     * 是否正在进行
     */
    public boolean running;
    /**
     * 波纹差值器
     */
    public Interpolator interpolator;
    /**
     * 单个波纹的持续时间
     */
    public long duration = 3200L;
    /**
     * 生成波纹的间隔
     */
    public int speed = 800;

    /**
     * This is the fraction of half the smaller side used as the maximum radius when none is set. A
     * 200 by 100 view at 1.0 gives 50.
     */
    public float maxRadiusRate = 1.0f;

    /**
     * 上一个波纹生成时间
     */
    public long lastRippleTime;

    /**
     * Each run reads speed afresh for the next delay. addRipple may still skip adding if the last
     * ripple is too recent.
     */
    public final Runnable rippleTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addRipple();
                postDelayed(rippleTask, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The capacity uses the field defaults, 3200 / 800 + 1 = 5, before applyAttributes
        // replaces duration and speed. It is only a starting size, since the list grows as needed.
        ripples = new ArrayList<Ripple>((int) (duration / speed + 1));
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyAttributes(attrs);
    }

    public final List<Ripple> ripples;

    public final void stopWave() {
        running = false;
        removeCallbacks(rippleTask);
        ripples.clear();
    }

    /**
     * 从xml中获取属性
     */
    public final void applyAttributes(AttributeSet attrs) {
        // The attribute indices are positions in R.styleable.wave_view: 0 initial radius, 1
        // maximum, 2 colour, 3 duration and 4 speed.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.wave_view);
        // 用getDimension而不是getDimensionPixelSize,
        // 因为getDimension可以传递进float
        // 用getDimensionPixelSize, 会四舍五入成int
        initialRadius = typedArray.getDimension(0, 0);
        // A pixel offset of 0 means the attribute is unset, so XML cannot fix the maximum at zero.
        // The size-based value is used instead.
        int maxX = typedArray.getDimensionPixelOffset(1, 0);
        if (maxX != 0) {
            maxRadius = maxX;
            maxRadiusSet = true;
        }

        // When these attributes are absent, the defaults of 1500 and 600 replace the field
        // initialisers of 3200 and 800.
        duration = typedArray.getInteger(3, 1500);
        speed = typedArray.getInteger(4, 600);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(typedArray.getColor(2, getResources().getColor(R.color.ripple)));
        typedArray.recycle();
    }

    public final void addRipple() {
        long now = System.currentTimeMillis();
        // This throttles ripples to one per speed ms. With speed 600, calls at 1000 and 1400 ms
        // add only the first.
        if (now - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = now;
    }


    /**
     * 添加Ripple并开始动画
     */
    public void startWave() {
        // The guard stops a second start while running from beginning another posting chain.
        if (!running) {
            running = true;
            rippleTask.run();
        }
    }

    /**
     * 停止动画
     */
    public void pauseWave() {
        // Ripples already on screen keep expanding until they expire, and the pending task sees
        // running as false and does not repost.
        running = false;
    }

    /**
     * 暂停并清除所有Ripple
     */
    public void resetWave() {
        // The pending task is not removed here. It exits on its next run because running is false.
        running = false;
        ripples.clear();
        invalidate();
    }

    /**
     * Stopping on detach removes the queued task, so the view no longer schedules work after
     * leaving the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopWave();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Ripple> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            float radius = ripple.getRadius();
            if ((System.currentTimeMillis() - ripple.startTime) < duration) {
                paint.setAlpha(ripple.getAlpha());
                // Shifting the width and height right by one halves them, which centres the
                // circle. For example, 300 by 200 gives (150, 100).
                canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, radius, paint);
            } else {
                // iterator.remove()是个safe操作，List.remove()不是
                iterator.remove();
            }
        }
        // The redraw loop ends once the list is empty, and addRipple's invalidate starts it again.
        if (ripples.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {// 未手动设置最大半径时，按控件尺寸计算
            // A 400 by 300 view with rate 0.8 gives min 300 * 0.8 / 2 = 120.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2;
        }
    }

    public class Ripple {
        public final long startTime = System.currentTimeMillis();

        public int getAlpha() {
            // Alpha passes the radius fraction through the interpolator, and that radius was
            // itself interpolated. With the linear default, halfway gives 255 - 127.5, which
            // truncates to 127.
            float normalizationFactor = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            float alpha = interpolator.getInterpolation(normalizationFactor);
            return (int) (255.0f - alpha * 255.0f);
        }

        public float getRadius() {
            // With duration 1500, 750 ms elapsed, initial 10 and max 50, the fraction is 0.5 and
            // the radius is 10 + 0.5 * 40 = 30.
            float normalizationFactor = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            float finalRadius = interpolator.getInterpolation(normalizationFactor) * (maxRadius - initialRadius);
            return initialRadius + finalRadius;
        }
    }

    /**
     * 下面是可以在代码中修改的属性，并实时生效。
     */
    public void setColor(@ColorInt int color) {
        this.paint.setColor(color);
    }

    /**
     * getRadius and onDraw read duration on every frame, so a change also affects ripples already
     * on screen.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    /**
     * 传入插值器，如果是null, 自动使用LinearInterpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    /**
     * This pins the maximum, so later size changes no longer recompute it.
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    /**
     * The rate is only used at the next onSizeChanged, and only if no maximum has been pinned.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    /**
     * The new speed applies to the next repost delay and to the throttle in addRipple.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        this.paint.setStyle(style);
    }

}
