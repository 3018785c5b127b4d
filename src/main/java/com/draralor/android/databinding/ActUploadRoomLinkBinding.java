package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the link input row: the text field, its clear and paste icons, and the submit label.
 */
public abstract class ActUploadRoomLinkBinding extends ViewDataBinding {

    @NonNull
    public final EditText linkInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView pasteIcon;

    @NonNull
    public final TextView submitText;

    /**
     * clearIcon and pasteIcon are both ImageView, so a caller that swaps them still compiles.
     */
    public ActUploadRoomLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText linkInput, ImageView clearIcon, ImageView pasteIcon,
                                       TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkInput = linkInput;
        this.clearIcon = clearIcon;
        this.pasteIcon = pasteIcon;
        this.submitText = submitText;
    }
}
