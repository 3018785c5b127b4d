package com.draralor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two list views. The first list argument is stored in rvFailed and the second in
 * rvVictory.
 */
public abstract class ActCompreultWzBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFailed;
    @NonNull
    public final RecyclerView rvVictory;
    @androidx.annotation.NonNull
    public final android.view.View avatarFrame;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;


    public ActCompreultWzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFailed, RecyclerView rvVictory, android.view.View avatarFrame, android.widget.ImageView iv, android.widget.TextView tvName, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.iv = iv;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.rvFailed = rvFailed;
        this.rvVictory = rvVictory;
    }
}
