/*
 * Exposes eight views of the layout as public final fields: an edit text, two image views, two
 * linear layouts, a recycler view and two text views. A subclass supplies them in
 * constructor-parameter order, which matches its slot numbers 1 to 8.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout dialog_create_room_hero: the views its users read.
 */
public abstract class DialogCreateRoomHeroBinding extends ViewDataBinding {
    @NonNull
    public final EditText autoText;
    @NonNull
    public final ImageView firstIconView;
    @NonNull
    public final LinearLayout llUseAllHero;
    @NonNull
    public final LinearLayout llUseSpHero;
    /**
     * The RecyclerView is handed over as is; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvHero;
    @NonNull
    public final ImageView secondIconView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    public DialogCreateRoomHeroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText autoText
        , ImageView firstIconView
        , LinearLayout llUseAllHero
        , LinearLayout llUseSpHero
        , RecyclerView rvHero
        , ImageView secondIconView
        , TextView tvCancel
        , TextView tvConfirm
    ) {
        // The superclass receives the component, root and observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoText = autoText;
        this.firstIconView = firstIconView;
        this.llUseAllHero = llUseAllHero;
        this.llUseSpHero = llUseSpHero;
        this.rvHero = rvHero;
        this.secondIconView = secondIconView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
