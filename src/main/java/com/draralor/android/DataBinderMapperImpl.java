/*
 * Maps the app's data-bound layouts to their binding objects, and tag strings back to layout ids.
 * getDataBinder first turns a layout id into a small index from 1 to 217 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index, checks that the root view's tag is
 * exactly the expected string, and only then constructs the matching BindingImpl. getLayoutId runs
 * the other way, resolving a tag string to its layout id through InnerLayoutIdLookup, so the two
 * tables and the switch must list the same layouts with the same tag strings. convertBrIdToString
 * reads a one-entry table, and collectDependencies returns three further mappers.
 */
package com.draralor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralor.android.databinding.AboutActBindingImpl;
import com.draralor.android.databinding.AcBlacklistBindingImpl;
import com.draralor.android.databinding.ActAccountSafeBindingImpl;
import com.draralor.android.databinding.ActAddLocalMusicBindingImpl;
import com.draralor.android.databinding.ActBindReceiveMoneyAccountBindingImpl;
import com.draralor.android.databinding.ActChatMusicBindingImpl;
import com.draralor.android.databinding.ActChatMusicListBindingImpl;
import com.draralor.android.databinding.ActChatMusicsheetListBindingImpl;
import com.draralor.android.databinding.ActChatRoomBindingImpl;
import com.draralor.android.databinding.ActChatUnionBindingImpl;
import com.draralor.android.databinding.ActCompChatroom2BindingImpl;
import com.draralor.android.databinding.ActCompJoinUserListBindingImpl;
import com.draralor.android.databinding.ActCompRoomDetailBindingImpl;
import com.draralor.android.databinding.ActCompresultrewardactBindingImpl;
import com.draralor.android.databinding.ActCompreultWzBindingImpl;
import com.draralor.android.databinding.ActCreateGameBindingImpl;
import com.draralor.android.databinding.ActDebugBindingImpl;
import com.draralor.android.databinding.ActDeleteAccountBindingImpl;
import com.draralor.android.databinding.ActEditUserinfoBindingImpl;
import com.draralor.android.databinding.ActEnterNameRecordDetailBindingImpl;
import com.draralor.android.databinding.ActEnterNameRecordListBindingImpl;
import com.draralor.android.databinding.ActForgetPasswdBindingImpl;
import com.draralor.android.databinding.ActGiftCodeBindingImpl;
import com.draralor.android.databinding.ActHeaderFrameBindingImpl;
import com.draralor.android.databinding.ActHelpFeedbackBindingImpl;
import com.draralor.android.databinding.ActHistoryGradeBindingImpl;
import com.draralor.android.databinding.ActHistoryGradeRecordListBindingImpl;
import com.draralor.android.databinding.ActHpjyBindingImpl;
import com.draralor.android.databinding.ActInviteFriendBindingImpl;
import com.draralor.android.databinding.ActLinkGameAccountBindingImpl;
import com.draralor.android.databinding.ActLinkGameAccountListBindingImpl;
import com.draralor.android.databinding.ActLogin3BindingImpl;
import com.draralor.android.databinding.ActLookTutoriesBindingImpl;
import com.draralor.android.databinding.ActModifyNameBindingImpl;
import com.draralor.android.databinding.ActModifyPasswordBindingImpl;
import com.draralor.android.databinding.ActModifyPhoneBindingImpl;
import com.draralor.android.databinding.ActModifySexBindingImpl;
import com.draralor.android.databinding.ActMyBagBindingImpl;
import com.draralor.android.databinding.ActMyCreateRoomListBindingImpl;
import com.draralor.android.databinding.ActMyTicketBindingImpl;
import com.draralor.android.databinding.ActMyWalletBindingImpl;
import com.draralor.android.databinding.ActMyWalletDetailBindingImpl;
import com.draralor.android.databinding.ActMyWebBindingImpl;
import com.draralor.android.databinding.ActMyconversationBindingImpl;
import com.draralor.android.databinding.ActMyconversationListBindingImpl;
import com.draralor.android.databinding.ActMycreateRoomDetailBindingImpl;
import com.draralor.android.databinding.ActPropsMallBindingImpl;
import com.draralor.android.databinding.ActRankBindingImpl;
import com.draralor.android.databinding.ActRechargeBindingImpl;
import com.draralor.android.databinding.ActRewardWithdrawBindingImpl;
import com.draralor.android.databinding.ActSettingBindingImpl;
import com.draralor.android.databinding.ActTestBindingImpl;
import com.draralor.android.databinding.ActTransactionEcordBindingImpl;
import com.draralor.android.databinding.ActUploadGradeBindingImpl;
import com.draralor.android.databinding.ActUploadRoomLinkBindingImpl;
import com.draralor.android.databinding.ActVipDetailBindingImpl;
import com.draralor.android.databinding.ActVipEnterBindingImpl;
import com.draralor.android.databinding.ActWebBindingImpl;
import com.draralor.android.databinding.ActiveFragmentBindingImpl;
import com.draralor.android.databinding.ActivityChatRoomBindingImpl;
import com.draralor.android.databinding.ActivityChatRoomListBindingImpl;
import com.draralor.android.databinding.ActivityCompRewardBindingImpl;
import com.draralor.android.databinding.ActivityLogin2BindingImpl;
import com.draralor.android.databinding.ActivityLoginBindingImpl;
import com.draralor.android.databinding.ActivityLoginOneKeyBindingImpl;
import com.draralor.android.databinding.ActivityLoginPasswdBindingImpl;
import com.draralor.android.databinding.ActivityLoginVerifyCodeBindingImpl;
import com.draralor.android.databinding.ActivityMainBindingImpl;
import com.draralor.android.databinding.ActivityRegister2BindingImpl;
import com.draralor.android.databinding.ActivityRegisterBindingImpl;
import com.draralor.android.databinding.ActivityTestBindingImpl;
import com.draralor.android.databinding.ActivityTournamentDetailBindingImpl;
import com.draralor.android.databinding.ActivityTournamentListBindingImpl;
import com.draralor.android.databinding.AvatarChatViewBindingImpl;
import com.draralor.android.databinding.AvatarChatViewSiderBindingImpl;
import com.draralor.android.databinding.AvatarFrameViewBindingImpl;
import com.draralor.android.databinding.BindAccountViewBindingImpl;
import com.draralor.android.databinding.BottomNavItemViewBindingImpl;
import com.draralor.android.databinding.BottomNavViewBindingImpl;
import com.draralor.android.databinding.BuyFrameDialogBindingImpl;
import com.draralor.android.databinding.ChatHostAndGuestViewBindingImpl;
import com.draralor.android.databinding.ChatJoinUserViewBindingImpl;
import com.draralor.android.databinding.ChatRoomListFragmentBindingImpl;
import com.draralor.android.databinding.ChatUnionHostAndGuestViewBindingImpl;
import com.draralor.android.databinding.ChatroomMicManagerPageBindingImpl;
import com.draralor.android.databinding.CompApplyRefereeViewBindingImpl;
import com.draralor.android.databinding.CompButtonsBindingImpl;
import com.draralor.android.databinding.CompChatGuestViewBindingImpl;
import com.draralor.android.databinding.CompJoinUsersViewBindingImpl;
import com.draralor.android.databinding.CompJoinuserItemViewBindingImpl;
import com.draralor.android.databinding.CompProgreesItemViewBindingImpl;
import com.draralor.android.databinding.CompProgreesViewBindingImpl;
import com.draralor.android.databinding.CompResultViewBindingImpl;
import com.draralor.android.databinding.CompRewardViewBindingImpl;
import com.draralor.android.databinding.CompVsItemViewBindingImpl;
import com.draralor.android.databinding.CompVsMerberViewBindingImpl;
import com.draralor.android.databinding.CompVsViewBindingImpl;
import com.draralor.android.databinding.CountDownViewBindingImpl;
import com.draralor.android.databinding.CustomErrorViewBindingImpl;
import com.draralor.android.databinding.CustomLoseNetViewBindingImpl;
import com.draralor.android.databinding.CustomNoDataViewBindingImpl;
import com.draralor.android.databinding.DialogAdBindingImpl;
import com.draralor.android.databinding.DialogAgeBelow16BindingImpl;
import com.draralor.android.databinding.DialogChatUserInfoBindingImpl;
import com.draralor.android.databinding.DialogChoosePicTypeBindingImpl;
import com.draralor.android.databinding.DialogCreateCompNeedknowBindingImpl;
import com.draralor.android.databinding.DialogCreateRoomBindingImpl;
import com.draralor.android.databinding.DialogCreateRoomHeroBindingImpl;
import com.draralor.android.databinding.DialogExchangeFrameBindingImpl;
import com.draralor.android.databinding.DialogMusiclistInSheetBindingImpl;
import com.draralor.android.databinding.DialogPolicy2BindingImpl;
import com.draralor.android.databinding.DialogPolicyBindingImpl;
import com.draralor.android.databinding.DialogPrivateChat2BindingImpl;
import com.draralor.android.databinding.DialogQrBindingImpl;
import com.draralor.android.databinding.DialogRankRuleBindingImpl;
import com.draralor.android.databinding.DialogRechargeBindingImpl;
import com.draralor.android.databinding.DialogReportBindingImpl;
import com.draralor.android.databinding.DialogShowGradeImgBindingImpl;
import com.draralor.android.databinding.DialogSimpleEditBindingImpl;
import com.draralor.android.databinding.DialogSmsCodeBindingImpl;
import com.draralor.android.databinding.DialogTipBindingImpl;
import com.draralor.android.databinding.DialogTipNoUpgradeBindingImpl;
import com.draralor.android.databinding.DialogVipBuySuccessBindingImpl;
import com.draralor.android.databinding.DiamondExchangeDialog2BindingImpl;
import com.draralor.android.databinding.DiamondExchangeDialogBindingImpl;
import com.draralor.android.databinding.EnterNameDialogBindingImpl;
import com.draralor.android.databinding.FrameContentFragmentBindingImpl;
import com.draralor.android.databinding.GiftTextViewBindingImpl;
import com.draralor.android.databinding.HeaderFrameContentPageBindingImpl;
import com.draralor.android.databinding.HomeContentPageBindingImpl;
import com.draralor.android.databinding.HomeFragmentBindingImpl;
import com.draralor.android.databinding.ImtestBindingImpl;
import com.draralor.android.databinding.InvitefriendfragmentBindingImpl;
import com.draralor.android.databinding.ItemBlackListBindingImpl;
import com.draralor.android.databinding.ItemChatJoinUserViewBindingImpl;
import com.draralor.android.databinding.ItemChooseSpheroBindingImpl;
import com.draralor.android.databinding.ItemDevDebugBindingImpl;
import com.draralor.android.databinding.ItemImageBindingImpl;
import com.draralor.android.databinding.ItemMyFriendFragmentBindingImpl;
import com.draralor.android.databinding.ItemPayTypeBindingImpl;
import com.draralor.android.databinding.ItemPrivateChatLeftBindingImpl;
import com.draralor.android.databinding.ItemPrivateChatMemberBindingImpl;
import com.draralor.android.databinding.ItemPrivateChatRightBindingImpl;
import com.draralor.android.databinding.ItemPropTitleBindingImpl;
import com.draralor.android.databinding.ItemPropsRecommendBuyBindingImpl;
import com.draralor.android.databinding.ItemPropsRecommendTextBindingImpl;
import com.draralor.android.databinding.ItemQuickmsgTextBindingImpl;
import com.draralor.android.databinding.ItemResultRewardBindingImpl;
import com.draralor.android.databinding.ItemResultWzBindingImpl;
import com.draralor.android.databinding.ItemRvAwardWithdrawBindingImpl;
import com.draralor.android.databinding.ItemRvBindAccountBindingImpl;
import com.draralor.android.databinding.ItemRvChatCompBindingImpl;
import com.draralor.android.databinding.ItemRvChatMusicBindingImpl;
import com.draralor.android.databinding.ItemRvChatMusicsheetBindingImpl;
import com.draralor.android.databinding.ItemRvChatRoomListBindingImpl;
import com.draralor.android.databinding.ItemRvChatroomChatTextBindingImpl;
import com.draralor.android.databinding.ItemRvChatroomGiftMsgBindingImpl;
import com.draralor.android.databinding.ItemRvChatroomMicBindingImpl;
import com.draralor.android.databinding.ItemRvChatroomWelcomeBindingImpl;
import com.draralor.android.databinding.ItemRvCompRoomFilterBindingImpl;
import com.draralor.android.databinding.ItemRvEnterNameDialogBindingImpl;
import com.draralor.android.databinding.ItemRvEnterNameRecordBindingImpl;
import com.draralor.android.databinding.ItemRvGiftBindingImpl;
import com.draralor.android.databinding.ItemRvGiftSendToBindingImpl;
import com.draralor.android.databinding.ItemRvGiftSendcountBindingImpl;
import com.draralor.android.databinding.ItemRvHistoryGradeBindingImpl;
import com.draralor.android.databinding.ItemRvHistoryGradeRecordListBindingImpl;
import com.draralor.android.databinding.ItemRvHomeContentBindingImpl;
import com.draralor.android.databinding.ItemRvHotBindingImpl;
import com.draralor.android.databinding.ItemRvJoinCompUserBindingImpl;
import com.draralor.android.databinding.ItemRvLinkGameAccountBindingImpl;
import com.draralor.android.databinding.ItemRvMyCreateRoomBindingImpl;
import com.draralor.android.databinding.ItemRvPropsDetailBindingImpl;
import com.draralor.android.databinding.ItemRvPropsRecommendBindingImpl;
import com.draralor.android.databinding.ItemRvRank2BindingImpl;
import com.draralor.android.databinding.ItemRvRankBindingImpl;
import com.draralor.android.databinding.ItemRvRankTypeBindingImpl;
import com.draralor.android.databinding.ItemRvRechargeBindingImpl;
import com.draralor.android.databinding.ItemRvReportBindingImpl;
import com.draralor.android.databinding.ItemRvRewardBindingImpl;
import com.draralor.android.databinding.ItemRvScanLocalMusicBindingImpl;
import com.draralor.android.databinding.ItemRvTicketBindingImpl;
import com.draralor.android.databinding.ItemRvTournamentListBindingImpl;
import com.draralor.android.databinding.ItemRvTransactionBindingImpl;
import com.draralor.android.databinding.ItemShowGradeBindingImpl;
import com.draralor.android.databinding.ItemShowGradeImageBindingImpl;
import com.draralor.android.databinding.ItemTextBindingImpl;
import com.draralor.android.databinding.ItemTextMoreBindingImpl;
import com.draralor.android.databinding.ItemVipBindingImpl;
import com.draralor.android.databinding.ItemVipDetailBindingImpl;
import com.draralor.android.databinding.LoadingDialogBindingImpl;
import com.draralor.android.databinding.MessageFragmentBindingImpl;
import com.draralor.android.databinding.MicAvatar2BindingImpl;
import com.draralor.android.databinding.MicAvatarBindingImpl;
import com.draralor.android.databinding.MineFragmentBindingImpl;
import com.draralor.android.databinding.MinePageItemBindingImpl;
import com.draralor.android.databinding.MyFriendFragmentBindingImpl;
import com.draralor.android.databinding.OpenVipDialogBindingImpl;
import com.draralor.android.databinding.PopBindingImpl;
import com.draralor.android.databinding.PopChatCompListBindingImpl;
import com.draralor.android.databinding.PopGiftSendcountBindingImpl;
import com.draralor.android.databinding.PopGiftSendtoBindingImpl;
import com.draralor.android.databinding.PrivateChatViewBindingImpl;
import com.draralor.android.databinding.QufuViewBindingImpl;
import com.draralor.android.databinding.RankNoViewBindingImpl;
import com.draralor.android.databinding.RankPageBindingImpl;
import com.draralor.android.databinding.ShowTimeViewBindingImpl;
import com.draralor.android.databinding.SplashActBindingImpl;
import com.draralor.android.databinding.TicketContentPageBindingImpl;
import com.draralor.android.databinding.TitcketContentInnerPageBindingImpl;
import com.draralor.android.databinding.TitleBarBindingImpl;
import com.draralor.android.databinding.TournamentListFragmentBindingImpl;
import com.draralor.android.databinding.TransactionContentPageBindingImpl;
import com.draralor.android.databinding.VipPayWayViewBindingImpl;
import com.draralor.android.databinding.VipViewBindingImpl;
import com.draralor.android.databinding.VolumeOptionViewBindingImpl;
import com.draralor.android.databinding.WithpalyTeacherSkillBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled by static initializers, and instances hold no fields, so
 * every instance reads the same data. Adding a layout takes four matching edits: a new index
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * key in InnerLayoutIdLookup. Leaving out the put or the case stops that layout from binding, and
 * leaving out the key makes its tag resolve to 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not bind. If about_act used index 0, it could not be
   * told apart from an unknown layout id, and it would never reach its case.
   */
  private static final int LAYOUT_ABOUTACT = 1;

  /**
   * Index constants are private and are used only as SparseIntArray values and switch labels.
   * Renumbering them is harmless as long as each stays unique and above 0, and the put and the
   * case use the same constant.
   */
  private static final int LAYOUT_ACBLACKLIST = 2;

  private static final int LAYOUT_ACTACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTADDLOCALMUSIC = 4;

  private static final int LAYOUT_ACTBINDRECEIVEMONEYACCOUNT = 5;

  private static final int LAYOUT_ACTCHATMUSIC = 6;

  private static final int LAYOUT_ACTCHATMUSICLIST = 7;

  private static final int LAYOUT_ACTCHATMUSICSHEETLIST = 8;

  private static final int LAYOUT_ACTCHATROOM = 9;

  private static final int LAYOUT_ACTCHATUNION = 10;

  private static final int LAYOUT_ACTCOMPCHATROOM2 = 11;

  private static final int LAYOUT_ACTCOMPJOINUSERLIST = 12;

  private static final int LAYOUT_ACTCOMPROOMDETAIL = 13;

  private static final int LAYOUT_ACTCOMPRESULTREWARDACT = 14;

  private static final int LAYOUT_ACTCOMPREULTWZ = 15;

  private static final int LAYOUT_ACTCREATEGAME = 16;

  private static final int LAYOUT_ACTDEBUG = 17;

  private static final int LAYOUT_ACTDELETEACCOUNT = 18;

  private static final int LAYOUT_ACTEDITUSERINFO = 19;

  private static final int LAYOUT_ACTENTERNAMERECORDDETAIL = 20;

  private static final int LAYOUT_ACTENTERNAMERECORDLIST = 21;

  private static final int LAYOUT_ACTFORGETPASSWD = 22;

  private static final int LAYOUT_ACTGIFTCODE = 23;

  private static final int LAYOUT_ACTHEADERFRAME = 24;

  private static final int LAYOUT_ACTHELPFEEDBACK = 25;

  private static final int LAYOUT_ACTHISTORYGRADE = 26;

  private static final int LAYOUT_ACTHISTORYGRADERECORDLIST = 27;

  private static final int LAYOUT_ACTHPJY = 28;

  private static final int LAYOUT_ACTINVITEFRIEND = 29;

  private static final int LAYOUT_ACTLINKGAMEACCOUNT = 30;

  private static final int LAYOUT_ACTLINKGAMEACCOUNTLIST = 31;

  /**
   * The 3 in act_login_3 is part of the layout name, so its tag becomes layout/act_login_3_0, with
   * the usual _0 added after the name's own digit.
   */
  private static final int LAYOUT_ACTLOGIN3 = 32;

  private static final int LAYOUT_ACTLOOKTUTORIES = 33;

  private static final int LAYOUT_ACTMODIFYNAME = 34;

  private static final int LAYOUT_ACTMODIFYPASSWORD = 35;

  private static final int LAYOUT_ACTMODIFYPHONE = 36;

  private static final int LAYOUT_ACTMODIFYSEX = 37;

  private static final int LAYOUT_ACTMYBAG = 38;

  private static final int LAYOUT_ACTMYCREATEROOMLIST = 39;

  private static final int LAYOUT_ACTMYTICKET = 40;

  private static final int LAYOUT_ACTMYWALLET = 41;

  private static final int LAYOUT_ACTMYWALLETDETAIL = 42;

  private static final int LAYOUT_ACTMYWEB = 43;

  private static final int LAYOUT_ACTMYCONVERSATION = 44;

  private static final int LAYOUT_ACTMYCONVERSATIONLIST = 45;

  private static final int LAYOUT_ACTMYCREATEROOMDETAIL = 46;

  private static final int LAYOUT_ACTPROPSMALL = 47;

  private static final int LAYOUT_ACTRANK = 48;

  private static final int LAYOUT_ACTRECHARGE = 49;

  private static final int LAYOUT_ACTREWARDWITHDRAW = 50;

  private static final int LAYOUT_ACTSETTING = 51;

  private static final int LAYOUT_ACTTEST = 52;

  private static final int LAYOUT_ACTTRANSACTIONECORD = 53;

  private static final int LAYOUT_ACTUPLOADGRADE = 54;

  private static final int LAYOUT_ACTUPLOADROOMLINK = 55;

  private static final int LAYOUT_ACTVIPDETAIL = 56;

  private static final int LAYOUT_ACTVIPENTER = 57;

  private static final int LAYOUT_ACTWEB = 58;

  private static final int LAYOUT_ACTIVEFRAGMENT = 59;

  private static final int LAYOUT_ACTIVITYCHATROOM = 60;

  private static final int LAYOUT_ACTIVITYCHATROOMLIST = 61;

  private static final int LAYOUT_ACTIVITYCOMPREWARD = 62;

  /**
   * Index values follow the order of these declarations, not the import list. activity_login gets
   * 63 and activity_login2 gets 64, although the imports list ActivityLogin2BindingImpl first.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 63;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 64;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 65;

  private static final int LAYOUT_ACTIVITYLOGINPASSWD = 66;

  private static final int LAYOUT_ACTIVITYLOGINVERIFYCODE = 67;

  private static final int LAYOUT_ACTIVITYMAIN = 68;

  /**
   * activity_register and activity_register2 take 69 and 70. Their tags differ only by the 2, and
   * because matching uses equals, neither tag is accepted for the other layout.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 69;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 70;

  private static final int LAYOUT_ACTIVITYTEST = 71;

  private static final int LAYOUT_ACTIVITYTOURNAMENTDETAIL = 72;

  private static final int LAYOUT_ACTIVITYTOURNAMENTLIST = 73;

  private static final int LAYOUT_AVATARCHATVIEW = 74;

  private static final int LAYOUT_AVATARCHATVIEWSIDER = 75;

  private static final int LAYOUT_AVATARFRAMEVIEW = 76;

  private static final int LAYOUT_BINDACCOUNTVIEW = 77;

  private static final int LAYOUT_BOTTOMNAVITEMVIEW = 78;

  private static final int LAYOUT_BOTTOMNAVVIEW = 79;

  private static final int LAYOUT_BUYFRAMEDIALOG = 80;

  private static final int LAYOUT_CHATHOSTANDGUESTVIEW = 81;

  private static final int LAYOUT_CHATJOINUSERVIEW = 82;

  private static final int LAYOUT_CHATROOMLISTFRAGMENT = 83;

  private static final int LAYOUT_CHATUNIONHOSTANDGUESTVIEW = 84;

  private static final int LAYOUT_CHATROOMMICMANAGERPAGE = 85;

  private static final int LAYOUT_COMPAPPLYREFEREEVIEW = 86;

  private static final int LAYOUT_COMPBUTTONS = 87;

  private static final int LAYOUT_COMPCHATGUESTVIEW = 88;

  private static final int LAYOUT_COMPJOINUSERSVIEW = 89;

  private static final int LAYOUT_COMPJOINUSERITEMVIEW = 90;

  private static final int LAYOUT_COMPPROGREESITEMVIEW = 91;

  private static final int LAYOUT_COMPPROGREESVIEW = 92;

  private static final int LAYOUT_COMPRESULTVIEW = 93;

  private static final int LAYOUT_COMPREWARDVIEW = 94;

  private static final int LAYOUT_COMPVSITEMVIEW = 95;

  private static final int LAYOUT_COMPVSMERBERVIEW = 96;

  private static final int LAYOUT_COMPVSVIEW = 97;

  private static final int LAYOUT_COUNTDOWNVIEW = 98;

  private static final int LAYOUT_CUSTOMERRORVIEW = 99;

  private static final int LAYOUT_CUSTOMLOSENETVIEW = 100;

  private static final int LAYOUT_CUSTOMNODATAVIEW = 101;

  private static final int LAYOUT_DIALOGAD = 102;

  private static final int LAYOUT_DIALOGAGEBELOW16 = 103;

  private static final int LAYOUT_DIALOGCHATUSERINFO = 104;

  private static final int LAYOUT_DIALOGCHOOSEPICTYPE = 105;

  private static final int LAYOUT_DIALOGCREATECOMPNEEDKNOW = 106;

  private static final int LAYOUT_DIALOGCREATEROOM = 107;

  private static final int LAYOUT_DIALOGCREATEROOMHERO = 108;

  private static final int LAYOUT_DIALOGEXCHANGEFRAME = 109;

  private static final int LAYOUT_DIALOGMUSICLISTINSHEET = 110;

  /**
   * dialog_policy (111) and dialog_policy2 (112) are separate entries with separate tags and
   * separate BindingImpl classes. No case here serves two layouts.
   */
  private static final int LAYOUT_DIALOGPOLICY = 111;

  private static final int LAYOUT_DIALOGPOLICY2 = 112;

  private static final int LAYOUT_DIALOGPRIVATECHAT2 = 113;

  private static final int LAYOUT_DIALOGQR = 114;

  private static final int LAYOUT_DIALOGRANKRULE = 115;

  private static final int LAYOUT_DIALOGRECHARGE = 116;

  private static final int LAYOUT_DIALOGREPORT = 117;

  private static final int LAYOUT_DIALOGSHOWGRADEIMG = 118;

  private static final int LAYOUT_DIALOGSIMPLEEDIT = 119;

  private static final int LAYOUT_DIALOGSMSCODE = 120;

  private static final int LAYOUT_DIALOGTIP = 121;

  private static final int LAYOUT_DIALOGTIPNOUPGRADE = 122;

  private static final int LAYOUT_DIALOGVIPBUYSUCCESS = 123;

  /**
   * diamond_exchange_dialog is 124 and its 2 variant is 125, and each builds its own BindingImpl
   * class.
   */
  private static final int LAYOUT_DIAMONDEXCHANGEDIALOG = 124;

  private static final int LAYOUT_DIAMONDEXCHANGEDIALOG2 = 125;

  private static final int LAYOUT_ENTERNAMEDIALOG = 126;

  private static final int LAYOUT_FRAMECONTENTFRAGMENT = 127;

  private static final int LAYOUT_GIFTTEXTVIEW = 128;

  private static final int LAYOUT_HEADERFRAMECONTENTPAGE = 129;

  private static final int LAYOUT_HOMECONTENTPAGE = 130;

  private static final int LAYOUT_HOMEFRAGMENT = 131;

  private static final int LAYOUT_IMTEST = 132;

  private static final int LAYOUT_INVITEFRIENDFRAGMENT = 133;

  private static final int LAYOUT_ITEMBLACKLIST = 134;

  private static final int LAYOUT_ITEMCHATJOINUSERVIEW = 135;

  private static final int LAYOUT_ITEMCHOOSESPHERO = 136;

  private static final int LAYOUT_ITEMDEVDEBUG = 137;

  private static final int LAYOUT_ITEMIMAGE = 138;

  private static final int LAYOUT_ITEMMYFRIENDFRAGMENT = 139;

  private static final int LAYOUT_ITEMPAYTYPE = 140;

  private static final int LAYOUT_ITEMPRIVATECHATLEFT = 141;

  private static final int LAYOUT_ITEMPRIVATECHATMEMBER = 142;

  private static final int LAYOUT_ITEMPRIVATECHATRIGHT = 143;

  private static final int LAYOUT_ITEMPROPTITLE = 144;

  private static final int LAYOUT_ITEMPROPSRECOMMENDBUY = 145;

  private static final int LAYOUT_ITEMPROPSRECOMMENDTEXT = 146;

  private static final int LAYOUT_ITEMQUICKMSGTEXT = 147;

  private static final int LAYOUT_ITEMRESULTREWARD = 148;

  private static final int LAYOUT_ITEMRESULTWZ = 149;

  private static final int LAYOUT_ITEMRVAWARDWITHDRAW = 150;

  private static final int LAYOUT_ITEMRVBINDACCOUNT = 151;

  private static final int LAYOUT_ITEMRVCHATCOMP = 152;

  private static final int LAYOUT_ITEMRVCHATMUSIC = 153;

  private static final int LAYOUT_ITEMRVCHATMUSICSHEET = 154;

  private static final int LAYOUT_ITEMRVCHATROOMLIST = 155;

  private static final int LAYOUT_ITEMRVCHATROOMCHATTEXT = 156;

  private static final int LAYOUT_ITEMRVCHATROOMGIFTMSG = 157;

  private static final int LAYOUT_ITEMRVCHATROOMMIC = 158;

  private static final int LAYOUT_ITEMRVCHATROOMWELCOME = 159;

  private static final int LAYOUT_ITEMRVCOMPROOMFILTER = 160;

  private static final int LAYOUT_ITEMRVENTERNAMEDIALOG = 161;

  private static final int LAYOUT_ITEMRVENTERNAMERECORD = 162;

  private static final int LAYOUT_ITEMRVGIFT = 163;

  private static final int LAYOUT_ITEMRVGIFTSENDTO = 164;

  private static final int LAYOUT_ITEMRVGIFTSENDCOUNT = 165;

  private static final int LAYOUT_ITEMRVHISTORYGRADE = 166;

  private static final int LAYOUT_ITEMRVHISTORYGRADERECORDLIST = 167;

  private static final int LAYOUT_ITEMRVHOMECONTENT = 168;

  private static final int LAYOUT_ITEMRVHOT = 169;

  private static final int LAYOUT_ITEMRVJOINCOMPUSER = 170;

  private static final int LAYOUT_ITEMRVLINKGAMEACCOUNT = 171;

  private static final int LAYOUT_ITEMRVMYCREATEROOM = 172;

  private static final int LAYOUT_ITEMRVPROPSDETAIL = 173;

  private static final int LAYOUT_ITEMRVPROPSRECOMMEND = 174;

  /**
   * item_rv_rank (175), item_rv_rank2 (176) and item_rv_rank_type (177) are three layouts whose
   * tags all begin with layout/item_rv_rank. Whole-string equality keeps each tag bound to its own
   * case.
   */
  private static final int LAYOUT_ITEMRVRANK = 175;

  private static final int LAYOUT_ITEMRVRANK2 = 176;

  private static final int LAYOUT_ITEMRVRANKTYPE = 177;

  private static final int LAYOUT_ITEMRVRECHARGE = 178;

  private static final int LAYOUT_ITEMRVREPORT = 179;

  private static final int LAYOUT_ITEMRVREWARD = 180;

  private static final int LAYOUT_ITEMRVSCANLOCALMUSIC = 181;

  private static final int LAYOUT_ITEMRVTICKET = 182;

  private static final int LAYOUT_ITEMRVTOURNAMENTLIST = 183;

  private static final int LAYOUT_ITEMRVTRANSACTION = 184;

  private static final int LAYOUT_ITEMSHOWGRADE = 185;

  private static final int LAYOUT_ITEMSHOWGRADEIMAGE = 186;

  private static final int LAYOUT_ITEMTEXT = 187;

  private static final int LAYOUT_ITEMTEXTMORE = 188;

  private static final int LAYOUT_ITEMVIP = 189;

  private static final int LAYOUT_ITEMVIPDETAIL = 190;

  private static final int LAYOUT_LOADINGDIALOG = 191;

  private static final int LAYOUT_MESSAGEFRAGMENT = 192;

  /**
   * mic_avatar (193) and mic_avatar2 (194) follow the same split as the other numbered variants:
   * two indexes, two tags, two classes.
   */
  private static final int LAYOUT_MICAVATAR = 193;

  private static final int LAYOUT_MICAVATAR2 = 194;

  private static final int LAYOUT_MINEFRAGMENT = 195;

  private static final int LAYOUT_MINEPAGEITEM = 196;

  private static final int LAYOUT_MYFRIENDFRAGMENT = 197;

  private static final int LAYOUT_OPENVIPDIALOG = 198;

  /**
   * pop (199) has the shortest tag, layout/pop_0. Longer tags that begin with layout/pop_, such as
   * layout/pop_chat_comp_list_0 at 200, never match it, because the comparison is whole-string
   * equality.
   */
  private static final int LAYOUT_POP = 199;

  private static final int LAYOUT_POPCHATCOMPLIST = 200;

  private static final int LAYOUT_POPGIFTSENDCOUNT = 201;

  private static final int LAYOUT_POPGIFTSENDTO = 202;

  private static final int LAYOUT_PRIVATECHATVIEW = 203;

  private static final int LAYOUT_QUFUVIEW = 204;

  private static final int LAYOUT_RANKNOVIEW = 205;

  private static final int LAYOUT_RANKPAGE = 206;

  private static final int LAYOUT_SHOWTIMEVIEW = 207;

  private static final int LAYOUT_SPLASHACT = 208;

  private static final int LAYOUT_TICKETCONTENTPAGE = 209;

  private static final int LAYOUT_TITCKETCONTENTINNERPAGE = 210;

  private static final int LAYOUT_TITLEBAR = 211;

  private static final int LAYOUT_TOURNAMENTLISTFRAGMENT = 212;

  private static final int LAYOUT_TRANSACTIONCONTENTPAGE = 213;

  private static final int LAYOUT_VIPPAYWAYVIEW = 214;

  private static final int LAYOUT_VIPVIEW = 215;

  private static final int LAYOUT_VOLUMEOPTIONVIEW = 216;

  /**
   * The highest index, 217, equals the number of layouts and the initial capacity given to both
   * lookup tables. A new layout would take 218, and both capacities would then need raising to
   * avoid a regrow.
   */
  private static final int LAYOUT_WITHPALYTEACHERSKILLBANNER = 217;

  /**
   * Keys are the R.layout values of the data-bound layouts, and values are the 1-to-217 indexes
   * above. A key that was never put reads back as 0. The static block below fills it. With 217
   * sorted keys, SparseIntArray.get binary-searches in at most about 8 comparisons, since 2^8 =
   * 256 exceeds 217.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // Runs once, during class initialisation, so the table is complete before any getDataBinder
    // call on this class can read it. Each R.layout name appears once here. If two puts shared a
    // key, the later index would overwrite the earlier one, and that layout would bind through the
    // wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.about_act, LAYOUT_ABOUTACT);
    // Puts run in the same order as the index constants, but order has no effect on lookups,
    // because SparseIntArray keeps its keys sorted regardless of insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.ac_blacklist, LAYOUT_ACBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_account_safe, LAYOUT_ACTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_add_local_music, LAYOUT_ACTADDLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_bind_receive_money_account, LAYOUT_ACTBINDRECEIVEMONEYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_chat_music, LAYOUT_ACTCHATMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_chat_music_list, LAYOUT_ACTCHATMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_chat_musicsheet_list, LAYOUT_ACTCHATMUSICSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_chat_room, LAYOUT_ACTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_chat_union, LAYOUT_ACTCHATUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_comp_chatroom2, LAYOUT_ACTCOMPCHATROOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_comp_join_user_list, LAYOUT_ACTCOMPJOINUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_comp_room_detail, LAYOUT_ACTCOMPROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_compresultrewardact, LAYOUT_ACTCOMPRESULTREWARDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_compreult_wz, LAYOUT_ACTCOMPREULTWZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_create_game, LAYOUT_ACTCREATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_debug, LAYOUT_ACTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_delete_account, LAYOUT_ACTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_edit_userinfo, LAYOUT_ACTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_enter_name_record_detail, LAYOUT_ACTENTERNAMERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_enter_name_record_list, LAYOUT_ACTENTERNAMERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_forget_passwd, LAYOUT_ACTFORGETPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_gift_code, LAYOUT_ACTGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_header_frame, LAYOUT_ACTHEADERFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_help_feedback, LAYOUT_ACTHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_history_grade, LAYOUT_ACTHISTORYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_history_grade_record_list, LAYOUT_ACTHISTORYGRADERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_hpjy, LAYOUT_ACTHPJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_invite_friend, LAYOUT_ACTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_link_game_account, LAYOUT_ACTLINKGAMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_link_game_account_list, LAYOUT_ACTLINKGAMEACCOUNTLIST);
    // act_login_3 maps to 32, so getDataBinder with R.layout.act_login_3 dispatches to the case
    // expecting layout/act_login_3_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_login_3, LAYOUT_ACTLOGIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_look_tutories, LAYOUT_ACTLOOKTUTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_modify_name, LAYOUT_ACTMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_modify_password, LAYOUT_ACTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_modify_phone, LAYOUT_ACTMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_modify_sex, LAYOUT_ACTMODIFYSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_bag, LAYOUT_ACTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_create_room_list, LAYOUT_ACTMYCREATEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_ticket, LAYOUT_ACTMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_wallet_detail, LAYOUT_ACTMYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_my_web, LAYOUT_ACTMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_myconversation, LAYOUT_ACTMYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_myconversation_list, LAYOUT_ACTMYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_mycreate_room_detail, LAYOUT_ACTMYCREATEROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_props_mall, LAYOUT_ACTPROPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_rank, LAYOUT_ACTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_recharge, LAYOUT_ACTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_reward_withdraw, LAYOUT_ACTREWARDWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_transaction_ecord, LAYOUT_ACTTRANSACTIONECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_upload_grade, LAYOUT_ACTUPLOADGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_upload_room_link, LAYOUT_ACTUPLOADROOMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_vip_detail, LAYOUT_ACTVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_vip_enter, LAYOUT_ACTVIPENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.active_fragment, LAYOUT_ACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_chat_room_list, LAYOUT_ACTIVITYCHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_comp_reward, LAYOUT_ACTIVITYCOMPREWARD);
    // activity_login maps to 63, and the next line maps activity_login2 to 64. Swapping the two
    // constants would send each layout to the other's tag check, and every bind of either layout
    // would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_login_passwd, LAYOUT_ACTIVITYLOGINPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_login_verify_code, LAYOUT_ACTIVITYLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_tournament_detail, LAYOUT_ACTIVITYTOURNAMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.activity_tournament_list, LAYOUT_ACTIVITYTOURNAMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.avatar_chat_view, LAYOUT_AVATARCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.avatar_chat_view_sider, LAYOUT_AVATARCHATVIEWSIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.avatar_frame_view, LAYOUT_AVATARFRAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.bind_account_view, LAYOUT_BINDACCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.bottom_nav_item_view, LAYOUT_BOTTOMNAVITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.bottom_nav_view, LAYOUT_BOTTOMNAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.buy_frame_dialog, LAYOUT_BUYFRAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.chat_host_and_guest_view, LAYOUT_CHATHOSTANDGUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.chat_join_user_view, LAYOUT_CHATJOINUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.chat_room_list_fragment, LAYOUT_CHATROOMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.chat_union_host_and_guest_view, LAYOUT_CHATUNIONHOSTANDGUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.chatroom_mic_manager_page, LAYOUT_CHATROOMMICMANAGERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_apply_referee_view, LAYOUT_COMPAPPLYREFEREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_buttons, LAYOUT_COMPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_chat_guest_view, LAYOUT_COMPCHATGUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_join_users_view, LAYOUT_COMPJOINUSERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_joinuser_item_view, LAYOUT_COMPJOINUSERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_progrees_item_view, LAYOUT_COMPPROGREESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_progrees_view, LAYOUT_COMPPROGREESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_result_view, LAYOUT_COMPRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_reward_view, LAYOUT_COMPREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_vs_item_view, LAYOUT_COMPVSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_vs_merber_view, LAYOUT_COMPVSMERBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.comp_vs_view, LAYOUT_COMPVSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.count_down_view, LAYOUT_COUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.custom_error_view, LAYOUT_CUSTOMERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.custom_lose_net_view, LAYOUT_CUSTOMLOSENETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.custom_no_data_view, LAYOUT_CUSTOMNODATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_age_below16, LAYOUT_DIALOGAGEBELOW16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_chat_user_info, LAYOUT_DIALOGCHATUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_choose_pic_type, LAYOUT_DIALOGCHOOSEPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_create_comp_needknow, LAYOUT_DIALOGCREATECOMPNEEDKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_create_room, LAYOUT_DIALOGCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_create_room_hero, LAYOUT_DIALOGCREATEROOMHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_exchange_frame, LAYOUT_DIALOGEXCHANGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_musiclist_in_sheet, LAYOUT_DIALOGMUSICLISTINSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_policy2, LAYOUT_DIALOGPOLICY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_private_chat2, LAYOUT_DIALOGPRIVATECHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_rank_rule, LAYOUT_DIALOGRANKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_show_grade_img, LAYOUT_DIALOGSHOWGRADEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_simple_edit, LAYOUT_DIALOGSIMPLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_sms_code, LAYOUT_DIALOGSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_tip_no_upgrade, LAYOUT_DIALOGTIPNOUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.dialog_vip_buy_success, LAYOUT_DIALOGVIPBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.diamond_exchange_dialog, LAYOUT_DIAMONDEXCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.diamond_exchange_dialog2, LAYOUT_DIAMONDEXCHANGEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.enter_name_dialog, LAYOUT_ENTERNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.frame_content_fragment, LAYOUT_FRAMECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.gift_text_view, LAYOUT_GIFTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.header_frame_content_page, LAYOUT_HEADERFRAMECONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.home_content_page, LAYOUT_HOMECONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.imtest, LAYOUT_IMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.invitefriendfragment, LAYOUT_INVITEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_chat_join_user_view, LAYOUT_ITEMCHATJOINUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_choose_sphero, LAYOUT_ITEMCHOOSESPHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_dev_debug, LAYOUT_ITEMDEVDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_my_friend_fragment, LAYOUT_ITEMMYFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_private_chat_left, LAYOUT_ITEMPRIVATECHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_private_chat_member, LAYOUT_ITEMPRIVATECHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_private_chat_right, LAYOUT_ITEMPRIVATECHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_prop_title, LAYOUT_ITEMPROPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_props_recommend_buy, LAYOUT_ITEMPROPSRECOMMENDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_props_recommend_text, LAYOUT_ITEMPROPSRECOMMENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_quickmsg_text, LAYOUT_ITEMQUICKMSGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_result_reward, LAYOUT_ITEMRESULTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_result_wz, LAYOUT_ITEMRESULTWZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_award_withdraw, LAYOUT_ITEMRVAWARDWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_bind_account, LAYOUT_ITEMRVBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chat_comp, LAYOUT_ITEMRVCHATCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chat_music, LAYOUT_ITEMRVCHATMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chat_musicsheet, LAYOUT_ITEMRVCHATMUSICSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chat_room_list, LAYOUT_ITEMRVCHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chatroom_chat_text, LAYOUT_ITEMRVCHATROOMCHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chatroom_gift_msg, LAYOUT_ITEMRVCHATROOMGIFTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chatroom_mic, LAYOUT_ITEMRVCHATROOMMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_chatroom_welcome, LAYOUT_ITEMRVCHATROOMWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_comp_room_filter, LAYOUT_ITEMRVCOMPROOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_enter_name_dialog, LAYOUT_ITEMRVENTERNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_enter_name_record, LAYOUT_ITEMRVENTERNAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_gift, LAYOUT_ITEMRVGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_gift_send_to, LAYOUT_ITEMRVGIFTSENDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_gift_sendcount, LAYOUT_ITEMRVGIFTSENDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_history_grade, LAYOUT_ITEMRVHISTORYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_history_grade_record_list, LAYOUT_ITEMRVHISTORYGRADERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_home_content, LAYOUT_ITEMRVHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_hot, LAYOUT_ITEMRVHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_join_comp_user, LAYOUT_ITEMRVJOINCOMPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_link_game_account, LAYOUT_ITEMRVLINKGAMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_my_create_room, LAYOUT_ITEMRVMYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_props_detail, LAYOUT_ITEMRVPROPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_props_recommend, LAYOUT_ITEMRVPROPSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_rank, LAYOUT_ITEMRVRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_rank2, LAYOUT_ITEMRVRANK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_rank_type, LAYOUT_ITEMRVRANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_recharge, LAYOUT_ITEMRVRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_report, LAYOUT_ITEMRVREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_reward, LAYOUT_ITEMRVREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_scan_local_music, LAYOUT_ITEMRVSCANLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_ticket, LAYOUT_ITEMRVTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_tournament_list, LAYOUT_ITEMRVTOURNAMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_rv_transaction, LAYOUT_ITEMRVTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_show_grade, LAYOUT_ITEMSHOWGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_show_grade_image, LAYOUT_ITEMSHOWGRADEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_text_more, LAYOUT_ITEMTEXTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.item_vip_detail, LAYOUT_ITEMVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.mic_avatar, LAYOUT_MICAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.mic_avatar2, LAYOUT_MICAVATAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.mine_page_item, LAYOUT_MINEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.my_friend_fragment, LAYOUT_MYFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.open_vip_dialog, LAYOUT_OPENVIPDIALOG);
    // pop maps to 199. A single short name is still stored under its own key, and no prefix
    // relation between layout names matters to the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.pop, LAYOUT_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.pop_chat_comp_list, LAYOUT_POPCHATCOMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.pop_gift_sendcount, LAYOUT_POPGIFTSENDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.pop_gift_sendto, LAYOUT_POPGIFTSENDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.private_chat_view, LAYOUT_PRIVATECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.qufu_view, LAYOUT_QUFUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.rank_no_view, LAYOUT_RANKNOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.rank_page, LAYOUT_RANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.show_time_view, LAYOUT_SHOWTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.splash_act, LAYOUT_SPLASHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.ticket_content_page, LAYOUT_TICKETCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.titcket_content_inner_page, LAYOUT_TITCKETCONTENTINNERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.tournament_list_fragment, LAYOUT_TOURNAMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.transaction_content_page, LAYOUT_TRANSACTIONCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.vip_pay_way_view, LAYOUT_VIPPAYWAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.vip_view, LAYOUT_VIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.volume_option_view, LAYOUT_VOLUMEOPTIONVIEW);
    // Last of the 217 puts. The count equals the capacity passed to the SparseIntArray, so its
    // backing arrays have room for every entry without growing during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draralor.android.R.layout.withpaly_teacher_skill_banner, LAYOUT_WITHPALYTEACHERSKILLBANNER);
  }

  /**
   * Binds a single root view: converts layoutId to an index, requires the root view to carry a
   * tag, and builds the BindingImpl whose expected tag equals it. Example: R.layout.about_act
   * gives 1. A view tagged layout/about_act_0 then yields a new AboutActBindingImpl, while a view
   * tagged layout/ac_blacklist_0 throws. A layoutId absent from the table returns null before the
   * tag is read. Each successful call constructs a new binding, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why every index constant
    // is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table skip the tag check entirely and fall through to the null return,
    // so the view is never inspected for them.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The cases compare it against String
      // literals, so a tag of any other type never matches and always reaches a throw.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with a plain RuntimeException before
      // any case is tried. An untagged view for an unregistered layout never reaches this check
      // and simply gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next. An
      // index with no case would leave the switch and return null.
      switch(localizedLayoutId) {
        // Index 1, the lowest in use. Only layout/about_act_0 passes. A tag such as
        // layout/about_act_1 or Layout/about_act_0 throws, because String.equals is exact and
        // case-sensitive.
        case  LAYOUT_ABOUTACT: {
          if ("layout/about_act_0".equals(tag)) {
            return new AboutActBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so a non-String tag shows up through its toString.
          throw new IllegalArgumentException("The tag for about_act is invalid. Received: " + tag);
        }
        // Index 2, ac_blacklist, whose name lacks the act_ prefix of its neighbours. Its tag is
        // still layout/ plus the name plus _0, and a mismatch throws with the received tag in the
        // message.
        case  LAYOUT_ACBLACKLIST: {
          if ("layout/ac_blacklist_0".equals(tag)) {
            return new AcBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_blacklist is invalid. Received: " + tag);
        }
        // Index 3, act_account_safe. The constructor receives the same component and root view
        // that came in. This method passes no other state and records nothing about the call.
        case  LAYOUT_ACTACCOUNTSAFE: {
          if ("layout/act_account_safe_0".equals(tag)) {
            return new ActAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_safe is invalid. Received: " + tag);
        }
        // Index 4, act_add_local_music. A tag of layout/act_add_local_music_0 yields an
        // ActAddLocalMusicBindingImpl. Any other tag raises IllegalArgumentException carrying the
        // tag that was found.
        case  LAYOUT_ACTADDLOCALMUSIC: {
          if ("layout/act_add_local_music_0".equals(tag)) {
            return new ActAddLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_local_music is invalid. Received: " + tag);
        }
        // Index 5, act_bind_receive_money_account, the longest act_ name here. A shortened or
        // misspelt tag is rejected, since there is no partial or prefix matching.
        case  LAYOUT_ACTBINDRECEIVEMONEYACCOUNT: {
          if ("layout/act_bind_receive_money_account_0".equals(tag)) {
            return new ActBindReceiveMoneyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_receive_money_account is invalid. Received: " + tag);
        }
        // Index 6, act_chat_music. layout/act_chat_music_list_0 belongs to index 7 and is rejected
        // here, even though it shares this tag's text up to the trailing _0.
        case  LAYOUT_ACTCHATMUSIC: {
          if ("layout/act_chat_music_0".equals(tag)) {
            return new ActChatMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_music is invalid. Received: " + tag);
        }
        // Index 7, act_chat_music_list. act_chat_musicsheet_list follows at 8, and the two tags
        // differ only inside the name, so each case accepts only its own.
        case  LAYOUT_ACTCHATMUSICLIST: {
          if ("layout/act_chat_music_list_0".equals(tag)) {
            return new ActChatMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_music_list is invalid. Received: " + tag);
        }
        // Index 8. It is reached only when INTERNAL_LAYOUT_ID_LOOKUP maps
        // R.layout.act_chat_musicsheet_list to 8. The tag check then confirms that the view's tag
        // names that same layout before a binding is built.
        case  LAYOUT_ACTCHATMUSICSHEETLIST: {
          if ("layout/act_chat_musicsheet_list_0".equals(tag)) {
            return new ActChatMusicsheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_musicsheet_list is invalid. Received: " + tag);
        }
        // Index 9, act_chat_room, distinct from activity_chat_room at 60. Each has its own tag and
        // BindingImpl class, so a view from one presented under the other's layoutId fails the
        // check.
        case  LAYOUT_ACTCHATROOM: {
          if ("layout/act_chat_room_0".equals(tag)) {
            return new ActChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_room is invalid. Received: " + tag);
        }
        // Index 10, act_chat_union. A missing tag has already thrown before the switch, so tag is
        // non-null here and only its value is in question.
        case  LAYOUT_ACTCHATUNION: {
          if ("layout/act_chat_union_0".equals(tag)) {
            return new ActChatUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_union is invalid. Received: " + tag);
        }
        // Index 11. The 2 in act_comp_chatroom2 is part of the name, so the expected tag ends in
        // chatroom2_0, and layout/act_comp_chatroom_0 would be rejected.
        case  LAYOUT_ACTCOMPCHATROOM2: {
          if ("layout/act_comp_chatroom2_0".equals(tag)) {
            return new ActCompChatroom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comp_chatroom2 is invalid. Received: " + tag);
        }
        // Index 12, act_comp_join_user_list. On a mismatch, the exception text names
        // act_comp_join_user_list and shows the tag actually found, which points straight at the
        // layout whose root is wrong.
        case  LAYOUT_ACTCOMPJOINUSERLIST: {
          if ("layout/act_comp_join_user_list_0".equals(tag)) {
            return new ActCompJoinUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comp_join_user_list is invalid. Received: " + tag);
        }
        // Index 13, act_comp_room_detail. Each successful call returns a fresh
        // ActCompRoomDetailBindingImpl. Calling again with the same view builds another one,
        // because nothing here deduplicates.
        case  LAYOUT_ACTCOMPROOMDETAIL: {
          if ("layout/act_comp_room_detail_0".equals(tag)) {
            return new ActCompRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_comp_room_detail is invalid. Received: " + tag);
        }
        // Index 14, act_compresultrewardact, whose name has no inner underscores. The tag must be
        // layout/act_compresultrewardact_0 exactly, and splitting the words with underscores would
        // not match.
        case  LAYOUT_ACTCOMPRESULTREWARDACT: {
          if ("layout/act_compresultrewardact_0".equals(tag)) {
            return new ActCompresultrewardactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_compresultrewardact is invalid. Received: " + tag);
        }
        // Index 15, act_compreult_wz, used as it stands. The expected tag repeats that spelling,
        // so a tag written any other way would throw here.
        case  LAYOUT_ACTCOMPREULTWZ: {
          if ("layout/act_compreult_wz_0".equals(tag)) {
            return new ActCompreultWzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_compreult_wz is invalid. Received: " + tag);
        }
        // Index 16, act_create_game. The return inside the if ends the method, so the throw after
        // it runs only when the tag did not match.
        case  LAYOUT_ACTCREATEGAME: {
          if ("layout/act_create_game_0".equals(tag)) {
            return new ActCreateGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_game is invalid. Received: " + tag);
        }
        // Index 17, act_debug. A tag that is not a String, for example an Integer, can never equal
        // the literal, and so always reaches the throw.
        case  LAYOUT_ACTDEBUG: {
          if ("layout/act_debug_0".equals(tag)) {
            return new ActDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_debug is invalid. Received: " + tag);
        }
        // Index 18. Trace: R.layout.act_delete_account maps to 18, this case checks for
        // layout/act_delete_account_0, and on a match returns an ActDeleteAccountBindingImpl.
        case  LAYOUT_ACTDELETEACCOUNT: {
          if ("layout/act_delete_account_0".equals(tag)) {
            return new ActDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_delete_account is invalid. Received: " + tag);
        }
        // Index 19, act_edit_userinfo, with userinfo written as one word in the name, the tag and
        // the class name alike.
        case  LAYOUT_ACTEDITUSERINFO: {
          if ("layout/act_edit_userinfo_0".equals(tag)) {
            return new ActEditUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_userinfo is invalid. Received: " + tag);
        }
        // Index 20, act_enter_name_record_detail, paired with the list layout at 21. Each accepts
        // only its own tag, so a detail view with the list tag throws here.
        case  LAYOUT_ACTENTERNAMERECORDDETAIL: {
          if ("layout/act_enter_name_record_detail_0".equals(tag)) {
            return new ActEnterNameRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_enter_name_record_detail is invalid. Received: " + tag);
        }
        // Index 21. getLayoutId("layout/act_enter_name_record_list_0") returns
        // R.layout.act_enter_name_record_list, which maps back to 21 and to this case, so tag and
        // id resolve to each other.
        case  LAYOUT_ACTENTERNAMERECORDLIST: {
          if ("layout/act_enter_name_record_list_0".equals(tag)) {
            return new ActEnterNameRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_enter_name_record_list is invalid. Received: " + tag);
        }
        // Index 22, act_forget_passwd. The tag test runs before construction, so a mismatched view
        // never reaches the ActForgetPasswdBindingImpl constructor.
        case  LAYOUT_ACTFORGETPASSWD: {
          if ("layout/act_forget_passwd_0".equals(tag)) {
            return new ActForgetPasswdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_passwd is invalid. Received: " + tag);
        }
        // Index 23, act_gift_code. The braces give the branch its own scope, and as in its
        // neighbours, no local variable is declared inside.
        case  LAYOUT_ACTGIFTCODE: {
          if ("layout/act_gift_code_0".equals(tag)) {
            return new ActGiftCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gift_code is invalid. Received: " + tag);
        }
        // Index 24, act_header_frame. It is a different layout from header_frame_content_page at
        // 129 despite the shared words, and the two tags are not interchangeable.
        case  LAYOUT_ACTHEADERFRAME: {
          if ("layout/act_header_frame_0".equals(tag)) {
            return new ActHeaderFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_header_frame is invalid. Received: " + tag);
        }
        // Index 25, act_help_feedback. The error message uses the bare layout name, without the
        // layout/ prefix or the _0 suffix that the tag carries.
        case  LAYOUT_ACTHELPFEEDBACK: {
          if ("layout/act_help_feedback_0".equals(tag)) {
            return new ActHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_help_feedback is invalid. Received: " + tag);
        }
        // Index 26, act_history_grade, with the longer act_history_grade_record_list at 27.
        // Neither tag matches the other layout.
        case  LAYOUT_ACTHISTORYGRADE: {
          if ("layout/act_history_grade_0".equals(tag)) {
            return new ActHistoryGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_history_grade is invalid. Received: " + tag);
        }
        // Index 27. A view for this layout carrying index 26's tag throws IllegalArgumentException
        // here, rather than binding the wrong class without notice.
        case  LAYOUT_ACTHISTORYGRADERECORDLIST: {
          if ("layout/act_history_grade_record_list_0".equals(tag)) {
            return new ActHistoryGradeRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_history_grade_record_list is invalid. Received: " + tag);
        }
        // Index 28, act_hpjy, used as it stands. layout/act_hpjy_0 is the only accepted tag, and
        // anything else throws with the received value in the message.
        case  LAYOUT_ACTHPJY: {
          if ("layout/act_hpjy_0".equals(tag)) {
            return new ActHpjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_hpjy is invalid. Received: " + tag);
        }
        // Index 29, act_invite_friend. In this table it is unrelated to invitefriendfragment at
        // 133, which has no underscores and a separate case.
        case  LAYOUT_ACTINVITEFRIEND: {
          if ("layout/act_invite_friend_0".equals(tag)) {
            return new ActInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_friend is invalid. Received: " + tag);
        }
        // Index 30, act_link_game_account, with its _list variant at 31. The tags differ by the
        // _list segment before _0.
        case  LAYOUT_ACTLINKGAMEACCOUNT: {
          if ("layout/act_link_game_account_0".equals(tag)) {
            return new ActLinkGameAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_link_game_account is invalid. Received: " + tag);
        }
        // Index 31, act_link_game_account_list. Passing index 30's tag here throws, and the
        // message shows layout/act_link_game_account_0 as the tag received.
        case  LAYOUT_ACTLINKGAMEACCOUNTLIST: {
          if ("layout/act_link_game_account_list_0".equals(tag)) {
            return new ActLinkGameAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_link_game_account_list is invalid. Received: " + tag);
        }
        // Index 32, act_login_3. Its expected tag ends in _3_0: the name's own digit followed by
        // the usual _0.
        case  LAYOUT_ACTLOGIN3: {
          if ("layout/act_login_3_0".equals(tag)) {
            return new ActLogin3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_3 is invalid. Received: " + tag);
        }
        // Index 33, act_look_tutories, used as it stands. The tag and the class name follow that
        // spelling exactly.
        case  LAYOUT_ACTLOOKTUTORIES: {
          if ("layout/act_look_tutories_0".equals(tag)) {
            return new ActLookTutoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_look_tutories is invalid. Received: " + tag);
        }
        // Index 34, act_modify_name, the first of four act_modify_ layouts running through 37.
        // Each has its own tag and binding class.
        case  LAYOUT_ACTMODIFYNAME: {
          if ("layout/act_modify_name_0".equals(tag)) {
            return new ActModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_name is invalid. Received: " + tag);
        }
        // Index 35, act_modify_password. It is distinct from act_forget_passwd at 22 and from
        // activity_login_passwd at 66, and it spells out password where those two use passwd.
        case  LAYOUT_ACTMODIFYPASSWORD: {
          if ("layout/act_modify_password_0".equals(tag)) {
            return new ActModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_password is invalid. Received: " + tag);
        }
        // Index 36, act_modify_phone. Trace: a view tagged layout/act_modify_phone_0, passed with
        // layoutId R.layout.act_modify_phone, returns a new ActModifyPhoneBindingImpl.
        case  LAYOUT_ACTMODIFYPHONE: {
          if ("layout/act_modify_phone_0".equals(tag)) {
            return new ActModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_phone is invalid. Received: " + tag);
        }
        // Index 37, act_modify_sex, the last of the act_modify_ group. A tag from any of 34 to 36
        // throws here.
        case  LAYOUT_ACTMODIFYSEX: {
          if ("layout/act_modify_sex_0".equals(tag)) {
            return new ActModifySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_sex is invalid. Received: " + tag);
        }
        // Index 38, act_my_bag. The my_ layouts from here through 43 keep an underscore after my,
        // unlike act_myconversation at 44.
        case  LAYOUT_ACTMYBAG: {
          if ("layout/act_my_bag_0".equals(tag)) {
            return new ActMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_bag is invalid. Received: " + tag);
        }
        // Index 39, act_my_create_room_list. Its detail counterpart is act_mycreate_room_detail at
        // 46, with mycreate joined, and each tag follows its own spelling.
        case  LAYOUT_ACTMYCREATEROOMLIST: {
          if ("layout/act_my_create_room_list_0".equals(tag)) {
            return new ActMyCreateRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_create_room_list is invalid. Received: " + tag);
        }
        // Index 40, act_my_ticket. The view passed in goes unchanged to the constructor, so the
        // binding is built over the same tagged root that was checked.
        case  LAYOUT_ACTMYTICKET: {
          if ("layout/act_my_ticket_0".equals(tag)) {
            return new ActMyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_ticket is invalid. Received: " + tag);
        }
        // Index 41, act_my_wallet. The _detail variant at 42 needs its own tag, so this case
        // rejects layout/act_my_wallet_detail_0.
        case  LAYOUT_ACTMYWALLET: {
          if ("layout/act_my_wallet_0".equals(tag)) {
            return new ActMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
        }
        // Index 42, act_my_wallet_detail. On a match the method returns at once, and the null
        // return after the switch is not reached.
        case  LAYOUT_ACTMYWALLETDETAIL: {
          if ("layout/act_my_wallet_detail_0".equals(tag)) {
            return new ActMyWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_wallet_detail is invalid. Received: " + tag);
        }
        // Index 43, act_my_web. It is not the same layout as act_web at 58, and the two have
        // separate tags and classes.
        case  LAYOUT_ACTMYWEB: {
          if ("layout/act_my_web_0".equals(tag)) {
            return new ActMyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_web is invalid. Received: " + tag);
        }
        // Index 44, act_myconversation, with no underscore inside myconversation, matching its tag
        // and class name.
        case  LAYOUT_ACTMYCONVERSATION: {
          if ("layout/act_myconversation_0".equals(tag)) {
            return new ActMyconversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_myconversation is invalid. Received: " + tag);
        }
        // Index 45, act_myconversation_list. The single and list variants at 44 and 45 are
        // adjacent but never share a case.
        case  LAYOUT_ACTMYCONVERSATIONLIST: {
          if ("layout/act_myconversation_list_0".equals(tag)) {
            return new ActMyconversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_myconversation_list is invalid. Received: " + tag);
        }
        // Index 46, act_mycreate_room_detail. The joined mycreate is reproduced exactly in the
        // tag, so layout/act_my_create_room_detail_0 would throw.
        case  LAYOUT_ACTMYCREATEROOMDETAIL: {
          if ("layout/act_mycreate_room_detail_0".equals(tag)) {
            return new ActMycreateRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mycreate_room_detail is invalid. Received: " + tag);
        }
        // Index 47, act_props_mall. A tag with leading or trailing whitespace fails equals and
        // throws, because no trimming happens.
        case  LAYOUT_ACTPROPSMALL: {
          if ("layout/act_props_mall_0".equals(tag)) {
            return new ActPropsMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_props_mall is invalid. Received: " + tag);
        }
        // Index 48, act_rank. It is separate from rank_page at 206 and from the item_rv_rank
        // layouts at 175 to 177.
        case  LAYOUT_ACTRANK: {
          if ("layout/act_rank_0".equals(tag)) {
            return new ActRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rank is invalid. Received: " + tag);
        }
        // Index 49, act_recharge. dialog_recharge at 116 and item_rv_recharge at 178 are different
        // layouts with their own cases.
        case  LAYOUT_ACTRECHARGE: {
          if ("layout/act_recharge_0".equals(tag)) {
            return new ActRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recharge is invalid. Received: " + tag);
        }
        // Index 50, act_reward_withdraw. The switch dispatches on the int value, so where a case
        // sits in the source has no effect on which view it accepts.
        case  LAYOUT_ACTREWARDWITHDRAW: {
          if ("layout/act_reward_withdraw_0".equals(tag)) {
            return new ActRewardWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reward_withdraw is invalid. Received: " + tag);
        }
        // Index 51, act_setting. Index 51 comes only from R.layout.act_setting, the one key the
        // static block maps to it.
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        // Index 52, act_test, distinct from activity_test at 71. The two accept different tags.
        case  LAYOUT_ACTTEST: {
          if ("layout/act_test_0".equals(tag)) {
            return new ActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        // Index 53, act_transaction_ecord, used as it stands in the layout name, the tag and the
        // class.
        case  LAYOUT_ACTTRANSACTIONECORD: {
          if ("layout/act_transaction_ecord_0".equals(tag)) {
            return new ActTransactionEcordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_transaction_ecord is invalid. Received: " + tag);
        }
        // Index 54, act_upload_grade. A null tag cannot reach here, because the null check before
        // the switch has already thrown.
        case  LAYOUT_ACTUPLOADGRADE: {
          if ("layout/act_upload_grade_0".equals(tag)) {
            return new ActUploadGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_upload_grade is invalid. Received: " + tag);
        }
        // Index 55, act_upload_room_link. Only the exact tag creates an
        // ActUploadRoomLinkBindingImpl, and any other tag throws with the received value.
        case  LAYOUT_ACTUPLOADROOMLINK: {
          if ("layout/act_upload_room_link_0".equals(tag)) {
            return new ActUploadRoomLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_upload_room_link is invalid. Received: " + tag);
        }
        // Index 56, act_vip_detail. It is separate from item_vip_detail at 190, even though both
        // names end in vip_detail.
        case  LAYOUT_ACTVIPDETAIL: {
          if ("layout/act_vip_detail_0".equals(tag)) {
            return new ActVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_detail is invalid. Received: " + tag);
        }
        // Index 57, act_vip_enter. A wrong tag raises IllegalArgumentException, whereas a missing
        // tag raises a plain RuntimeException, so the two failures can be told apart by type.
        case  LAYOUT_ACTVIPENTER: {
          if ("layout/act_vip_enter_0".equals(tag)) {
            return new ActVipEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_enter is invalid. Received: " + tag);
        }
        // Index 58, act_web, the last act_ layout. The active_ and activity_ names begin at 59.
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        // Index 59, active_fragment. It begins with act but is not an act_ layout, and its tag is
        // layout/active_fragment_0.
        case  LAYOUT_ACTIVEFRAGMENT: {
          if ("layout/active_fragment_0".equals(tag)) {
            return new ActiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_fragment is invalid. Received: " + tag);
        }
        // Index 60, activity_chat_room, the first of the activity_ group, which runs to 73.
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        // Index 61, activity_chat_room_list. A view from index 60 presented with this layoutId
        // fails the tag test and throws.
        case  LAYOUT_ACTIVITYCHATROOMLIST: {
          if ("layout/activity_chat_room_list_0".equals(tag)) {
            return new ActivityChatRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
        }
        // Index 62, activity_comp_reward. It is not the same layout as comp_reward_view at 94, and
        // each has its own case.
        case  LAYOUT_ACTIVITYCOMPREWARD: {
          if ("layout/activity_comp_reward_0".equals(tag)) {
            return new ActivityCompRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comp_reward is invalid. Received: " + tag);
        }
        // Index 63, activity_login. The tag layout/activity_login2_0, which belongs to 64, does
        // not match here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 64, activity_login2, with the 2 placed before the _0 suffix in its tag.
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        // Index 65, activity_login_one_key, one of three activity_login_ variants from 65 to 67,
        // each with a distinct tag.
        case  LAYOUT_ACTIVITYLOGINONEKEY: {
          if ("layout/activity_login_one_key_0".equals(tag)) {
            return new ActivityLoginOneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
        }
        // Index 66, activity_login_passwd. A successful match constructs exactly one binding and
        // returns it.
        case  LAYOUT_ACTIVITYLOGINPASSWD: {
          if ("layout/activity_login_passwd_0".equals(tag)) {
            return new ActivityLoginPasswdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_passwd is invalid. Received: " + tag);
        }
        // Index 67, activity_login_verify_code, the longest activity_login_ name. Its tag must
        // match in full.
        case  LAYOUT_ACTIVITYLOGINVERIFYCODE: {
          if ("layout/activity_login_verify_code_0".equals(tag)) {
            return new ActivityLoginVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verify_code is invalid. Received: " + tag);
        }
        // Index 68. Trace: getLayoutId("layout/activity_main_0") gives R.layout.activity_main,
        // which this method maps to 68 and binds with ActivityMainBindingImpl when the view
        // carries that tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 69, activity_register. The 2 variant at 70 has a separate tag and class.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Index 70, activity_register2. The tag layout/activity_register_0 belongs to 69 and
        // throws here.
        case  LAYOUT_ACTIVITYREGISTER2: {
          if ("layout/activity_register2_0".equals(tag)) {
            return new ActivityRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
        }
        // Index 71, activity_test. It is distinct from act_test at 52 and from imtest at 132.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Index 72, activity_tournament_detail, paired with the list layout at 73. Each accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYTOURNAMENTDETAIL: {
          if ("layout/activity_tournament_detail_0".equals(tag)) {
            return new ActivityTournamentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tournament_detail is invalid. Received: " + tag);
        }
        // Index 73, activity_tournament_list. It is separate from tournament_list_fragment at 212
        // and from item_rv_tournament_list at 183.
        case  LAYOUT_ACTIVITYTOURNAMENTLIST: {
          if ("layout/activity_tournament_list_0".equals(tag)) {
            return new ActivityTournamentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tournament_list is invalid. Received: " + tag);
        }
        // Index 74, avatar_chat_view. The _sider variant at 75 extends this name, but exact
        // matching keeps the two tags apart.
        case  LAYOUT_AVATARCHATVIEW: {
          if ("layout/avatar_chat_view_0".equals(tag)) {
            return new AvatarChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_chat_view is invalid. Received: " + tag);
        }
        // Index 75, avatar_chat_view_sider, used as it stands. The tag repeats the name, then adds
        // _0.
        case  LAYOUT_AVATARCHATVIEWSIDER: {
          if ("layout/avatar_chat_view_sider_0".equals(tag)) {
            return new AvatarChatViewSiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_chat_view_sider is invalid. Received: " + tag);
        }
        // Index 76, avatar_frame_view. On a mismatch, the message reports avatar_frame_view and
        // the tag that was found.
        case  LAYOUT_AVATARFRAMEVIEW: {
          if ("layout/avatar_frame_view_0".equals(tag)) {
            return new AvatarFrameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_frame_view is invalid. Received: " + tag);
        }
        // Index 77, bind_account_view. It is separate from item_rv_bind_account at 151 and from
        // act_bind_receive_money_account at 5.
        case  LAYOUT_BINDACCOUNTVIEW: {
          if ("layout/bind_account_view_0".equals(tag)) {
            return new BindAccountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_account_view is invalid. Received: " + tag);
        }
        // Index 78, bottom_nav_item_view, with bottom_nav_view following at 79. The item tag is
        // not accepted for the container layout, nor the other way round.
        case  LAYOUT_BOTTOMNAVITEMVIEW: {
          if ("layout/bottom_nav_item_view_0".equals(tag)) {
            return new BottomNavItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_item_view is invalid. Received: " + tag);
        }
        // Index 79, bottom_nav_view. Trace: R.layout.bottom_nav_view gives 79, and
        // layout/bottom_nav_view_0 yields a BottomNavViewBindingImpl.
        case  LAYOUT_BOTTOMNAVVIEW: {
          if ("layout/bottom_nav_view_0".equals(tag)) {
            return new BottomNavViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_view is invalid. Received: " + tag);
        }
        // Index 80, buy_frame_dialog. A view tagged with the name of any other frame layout, such
        // as dialog_exchange_frame, throws here.
        case  LAYOUT_BUYFRAMEDIALOG: {
          if ("layout/buy_frame_dialog_0".equals(tag)) {
            return new BuyFrameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_frame_dialog is invalid. Received: " + tag);
        }
        // Index 81, chat_host_and_guest_view. The chat_union_ variant at 84 is a different layout
        // with its own case.
        case  LAYOUT_CHATHOSTANDGUESTVIEW: {
          if ("layout/chat_host_and_guest_view_0".equals(tag)) {
            return new ChatHostAndGuestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_host_and_guest_view is invalid. Received: " + tag);
        }
        // Index 82, chat_join_user_view. It is distinct from item_chat_join_user_view at 135,
        // whose tag carries the item_ prefix.
        case  LAYOUT_CHATJOINUSERVIEW: {
          if ("layout/chat_join_user_view_0".equals(tag)) {
            return new ChatJoinUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_join_user_view is invalid. Received: " + tag);
        }
        // Index 83, chat_room_list_fragment. Trace: the tag layout/chat_room_list_fragment_0 with
        // this layoutId returns a ChatRoomListFragmentBindingImpl.
        case  LAYOUT_CHATROOMLISTFRAGMENT: {
          if ("layout/chat_room_list_fragment_0".equals(tag)) {
            return new ChatRoomListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_list_fragment is invalid. Received: " + tag);
        }
        // Index 84, chat_union_host_and_guest_view. index 81's tag is rejected here, because the
        // union segment is required.
        case  LAYOUT_CHATUNIONHOSTANDGUESTVIEW: {
          if ("layout/chat_union_host_and_guest_view_0".equals(tag)) {
            return new ChatUnionHostAndGuestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_union_host_and_guest_view is invalid. Received: " + tag);
        }
        // Index 85, chatroom_mic_manager_page, with chatroom written as one word, unlike the
        // chat_room spelling elsewhere.
        case  LAYOUT_CHATROOMMICMANAGERPAGE: {
          if ("layout/chatroom_mic_manager_page_0".equals(tag)) {
            return new ChatroomMicManagerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatroom_mic_manager_page is invalid. Received: " + tag);
        }
        // Index 86, comp_apply_referee_view, the first of the comp_ group, which runs through 97.
        case  LAYOUT_COMPAPPLYREFEREEVIEW: {
          if ("layout/comp_apply_referee_view_0".equals(tag)) {
            return new CompApplyRefereeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_apply_referee_view is invalid. Received: " + tag);
        }
        // Index 87, comp_buttons. Trace: 87 leads here, and layout/comp_buttons_0 yields a
        // CompButtonsBindingImpl.
        case  LAYOUT_COMPBUTTONS: {
          if ("layout/comp_buttons_0".equals(tag)) {
            return new CompButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_buttons is invalid. Received: " + tag);
        }
        // Index 88, comp_chat_guest_view. A tag from chat_host_and_guest_view at 81 does not match
        // here.
        case  LAYOUT_COMPCHATGUESTVIEW: {
          if ("layout/comp_chat_guest_view_0".equals(tag)) {
            return new CompChatGuestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_chat_guest_view is invalid. Received: " + tag);
        }
        // Index 89, comp_join_users_view. comp_joinuser_item_view at 90 writes joinuser as one
        // word, and each tag follows its own spelling.
        case  LAYOUT_COMPJOINUSERSVIEW: {
          if ("layout/comp_join_users_view_0".equals(tag)) {
            return new CompJoinUsersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_join_users_view is invalid. Received: " + tag);
        }
        // Index 90, comp_joinuser_item_view. index 89's tag throws here.
        case  LAYOUT_COMPJOINUSERITEMVIEW: {
          if ("layout/comp_joinuser_item_view_0".equals(tag)) {
            return new CompJoinuserItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_joinuser_item_view is invalid. Received: " + tag);
        }
        // Index 91, comp_progrees_item_view, used as it stands. The view variant without _item is
        // 92.
        case  LAYOUT_COMPPROGREESITEMVIEW: {
          if ("layout/comp_progrees_item_view_0".equals(tag)) {
            return new CompProgreesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_progrees_item_view is invalid. Received: " + tag);
        }
        // Index 92, comp_progrees_view. index 91's longer tag does not match here.
        case  LAYOUT_COMPPROGREESVIEW: {
          if ("layout/comp_progrees_view_0".equals(tag)) {
            return new CompProgreesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_progrees_view is invalid. Received: " + tag);
        }
        // Index 93, comp_result_view. It is separate from act_compreult_wz at 15 and from
        // item_result_wz at 149.
        case  LAYOUT_COMPRESULTVIEW: {
          if ("layout/comp_result_view_0".equals(tag)) {
            return new CompResultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_result_view is invalid. Received: " + tag);
        }
        // Index 94, comp_reward_view. It is separate from activity_comp_reward at 62 and from
        // item_rv_reward at 180.
        case  LAYOUT_COMPREWARDVIEW: {
          if ("layout/comp_reward_view_0".equals(tag)) {
            return new CompRewardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_reward_view is invalid. Received: " + tag);
        }
        // Index 95, comp_vs_item_view. comp_vs_merber_view is 96 and comp_vs_view is 97, so three
        // layouts share the comp_vs_ prefix.
        case  LAYOUT_COMPVSITEMVIEW: {
          if ("layout/comp_vs_item_view_0".equals(tag)) {
            return new CompVsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_vs_item_view is invalid. Received: " + tag);
        }
        // Index 96, comp_vs_merber_view, used as it stands. The tag repeats that spelling.
        case  LAYOUT_COMPVSMERBERVIEW: {
          if ("layout/comp_vs_merber_view_0".equals(tag)) {
            return new CompVsMerberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_vs_merber_view is invalid. Received: " + tag);
        }
        // Index 97, comp_vs_view, the shortest of the comp_vs_ names. Equality rather than prefix
        // matching keeps it from accepting the tags of 95 and 96.
        case  LAYOUT_COMPVSVIEW: {
          if ("layout/comp_vs_view_0".equals(tag)) {
            return new CompVsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_vs_view is invalid. Received: " + tag);
        }
        // Index 98, count_down_view. Trace: 98 leads here, and layout/count_down_view_0 yields a
        // CountDownViewBindingImpl.
        case  LAYOUT_COUNTDOWNVIEW: {
          if ("layout/count_down_view_0".equals(tag)) {
            return new CountDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_view is invalid. Received: " + tag);
        }
        // Index 99, custom_error_view, the first of three custom_ layouts up to 101.
        case  LAYOUT_CUSTOMERRORVIEW: {
          if ("layout/custom_error_view_0".equals(tag)) {
            return new CustomErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_error_view is invalid. Received: " + tag);
        }
        // Index 100, custom_lose_net_view. A view tagged for 99 or 101 throws here.
        case  LAYOUT_CUSTOMLOSENETVIEW: {
          if ("layout/custom_lose_net_view_0".equals(tag)) {
            return new CustomLoseNetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_lose_net_view is invalid. Received: " + tag);
        }
        // Index 101, custom_no_data_view, the last custom_ layout.
        case  LAYOUT_CUSTOMNODATAVIEW: {
          if ("layout/custom_no_data_view_0".equals(tag)) {
            return new CustomNoDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_no_data_view is invalid. Received: " + tag);
        }
        // Index 102, dialog_ad, the first of the dialog_ group, which runs through 123.
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        // Index 103, dialog_age_below16. The 16 is part of the name, so the tag ends in below16_0.
        case  LAYOUT_DIALOGAGEBELOW16: {
          if ("layout/dialog_age_below16_0".equals(tag)) {
            return new DialogAgeBelow16BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age_below16 is invalid. Received: " + tag);
        }
        // Index 104, dialog_chat_user_info. Trace: 104 leads here, and
        // layout/dialog_chat_user_info_0 yields a DialogChatUserInfoBindingImpl.
        case  LAYOUT_DIALOGCHATUSERINFO: {
          if ("layout/dialog_chat_user_info_0".equals(tag)) {
            return new DialogChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_user_info is invalid. Received: " + tag);
        }
        // Index 105, dialog_choose_pic_type. Any other tag throws, with dialog_choose_pic_type
        // named in the message.
        case  LAYOUT_DIALOGCHOOSEPICTYPE: {
          if ("layout/dialog_choose_pic_type_0".equals(tag)) {
            return new DialogChoosePicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_pic_type is invalid. Received: " + tag);
        }
        // Index 106, dialog_create_comp_needknow, with needknow written as one word in both the
        // tag and the class name.
        case  LAYOUT_DIALOGCREATECOMPNEEDKNOW: {
          if ("layout/dialog_create_comp_needknow_0".equals(tag)) {
            return new DialogCreateCompNeedknowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_comp_needknow is invalid. Received: " + tag);
        }
        // Index 107, dialog_create_room. dialog_create_room_hero at 108 extends this name but has
        // its own tag.
        case  LAYOUT_DIALOGCREATEROOM: {
          if ("layout/dialog_create_room_0".equals(tag)) {
            return new DialogCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_room is invalid. Received: " + tag);
        }
        // Index 108, dialog_create_room_hero. index 107's shorter tag throws here.
        case  LAYOUT_DIALOGCREATEROOMHERO: {
          if ("layout/dialog_create_room_hero_0".equals(tag)) {
            return new DialogCreateRoomHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_room_hero is invalid. Received: " + tag);
        }
        // Index 109, dialog_exchange_frame. Trace: 109 leads here, and
        // layout/dialog_exchange_frame_0 yields a DialogExchangeFrameBindingImpl.
        case  LAYOUT_DIALOGEXCHANGEFRAME: {
          if ("layout/dialog_exchange_frame_0".equals(tag)) {
            return new DialogExchangeFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_frame is invalid. Received: " + tag);
        }
        // Index 110, dialog_musiclist_in_sheet, with musiclist written as one word.
        case  LAYOUT_DIALOGMUSICLISTINSHEET: {
          if ("layout/dialog_musiclist_in_sheet_0".equals(tag)) {
            return new DialogMusiclistInSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_musiclist_in_sheet is invalid. Received: " + tag);
        }
        // Index 111, dialog_policy. The tag layout/dialog_policy2_0 belongs to 112 and throws
        // here.
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        // Index 112, dialog_policy2. The shorter layout/dialog_policy_0 tag is rejected here.
        case  LAYOUT_DIALOGPOLICY2: {
          if ("layout/dialog_policy2_0".equals(tag)) {
            return new DialogPolicy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy2 is invalid. Received: " + tag);
        }
        // Index 113, dialog_private_chat2. This table has no dialog_private_chat layout without
        // the 2.
        case  LAYOUT_DIALOGPRIVATECHAT2: {
          if ("layout/dialog_private_chat2_0".equals(tag)) {
            return new DialogPrivateChat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_chat2 is invalid. Received: " + tag);
        }
        // Index 114, dialog_qr, whose short name makes the tag layout/dialog_qr_0.
        case  LAYOUT_DIALOGQR: {
          if ("layout/dialog_qr_0".equals(tag)) {
            return new DialogQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
        }
        // Index 115, dialog_rank_rule. Trace: 115 leads here, and layout/dialog_rank_rule_0 yields
        // a DialogRankRuleBindingImpl.
        case  LAYOUT_DIALOGRANKRULE: {
          if ("layout/dialog_rank_rule_0".equals(tag)) {
            return new DialogRankRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rank_rule is invalid. Received: " + tag);
        }
        // Index 116, dialog_recharge. It is separate from act_recharge at 49 and from
        // item_rv_recharge at 178.
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        // Index 117, dialog_report. It is separate from item_rv_report at 179.
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        // Index 118, dialog_show_grade_img. It is distinct from item_show_grade_image at 186,
        // which spells out image.
        case  LAYOUT_DIALOGSHOWGRADEIMG: {
          if ("layout/dialog_show_grade_img_0".equals(tag)) {
            return new DialogShowGradeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_grade_img is invalid. Received: " + tag);
        }
        // Index 119, dialog_simple_edit. Any tag other than layout/dialog_simple_edit_0 throws.
        case  LAYOUT_DIALOGSIMPLEEDIT: {
          if ("layout/dialog_simple_edit_0".equals(tag)) {
            return new DialogSimpleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_edit is invalid. Received: " + tag);
        }
        // Index 120, dialog_sms_code. Trace: 120 leads here, and layout/dialog_sms_code_0 yields a
        // DialogSmsCodeBindingImpl.
        case  LAYOUT_DIALOGSMSCODE: {
          if ("layout/dialog_sms_code_0".equals(tag)) {
            return new DialogSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_code is invalid. Received: " + tag);
        }
        // Index 121, dialog_tip. dialog_tip_no_upgrade at 122 extends the name and needs its own
        // tag.
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        // Index 122, dialog_tip_no_upgrade. index 121's shorter tag throws here.
        case  LAYOUT_DIALOGTIPNOUPGRADE: {
          if ("layout/dialog_tip_no_upgrade_0".equals(tag)) {
            return new DialogTipNoUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_no_upgrade is invalid. Received: " + tag);
        }
        // Index 123, dialog_vip_buy_success, the last dialog_ layout.
        case  LAYOUT_DIALOGVIPBUYSUCCESS: {
          if ("layout/dialog_vip_buy_success_0".equals(tag)) {
            return new DialogVipBuySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_buy_success is invalid. Received: " + tag);
        }
        // Index 124, diamond_exchange_dialog. The 2 variant's tag,
        // layout/diamond_exchange_dialog2_0, is rejected here.
        case  LAYOUT_DIAMONDEXCHANGEDIALOG: {
          if ("layout/diamond_exchange_dialog_0".equals(tag)) {
            return new DiamondExchangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diamond_exchange_dialog is invalid. Received: " + tag);
        }
        // Index 125, diamond_exchange_dialog2. The 2 sits before the _0 suffix in its tag.
        case  LAYOUT_DIAMONDEXCHANGEDIALOG2: {
          if ("layout/diamond_exchange_dialog2_0".equals(tag)) {
            return new DiamondExchangeDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diamond_exchange_dialog2 is invalid. Received: " + tag);
        }
        // Index 126, enter_name_dialog. It is distinct from item_rv_enter_name_dialog at 161.
        case  LAYOUT_ENTERNAMEDIALOG: {
          if ("layout/enter_name_dialog_0".equals(tag)) {
            return new EnterNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_name_dialog is invalid. Received: " + tag);
        }
        // Index 127, frame_content_fragment. Trace: 127 leads here, and
        // layout/frame_content_fragment_0 yields a FrameContentFragmentBindingImpl.
        case  LAYOUT_FRAMECONTENTFRAGMENT: {
          if ("layout/frame_content_fragment_0".equals(tag)) {
            return new FrameContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_content_fragment is invalid. Received: " + tag);
        }
        // Index 128, gift_text_view. Any other tag throws, with gift_text_view named in the
        // message.
        case  LAYOUT_GIFTTEXTVIEW: {
          if ("layout/gift_text_view_0".equals(tag)) {
            return new GiftTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_text_view is invalid. Received: " + tag);
        }
        // Index 129, header_frame_content_page. It is separate from act_header_frame at 24.
        case  LAYOUT_HEADERFRAMECONTENTPAGE: {
          if ("layout/header_frame_content_page_0".equals(tag)) {
            return new HeaderFrameContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_frame_content_page is invalid. Received: " + tag);
        }
        // Index 130, home_content_page. home_fragment at 131 and item_rv_home_content at 168 are
        // separate layouts.
        case  LAYOUT_HOMECONTENTPAGE: {
          if ("layout/home_content_page_0".equals(tag)) {
            return new HomeContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_page is invalid. Received: " + tag);
        }
        // Index 131, home_fragment. index 130's tag throws here.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // Index 132, imtest. Its one-word name yields the tag layout/imtest_0.
        case  LAYOUT_IMTEST: {
          if ("layout/imtest_0".equals(tag)) {
            return new ImtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imtest is invalid. Received: " + tag);
        }
        // Index 133, invitefriendfragment, written as one word in both the tag and the class name.
        case  LAYOUT_INVITEFRIENDFRAGMENT: {
          if ("layout/invitefriendfragment_0".equals(tag)) {
            return new InvitefriendfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitefriendfragment is invalid. Received: " + tag);
        }
        // Index 134, item_black_list, the first of the item_ layouts, which run through 190. It is
        // separate from ac_blacklist at 2.
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_black_list_0".equals(tag)) {
            return new ItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        // Index 135, item_chat_join_user_view. The tag of chat_join_user_view at 82 throws here.
        case  LAYOUT_ITEMCHATJOINUSERVIEW: {
          if ("layout/item_chat_join_user_view_0".equals(tag)) {
            return new ItemChatJoinUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_join_user_view is invalid. Received: " + tag);
        }
        // Index 136, item_choose_sphero, used as it stands. The tag repeats the name, then adds
        // _0.
        case  LAYOUT_ITEMCHOOSESPHERO: {
          if ("layout/item_choose_sphero_0".equals(tag)) {
            return new ItemChooseSpheroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_sphero is invalid. Received: " + tag);
        }
        // Index 137, item_dev_debug. It is separate from act_debug at 17.
        case  LAYOUT_ITEMDEVDEBUG: {
          if ("layout/item_dev_debug_0".equals(tag)) {
            return new ItemDevDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_debug is invalid. Received: " + tag);
        }
        // Index 138, item_image. It is separate from item_show_grade_image at 186.
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        // Index 139, item_my_friend_fragment. my_friend_fragment at 197 is a different layout
        // without the item_ prefix.
        case  LAYOUT_ITEMMYFRIENDFRAGMENT: {
          if ("layout/item_my_friend_fragment_0".equals(tag)) {
            return new ItemMyFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_friend_fragment is invalid. Received: " + tag);
        }
        // Index 140, item_pay_type. Trace: 140 leads here, and layout/item_pay_type_0 yields an
        // ItemPayTypeBindingImpl.
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        // Index 141, item_private_chat_left. The _member and _right variants follow at 142 and
        // 143.
        case  LAYOUT_ITEMPRIVATECHATLEFT: {
          if ("layout/item_private_chat_left_0".equals(tag)) {
            return new ItemPrivateChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_chat_left is invalid. Received: " + tag);
        }
        // Index 142, item_private_chat_member. Tags for 141 or 143 throw here.
        case  LAYOUT_ITEMPRIVATECHATMEMBER: {
          if ("layout/item_private_chat_member_0".equals(tag)) {
            return new ItemPrivateChatMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_chat_member is invalid. Received: " + tag);
        }
        // Index 143, item_private_chat_right, the last of the three item_private_chat_ layouts.
        case  LAYOUT_ITEMPRIVATECHATRIGHT: {
          if ("layout/item_private_chat_right_0".equals(tag)) {
            return new ItemPrivateChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_chat_right is invalid. Received: " + tag);
        }
        // Index 144, item_prop_title, which uses singular prop while the next two layouts use
        // props.
        case  LAYOUT_ITEMPROPTITLE: {
          if ("layout/item_prop_title_0".equals(tag)) {
            return new ItemPropTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prop_title is invalid. Received: " + tag);
        }
        // Index 145, item_props_recommend_buy. The _text variant at 146 has its own tag.
        case  LAYOUT_ITEMPROPSRECOMMENDBUY: {
          if ("layout/item_props_recommend_buy_0".equals(tag)) {
            return new ItemPropsRecommendBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_props_recommend_buy is invalid. Received: " + tag);
        }
        // Index 146, item_props_recommend_text. index 145's tag throws here.
        case  LAYOUT_ITEMPROPSRECOMMENDTEXT: {
          if ("layout/item_props_recommend_text_0".equals(tag)) {
            return new ItemPropsRecommendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_props_recommend_text is invalid. Received: " + tag);
        }
        // Index 147, item_quickmsg_text, with quickmsg written as one word.
        case  LAYOUT_ITEMQUICKMSGTEXT: {
          if ("layout/item_quickmsg_text_0".equals(tag)) {
            return new ItemQuickmsgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quickmsg_text is invalid. Received: " + tag);
        }
        // Index 148, item_result_reward. Trace: 148 leads here, and layout/item_result_reward_0
        // yields an ItemResultRewardBindingImpl.
        case  LAYOUT_ITEMRESULTREWARD: {
          if ("layout/item_result_reward_0".equals(tag)) {
            return new ItemResultRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_reward is invalid. Received: " + tag);
        }
        // Index 149, item_result_wz, used as it stands.
        case  LAYOUT_ITEMRESULTWZ: {
          if ("layout/item_result_wz_0".equals(tag)) {
            return new ItemResultWzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_wz is invalid. Received: " + tag);
        }
        // Index 150, item_rv_award_withdraw, the first of the item_rv_ group, which runs through
        // 184.
        case  LAYOUT_ITEMRVAWARDWITHDRAW: {
          if ("layout/item_rv_award_withdraw_0".equals(tag)) {
            return new ItemRvAwardWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_award_withdraw is invalid. Received: " + tag);
        }
        // Index 151, item_rv_bind_account. Any other tag throws, with item_rv_bind_account named
        // in the message.
        case  LAYOUT_ITEMRVBINDACCOUNT: {
          if ("layout/item_rv_bind_account_0".equals(tag)) {
            return new ItemRvBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_bind_account is invalid. Received: " + tag);
        }
        // Index 152, item_rv_chat_comp. It is separate from pop_chat_comp_list at 200.
        case  LAYOUT_ITEMRVCHATCOMP: {
          if ("layout/item_rv_chat_comp_0".equals(tag)) {
            return new ItemRvChatCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chat_comp is invalid. Received: " + tag);
        }
        // Index 153, item_rv_chat_music. item_rv_chat_musicsheet at 154 extends that word, and its
        // tag is rejected here.
        case  LAYOUT_ITEMRVCHATMUSIC: {
          if ("layout/item_rv_chat_music_0".equals(tag)) {
            return new ItemRvChatMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chat_music is invalid. Received: " + tag);
        }
        // Index 154, item_rv_chat_musicsheet. index 153's shorter tag throws here.
        case  LAYOUT_ITEMRVCHATMUSICSHEET: {
          if ("layout/item_rv_chat_musicsheet_0".equals(tag)) {
            return new ItemRvChatMusicsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chat_musicsheet is invalid. Received: " + tag);
        }
        // Index 155, item_rv_chat_room_list, with chat_room split, whereas 156 to 159 write
        // chatroom as one word.
        case  LAYOUT_ITEMRVCHATROOMLIST: {
          if ("layout/item_rv_chat_room_list_0".equals(tag)) {
            return new ItemRvChatRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chat_room_list is invalid. Received: " + tag);
        }
        // Index 156, item_rv_chatroom_chat_text. Trace: 156 leads here, and
        // layout/item_rv_chatroom_chat_text_0 yields an ItemRvChatroomChatTextBindingImpl.
        case  LAYOUT_ITEMRVCHATROOMCHATTEXT: {
          if ("layout/item_rv_chatroom_chat_text_0".equals(tag)) {
            return new ItemRvChatroomChatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chatroom_chat_text is invalid. Received: " + tag);
        }
        // Index 157, item_rv_chatroom_gift_msg. It is separate from the item_rv_gift layouts at
        // 163 to 165.
        case  LAYOUT_ITEMRVCHATROOMGIFTMSG: {
          if ("layout/item_rv_chatroom_gift_msg_0".equals(tag)) {
            return new ItemRvChatroomGiftMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chatroom_gift_msg is invalid. Received: " + tag);
        }
        // Index 158, item_rv_chatroom_mic. It is separate from mic_avatar at 193.
        case  LAYOUT_ITEMRVCHATROOMMIC: {
          if ("layout/item_rv_chatroom_mic_0".equals(tag)) {
            return new ItemRvChatroomMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chatroom_mic is invalid. Received: " + tag);
        }
        // Index 159, item_rv_chatroom_welcome, the last chatroom item layout.
        case  LAYOUT_ITEMRVCHATROOMWELCOME: {
          if ("layout/item_rv_chatroom_welcome_0".equals(tag)) {
            return new ItemRvChatroomWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_chatroom_welcome is invalid. Received: " + tag);
        }
        // Index 160, item_rv_comp_room_filter. Any other tag throws, with the received tag in the
        // message.
        case  LAYOUT_ITEMRVCOMPROOMFILTER: {
          if ("layout/item_rv_comp_room_filter_0".equals(tag)) {
            return new ItemRvCompRoomFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_comp_room_filter is invalid. Received: " + tag);
        }
        // Index 161, item_rv_enter_name_dialog. It is separate from enter_name_dialog at 126.
        case  LAYOUT_ITEMRVENTERNAMEDIALOG: {
          if ("layout/item_rv_enter_name_dialog_0".equals(tag)) {
            return new ItemRvEnterNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_enter_name_dialog is invalid. Received: " + tag);
        }
        // Index 162, item_rv_enter_name_record. It is separate from the act_enter_name_record_
        // layouts at 20 and 21.
        case  LAYOUT_ITEMRVENTERNAMERECORD: {
          if ("layout/item_rv_enter_name_record_0".equals(tag)) {
            return new ItemRvEnterNameRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_enter_name_record is invalid. Received: " + tag);
        }
        // Index 163, item_rv_gift. The send_to and sendcount variants at 164 and 165 extend this
        // name.
        case  LAYOUT_ITEMRVGIFT: {
          if ("layout/item_rv_gift_0".equals(tag)) {
            return new ItemRvGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_gift is invalid. Received: " + tag);
        }
        // Index 164, item_rv_gift_send_to, with send_to split, whereas pop_gift_sendto at 202
        // writes it as one word.
        case  LAYOUT_ITEMRVGIFTSENDTO: {
          if ("layout/item_rv_gift_send_to_0".equals(tag)) {
            return new ItemRvGiftSendToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_gift_send_to is invalid. Received: " + tag);
        }
        // Index 165, item_rv_gift_sendcount, with sendcount written as one word.
        case  LAYOUT_ITEMRVGIFTSENDCOUNT: {
          if ("layout/item_rv_gift_sendcount_0".equals(tag)) {
            return new ItemRvGiftSendcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_gift_sendcount is invalid. Received: " + tag);
        }
        // Index 166, item_rv_history_grade. The record-list variant at 167 has its own tag.
        case  LAYOUT_ITEMRVHISTORYGRADE: {
          if ("layout/item_rv_history_grade_0".equals(tag)) {
            return new ItemRvHistoryGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_history_grade is invalid. Received: " + tag);
        }
        // Index 167, item_rv_history_grade_record_list. index 166's shorter tag throws here.
        case  LAYOUT_ITEMRVHISTORYGRADERECORDLIST: {
          if ("layout/item_rv_history_grade_record_list_0".equals(tag)) {
            return new ItemRvHistoryGradeRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_history_grade_record_list is invalid. Received: " + tag);
        }
        // Index 168, item_rv_home_content. Trace: 168 leads here, and
        // layout/item_rv_home_content_0 yields an ItemRvHomeContentBindingImpl.
        case  LAYOUT_ITEMRVHOMECONTENT: {
          if ("layout/item_rv_home_content_0".equals(tag)) {
            return new ItemRvHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_home_content is invalid. Received: " + tag);
        }
        // Index 169, item_rv_hot, one of the shortest item_rv_ names. Its tag is
        // layout/item_rv_hot_0.
        case  LAYOUT_ITEMRVHOT: {
          if ("layout/item_rv_hot_0".equals(tag)) {
            return new ItemRvHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_hot is invalid. Received: " + tag);
        }
        // Index 170, item_rv_join_comp_user. It is separate from comp_join_users_view at 89.
        case  LAYOUT_ITEMRVJOINCOMPUSER: {
          if ("layout/item_rv_join_comp_user_0".equals(tag)) {
            return new ItemRvJoinCompUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_join_comp_user is invalid. Received: " + tag);
        }
        // Index 171, item_rv_link_game_account. It is separate from the act_link_game_account
        // layouts at 30 and 31.
        case  LAYOUT_ITEMRVLINKGAMEACCOUNT: {
          if ("layout/item_rv_link_game_account_0".equals(tag)) {
            return new ItemRvLinkGameAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_link_game_account is invalid. Received: " + tag);
        }
        // Index 172, item_rv_my_create_room. It is separate from act_my_create_room_list at 39.
        case  LAYOUT_ITEMRVMYCREATEROOM: {
          if ("layout/item_rv_my_create_room_0".equals(tag)) {
            return new ItemRvMyCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_my_create_room is invalid. Received: " + tag);
        }
        // Index 173, item_rv_props_detail. Any other tag throws, with item_rv_props_detail named
        // in the message.
        case  LAYOUT_ITEMRVPROPSDETAIL: {
          if ("layout/item_rv_props_detail_0".equals(tag)) {
            return new ItemRvPropsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_props_detail is invalid. Received: " + tag);
        }
        // Index 174, item_rv_props_recommend. The item_props_recommend_ layouts at 145 and 146
        // lack rv_ and are separate.
        case  LAYOUT_ITEMRVPROPSRECOMMEND: {
          if ("layout/item_rv_props_recommend_0".equals(tag)) {
            return new ItemRvPropsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_props_recommend is invalid. Received: " + tag);
        }
        // Index 175, item_rv_rank. The tags of 176 and 177 begin the same way, but they are
        // rejected here.
        case  LAYOUT_ITEMRVRANK: {
          if ("layout/item_rv_rank_0".equals(tag)) {
            return new ItemRvRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_rank is invalid. Received: " + tag);
        }
        // Index 176, item_rv_rank2. The 2 sits before the _0 suffix in its tag.
        case  LAYOUT_ITEMRVRANK2: {
          if ("layout/item_rv_rank2_0".equals(tag)) {
            return new ItemRvRank2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_rank2 is invalid. Received: " + tag);
        }
        // Index 177, item_rv_rank_type, the last of the three item_rv_rank layouts.
        case  LAYOUT_ITEMRVRANKTYPE: {
          if ("layout/item_rv_rank_type_0".equals(tag)) {
            return new ItemRvRankTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_rank_type is invalid. Received: " + tag);
        }
        // Index 178, item_rv_recharge. Trace: 178 leads here, and layout/item_rv_recharge_0 yields
        // an ItemRvRechargeBindingImpl.
        case  LAYOUT_ITEMRVRECHARGE: {
          if ("layout/item_rv_recharge_0".equals(tag)) {
            return new ItemRvRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_recharge is invalid. Received: " + tag);
        }
        // Index 179, item_rv_report. The tag of dialog_report at 117 throws here.
        case  LAYOUT_ITEMRVREPORT: {
          if ("layout/item_rv_report_0".equals(tag)) {
            return new ItemRvReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_report is invalid. Received: " + tag);
        }
        // Index 180, item_rv_reward. It is separate from item_result_reward at 148.
        case  LAYOUT_ITEMRVREWARD: {
          if ("layout/item_rv_reward_0".equals(tag)) {
            return new ItemRvRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_reward is invalid. Received: " + tag);
        }
        // Index 181, item_rv_scan_local_music. It is separate from act_add_local_music at 4.
        case  LAYOUT_ITEMRVSCANLOCALMUSIC: {
          if ("layout/item_rv_scan_local_music_0".equals(tag)) {
            return new ItemRvScanLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_scan_local_music is invalid. Received: " + tag);
        }
        // Index 182, item_rv_ticket. It is separate from act_my_ticket at 40 and from
        // ticket_content_page at 209.
        case  LAYOUT_ITEMRVTICKET: {
          if ("layout/item_rv_ticket_0".equals(tag)) {
            return new ItemRvTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_ticket is invalid. Received: " + tag);
        }
        // Index 183, item_rv_tournament_list. It is separate from activity_tournament_list at 73.
        case  LAYOUT_ITEMRVTOURNAMENTLIST: {
          if ("layout/item_rv_tournament_list_0".equals(tag)) {
            return new ItemRvTournamentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_tournament_list is invalid. Received: " + tag);
        }
        // Index 184, item_rv_transaction, the last item_rv_ layout.
        case  LAYOUT_ITEMRVTRANSACTION: {
          if ("layout/item_rv_transaction_0".equals(tag)) {
            return new ItemRvTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_transaction is invalid. Received: " + tag);
        }
        // Index 185, item_show_grade. item_show_grade_image at 186 extends the name and has its
        // own tag.
        case  LAYOUT_ITEMSHOWGRADE: {
          if ("layout/item_show_grade_0".equals(tag)) {
            return new ItemShowGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_grade is invalid. Received: " + tag);
        }
        // Index 186, item_show_grade_image. index 185's shorter tag throws here.
        case  LAYOUT_ITEMSHOWGRADEIMAGE: {
          if ("layout/item_show_grade_image_0".equals(tag)) {
            return new ItemShowGradeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_grade_image is invalid. Received: " + tag);
        }
        // Index 187, item_text. item_text_more at 188 has its own tag.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Index 188, item_text_more. Trace: 188 leads here, and layout/item_text_more_0 yields an
        // ItemTextMoreBindingImpl.
        case  LAYOUT_ITEMTEXTMORE: {
          if ("layout/item_text_more_0".equals(tag)) {
            return new ItemTextMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_more is invalid. Received: " + tag);
        }
        // Index 189, item_vip. The _detail variant at 190 is rejected here.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Index 190, item_vip_detail, the last item_ layout.
        case  LAYOUT_ITEMVIPDETAIL: {
          if ("layout/item_vip_detail_0".equals(tag)) {
            return new ItemVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_detail is invalid. Received: " + tag);
        }
        // Index 191, loading_dialog. Any other tag throws, with loading_dialog named in the
        // message.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        // Index 192, message_fragment. Trace: 192 leads here, and layout/message_fragment_0 yields
        // a MessageFragmentBindingImpl.
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        // Index 193, mic_avatar. layout/mic_avatar2_0 belongs to 194 and throws here.
        case  LAYOUT_MICAVATAR: {
          if ("layout/mic_avatar_0".equals(tag)) {
            return new MicAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_avatar is invalid. Received: " + tag);
        }
        // Index 194, mic_avatar2. index 193's shorter tag is rejected here.
        case  LAYOUT_MICAVATAR2: {
          if ("layout/mic_avatar2_0".equals(tag)) {
            return new MicAvatar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mic_avatar2 is invalid. Received: " + tag);
        }
        // Index 195, mine_fragment. It is separate from mine_page_item at 196.
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        // Index 196, mine_page_item. Any other tag throws, with mine_page_item named in the
        // message.
        case  LAYOUT_MINEPAGEITEM: {
          if ("layout/mine_page_item_0".equals(tag)) {
            return new MinePageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_page_item is invalid. Received: " + tag);
        }
        // Index 197, my_friend_fragment. The tag of item_my_friend_fragment at 139 throws here.
        case  LAYOUT_MYFRIENDFRAGMENT: {
          if ("layout/my_friend_fragment_0".equals(tag)) {
            return new MyFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_friend_fragment is invalid. Received: " + tag);
        }
        // Index 198, open_vip_dialog. Trace: 198 leads here, and layout/open_vip_dialog_0 yields
        // an OpenVipDialogBindingImpl.
        case  LAYOUT_OPENVIPDIALOG: {
          if ("layout/open_vip_dialog_0".equals(tag)) {
            return new OpenVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_vip_dialog is invalid. Received: " + tag);
        }
        // Index 199, pop. Only layout/pop_0 passes, and the longer pop_ tags of 200 to 202 do not.
        case  LAYOUT_POP: {
          if ("layout/pop_0".equals(tag)) {
            return new PopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop is invalid. Received: " + tag);
        }
        // Index 200, pop_chat_comp_list. It is separate from item_rv_chat_comp at 152.
        case  LAYOUT_POPCHATCOMPLIST: {
          if ("layout/pop_chat_comp_list_0".equals(tag)) {
            return new PopChatCompListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_chat_comp_list is invalid. Received: " + tag);
        }
        // Index 201, pop_gift_sendcount. It is separate from item_rv_gift_sendcount at 165.
        case  LAYOUT_POPGIFTSENDCOUNT: {
          if ("layout/pop_gift_sendcount_0".equals(tag)) {
            return new PopGiftSendcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_sendcount is invalid. Received: " + tag);
        }
        // Index 202, pop_gift_sendto, with sendto written as one word.
        case  LAYOUT_POPGIFTSENDTO: {
          if ("layout/pop_gift_sendto_0".equals(tag)) {
            return new PopGiftSendtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_sendto is invalid. Received: " + tag);
        }
        // Index 203, private_chat_view. It is separate from dialog_private_chat2 at 113 and from
        // the item_private_chat_ layouts.
        case  LAYOUT_PRIVATECHATVIEW: {
          if ("layout/private_chat_view_0".equals(tag)) {
            return new PrivateChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_view is invalid. Received: " + tag);
        }
        // Index 204, qufu_view, used as it stands.
        case  LAYOUT_QUFUVIEW: {
          if ("layout/qufu_view_0".equals(tag)) {
            return new QufuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qufu_view is invalid. Received: " + tag);
        }
        // Index 205, rank_no_view. It is separate from rank_page at 206.
        case  LAYOUT_RANKNOVIEW: {
          if ("layout/rank_no_view_0".equals(tag)) {
            return new RankNoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_no_view is invalid. Received: " + tag);
        }
        // Index 206, rank_page. Trace: 206 leads here, and layout/rank_page_0 yields a
        // RankPageBindingImpl.
        case  LAYOUT_RANKPAGE: {
          if ("layout/rank_page_0".equals(tag)) {
            return new RankPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_page is invalid. Received: " + tag);
        }
        // Index 207, show_time_view. Any other tag throws, with show_time_view named in the
        // message.
        case  LAYOUT_SHOWTIMEVIEW: {
          if ("layout/show_time_view_0".equals(tag)) {
            return new ShowTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_time_view is invalid. Received: " + tag);
        }
        // Index 208, splash_act, which puts act at the end of its name rather than the start.
        case  LAYOUT_SPLASHACT: {
          if ("layout/splash_act_0".equals(tag)) {
            return new SplashActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_act is invalid. Received: " + tag);
        }
        // Index 209, ticket_content_page. titcket_content_inner_page at 210 is spelt differently
        // and has its own tag.
        case  LAYOUT_TICKETCONTENTPAGE: {
          if ("layout/ticket_content_page_0".equals(tag)) {
            return new TicketContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_content_page is invalid. Received: " + tag);
        }
        // Index 210, titcket_content_inner_page, used as it stands. A tag spelt ticket here would
        // throw.
        case  LAYOUT_TITCKETCONTENTINNERPAGE: {
          if ("layout/titcket_content_inner_page_0".equals(tag)) {
            return new TitcketContentInnerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titcket_content_inner_page is invalid. Received: " + tag);
        }
        // Index 211, title_bar. Trace: 211 leads here, and layout/title_bar_0 yields a
        // TitleBarBindingImpl.
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        // Index 212, tournament_list_fragment. It is separate from activity_tournament_list at 73.
        case  LAYOUT_TOURNAMENTLISTFRAGMENT: {
          if ("layout/tournament_list_fragment_0".equals(tag)) {
            return new TournamentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_list_fragment is invalid. Received: " + tag);
        }
        // Index 213, transaction_content_page. It is separate from item_rv_transaction at 184.
        case  LAYOUT_TRANSACTIONCONTENTPAGE: {
          if ("layout/transaction_content_page_0".equals(tag)) {
            return new TransactionContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_content_page is invalid. Received: " + tag);
        }
        // Index 214, vip_pay_way_view. It is separate from item_pay_type at 140.
        case  LAYOUT_VIPPAYWAYVIEW: {
          if ("layout/vip_pay_way_view_0".equals(tag)) {
            return new VipPayWayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_pay_way_view is invalid. Received: " + tag);
        }
        // Index 215, vip_view. The tag of vip_pay_way_view at 214 throws here.
        case  LAYOUT_VIPVIEW: {
          if ("layout/vip_view_0".equals(tag)) {
            return new VipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view is invalid. Received: " + tag);
        }
        // Index 216, volume_option_view. Any other tag throws, with volume_option_view named in
        // the message.
        case  LAYOUT_VOLUMEOPTIONVIEW: {
          if ("layout/volume_option_view_0".equals(tag)) {
            return new VolumeOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volume_option_view is invalid. Received: " + tag);
        }
        // Index 217, the highest index and the last case. No put in the static block stores an
        // index above 217.
        case  LAYOUT_WITHPALYTEACHERSKILLBANNER: {
          if ("layout/withpaly_teacher_skill_banner_0".equals(tag)) {
            return new WithpalyTeacherSkillBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withpaly_teacher_skill_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when its index has no
    // case. null is this mapper's answer for a layout it does not bind.
    return null;
  }

  /**
   * Variant for an array of root views. Only the tag of views[0] is checked. The switch inside has
   * no cases, so after the checks pass it returns null for every layoutId, even one in the table.
   * A registered layout whose first view is untagged still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before views[0] is read, so neither an index error
    // nor a null dereference can occur on that input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 meaning the layout is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its layout id, the reverse of the tag checks. Example:
   * layout/about_act_0 gives R.layout.about_act, and passing that to getDataBinder gives index 1
   * and an AboutActBindingImpl. Unknown tags return 0, including a known name with a suffix other
   * than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // null yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initialises InnerLayoutIdLookup the first time it is accessed. Within this
    // class, getLayoutId is the only code that touches it, so its map is not built when the outer
    // class initialises.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being unboxed. Unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. Only id 0 is present, giving _all. Any
   * other id returns null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further DataBinderMapperImpl instances: one from
   * androidx.databinding.library.baseAdapters and one from each of two other packages. The list is
   * presized to 3, and every call builds a new list and new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.download.library2.DataBinderMapperImpl());
    result.add(new com.brirotia.refreshview.DataBinderMapperImpl());
    return result;
  }

  /**
   * One-entry table from int id to name, filled in its own static block on first access.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to _all. This is the only key, so convertBrIdToString returns non-null only for
      // 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout ids, the inverse of the strings tested in getDataBinder. As a
   * nested class it initialises on first access to sKeys, separately from the outer static block.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(217) rounds its table up to 256 buckets, with a resize threshold of 256 × 0.75 =
     * 192. The 193rd of the 217 puts doubles the table to 512 buckets, with threshold 384, and no
     * further resize follows.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Each key is the layout name written as layout/<name>_0, the same string the matching case
      // in getDataBinder compares against. A tag that case accepts therefore resolves here to the
      // same layout id.
      sKeys.put("layout/about_act_0", com.draralor.android.R.layout.about_act);
      sKeys.put("layout/ac_blacklist_0", com.draralor.android.R.layout.ac_blacklist);
      sKeys.put("layout/act_account_safe_0", com.draralor.android.R.layout.act_account_safe);
      sKeys.put("layout/act_add_local_music_0", com.draralor.android.R.layout.act_add_local_music);
      sKeys.put("layout/act_bind_receive_money_account_0", com.draralor.android.R.layout.act_bind_receive_money_account);
      sKeys.put("layout/act_chat_music_0", com.draralor.android.R.layout.act_chat_music);
      sKeys.put("layout/act_chat_music_list_0", com.draralor.android.R.layout.act_chat_music_list);
      sKeys.put("layout/act_chat_musicsheet_list_0", com.draralor.android.R.layout.act_chat_musicsheet_list);
      sKeys.put("layout/act_chat_room_0", com.draralor.android.R.layout.act_chat_room);
      sKeys.put("layout/act_chat_union_0", com.draralor.android.R.layout.act_chat_union);
      sKeys.put("layout/act_comp_chatroom2_0", com.draralor.android.R.layout.act_comp_chatroom2);
      sKeys.put("layout/act_comp_join_user_list_0", com.draralor.android.R.layout.act_comp_join_user_list);
      sKeys.put("layout/act_comp_room_detail_0", com.draralor.android.R.layout.act_comp_room_detail);
      sKeys.put("layout/act_compresultrewardact_0", com.draralor.android.R.layout.act_compresultrewardact);
      sKeys.put("layout/act_compreult_wz_0", com.draralor.android.R.layout.act_compreult_wz);
      sKeys.put("layout/act_create_game_0", com.draralor.android.R.layout.act_create_game);
      sKeys.put("layout/act_debug_0", com.draralor.android.R.layout.act_debug);
      sKeys.put("layout/act_delete_account_0", com.draralor.android.R.layout.act_delete_account);
      sKeys.put("layout/act_edit_userinfo_0", com.draralor.android.R.layout.act_edit_userinfo);
      sKeys.put("layout/act_enter_name_record_detail_0", com.draralor.android.R.layout.act_enter_name_record_detail);
      sKeys.put("layout/act_enter_name_record_list_0", com.draralor.android.R.layout.act_enter_name_record_list);
      sKeys.put("layout/act_forget_passwd_0", com.draralor.android.R.layout.act_forget_passwd);
      sKeys.put("layout/act_gift_code_0", com.draralor.android.R.layout.act_gift_code);
      sKeys.put("layout/act_header_frame_0", com.draralor.android.R.layout.act_header_frame);
      sKeys.put("layout/act_help_feedback_0", com.draralor.android.R.layout.act_help_feedback);
      sKeys.put("layout/act_history_grade_0", com.draralor.android.R.layout.act_history_grade);
      sKeys.put("layout/act_history_grade_record_list_0", com.draralor.android.R.layout.act_history_grade_record_list);
      sKeys.put("layout/act_hpjy_0", com.draralor.android.R.layout.act_hpjy);
      sKeys.put("layout/act_invite_friend_0", com.draralor.android.R.layout.act_invite_friend);
      sKeys.put("layout/act_link_game_account_0", com.draralor.android.R.layout.act_link_game_account);
      sKeys.put("layout/act_link_game_account_list_0", com.draralor.android.R.layout.act_link_game_account_list);
      // act_login_3 still gets _0 appended, giving layout/act_login_3_0. Removing the final _0
      // recovers the name with its own _3 intact.
      sKeys.put("layout/act_login_3_0", com.draralor.android.R.layout.act_login_3);
      sKeys.put("layout/act_look_tutories_0", com.draralor.android.R.layout.act_look_tutories);
      sKeys.put("layout/act_modify_name_0", com.draralor.android.R.layout.act_modify_name);
      sKeys.put("layout/act_modify_password_0", com.draralor.android.R.layout.act_modify_password);
      sKeys.put("layout/act_modify_phone_0", com.draralor.android.R.layout.act_modify_phone);
      sKeys.put("layout/act_modify_sex_0", com.draralor.android.R.layout.act_modify_sex);
      sKeys.put("layout/act_my_bag_0", com.draralor.android.R.layout.act_my_bag);
      sKeys.put("layout/act_my_create_room_list_0", com.draralor.android.R.layout.act_my_create_room_list);
      sKeys.put("layout/act_my_ticket_0", com.draralor.android.R.layout.act_my_ticket);
      sKeys.put("layout/act_my_wallet_0", com.draralor.android.R.layout.act_my_wallet);
      sKeys.put("layout/act_my_wallet_detail_0", com.draralor.android.R.layout.act_my_wallet_detail);
      sKeys.put("layout/act_my_web_0", com.draralor.android.R.layout.act_my_web);
      sKeys.put("layout/act_myconversation_0", com.draralor.android.R.layout.act_myconversation);
      sKeys.put("layout/act_myconversation_list_0", com.draralor.android.R.layout.act_myconversation_list);
      sKeys.put("layout/act_mycreate_room_detail_0", com.draralor.android.R.layout.act_mycreate_room_detail);
      sKeys.put("layout/act_props_mall_0", com.draralor.android.R.layout.act_props_mall);
      sKeys.put("layout/act_rank_0", com.draralor.android.R.layout.act_rank);
      sKeys.put("layout/act_recharge_0", com.draralor.android.R.layout.act_recharge);
      sKeys.put("layout/act_reward_withdraw_0", com.draralor.android.R.layout.act_reward_withdraw);
      sKeys.put("layout/act_setting_0", com.draralor.android.R.layout.act_setting);
      sKeys.put("layout/act_test_0", com.draralor.android.R.layout.act_test);
      sKeys.put("layout/act_transaction_ecord_0", com.draralor.android.R.layout.act_transaction_ecord);
      sKeys.put("layout/act_upload_grade_0", com.draralor.android.R.layout.act_upload_grade);
      sKeys.put("layout/act_upload_room_link_0", com.draralor.android.R.layout.act_upload_room_link);
      sKeys.put("layout/act_vip_detail_0", com.draralor.android.R.layout.act_vip_detail);
      sKeys.put("layout/act_vip_enter_0", com.draralor.android.R.layout.act_vip_enter);
      sKeys.put("layout/act_web_0", com.draralor.android.R.layout.act_web);
      sKeys.put("layout/active_fragment_0", com.draralor.android.R.layout.active_fragment);
      sKeys.put("layout/activity_chat_room_0", com.draralor.android.R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_room_list_0", com.draralor.android.R.layout.activity_chat_room_list);
      sKeys.put("layout/activity_comp_reward_0", com.draralor.android.R.layout.activity_comp_reward);
      // activity_login and activity_login2 on the next line have distinct keys. HashMap compares
      // whole strings, so neither key shadows the other.
      sKeys.put("layout/activity_login_0", com.draralor.android.R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", com.draralor.android.R.layout.activity_login2);
      sKeys.put("layout/activity_login_one_key_0", com.draralor.android.R.layout.activity_login_one_key);
      sKeys.put("layout/activity_login_passwd_0", com.draralor.android.R.layout.activity_login_passwd);
      sKeys.put("layout/activity_login_verify_code_0", com.draralor.android.R.layout.activity_login_verify_code);
      sKeys.put("layout/activity_main_0", com.draralor.android.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.draralor.android.R.layout.activity_register);
      sKeys.put("layout/activity_register2_0", com.draralor.android.R.layout.activity_register2);
      sKeys.put("layout/activity_test_0", com.draralor.android.R.layout.activity_test);
      sKeys.put("layout/activity_tournament_detail_0", com.draralor.android.R.layout.activity_tournament_detail);
      sKeys.put("layout/activity_tournament_list_0", com.draralor.android.R.layout.activity_tournament_list);
      sKeys.put("layout/avatar_chat_view_0", com.draralor.android.R.layout.avatar_chat_view);
      sKeys.put("layout/avatar_chat_view_sider_0", com.draralor.android.R.layout.avatar_chat_view_sider);
      sKeys.put("layout/avatar_frame_view_0", com.draralor.android.R.layout.avatar_frame_view);
      sKeys.put("layout/bind_account_view_0", com.draralor.android.R.layout.bind_account_view);
      sKeys.put("layout/bottom_nav_item_view_0", com.draralor.android.R.layout.bottom_nav_item_view);
      sKeys.put("layout/bottom_nav_view_0", com.draralor.android.R.layout.bottom_nav_view);
      sKeys.put("layout/buy_frame_dialog_0", com.draralor.android.R.layout.buy_frame_dialog);
      sKeys.put("layout/chat_host_and_guest_view_0", com.draralor.android.R.layout.chat_host_and_guest_view);
      sKeys.put("layout/chat_join_user_view_0", com.draralor.android.R.layout.chat_join_user_view);
      sKeys.put("layout/chat_room_list_fragment_0", com.draralor.android.R.layout.chat_room_list_fragment);
      sKeys.put("layout/chat_union_host_and_guest_view_0", com.draralor.android.R.layout.chat_union_host_and_guest_view);
      sKeys.put("layout/chatroom_mic_manager_page_0", com.draralor.android.R.layout.chatroom_mic_manager_page);
      sKeys.put("layout/comp_apply_referee_view_0", com.draralor.android.R.layout.comp_apply_referee_view);
      sKeys.put("layout/comp_buttons_0", com.draralor.android.R.layout.comp_buttons);
      sKeys.put("layout/comp_chat_guest_view_0", com.draralor.android.R.layout.comp_chat_guest_view);
      sKeys.put("layout/comp_join_users_view_0", com.draralor.android.R.layout.comp_join_users_view);
      sKeys.put("layout/comp_joinuser_item_view_0", com.draralor.android.R.layout.comp_joinuser_item_view);
      sKeys.put("layout/comp_progrees_item_view_0", com.draralor.android.R.layout.comp_progrees_item_view);
      sKeys.put("layout/comp_progrees_view_0", com.draralor.android.R.layout.comp_progrees_view);
      sKeys.put("layout/comp_result_view_0", com.draralor.android.R.layout.comp_result_view);
      sKeys.put("layout/comp_reward_view_0", com.draralor.android.R.layout.comp_reward_view);
      sKeys.put("layout/comp_vs_item_view_0", com.draralor.android.R.layout.comp_vs_item_view);
      sKeys.put("layout/comp_vs_merber_view_0", com.draralor.android.R.layout.comp_vs_merber_view);
      sKeys.put("layout/comp_vs_view_0", com.draralor.android.R.layout.comp_vs_view);
      sKeys.put("layout/count_down_view_0", com.draralor.android.R.layout.count_down_view);
      sKeys.put("layout/custom_error_view_0", com.draralor.android.R.layout.custom_error_view);
      sKeys.put("layout/custom_lose_net_view_0", com.draralor.android.R.layout.custom_lose_net_view);
      sKeys.put("layout/custom_no_data_view_0", com.draralor.android.R.layout.custom_no_data_view);
      sKeys.put("layout/dialog_ad_0", com.draralor.android.R.layout.dialog_ad);
      sKeys.put("layout/dialog_age_below16_0", com.draralor.android.R.layout.dialog_age_below16);
      sKeys.put("layout/dialog_chat_user_info_0", com.draralor.android.R.layout.dialog_chat_user_info);
      sKeys.put("layout/dialog_choose_pic_type_0", com.draralor.android.R.layout.dialog_choose_pic_type);
      sKeys.put("layout/dialog_create_comp_needknow_0", com.draralor.android.R.layout.dialog_create_comp_needknow);
      sKeys.put("layout/dialog_create_room_0", com.draralor.android.R.layout.dialog_create_room);
      sKeys.put("layout/dialog_create_room_hero_0", com.draralor.android.R.layout.dialog_create_room_hero);
      sKeys.put("layout/dialog_exchange_frame_0", com.draralor.android.R.layout.dialog_exchange_frame);
      sKeys.put("layout/dialog_musiclist_in_sheet_0", com.draralor.android.R.layout.dialog_musiclist_in_sheet);
      sKeys.put("layout/dialog_policy_0", com.draralor.android.R.layout.dialog_policy);
      sKeys.put("layout/dialog_policy2_0", com.draralor.android.R.layout.dialog_policy2);
      sKeys.put("layout/dialog_private_chat2_0", com.draralor.android.R.layout.dialog_private_chat2);
      sKeys.put("layout/dialog_qr_0", com.draralor.android.R.layout.dialog_qr);
      sKeys.put("layout/dialog_rank_rule_0", com.draralor.android.R.layout.dialog_rank_rule);
      sKeys.put("layout/dialog_recharge_0", com.draralor.android.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_report_0", com.draralor.android.R.layout.dialog_report);
      sKeys.put("layout/dialog_show_grade_img_0", com.draralor.android.R.layout.dialog_show_grade_img);
      sKeys.put("layout/dialog_simple_edit_0", com.draralor.android.R.layout.dialog_simple_edit);
      sKeys.put("layout/dialog_sms_code_0", com.draralor.android.R.layout.dialog_sms_code);
      sKeys.put("layout/dialog_tip_0", com.draralor.android.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_no_upgrade_0", com.draralor.android.R.layout.dialog_tip_no_upgrade);
      sKeys.put("layout/dialog_vip_buy_success_0", com.draralor.android.R.layout.dialog_vip_buy_success);
      sKeys.put("layout/diamond_exchange_dialog_0", com.draralor.android.R.layout.diamond_exchange_dialog);
      sKeys.put("layout/diamond_exchange_dialog2_0", com.draralor.android.R.layout.diamond_exchange_dialog2);
      sKeys.put("layout/enter_name_dialog_0", com.draralor.android.R.layout.enter_name_dialog);
      sKeys.put("layout/frame_content_fragment_0", com.draralor.android.R.layout.frame_content_fragment);
      sKeys.put("layout/gift_text_view_0", com.draralor.android.R.layout.gift_text_view);
      sKeys.put("layout/header_frame_content_page_0", com.draralor.android.R.layout.header_frame_content_page);
      sKeys.put("layout/home_content_page_0", com.draralor.android.R.layout.home_content_page);
      sKeys.put("layout/home_fragment_0", com.draralor.android.R.layout.home_fragment);
      sKeys.put("layout/imtest_0", com.draralor.android.R.layout.imtest);
      sKeys.put("layout/invitefriendfragment_0", com.draralor.android.R.layout.invitefriendfragment);
      sKeys.put("layout/item_black_list_0", com.draralor.android.R.layout.item_black_list);
      sKeys.put("layout/item_chat_join_user_view_0", com.draralor.android.R.layout.item_chat_join_user_view);
      sKeys.put("layout/item_choose_sphero_0", com.draralor.android.R.layout.item_choose_sphero);
      sKeys.put("layout/item_dev_debug_0", com.draralor.android.R.layout.item_dev_debug);
      sKeys.put("layout/item_image_0", com.draralor.android.R.layout.item_image);
      sKeys.put("layout/item_my_friend_fragment_0", com.draralor.android.R.layout.item_my_friend_fragment);
      sKeys.put("layout/item_pay_type_0", com.draralor.android.R.layout.item_pay_type);
      sKeys.put("layout/item_private_chat_left_0", com.draralor.android.R.layout.item_private_chat_left);
      sKeys.put("layout/item_private_chat_member_0", com.draralor.android.R.layout.item_private_chat_member);
      sKeys.put("layout/item_private_chat_right_0", com.draralor.android.R.layout.item_private_chat_right);
      sKeys.put("layout/item_prop_title_0", com.draralor.android.R.layout.item_prop_title);
      sKeys.put("layout/item_props_recommend_buy_0", com.draralor.android.R.layout.item_props_recommend_buy);
      sKeys.put("layout/item_props_recommend_text_0", com.draralor.android.R.layout.item_props_recommend_text);
      sKeys.put("layout/item_quickmsg_text_0", com.draralor.android.R.layout.item_quickmsg_text);
      sKeys.put("layout/item_result_reward_0", com.draralor.android.R.layout.item_result_reward);
      sKeys.put("layout/item_result_wz_0", com.draralor.android.R.layout.item_result_wz);
      sKeys.put("layout/item_rv_award_withdraw_0", com.draralor.android.R.layout.item_rv_award_withdraw);
      sKeys.put("layout/item_rv_bind_account_0", com.draralor.android.R.layout.item_rv_bind_account);
      sKeys.put("layout/item_rv_chat_comp_0", com.draralor.android.R.layout.item_rv_chat_comp);
      sKeys.put("layout/item_rv_chat_music_0", com.draralor.android.R.layout.item_rv_chat_music);
      sKeys.put("layout/item_rv_chat_musicsheet_0", com.draralor.android.R.layout.item_rv_chat_musicsheet);
      sKeys.put("layout/item_rv_chat_room_list_0", com.draralor.android.R.layout.item_rv_chat_room_list);
      sKeys.put("layout/item_rv_chatroom_chat_text_0", com.draralor.android.R.layout.item_rv_chatroom_chat_text);
      sKeys.put("layout/item_rv_chatroom_gift_msg_0", com.draralor.android.R.layout.item_rv_chatroom_gift_msg);
      sKeys.put("layout/item_rv_chatroom_mic_0", com.draralor.android.R.layout.item_rv_chatroom_mic);
      sKeys.put("layout/item_rv_chatroom_welcome_0", com.draralor.android.R.layout.item_rv_chatroom_welcome);
      sKeys.put("layout/item_rv_comp_room_filter_0", com.draralor.android.R.layout.item_rv_comp_room_filter);
      sKeys.put("layout/item_rv_enter_name_dialog_0", com.draralor.android.R.layout.item_rv_enter_name_dialog);
      sKeys.put("layout/item_rv_enter_name_record_0", com.draralor.android.R.layout.item_rv_enter_name_record);
      sKeys.put("layout/item_rv_gift_0", com.draralor.android.R.layout.item_rv_gift);
      sKeys.put("layout/item_rv_gift_send_to_0", com.draralor.android.R.layout.item_rv_gift_send_to);
      sKeys.put("layout/item_rv_gift_sendcount_0", com.draralor.android.R.layout.item_rv_gift_sendcount);
      sKeys.put("layout/item_rv_history_grade_0", com.draralor.android.R.layout.item_rv_history_grade);
      sKeys.put("layout/item_rv_history_grade_record_list_0", com.draralor.android.R.layout.item_rv_history_grade_record_list);
      sKeys.put("layout/item_rv_home_content_0", com.draralor.android.R.layout.item_rv_home_content);
      sKeys.put("layout/item_rv_hot_0", com.draralor.android.R.layout.item_rv_hot);
      sKeys.put("layout/item_rv_join_comp_user_0", com.draralor.android.R.layout.item_rv_join_comp_user);
      sKeys.put("layout/item_rv_link_game_account_0", com.draralor.android.R.layout.item_rv_link_game_account);
      sKeys.put("layout/item_rv_my_create_room_0", com.draralor.android.R.layout.item_rv_my_create_room);
      sKeys.put("layout/item_rv_props_detail_0", com.draralor.android.R.layout.item_rv_props_detail);
      sKeys.put("layout/item_rv_props_recommend_0", com.draralor.android.R.layout.item_rv_props_recommend);
      sKeys.put("layout/item_rv_rank_0", com.draralor.android.R.layout.item_rv_rank);
      sKeys.put("layout/item_rv_rank2_0", com.draralor.android.R.layout.item_rv_rank2);
      sKeys.put("layout/item_rv_rank_type_0", com.draralor.android.R.layout.item_rv_rank_type);
      sKeys.put("layout/item_rv_recharge_0", com.draralor.android.R.layout.item_rv_recharge);
      sKeys.put("layout/item_rv_report_0", com.draralor.android.R.layout.item_rv_report);
      sKeys.put("layout/item_rv_reward_0", com.draralor.android.R.layout.item_rv_reward);
      sKeys.put("layout/item_rv_scan_local_music_0", com.draralor.android.R.layout.item_rv_scan_local_music);
      sKeys.put("layout/item_rv_ticket_0", com.draralor.android.R.layout.item_rv_ticket);
      sKeys.put("layout/item_rv_tournament_list_0", com.draralor.android.R.layout.item_rv_tournament_list);
      sKeys.put("layout/item_rv_transaction_0", com.draralor.android.R.layout.item_rv_transaction);
      sKeys.put("layout/item_show_grade_0", com.draralor.android.R.layout.item_show_grade);
      sKeys.put("layout/item_show_grade_image_0", com.draralor.android.R.layout.item_show_grade_image);
      sKeys.put("layout/item_text_0", com.draralor.android.R.layout.item_text);
      sKeys.put("layout/item_text_more_0", com.draralor.android.R.layout.item_text_more);
      sKeys.put("layout/item_vip_0", com.draralor.android.R.layout.item_vip);
      sKeys.put("layout/item_vip_detail_0", com.draralor.android.R.layout.item_vip_detail);
      sKeys.put("layout/loading_dialog_0", com.draralor.android.R.layout.loading_dialog);
      sKeys.put("layout/message_fragment_0", com.draralor.android.R.layout.message_fragment);
      sKeys.put("layout/mic_avatar_0", com.draralor.android.R.layout.mic_avatar);
      sKeys.put("layout/mic_avatar2_0", com.draralor.android.R.layout.mic_avatar2);
      sKeys.put("layout/mine_fragment_0", com.draralor.android.R.layout.mine_fragment);
      sKeys.put("layout/mine_page_item_0", com.draralor.android.R.layout.mine_page_item);
      sKeys.put("layout/my_friend_fragment_0", com.draralor.android.R.layout.my_friend_fragment);
      sKeys.put("layout/open_vip_dialog_0", com.draralor.android.R.layout.open_vip_dialog);
      // layout/pop_0 is a complete key in its own right. The longer pop_ keys after it are
      // separate entries, and no lookup matches on a prefix.
      sKeys.put("layout/pop_0", com.draralor.android.R.layout.pop);
      sKeys.put("layout/pop_chat_comp_list_0", com.draralor.android.R.layout.pop_chat_comp_list);
      sKeys.put("layout/pop_gift_sendcount_0", com.draralor.android.R.layout.pop_gift_sendcount);
      sKeys.put("layout/pop_gift_sendto_0", com.draralor.android.R.layout.pop_gift_sendto);
      sKeys.put("layout/private_chat_view_0", com.draralor.android.R.layout.private_chat_view);
      sKeys.put("layout/qufu_view_0", com.draralor.android.R.layout.qufu_view);
      sKeys.put("layout/rank_no_view_0", com.draralor.android.R.layout.rank_no_view);
      sKeys.put("layout/rank_page_0", com.draralor.android.R.layout.rank_page);
      sKeys.put("layout/show_time_view_0", com.draralor.android.R.layout.show_time_view);
      sKeys.put("layout/splash_act_0", com.draralor.android.R.layout.splash_act);
      sKeys.put("layout/ticket_content_page_0", com.draralor.android.R.layout.ticket_content_page);
      sKeys.put("layout/titcket_content_inner_page_0", com.draralor.android.R.layout.titcket_content_inner_page);
      sKeys.put("layout/title_bar_0", com.draralor.android.R.layout.title_bar);
      sKeys.put("layout/tournament_list_fragment_0", com.draralor.android.R.layout.tournament_list_fragment);
      sKeys.put("layout/transaction_content_page_0", com.draralor.android.R.layout.transaction_content_page);
      sKeys.put("layout/vip_pay_way_view_0", com.draralor.android.R.layout.vip_pay_way_view);
      sKeys.put("layout/vip_view_0", com.draralor.android.R.layout.vip_view);
      sKeys.put("layout/volume_option_view_0", com.draralor.android.R.layout.volume_option_view);
      // Last of the 217 keys, so the map holds as many entries as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/withpaly_teacher_skill_banner_0", com.draralor.android.R.layout.withpaly_teacher_skill_banner);
    }
  }
}
