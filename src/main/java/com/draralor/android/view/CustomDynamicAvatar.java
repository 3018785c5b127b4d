/*
 * A RelativeLayout whose constructors all lead to the three-argument one. That constructor reads a
 * single boolean from the CustomDynamicAvatarMic styleable into isMic and then calls the empty
 * init before recycling the attributes. The one-argument constructor passes null attributes, so
 * isMic keeps its default of false.
 */
package com.draralor.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.draralor.android.R;

public class CustomDynamicAvatar  extends RelativeLayout {

    public boolean isMic = false;
    public CustomDynamicAvatar(Context context) {
        this(context,null);
    }

    public CustomDynamicAvatar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomDynamicAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDynamicAvatarMic);
        isMic = typedArray.getBoolean(0, false);
        init(context);
        typedArray.recycle();
    }

    public final void init(Context context) {

    }



}
