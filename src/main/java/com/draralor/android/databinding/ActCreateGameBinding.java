/*
 * Declares one final field for each of the 25 views in the create-game layout, set once by the
 * constructor. Subclasses pass already cast views in a fixed order and cannot reassign them later.
 * The class holds no data variables, so it only gives a screen typed handles to its input fields,
 * containers and labels.
 */
package com.draralor.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.draralor.android.view.TitleBar;

/**
 * Binding for layout act_create_game: the views its users read.
 */
public abstract class ActCreateGameBinding extends ViewDataBinding {
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edRoomPsw;
    @NonNull
    public final LinearLayout llGoneWhen1V1;
    @NonNull
    public final LinearLayout llIsJoinComp;
    @NonNull
    public final LinearLayout llIsJudge;
    @NonNull
    public final LinearLayout llRoomPsw;
    @NonNull
    public final LinearLayout llShowWhen1V1;
    /**
     * Scrolling container; its type comes from androidx.core rather than from the platform
     * widgets.
     */
    @NonNull
    public final NestedScrollView view2;
    @NonNull
    public final TitleBar view1;
    @NonNull
    public final TextView tvChooseGame;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvGameQufu;
    @NonNull
    public final TextView tvGameType;
    @NonNull
    public final TextView tvIsJoinComp;
    @NonNull
    public final TextView tvIsJudge;
    @NonNull
    public final TextView tvJoinNumber;
    @NonNull
    public final TextView tvLookReward;
    @NonNull
    public final TextView tvLookTutorials;
    /**
     * Typed as an EditText despite its tv prefix, so it accepts text input like edName and
     * edRoomPsw.
     */
    @NonNull
    public final EditText tvRoomLink;
    @NonNull
    public final TextView tvShowAvatarNickName;
    @NonNull
    public final TextView tvShowLevel;
    @NonNull
    public final TextView tvSpecialHero;
    @NonNull
    public final TextView tvTicket;
    @NonNull
    public final TextView tvTimeHM;
    @NonNull
    public final TextView tvTimeYMD;
    /**
     * Arguments are matched by position, so a subclass must pass its views in exactly this order.
     * Two neighbouring views of the same type swapped in the call would compile and bind to the
     * wrong fields.
     */
    public ActCreateGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edName
        , EditText edRoomPsw
        , LinearLayout llGoneWhen1V1
        , LinearLayout llIsJoinComp
        , LinearLayout llIsJudge
        , LinearLayout llRoomPsw
        , LinearLayout llShowWhen1V1
        , NestedScrollView view2
        , TitleBar view1
        , TextView tvChooseGame
        , TextView tvCreate
        , TextView tvGameQufu
        , TextView tvGameType
        , TextView tvIsJoinComp
        , TextView tvIsJudge
        , TextView tvJoinNumber
        , TextView tvLookReward
        , TextView tvLookTutorials
        , EditText tvRoomLink
        , TextView tvShowAvatarNickName
        , TextView tvShowLevel
        , TextView tvSpecialHero
        , TextView tvTicket
        , TextView tvTimeHM
        , TextView tvTimeYMD
    ) {
        // Must come first. _localFieldCount sizes the observer slots that ViewDataBinding keeps
        // for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.edRoomPsw = edRoomPsw;
        this.llGoneWhen1V1 = llGoneWhen1V1;
        this.llIsJoinComp = llIsJoinComp;
        this.llIsJudge = llIsJudge;
        this.llRoomPsw = llRoomPsw;
        this.llShowWhen1V1 = llShowWhen1V1;
        this.view2 = view2;
        this.view1 = view1;
        this.tvChooseGame = tvChooseGame;
        this.tvCreate = tvCreate;
        this.tvGameQufu = tvGameQufu;
        this.tvGameType = tvGameType;
        this.tvIsJoinComp = tvIsJoinComp;
        this.tvIsJudge = tvIsJudge;
        this.tvJoinNumber = tvJoinNumber;
        this.tvLookReward = tvLookReward;
        this.tvLookTutorials = tvLookTutorials;
        this.tvRoomLink = tvRoomLink;
        this.tvShowAvatarNickName = tvShowAvatarNickName;
        this.tvShowLevel = tvShowLevel;
        this.tvSpecialHero = tvSpecialHero;
        this.tvTicket = tvTicket;
        this.tvTimeHM = tvTimeHM;
        this.tvTimeYMD = tvTimeYMD;
    }
}
