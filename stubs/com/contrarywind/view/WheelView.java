// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView), a library no
// registry serves: the app only declares it in layouts and bindings, so it is a plain view that
// layouts can inflate.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
