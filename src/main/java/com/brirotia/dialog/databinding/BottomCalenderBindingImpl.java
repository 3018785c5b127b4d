/*
 * Concrete binding for bottom_calender. It finds the views by id once, into an array, and has no
 * variables or expressions, so its rebind cycle only sets and clears a dirty flag. The constructor
 * maps the view tree, hands the views to the base class, then marks itself dirty so a first
 * binding pass is scheduled.
 */
package com.brirotia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.download.library.R;
import com.haibin.calendarview.CalendarView;

public class BottomCalenderBindingImpl extends BottomCalenderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final CardView mboundView0;

    static {
        sIncludes = null;
        // Values are slot positions in the array that mapBindings fills. Slot 0 is kept for the
        // root CardView, which is why ids start at 1 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_back_double, 1);
        sViewsWithIds.put(R.id.iv_left_back_one, 2);
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.iv_right_back_one, 5);
        sViewsWithIds.put(R.id.iv_right_back_double, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
    }

    public BottomCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled without storing anything, because this binding
        // holds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding as clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only flag this binding sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public BottomCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow sViewsWithIds, not the parameter order. For example, the CalendarView
        // comes from slot 7 and tvYear from slot 3.
        super(bindingComponent, root, 0, (CalendarView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag that was checked when this view was matched to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }
}
