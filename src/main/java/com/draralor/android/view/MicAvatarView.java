/*
 * A FrameLayout that inflates the mic_avatar layout with data binding during construction and adds
 * its root as the only child. binding is public so callers can reach the inner views.
 */
package com.draralor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draralor.android.R;
import com.draralor.android.databinding.MicAvatarBinding;

public class MicAvatarView extends FrameLayout {

    public MicAvatarBinding binding;

    public MicAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * This method is final and runs from the constructor. A second call would add another inflated
     * copy and point binding at the new one.
     */
    public final void inflateLayout(Context context){
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mic_avatar,null,false);
        addView(binding.getRoot());
    }


}
