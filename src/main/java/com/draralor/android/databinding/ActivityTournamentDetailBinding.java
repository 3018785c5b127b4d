/*
 * Base binding whose constructor takes nine views, three of them typed only as View. It forwards
 * the component, root and local field count to ViewDataBinding.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.TitleBar;

public abstract class ActivityTournamentDetailBinding extends ViewDataBinding {

    public ActivityTournamentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            TextView backMode,
            View option0,
            View option1, View option2, TextView status, TextView time1,
            TitleBar titleBar, TextView type,
            TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
