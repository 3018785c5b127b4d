/*
 * Keeps a reward label, a ranking RecyclerView and a second label from one layout, passed
 * positionally by a subclass.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompResultViewBinding extends ViewDataBinding {
	@NonNull
	public final TextView tvAllReward;

	@NonNull
	public final RecyclerView rvRank;

	@NonNull
	public final TextView textView;

	public CompResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView tvAllReward, View lineView, RecyclerView rvRank, TextView seeTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvAllReward = tvAllReward;
		this.rvRank = rvRank;
		// seeTv, the final argument, is exposed under the generic name textView.
		this.textView = seeTv;
	}
}
