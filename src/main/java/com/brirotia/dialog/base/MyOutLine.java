package com.brirotia.dialog.base;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounded-corner outline for clipToOutline; with clipBottom off only the top corners round. */
public class MyOutLine extends ViewOutlineProvider {
    private final float radius;
    private boolean clipBottom = true;

    public MyOutLine(float radius) {
        this.radius = radius;
    }

    public MyOutLine(int radius) {
        this((float) radius);
    }

    public boolean isClipBottom() {
        return clipBottom;
    }

    public void setClipBottom(boolean clipBottom) {
        this.clipBottom = clipBottom;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Without bottom clipping the rectangle reaches one radius below the view, so its lower
        // corners fall outside.
        int extra = clipBottom ? 0 : (int) Math.ceil(radius);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + extra, radius);
    }
}
