package com.draralor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.view.AvatarFrameView;
import com.draralor.android.view.MinePageItemView;

/**
 * Holds the header views (avatar frame, banner, name, id and level text) and the menu item views.
 * The letter suffixes are only labels. Their order here does not follow slot order in the Impl.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AvatarFrameView avatarFrame;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final MinePageItemView menuItemC;
    @NonNull
    public final MinePageItemView menuItemD;
    @NonNull
    public final MinePageItemView menuItemE;
    @NonNull
    public final MinePageItemView menuItemF;
    @NonNull
    public final MinePageItemView menuItemG;
    @NonNull
    public final MinePageItemView menuItemH;
    @NonNull
    public final MinePageItemView menuItemI;
    @NonNull
    public final MinePageItemView menuItemN;
    @NonNull
    public final MinePageItemView menuItemO;
    @NonNull
    public final MinePageItemView menuItemP;
    @NonNull
    public final MinePageItemView menuItemQ;
    @NonNull
    public final MinePageItemView menuItemR;
    @NonNull
    public final MinePageItemView menuItemS;
    @NonNull
    public final MinePageItemView menuItemT;
    @NonNull
    public final MinePageItemView menuItemU;
    @NonNull
    public final MinePageItemView menuItemV;
    @NonNull
    public final MinePageItemView menuItemW;
    @NonNull
    public final MinePageItemView menuItemX;
    @NonNull
    public final MinePageItemView menuItemY;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView levelText;

    /**
     * Parameters are positional, and most share the MinePageItemView type. Swapping two in a
     * caller compiles but wires the wrong views. menuLayout sits between menuItemQ and menuItemR.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarFrameView avatarFrame, ImageView bannerImage, MinePageItemView menuItemC, MinePageItemView menuItemD, MinePageItemView menuItemE, MinePageItemView menuItemF, MinePageItemView menuItemG, MinePageItemView menuItemH, MinePageItemView menuItemI, MinePageItemView menuItemN, MinePageItemView menuItemO, MinePageItemView menuItemP, MinePageItemView menuItemQ, LinearLayout menuLayout, MinePageItemView menuItemR, MinePageItemView menuItemS, MinePageItemView menuItemT, MinePageItemView menuItemU, MinePageItemView menuItemV, MinePageItemView menuItemW, MinePageItemView menuItemX, MinePageItemView menuItemY, View divider, TextView nameText, TextView idText, TextView levelText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.bannerImage = bannerImage;
        this.menuItemC = menuItemC;
        this.menuItemD = menuItemD;
        this.menuItemE = menuItemE;
        this.menuItemF = menuItemF;
        this.menuItemG = menuItemG;
        this.menuItemH = menuItemH;
        this.menuItemI = menuItemI;
        this.menuItemN = menuItemN;
        this.menuItemO = menuItemO;
        this.menuItemP = menuItemP;
        this.menuItemQ = menuItemQ;
        this.menuItemR = menuItemR;
        this.menuItemS = menuItemS;
        this.menuItemT = menuItemT;
        this.menuItemU = menuItemU;
        this.menuItemV = menuItemV;
        this.menuItemW = menuItemW;
        this.menuItemX = menuItemX;
        this.menuItemY = menuItemY;
        this.divider = divider;
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
    }
}
