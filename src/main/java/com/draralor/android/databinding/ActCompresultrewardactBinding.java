/*
 * Holds public final references to a reward-result screen's list and header views, assigned once
 * from constructor arguments supplied by a subclass.
 */
package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActCompresultrewardactBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvResultReward;
    @androidx.annotation.NonNull
    public final android.view.View avatarFrame;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGameName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRank;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;


    /**
     * The constructor takes the RecyclerView first and then the avatar frame and the four texts.
     * Subclasses must pass them in exactly that order because same-typed TextView arguments cannot
     * be told apart.
     */
    public ActCompresultrewardactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvResultReward, android.view.View avatarFrame, android.widget.TextView tvGameName, android.widget.TextView tvName, android.widget.TextView tvRank, android.widget.TextView tvStatus) {
        // The superclass is set up before any view field is stored, and each field is then
        // assigned from its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.tvGameName = tvGameName;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvStatus = tvStatus;
        this.rvResultReward = rvResultReward;
    }
}
