/*
 * Exposes the three views of the volume_option_view layout, the llVolumeOption LinearLayout and
 * the seekBarMusicVolume and seekBarTalkVolume SeekBars, as final fields so callers reach them
 * without lookups. A generated subclass finds the views and passes them to the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout volume_option_view: the views its users read.
 */
public abstract class VolumeOptionViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVolumeOption;
    @NonNull
    public final SeekBar seekBarMusicVolume;
    @NonNull
    public final SeekBar seekBarTalkVolume;
    public VolumeOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llVolumeOption
        , SeekBar seekBarMusicVolume
        , SeekBar seekBarTalkVolume
    ) {
        // The subclass passes 0 for the watched-field count, which goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llVolumeOption = llVolumeOption;
        this.seekBarMusicVolume = seekBarMusicVolume;
        this.seekBarTalkVolume = seekBarTalkVolume;
    }
}
