// Stand-in for SmartSwipe's SwipeConsumer (com.billy.android.swipe.SwipeConsumer), a library no
// registry serves: the open/close state of a swipe on a wrapper, its listeners and its exclusive
// group. The app calls most members only under their short names: K() isOpened, N() isSwiping,
// g() close, a(..) addListener, b(..) addToExclusiveGroup, o0(..) setInterpolator.
package com.billy.android.swipe;

import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    protected SmartSwipeWrapper wrapper;
    protected final List<g.c.a.a.g.a> listeners = new ArrayList<>();
    protected g.c.a.a.c group;
    protected Interpolator interpolator;
    protected boolean opened;
    protected boolean swiping;

    void attach(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
        onAttach();
    }

    protected void onAttach() {
    }

    public SmartSwipeWrapper getWrapper() {
        return wrapper;
    }

    public boolean K() {
        return opened;
    }

    public boolean N() {
        return swiping;
    }

    public SwipeConsumer g() {
        if (opened || swiping) {
            swiping = false;
            opened = false;
            onClose();
        }
        return this;
    }

    public SwipeConsumer a(g.c.a.a.g.a listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    public SwipeConsumer b(g.c.a.a.c group) {
        this.group = group;
        group.add(this);
        return this;
    }

    public SwipeConsumer o0(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    protected void notifyStart(int direction) {
        swiping = true;
        for (g.c.a.a.g.a l : new ArrayList<>(listeners)) l.e(wrapper, this, direction);
    }

    protected void notifyOpened(int direction) {
        swiping = false;
        opened = true;
        if (group != null) group.onOpened(this);
        for (g.c.a.a.g.a l : new ArrayList<>(listeners)) l.d(wrapper, this, direction);
    }

    protected abstract void onClose();

    protected abstract boolean onInterceptTouchEvent(MotionEvent ev);

    protected abstract boolean onTouchEvent(MotionEvent ev);
}
