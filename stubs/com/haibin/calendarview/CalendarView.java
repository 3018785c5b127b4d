// Stand-in for CalendarView (com.haibin.calendarview.CalendarView), a library no registry serves:
// the app only declares it in layouts and bindings, so it is a plain view that layouts can inflate.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
