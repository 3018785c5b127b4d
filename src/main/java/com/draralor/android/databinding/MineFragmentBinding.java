/*
 * Abstract binding base for a profile screen: an avatar frame, a banner image, name, user-id and
 * edit-info text views, an openVIP view, many MinePageItemView menu entries and one LinearLayout.
 * The constructor forwards component, root and observed-field count to ViewDataBinding and stores
 * each view argument in a final field. The concrete binding supplies these views by casting slots
 * of its bindings array in parameter order.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarFrameView;
import com.draralor.android.view.MinePageItemView;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * AvatarFrameView is a custom view from the app's own view package.
     */
    @NonNull
    public final AvatarFrameView avatarView;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final MinePageItemView llContactCustomerService;
    @NonNull
    public final MinePageItemView llCoupon;
    @NonNull
    public final MinePageItemView llEnterNameRecord;
    @NonNull
    public final MinePageItemView llFFZZ;
    @NonNull
    public final MinePageItemView llFeedback;
    @NonNull
    public final MinePageItemView llGift;
    @NonNull
    public final MinePageItemView llHistory;
    @NonNull
    public final MinePageItemView llJGDD;
    @NonNull
    public final MinePageItemView llLinkGameAccount;
    @NonNull
    public final MinePageItemView llMyBag;
    @NonNull
    public final MinePageItemView llMyRoom;
    /**
     * Filled from the MinePageItemView argument passed right after menuLayout.
     */
    @NonNull
    public final MinePageItemView menuItemR;
    /**
     * Assigned from the menuLayout constructor argument. It is the only LinearLayout among the
     * menu fields.
     */
    @NonNull
    public final LinearLayout llMyTeam;
    @NonNull
    public final MinePageItemView llOrder;
    @NonNull
    public final MinePageItemView llPropsMall;
    @NonNull
    public final MinePageItemView llSettings;
    @NonNull
    public final MinePageItemView llShare;
    @NonNull
    public final MinePageItemView llVerifyTeacher;
    @NonNull
    public final MinePageItemView llWallet;
    @NonNull
    public final MinePageItemView llYJXX;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View openVIP;
    @NonNull
    public final TextView tvEditUserInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserId;

    /**
     * Callers must follow this parameter order. menuLayout sits between llMyRoom and menuItemR, so
     * a LinearLayout is the fourteenth view argument. Swapping two arguments of the same type
     * would still compile but bind the wrong entry.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarFrameView avatarView, ImageView bannerImage, MinePageItemView llContactCustomerService, MinePageItemView llCoupon, MinePageItemView llEnterNameRecord, MinePageItemView llFFZZ, MinePageItemView llFeedback, MinePageItemView llGift, MinePageItemView llHistory, MinePageItemView llJGDD, MinePageItemView llLinkGameAccount, MinePageItemView llMyBag, MinePageItemView llMyRoom, LinearLayout menuLayout, MinePageItemView menuItemR, MinePageItemView llOrder, MinePageItemView llPropsMall, MinePageItemView llSettings, MinePageItemView llShare, MinePageItemView llVerifyTeacher, MinePageItemView llWallet, MinePageItemView llYJXX, View openVIP, TextView tvEditUserInfo, TextView tvName, TextView tvUserId
) {
        // The superclass is set up before any field is assigned, so these views are not yet set
        // while ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.bannerImage = bannerImage;
        this.llContactCustomerService = llContactCustomerService;
        this.llCoupon = llCoupon;
        this.llEnterNameRecord = llEnterNameRecord;
        this.llFFZZ = llFFZZ;
        this.llFeedback = llFeedback;
        this.llGift = llGift;
        this.llHistory = llHistory;
        this.llJGDD = llJGDD;
        this.llLinkGameAccount = llLinkGameAccount;
        this.llMyBag = llMyBag;
        this.llMyRoom = llMyRoom;
        this.menuItemR = menuItemR;
        this.llMyTeam = menuLayout;
        this.llOrder = llOrder;
        this.llPropsMall = llPropsMall;
        this.llSettings = llSettings;
        this.llShare = llShare;
        this.llVerifyTeacher = llVerifyTeacher;
        this.llWallet = llWallet;
        this.llYJXX = llYJXX;
        this.openVIP = openVIP;
        this.tvEditUserInfo = tvEditUserInfo;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }
}
