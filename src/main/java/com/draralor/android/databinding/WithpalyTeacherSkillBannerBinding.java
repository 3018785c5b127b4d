/*
 * Exposes the four views of the withpaly_teacher_skill_banner layout as final fields so callers
 * skip lookups: the skillImage ImageView and the tvGameName, tvGetOrder and tvPrice TextViews. A
 * generated subclass locates them and passes them to the constructor.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout withpaly_teacher_skill_banner: the views its users read.
 */
public abstract class WithpalyTeacherSkillBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView skillImage;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGetOrder;
    @NonNull
    public final TextView tvPrice;
    public WithpalyTeacherSkillBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView skillImage
        , TextView tvGameName
        , TextView tvGetOrder
        , TextView tvPrice
    ) {
        // The subclass passes 0 here, as the layout watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.skillImage = skillImage;
        this.tvGameName = tvGameName;
        this.tvGetOrder = tvGetOrder;
        this.tvPrice = tvPrice;
    }
}
