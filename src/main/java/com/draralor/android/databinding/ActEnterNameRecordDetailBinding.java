/*
 * Holds final references to the views of a sign-up record detail screen: buttons, image marks,
 * text rows, a reason input and a list. The constructor takes them by position and stores each in
 * its field once. The class declares no data variables, so a screen fills these views itself
 * through the fields.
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
import com.draralor.android.view.CompBtmButtonView;
import com.draralor.android.view.QuFuView;
import com.draralor.android.view.TitleBar;

/**
 * Binding for layout act_enter_name_record_detail: the views its users read.
 */
public abstract class ActEnterNameRecordDetailBinding extends ViewDataBinding {
    /**
     * Custom view type from the app's view package.
     */
    @NonNull
    public final CompBtmButtonView compButtonView;
    @NonNull
    public final EditText edLiuJuReason;
    @NonNull
    public final ImageView iv;
    /**
     * ivCheckFailed, ivCheckMiss and ivCheckSuccess share the ImageView type, so swapping them in
     * a constructor call would still compile.
     */
    @NonNull
    public final ImageView ivCheckFailed;
    @NonNull
    public final ImageView ivCheckMiss;
    @NonNull
    public final ImageView ivCheckSuccess;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivGameImg;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llLiuJuReson;
    @NonNull
    public final LinearLayout llShouHou;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final LinearLayout llWhenWZShow;
    @NonNull
    public final QuFuView qufuView;
    /**
     * The only list on this screen.
     */
    @NonNull
    public final RecyclerView rvLiuju;
    @NonNull
    public final TitleBar view1;
    @NonNull
    public final TextView tvCompBeginTime;
    @NonNull
    public final TextView tvCompId;
    @NonNull
    public final TextView tvCompName;
    @NonNull
    public final TextView tvEnterNameTime;
    @NonNull
    public final TextView tvEnterNameWay;
    @NonNull
    public final TextView tvJoinUser;
    @NonNull
    public final TextView tvLookSample;
    @NonNull
    public final TextView tvMyProof;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOtherProof;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReword;
    @NonNull
    public final TextView tvShouHou;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    /**
     * These five ImageView fields are written with fully qualified type names, unlike the others,
     * and come last in the constructor's argument list.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivResultOne;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivResultTwo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivResultZero;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivWzTick;
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Positional arguments: the first 34 views follow the field list from compButtonView to
     * tvTitle. The five qualified ImageViews come after tvTitle, in the order ivResultOne,
     * ivResultTwo, ivResultZero, ivWzTick, ivCover. A subclass call has to use this same order,
     * because many arguments share a type and a swap would not be caught at compile time.
     */
    public ActEnterNameRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CompBtmButtonView compButtonView
        , EditText edLiuJuReason
        , ImageView iv
        , ImageView ivCheckFailed
        , ImageView ivCheckMiss
        , ImageView ivCheckSuccess
        , ImageView ivDelete
        , ImageView ivGameImg
        , ImageView ivState
        , LinearLayout llLiuJuReson
        , LinearLayout llShouHou
        , LinearLayout llUpload
        , LinearLayout llWhenWZShow
        , QuFuView qufuView
        , RecyclerView rvLiuju
        , TitleBar view1
        , TextView tvCompBeginTime
        , TextView tvCompId
        , TextView tvCompName
        , TextView tvEnterNameTime
        , TextView tvEnterNameWay
        , TextView tvJoinUser
        , TextView tvLookSample
        , TextView tvMyProof
        , TextView tvNickname
        , TextView tvNum
        , TextView tvNumber
        , TextView tvOtherProof
        , TextView tvPhone
        , TextView tvReword
        , TextView tvShouHou
        , TextView tvSubTitle
        , TextView tvTip
        , TextView tvTitle
    , android.widget.ImageView ivResultOne, android.widget.ImageView ivResultTwo, android.widget.ImageView ivResultZero, android.widget.ImageView ivWzTick, android.widget.ImageView ivCover) {
        // Must run before any field is set. _localFieldCount sizes the observer slots that
        // ViewDataBinding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        // The trailing five views are assigned first here. Because every field is final and
        // assigned exactly once, the assignment order has no effect on the result.
        this.ivResultOne = ivResultOne;
        this.ivResultTwo = ivResultTwo;
        this.ivResultZero = ivResultZero;
        this.ivWzTick = ivWzTick;
        this.ivCover = ivCover;
        this.compButtonView = compButtonView;
        this.edLiuJuReason = edLiuJuReason;
        this.iv = iv;
        this.ivCheckFailed = ivCheckFailed;
        this.ivCheckMiss = ivCheckMiss;
        this.ivCheckSuccess = ivCheckSuccess;
        this.ivDelete = ivDelete;
        this.ivGameImg = ivGameImg;
        this.ivState = ivState;
        this.llLiuJuReson = llLiuJuReson;
        this.llShouHou = llShouHou;
        this.llUpload = llUpload;
        this.llWhenWZShow = llWhenWZShow;
        this.qufuView = qufuView;
        this.rvLiuju = rvLiuju;
        this.view1 = view1;
        this.tvCompBeginTime = tvCompBeginTime;
        this.tvCompId = tvCompId;
        this.tvCompName = tvCompName;
        this.tvEnterNameTime = tvEnterNameTime;
        this.tvEnterNameWay = tvEnterNameWay;
        this.tvJoinUser = tvJoinUser;
        this.tvLookSample = tvLookSample;
        this.tvMyProof = tvMyProof;
        this.tvNickname = tvNickname;
        this.tvNum = tvNum;
        this.tvNumber = tvNumber;
        this.tvOtherProof = tvOtherProof;
        this.tvPhone = tvPhone;
        this.tvReword = tvReword;
        this.tvShouHou = tvShouHou;
        this.tvSubTitle = tvSubTitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
}
