/*
 * Draws a divider under each visible RecyclerView row and reserves room for it. getItemOffsets
 * adds dividerSize of space below every item. onDraw paints a band of that height across the
 * padded width beneath each child, using dividerDrawable, dividerPaint or both. The fields are
 * public and set up nowhere here, so callers assign them before the list lays out. With
 * dividerSize 0, nothing is reserved or visible.
 */
package com.draralor.android.zutils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * May be null. Each non-null style among this drawable and dividerPaint is drawn, the drawable
     * first.
     */
    public Drawable dividerDrawable;
    /**
     * Compared with RecyclerView.VERTICAL in onDraw.
     */
    public int orientation;
    public int dividerSize;
    public Paint dividerPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect. Only the bottom edge is then widened, so items gain space
        // below but none above or at the sides.
        super.getItemOffsets(outRect, view, parent, state);
        //为recycleView的item设置间隔
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Every orientation takes the drawHorizontal path.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The band spans the content area between the list's left and right padding, not the full
        // width.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Children of a RecyclerView carry RecyclerView.LayoutParams, so this cast holds.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting after the bottom margin places the band in the strip that getItemOffsets
            // reserved. For example, bottom 200, margin 8 and size 2 give a band from 208 to 210.
            int drawTop = child.getBottom() + params.bottomMargin;
            int drawBottom = drawTop + dividerSize;
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(left, drawTop, right, drawBottom);
                dividerDrawable.draw(canvas);
            }
            // Drawn after the drawable, so an opaque paint covers it.
            if (dividerPaint != null) {
                canvas.drawRect(left, drawTop, right, drawBottom, dividerPaint);
            }
        }
    }

    /**
     * Counterpart of drawHorizontal for side-by-side items: a band dividerSize wide to the right
     * of each child, spanning the padded height.
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, right 300, margin 4 and size 2 give a band from 304 to 306.
            int drawLeft = child.getRight() + params.rightMargin;
            int drawRight = drawLeft + dividerSize;
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(drawLeft, top, drawRight, bottom);
                dividerDrawable.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(drawLeft, top, drawRight, bottom, dividerPaint);
            }
        }
    }

}
