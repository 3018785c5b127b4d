// Stand-in for SmartSwipe (com.billy.android.swipe.SmartSwipe), a library no registry serves:
// wraps a view so swipe consumers can slide it. wrap(View) is called here only as h(View).
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {
    /** Wraps view in a SmartSwipeWrapper, taking its place in its parent if it has one. */
    public static SmartSwipeWrapper h(View view) {
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = -1;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeView(view);
        }
        wrapper.setContentView(view);
        if (params != null) wrapper.setLayoutParams(params);
        if (parent != null) parent.addView(wrapper, index);
        return wrapper;
    }
}
