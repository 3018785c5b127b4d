/*
 * Keeps final references to five BottomNavItemView children of a navigation bar layout. A subclass
 * finds the views and passes them to the constructor, which only assigns them to fields.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.BottomNavItemView;

public abstract class BottomNavViewBinding extends ViewDataBinding {
	@NonNull
	public final BottomNavItemView firstItemView;

	@NonNull
	public final BottomNavItemView secondItemView;

	@NonNull
	public final BottomNavItemView thirdItemView;

	@NonNull
	public final BottomNavItemView fourthItemView;

    @androidx.annotation.NonNull
    public final com.draralor.android.view.BottomNavItemView navMessage;

	public BottomNavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			BottomNavItemView firstItemView, BottomNavItemView secondItemView,
			BottomNavItemView thirdItemView, BottomNavItemView fourthItemView, com.draralor.android.view.BottomNavItemView navMessage) {
		super(_bindingComponent, _root, _localFieldCount);
        // navMessage is the fifth item and comes last in the argument list, after the four ordinal
        // items. Positional callers must keep this order, or a different item view ends up in the
        // field.
        this.navMessage = navMessage;
		this.firstItemView = firstItemView;
		this.secondItemView = secondItemView;
		this.thirdItemView = thirdItemView;
		this.fourthItemView = fourthItemView;
	}
}
