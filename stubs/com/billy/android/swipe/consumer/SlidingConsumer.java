// Stand-in for SmartSwipe's SlidingConsumer (com.billy.android.swipe.consumer.SlidingConsumer), a
// library no registry serves: a drawer view on the right of the wrapped view, revealed by
// dragging the view left. Called here as O0(View) (the drawer) and Q0(float) (how far the drawer
// moves with the content: 0 stays behind it, 1 slides in with it).
package com.billy.android.swipe.consumer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Slides the wrapped content left to uncover a drawer pinned at the wrapper's end. A horizontal
 * drag past touch slop (leftward, or either way once open) starts a swipe; the content then
 * follows the finger within -drawerWidth..0, and release past half the width opens fully, else
 * closes. The drawer shifts by factor×(width+offset), so 0.5×(200−100) gives 50px.
 */
public class SlidingConsumer extends SwipeConsumer {
    private View drawer;
    private float factor = 0.5f;
    private float downX, downY, startOffset, offset;

    public SlidingConsumer O0(View drawerView) {
        if (drawer != null && wrapper != null) wrapper.removeView(drawer);
        drawer = drawerView;
        onAttach();
        return this;
    }

    public SlidingConsumer Q0(float relativeMoveFactor) {
        factor = Math.max(0f, Math.min(1f, relativeMoveFactor));
        apply();
        return this;
    }

    @Override
    protected void onAttach() {
        if (wrapper == null || drawer == null || drawer.getParent() != null) return;
        wrapper.addView(drawer, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        apply();
    }

    private int drawerWidth() {
        return drawer == null ? 0 : drawer.getWidth();
    }

    private void apply() {
        if (wrapper == null || drawer == null) return;
        View content = wrapper.getContentView();
        if (content != null) content.setTranslationX(offset);
        drawer.setVisibility(offset == 0 && !swiping ? View.INVISIBLE : View.VISIBLE);
        drawer.setTranslationX(factor * (drawerWidth() + offset));
    }

    private void open() {
        offset = -drawerWidth();
        apply();
        notifyOpened(DIRECTION_RIGHT);
    }

    @Override
    protected void onClose() {
        offset = 0;
        apply();
    }

    @Override
    protected boolean onInterceptTouchEvent(MotionEvent ev) {
        if (drawer == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(wrapper.getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy) && (dx < 0 || opened)) {
                    wrapper.getParent().requestDisallowInterceptTouchEvent(true);
                    notifyStart(DIRECTION_RIGHT);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected boolean onTouchEvent(MotionEvent ev) {
        if (!swiping) {
            boolean started = onInterceptTouchEvent(ev);
            return started || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && drawer != null);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(-drawerWidth(), Math.min(0f, startOffset + ev.getX() - downX));
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawerWidth() > 0 && -offset > drawerWidth() / 2f) {
                    open();
                } else {
                    swiping = false;
                    opened = false;
                    onClose();
                }
                return true;
            default:
                return true;
        }
    }
}
