/*
 * Holds the image, pager and tab views of its layout as final, non-null fields, each set once in
 * the constructor. A subclass passes the views in after the base ViewDataBinding has been given
 * the root and the count of observed fields. None of these fields is reassigned afterwards.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout ticket_content_page: the views its users read.
 */
public abstract class TicketContentPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TabLayout tabLayout;
    public TicketContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView
        , ViewPager2 pager
        , ImageView secondImageView
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.pager = pager;
        this.secondImageView = secondImageView;
        this.tabLayout = tabLayout;
    }
}
