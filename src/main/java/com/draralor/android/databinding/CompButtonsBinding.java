/*
 * Holds the seven views of the buttons layout as final fields, so callers reach them without a
 * lookup. A subclass finds the views and passes them to the constructor. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each view in
 * the field of the same name.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout comp_buttons: the views its users read.
 */
public abstract class CompButtonsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnEnter;
    @NonNull
    public final RelativeLayout rlWrap;
    @NonNull
    public final TextView tvEnterCompRoom;
    @NonNull
    public final TextView tvEnterName;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvToChat;
    @NonNull
    public final TextView tvUploadLink;
    /**
     * Parameters arrive in the order the subclass casts them from its bindings array. Swapping two
     * TextView arguments would still compile but would put views in the wrong fields.
     */
    public CompButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEnter
        , RelativeLayout rlWrap
        , TextView tvEnterCompRoom
        , TextView tvEnterName
        , TextView tvFunc
        , TextView tvToChat
        , TextView tvUploadLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.rlWrap = rlWrap;
        this.tvEnterCompRoom = tvEnterCompRoom;
        this.tvEnterName = tvEnterName;
        this.tvFunc = tvFunc;
        this.tvToChat = tvToChat;
        this.tvUploadLink = tvUploadLink;
    }
}
