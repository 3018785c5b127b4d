// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView), a library no
// registry serves: a plain view that keeps its adapter's items and the selected index, draws the
// selected item with the rows beside it, and moves one row on a tap above or below the middle
// (wrapping round when cyclic), telling its listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener listener;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outPaint.setColor(Color.GRAY);
        centerPaint.setColor(Color.BLACK);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The selected index, kept within the adapter's items. */
    public int getCurrentItem() {
        int n = count();
        return n == 0 ? 0 : Math.max(0, Math.min(currentItem, n - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves the selection by step rows; past either end it wraps when cyclic, else stops. */
    private void move(int step) {
        int n = count();
        if (n == 0) return;
        int to = getCurrentItem() + step;
        if (cyclic) to = ((to % n) + n) % n;
        else if (to < 0 || to >= n) return;
        setCurrentItem(to);
        if (listener != null) listener.onItemSelected(to);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            move(event.getY() < getHeight() / 2f ? -1 : 1);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float row = centerPaint.getTextSize() * 2;
        float mid = getHeight() / 2f + centerPaint.getTextSize() / 3;
        int at = getCurrentItem();
        for (int d = -2; d <= 2; d++) {
            int i = at + d;
            if (cyclic) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, mid + d * row, d == 0 ? centerPaint : outPaint);
        }
    }
}
