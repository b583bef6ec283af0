package com.heytap.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.databinding.ActivityScanCodeBindingImpl;
import com.heytap.mall.databinding.DialogGeneralConfirmBindingImpl;
import com.heytap.mall.databinding.DialogGeneralLoadingBindingImpl;
import com.heytap.mall.databinding.DialogRegistrationSuccessBindingImpl;
import com.heytap.mall.databinding.ItemAccountNotificationBindingImpl;
import com.heytap.mall.databinding.ItemAvailableCreditPendingTitleBindingImpl;
import com.heytap.mall.databinding.ItemDeviceBlankBindingImpl;
import com.heytap.mall.databinding.ItemFindFilterWindowOptionBindingImpl;
import com.heytap.mall.databinding.ItemHorizontalSpaceBindingImpl;
import com.heytap.mall.databinding.ItemLikeShareFooterBindingImpl;
import com.heytap.mall.databinding.ItemMainTabBindingImpl;
import com.heytap.mall.databinding.ItemMessageTabBindingImpl;
import com.heytap.mall.databinding.ItemSlideNoticeContentBindingImpl;
import com.heytap.mall.databinding.ItemTestTitleBindingImpl;
import com.heytap.mall.databinding.ItemVerticalSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids of the mall module to its binding classes, and layout tags back to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSCANCODE = 1;

  private static final int LAYOUT_DIALOGGENERALCONFIRM = 2;

  private static final int LAYOUT_DIALOGGENERALLOADING = 3;

  private static final int LAYOUT_DIALOGREGISTRATIONSUCCESS = 4;

  private static final int LAYOUT_ITEMACCOUNTNOTIFICATION = 5;

  private static final int LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE = 6;

  private static final int LAYOUT_ITEMDEVICEBLANK = 7;

  private static final int LAYOUT_ITEMFINDFILTERWINDOWOPTION = 8;

  private static final int LAYOUT_ITEMHORIZONTALSPACE = 9;

  private static final int LAYOUT_ITEMLIKESHAREFOOTER = 10;

  private static final int LAYOUT_ITEMMAINTAB = 11;

  private static final int LAYOUT_ITEMMESSAGETAB = 12;

  private static final int LAYOUT_ITEMSLIDENOTICECONTENT = 13;

  private static final int LAYOUT_ITEMTESTTITLE = 14;

  private static final int LAYOUT_ITEMVERTICALSPACE = 15;

  private static final int LAYOUT_DIALOGINVITEFRIEND = 16;

  private static final int LAYOUT_DIALOGREGISTERDEVICE = 17;

  private static final int LAYOUT_ITEMCOUNTRYFLAG = 18;

  private static final int LAYOUT_ITEMDEVICEINSURANCEINFO = 19;

  private static final int LAYOUT_ITEMDEVICETERMSANDCONDITIONS = 20;

  private static final int LAYOUT_ITEMDEVICEWARRANTYINFO = 21;

  private static final int LAYOUT_ITEMFILTEROPTION = 22;

  private static final int LAYOUT_ITEMFINDFILTERINPUT = 23;

  private static final int LAYOUT_ITEMGENERALLOADINGBUTTON = 24;

  private static final int LAYOUT_ITEMGENERALMENU = 25;

  private static final int LAYOUT_ITEMGENERALSECONDARYTITLE = 26;

  private static final int LAYOUT_ITEMGENERALSECTIONTITLE = 27;

  private static final int LAYOUT_ITEMHOMEBANNERTAB = 28;

  private static final int LAYOUT_ITEMHOMEPELTALOR = 29;

  private static final int LAYOUT_ITEMINVITECODECONTENT = 30;

  private static final int LAYOUT_ITEMINVITEFRIENDCONTENT = 31;

  private static final int LAYOUT_ITEMOFFICIALADVANTAGE = 32;

  private static final int LAYOUT_ITEMPRODUCTCOLORPICKER = 33;

  private static final int LAYOUT_ITEMSERVICECENTER = 34;

  private static final int LAYOUT_ITEMSTORECATEGORYTITLE = 35;

  private static final int LAYOUT_ITEMSTOREFILTEROPTION = 36;

  private static final int LAYOUT_ITEMSWITCHDEVICE = 37;

  private static final int LAYOUT_ITEMTEXTVIEW = 38;

  private static final int LAYOUT_ITEMWEBVIEWTITLE = 39;

  private static final int LAYOUT_WINDOWADDADDRESSHINT = 40;

  private static final int LAYOUT_DIALOGINVITECODESUCCESSFULCLAIM = 41;

  private static final int LAYOUT_INCLUDEFLEXIBLEKVTITLE = 42;

  private static final int LAYOUT_ITEMABOUTUS = 43;

  private static final int LAYOUT_ITEMAVAILABLECREDIT = 44;

  private static final int LAYOUT_ITEMAVAILABLECREDITPENDING = 45;

  private static final int LAYOUT_ITEMAVAILABLECREDITTITLE = 46;

  private static final int LAYOUT_ITEMGENERALMEMENU = 47;

  private static final int LAYOUT_ITEMINVITEFRIENDSHARE = 48;

  private static final int LAYOUT_ITEMSTORESUPPORTITLE = 49;

  private static final int LAYOUT_ITEMGENERALTITLEBUTTON = 50;

  private static final int LAYOUT_ITEMGENERALTWOBUTTON = 51;

  private static final int LAYOUT_ITEMHOMEADVANTAGES = 52;

  private static final int LAYOUT_WIDGETFIXEDSCROLLRECYCLERVIEW = 53;

  private static final int LAYOUT_ITEMFINDFILTEREDOPTION = 54;

  private static final int LAYOUT_ITEMMETITLE = 55;

  private static final int LAYOUT_ITEMBOTTOM = 56;

  private static final int LAYOUT_ITEMCOUNTRYCONFIRMFOOTER = 57;

  private static final int LAYOUT_COMPONENTLOADMORELOADING = 58;

  private static final int LAYOUT_COMPONENTLOADING = 59;

  private static final int LAYOUT_COMPONENTREFRESHLOADING = 60;

  private static final int LAYOUT_DIALOGCOUNTRYPICKER = 61;

  private static final int LAYOUT_DIALOGFINDFILTER = 62;

  private static final int LAYOUT_DIALOGGENERALLEFTRIGHTCONFIRM = 63;

  private static final int LAYOUT_DIALOGGENERALLEFTRIGHTNOCONTENTCONFIRM = 64;

  private static final int LAYOUT_DIALOGWELCOMEGIFT = 65;

  private static final int LAYOUT_ITEMACCOUNTSETTINGMENU = 66;

  private static final int LAYOUT_ITEMCAMPAIGNMESSAGE = 67;

  private static final int LAYOUT_ITEMCOUNTRYPICKEROPTION = 68;

  private static final int LAYOUT_ITEMEVENTS = 69;

  private static final int LAYOUT_ITEMFINDFILTERBOTTOM = 70;

  private static final int LAYOUT_ITEMFINDFILTERSELECT = 71;

  private static final int LAYOUT_ITEMFINDFILTERED = 72;

  private static final int LAYOUT_ITEMHOMEADVERT = 73;

  private static final int LAYOUT_ITEMHOMEEVENT = 74;

  private static final int LAYOUT_ITEMHOMELANTERN = 75;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 76;

  private static final int LAYOUT_ITEMHORIZONTALOPERATE = 77;

  private static final int LAYOUT_ITEMLANTERNS = 78;

  private static final int LAYOUT_ITEMMESSAGECATEGORY = 79;

  private static final int LAYOUT_ITEMNOTIFICATION = 80;

  private static final int LAYOUT_ITEMPRODUCTTAG = 81;

  private static final int LAYOUT_ITEMSLIDENOTICE = 82;

  private static final int LAYOUT_ITEMSMARTDIAGNOSEANDTROUBLESHOOTING = 83;

  private static final int LAYOUT_ITEMSPREADMESSAGE = 84;

  private static final int LAYOUT_ITEMSTORESUBTAB = 85;

  private static final int LAYOUT_ITEMSTORESURPRISEPRODUCT = 86;

  private static final int LAYOUT_ITEMSUPPORTBRAND = 87;

  private static final int LAYOUT_ITEMSUPPORTBRANDS = 88;

  private static final int LAYOUT_ITEMSUPPORTQUICKSERVICE = 89;

  private static final int LAYOUT_ITEMTOPICINFO = 90;

  private static final int LAYOUT_ITEMTRADEINBANNER = 91;

  private static final int LAYOUT_WINDOWFINDFILTER = 92;

  private static final int LAYOUT_WINDOWNOTIFICATION = 93;

  private static final int LAYOUT_WINDOWSTOREFILTER = 94;

  private static final int LAYOUT_INCLUDEFIXEDTWOPIC = 95;

  private static final int LAYOUT_INCLUDEFLEXIBLEKVPIC = 96;

  private static final int LAYOUT_INCLUDEWEBVIEW = 97;

  private static final int LAYOUT_ITEMFLEXIBLENORMALSVIDEO = 98;

  private static final int LAYOUT_ITEMHOMEBANNER = 99;

  private static final int LAYOUT_ITEMHOMEBANNERCONTENT = 100;

  private static final int LAYOUT_ITEMHOMETHREEPRODUCT = 101;

  private static final int LAYOUT_ITEMLIVEVIDEO = 102;

  private static final int LAYOUT_ITEMPRODUCTDEVICE = 103;

  private static final int LAYOUT_ITEMPRODUCTTOPIC = 104;

  private static final int LAYOUT_ITEMSTORESURPRISE = 105;

  private static final int LAYOUT_ITEMTAGS = 106;

  private static final int LAYOUT_ITEMTOPICSMALL = 107;

  private static final int LAYOUT_ITEMFLEXIBLEKVLIVEVIDEO = 108;

  private static final int LAYOUT_ACTIVITYMESSAGE = 109;

  private static final int LAYOUT_FRAGMENTCART = 110;

  private static final int LAYOUT_PAGEMESSAGEEMPTY = 111;

  private static final int LAYOUT_ACTIVITYTESTWEBVIEWENTRY = 112;

  private static final int LAYOUT_DIALOGSWITCHDEVICE = 113;

  private static final int LAYOUT_ITEMACCOUNTSETTINGLOGOUT = 114;

  private static final int LAYOUT_ITEMACCOUNTSETTINGNOTIFICATION = 115;

  private static final int LAYOUT_ITEMDEVICEDETAILCARD = 116;

  private static final int LAYOUT_ITEMMEMENU = 117;

  private static final int LAYOUT_ITEMSETTINGCARD = 118;

  private static final int LAYOUT_DIALOGARTICLETHINGS = 119;

  private static final int LAYOUT_DIALOGGENERALSHARE = 120;

  private static final int LAYOUT_INCLUDEFIXEDFOURPIC = 121;

  private static final int LAYOUT_INCLUDEFIXEDTHREEPIC = 122;

  private static final int LAYOUT_INCLUDEFLEXIBLEKVBOTTOMACTION = 123;

  private static final int LAYOUT_ITEMARTICLETHINGS = 124;

  private static final int LAYOUT_ITEMFINDFILTER = 125;

  private static final int LAYOUT_ITEMFIXEDBANNER = 126;

  private static final int LAYOUT_ITEMFIXEDIMAGEWITHVIDEO = 127;

  private static final int LAYOUT_ITEMFIXEDVIDEOBANNER = 128;

  private static final int LAYOUT_ITEMHOMETAG = 129;

  private static final int LAYOUT_ITEMPRODUCT = 130;

  private static final int LAYOUT_ITEMPRODUCTCOMPARE = 131;

  private static final int LAYOUT_FRAGMENTHOME = 132;

  private static final int LAYOUT_FRAGMENTHOMEBRAND = 133;

  private static final int LAYOUT_INCLUDEFLEXIBLEYOUTUBEVIDEO = 134;

  private static final int LAYOUT_ITEMHOMETAB = 135;

  private static final int LAYOUT_ITEMTOPICS = 136;

  private static final int LAYOUT_DIALOGARTICLESHARE = 137;

  private static final int LAYOUT_FRAGMENTCATEGORY = 138;

  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCT = 139;

  private static final int LAYOUT_ITEMSHARECONTENT = 140;

  private static final int LAYOUT_INCLUDEREUSEVIEWPAGER = 141;

  private static final int LAYOUT_ITEMFIXEDLIVEVIDEOBANNER = 142;

  private static final int LAYOUT_ITEMGENERALTITLE = 143;

  private static final int LAYOUT_ITEMPRODUCTSURPRISETOP = 144;

  private static final int LAYOUT_ITEMSIMPLEPRODUCT = 145;

  private static final int LAYOUT_ITEMSTORECOUPON = 146;

  private static final int LAYOUT_ITEMMYPURCHASES = 147;

  private static final int LAYOUT_ITEMUSERINFO = 148;

  private static final int LAYOUT_ITEMVIPMEMBERSHIP = 149;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_general_confirm, LAYOUT_DIALOGGENERALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_general_loading, LAYOUT_DIALOGGENERALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_registration_success, LAYOUT_DIALOGREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_account_notification, LAYOUT_ITEMACCOUNTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_available_credit_pending_title, LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_device_blank, LAYOUT_ITEMDEVICEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filter_window_option, LAYOUT_ITEMFINDFILTERWINDOWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_horizontal_space, LAYOUT_ITEMHORIZONTALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_like_share_footer, LAYOUT_ITEMLIKESHAREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_message_tab, LAYOUT_ITEMMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_slide_notice_content, LAYOUT_ITEMSLIDENOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_test_title, LAYOUT_ITEMTESTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_vertical_space, LAYOUT_ITEMVERTICALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_invite_friend, LAYOUT_DIALOGINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_register_device, LAYOUT_DIALOGREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_country_flag, LAYOUT_ITEMCOUNTRYFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_device_insurance_info, LAYOUT_ITEMDEVICEINSURANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_device_terms_and_conditions, LAYOUT_ITEMDEVICETERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_device_warranty_info, LAYOUT_ITEMDEVICEWARRANTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filter_input, LAYOUT_ITEMFINDFILTERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_loading_button, LAYOUT_ITEMGENERALLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_menu, LAYOUT_ITEMGENERALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_secondary_title, LAYOUT_ITEMGENERALSECONDARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_section_title, LAYOUT_ITEMGENERALSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_banner_tab, LAYOUT_ITEMHOMEBANNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_pelta_lor, LAYOUT_ITEMHOMEPELTALOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_invite_code_content, LAYOUT_ITEMINVITECODECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_invite_friend_content, LAYOUT_ITEMINVITEFRIENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_official_advantage, LAYOUT_ITEMOFFICIALADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_color_picker, LAYOUT_ITEMPRODUCTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_service_center, LAYOUT_ITEMSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_category_title, LAYOUT_ITEMSTORECATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_filter_option, LAYOUT_ITEMSTOREFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_switch_device, LAYOUT_ITEMSWITCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_text_view, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_webview_title, LAYOUT_ITEMWEBVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.window_add_address_hint, LAYOUT_WINDOWADDADDRESSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_invite_code_successful_claim, LAYOUT_DIALOGINVITECODESUCCESSFULCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_flexible_kv_title, LAYOUT_INCLUDEFLEXIBLEKVTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_available_credit, LAYOUT_ITEMAVAILABLECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_available_credit_pending, LAYOUT_ITEMAVAILABLECREDITPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_available_credit_title, LAYOUT_ITEMAVAILABLECREDITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_me_menu, LAYOUT_ITEMGENERALMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_invite_friend_share, LAYOUT_ITEMINVITEFRIENDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_suppor_title, LAYOUT_ITEMSTORESUPPORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_title_button, LAYOUT_ITEMGENERALTITLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_two_button, LAYOUT_ITEMGENERALTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_advantages, LAYOUT_ITEMHOMEADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.widget_fixed_scroll_recycler_view, LAYOUT_WIDGETFIXEDSCROLLRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filtered_option, LAYOUT_ITEMFINDFILTEREDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_me_title, LAYOUT_ITEMMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_bottom, LAYOUT_ITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_country_confirm_footer, LAYOUT_ITEMCOUNTRYCONFIRMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.component_load_more_loading, LAYOUT_COMPONENTLOADMORELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.component_loading, LAYOUT_COMPONENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.component_refresh_loading, LAYOUT_COMPONENTREFRESHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_country_picker, LAYOUT_DIALOGCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_find_filter, LAYOUT_DIALOGFINDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_general_left_right_confirm, LAYOUT_DIALOGGENERALLEFTRIGHTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_general_left_right_no_content_confirm, LAYOUT_DIALOGGENERALLEFTRIGHTNOCONTENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_welcome_gift, LAYOUT_DIALOGWELCOMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_account_setting_menu, LAYOUT_ITEMACCOUNTSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_campaign_message, LAYOUT_ITEMCAMPAIGNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_country_picker_option, LAYOUT_ITEMCOUNTRYPICKEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_events, LAYOUT_ITEMEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filter_bottom, LAYOUT_ITEMFINDFILTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filter_select, LAYOUT_ITEMFINDFILTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filtered, LAYOUT_ITEMFINDFILTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_advert, LAYOUT_ITEMHOMEADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_event, LAYOUT_ITEMHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_lantern, LAYOUT_ITEMHOMELANTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_horizontal_operate, LAYOUT_ITEMHORIZONTALOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_lanterns, LAYOUT_ITEMLANTERNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_message_category, LAYOUT_ITEMMESSAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_slide_notice, LAYOUT_ITEMSLIDENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_smart_diagnose_and_troubleshooting, LAYOUT_ITEMSMARTDIAGNOSEANDTROUBLESHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_spread_message, LAYOUT_ITEMSPREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_sub_tab, LAYOUT_ITEMSTORESUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_surprise_product, LAYOUT_ITEMSTORESURPRISEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_support_brand, LAYOUT_ITEMSUPPORTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_support_brands, LAYOUT_ITEMSUPPORTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_support_quick_service, LAYOUT_ITEMSUPPORTQUICKSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_topic_info, LAYOUT_ITEMTOPICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_trade_in_banner, LAYOUT_ITEMTRADEINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.window_find_filter, LAYOUT_WINDOWFINDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.window_notification, LAYOUT_WINDOWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.window_store_filter, LAYOUT_WINDOWSTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_fixed_two_pic, LAYOUT_INCLUDEFIXEDTWOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_flexible_kv_pic, LAYOUT_INCLUDEFLEXIBLEKVPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_web_view, LAYOUT_INCLUDEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_flexible_normals_video, LAYOUT_ITEMFLEXIBLENORMALSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_banner_content, LAYOUT_ITEMHOMEBANNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_three_product, LAYOUT_ITEMHOMETHREEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_live_video, LAYOUT_ITEMLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_device, LAYOUT_ITEMPRODUCTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_topic, LAYOUT_ITEMPRODUCTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_surprise, LAYOUT_ITEMSTORESURPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_topic_small, LAYOUT_ITEMTOPICSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_flexible_kv_live_video, LAYOUT_ITEMFLEXIBLEKVLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.page_message_empty, LAYOUT_PAGEMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.activity_test_web_view_entry, LAYOUT_ACTIVITYTESTWEBVIEWENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_switch_device, LAYOUT_DIALOGSWITCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_account_setting_log_out, LAYOUT_ITEMACCOUNTSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_account_setting_notification, LAYOUT_ITEMACCOUNTSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_device_detail_card, LAYOUT_ITEMDEVICEDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_me_menu, LAYOUT_ITEMMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_setting_card, LAYOUT_ITEMSETTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_article_things, LAYOUT_DIALOGARTICLETHINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_general_share, LAYOUT_DIALOGGENERALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_fixed_four_pic, LAYOUT_INCLUDEFIXEDFOURPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_fixed_three_pic, LAYOUT_INCLUDEFIXEDTHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_flexible_kv_bottom_action, LAYOUT_INCLUDEFLEXIBLEKVBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_article_things, LAYOUT_ITEMARTICLETHINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_find_filter, LAYOUT_ITEMFINDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_fixed_banner, LAYOUT_ITEMFIXEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_fixed_image_with_video, LAYOUT_ITEMFIXEDIMAGEWITHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_fixed_video_banner, LAYOUT_ITEMFIXEDVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_tag, LAYOUT_ITEMHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_compare, LAYOUT_ITEMPRODUCTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.fragment_home_brand, LAYOUT_FRAGMENTHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_flexible_youtube_video, LAYOUT_INCLUDEFLEXIBLEYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_topics, LAYOUT_ITEMTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.dialog_article_share, LAYOUT_DIALOGARTICLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.fragment_category_product, LAYOUT_FRAGMENTCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_share_content, LAYOUT_ITEMSHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.include_reuse_view_pager, LAYOUT_INCLUDEREUSEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_fixed_live_video_banner, LAYOUT_ITEMFIXEDLIVEVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_general_title, LAYOUT_ITEMGENERALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_product_surprise_top, LAYOUT_ITEMPRODUCTSURPRISETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_simple_product, LAYOUT_ITEMSIMPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_store_coupon, LAYOUT_ITEMSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_my_purchases, LAYOUT_ITEMMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.mall.R.layout.item_vip_member_ship, LAYOUT_ITEMVIPMEMBERSHIP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALCONFIRM: {
          if ("layout/dialog_general_confirm_0".equals(tag)) {
            return new DialogGeneralConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALLOADING: {
          if ("layout/dialog_general_loading_0".equals(tag)) {
            return new DialogGeneralLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTRATIONSUCCESS: {
          if ("layout/dialog_registration_success_0".equals(tag)) {
            return new DialogRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTNOTIFICATION: {
          if ("layout/item_account_notification_0".equals(tag)) {
            return new ItemAccountNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECREDITPENDINGTITLE: {
          if ("layout/item_available_credit_pending_title_0".equals(tag)) {
            return new ItemAvailableCreditPendingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_credit_pending_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEBLANK: {
          if ("layout/item_device_blank_0".equals(tag)) {
            return new ItemDeviceBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERWINDOWOPTION: {
          if ("layout/item_find_filter_window_option_0".equals(tag)) {
            return new ItemFindFilterWindowOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_window_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALSPACE: {
          if ("layout/item_horizontal_space_0".equals(tag)) {
            return new ItemHorizontalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKESHAREFOOTER: {
          if ("layout/item_like_share_footer_0".equals(tag)) {
            return new ItemLikeShareFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_share_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTAB: {
          if ("layout/item_main_tab_0".equals(tag)) {
            return new ItemMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETAB: {
          if ("layout/item_message_tab_0".equals(tag)) {
            return new ItemMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDENOTICECONTENT: {
          if ("layout/item_slide_notice_content_0".equals(tag)) {
            return new ItemSlideNoticeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_notice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTTITLE: {
          if ("layout/item_test_title_0".equals(tag)) {
            return new ItemTestTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALSPACE: {
          if ("layout/item_vertical_space_0".equals(tag)) {
            return new ItemVerticalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_space is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEFRIEND: {
          if ("layout/dialog_invite_friend_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERDEVICE: {
          if ("layout/dialog_register_device_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYFLAG: {
          if ("layout/item_country_flag_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemCountryFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEINSURANCEINFO: {
          if ("layout/item_device_insurance_info_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemDeviceInsuranceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_insurance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETERMSANDCONDITIONS: {
          if ("layout/item_device_terms_and_conditions_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemDeviceTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEWARRANTYINFO: {
          if ("layout/item_device_warranty_info_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemDeviceWarrantyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_warranty_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTEROPTION: {
          if ("layout/item_filter_option_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERINPUT: {
          if ("layout/item_find_filter_input_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilterInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALLOADINGBUTTON: {
          if ("layout/item_general_loading_button_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralLoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_loading_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALMENU: {
          if ("layout/item_general_menu_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALSECONDARYTITLE: {
          if ("layout/item_general_secondary_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralSecondaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_secondary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALSECTIONTITLE: {
          if ("layout/item_general_section_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERTAB: {
          if ("layout/item_home_banner_tab_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeBannerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPELTALOR: {
          if ("layout/item_home_pelta_lor_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomePeltaLorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pelta_lor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITECODECONTENT: {
          if ("layout/item_invite_code_content_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemInviteCodeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_code_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIENDCONTENT: {
          if ("layout/item_invite_friend_content_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemInviteFriendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICIALADVANTAGE: {
          if ("layout/item_official_advantage_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemOfficialAdvantageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_official_advantage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCOLORPICKER: {
          if ("layout/item_product_color_picker_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECENTER: {
          if ("layout/item_service_center_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORECATEGORYTITLE: {
          if ("layout/item_store_category_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreCategoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREFILTEROPTION: {
          if ("layout/item_store_filter_option_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHDEVICE: {
          if ("layout/item_switch_device_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSwitchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEW: {
          if ("layout/item_text_view_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBVIEWTITLE: {
          if ("layout/item_webview_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemWebviewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webview_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWADDADDRESSHINT: {
          if ("layout/window_add_address_hint_0".equals(tag)) {
            return new com.heytap.mall.databinding.WindowAddAddressHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_add_address_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITECODESUCCESSFULCLAIM: {
          if ("layout/dialog_invite_code_successful_claim_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogInviteCodeSuccessfulClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_code_successful_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFLEXIBLEKVTITLE: {
          if ("layout/include_flexible_kv_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFlexibleKvTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_flexible_kv_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUS: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECREDIT: {
          if ("layout/item_available_credit_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAvailableCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECREDITPENDING: {
          if ("layout/item_available_credit_pending_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAvailableCreditPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_credit_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLECREDITTITLE: {
          if ("layout/item_available_credit_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAvailableCreditTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_credit_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALMEMENU: {
          if ("layout/item_general_me_menu_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralMeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_me_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIENDSHARE: {
          if ("layout/item_invite_friend_share_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemInviteFriendShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESUPPORTITLE: {
          if ("layout/item_store_suppor_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreSupporTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_suppor_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALTITLEBUTTON: {
          if ("layout/item_general_title_button_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralTitleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_title_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALTWOBUTTON: {
          if ("layout/item_general_two_button_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADVANTAGES: {
          if ("layout/item_home_advantages_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeAdvantagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_advantages is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFIXEDSCROLLRECYCLERVIEW: {
          if ("layout/widget_fixed_scroll_recycler_view_0".equals(tag)) {
            return new com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_fixed_scroll_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTEREDOPTION: {
          if ("layout/item_find_filtered_option_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilteredOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filtered_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETITLE: {
          if ("layout/item_me_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemMeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOM: {
          if ("layout/item_bottom_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCONFIRMFOOTER: {
          if ("layout/item_country_confirm_footer_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemCountryConfirmFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_confirm_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLOADMORELOADING: {
          if ("layout/component_load_more_loading_0".equals(tag)) {
            return new com.heytap.mall.databinding.ComponentLoadMoreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_load_more_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLOADING: {
          if ("layout/component_loading_0".equals(tag)) {
            return new com.heytap.mall.databinding.ComponentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTREFRESHLOADING: {
          if ("layout/component_refresh_loading_0".equals(tag)) {
            return new com.heytap.mall.databinding.ComponentRefreshLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_refresh_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYPICKER: {
          if ("layout/dialog_country_picker_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogCountryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINDFILTER: {
          if ("layout/dialog_find_filter_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogFindFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALLEFTRIGHTCONFIRM: {
          if ("layout/dialog_general_left_right_confirm_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogGeneralLeftRightConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_left_right_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALLEFTRIGHTNOCONTENTCONFIRM: {
          if ("layout/dialog_general_left_right_no_content_confirm_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogGeneralLeftRightNoContentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_left_right_no_content_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOMEGIFT: {
          if ("layout/dialog_welcome_gift_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogWelcomeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSETTINGMENU: {
          if ("layout/item_account_setting_menu_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAccountSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNMESSAGE: {
          if ("layout/item_campaign_message_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemCampaignMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYPICKEROPTION: {
          if ("layout/item_country_picker_option_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemCountryPickerOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_picker_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTS: {
          if ("layout/item_events_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERBOTTOM: {
          if ("layout/item_find_filter_bottom_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERSELECT: {
          if ("layout/item_find_filter_select_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTERED: {
          if ("layout/item_find_filtered_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filtered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADVERT: {
          if ("layout/item_home_advert_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEVENT: {
          if ("layout/item_home_event_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELANTERN: {
          if ("layout/item_home_lantern_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeLanternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_lantern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCT: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALOPERATE: {
          if ("layout/item_horizontal_operate_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHorizontalOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANTERNS: {
          if ("layout/item_lanterns_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemLanternsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lanterns is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECATEGORY: {
          if ("layout/item_message_category_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemMessageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTAG: {
          if ("layout/item_product_tag_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDENOTICE: {
          if ("layout/item_slide_notice_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSlideNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTDIAGNOSEANDTROUBLESHOOTING: {
          if ("layout/item_smart_diagnose_and_troubleshooting_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSmartDiagnoseAndTroubleshootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_diagnose_and_troubleshooting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPREADMESSAGE: {
          if ("layout/item_spread_message_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSpreadMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spread_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESUBTAB: {
          if ("layout/item_store_sub_tab_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreSubTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_sub_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESURPRISEPRODUCT: {
          if ("layout/item_store_surprise_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreSurpriseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_surprise_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTBRAND: {
          if ("layout/item_support_brand_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSupportBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTBRANDS: {
          if ("layout/item_support_brands_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSupportBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTQUICKSERVICE: {
          if ("layout/item_support_quick_service_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSupportQuickServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_quick_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICINFO: {
          if ("layout/item_topic_info_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTopicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEINBANNER: {
          if ("layout/item_trade_in_banner_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTradeInBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_in_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWFINDFILTER: {
          if ("layout/window_find_filter_0".equals(tag)) {
            return new com.heytap.mall.databinding.WindowFindFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_find_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWNOTIFICATION: {
          if ("layout/window_notification_0".equals(tag)) {
            return new com.heytap.mall.databinding.WindowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWSTOREFILTER: {
          if ("layout/window_store_filter_0".equals(tag)) {
            return new com.heytap.mall.databinding.WindowStoreFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_store_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIXEDTWOPIC: {
          if ("layout/include_fixed_two_pic_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFixedTwoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fixed_two_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFLEXIBLEKVPIC: {
          if ("layout/include_flexible_kv_pic_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFlexibleKvPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_flexible_kv_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEBVIEW: {
          if ("layout/include_web_view_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXIBLENORMALSVIDEO: {
          if ("layout/item_flexible_normals_video_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFlexibleNormalsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flexible_normals_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERCONTENT: {
          if ("layout/item_home_banner_content_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeBannerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETHREEPRODUCT: {
          if ("layout/item_home_three_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeThreeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_three_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEVIDEO: {
          if ("layout/item_live_video_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDEVICE: {
          if ("layout/item_product_device_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTOPIC: {
          if ("layout/item_product_topic_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESURPRISE: {
          if ("layout/item_store_surprise_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreSurpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_surprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if ("layout/item_tags_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSMALL: {
          if ("layout/item_topic_small_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTopicSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXIBLEKVLIVEVIDEO: {
          if ("layout/item_flexible_kv_live_video_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFlexibleKvLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flexible_kv_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new com.heytap.mall.databinding.ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new com.heytap.mall.databinding.FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMESSAGEEMPTY: {
          if ("layout/page_message_empty_0".equals(tag)) {
            return new com.heytap.mall.databinding.PageMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWEBVIEWENTRY: {
          if ("layout/activity_test_web_view_entry_0".equals(tag)) {
            return new com.heytap.mall.databinding.ActivityTestWebViewEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_web_view_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHDEVICE: {
          if ("layout/dialog_switch_device_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogSwitchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSETTINGLOGOUT: {
          if ("layout/item_account_setting_log_out_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAccountSettingLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_setting_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSETTINGNOTIFICATION: {
          if ("layout/item_account_setting_notification_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemAccountSettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAILCARD: {
          if ("layout/item_device_detail_card_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemDeviceDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMENU: {
          if ("layout/item_me_menu_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemMeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGCARD: {
          if ("layout/item_setting_card_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSettingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLETHINGS: {
          if ("layout/dialog_article_things_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogArticleThingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_article_things is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERALSHARE: {
          if ("layout/dialog_general_share_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogGeneralShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general_share is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIXEDFOURPIC: {
          if ("layout/include_fixed_four_pic_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFixedFourPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fixed_four_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIXEDTHREEPIC: {
          if ("layout/include_fixed_three_pic_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFixedThreePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fixed_three_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFLEXIBLEKVBOTTOMACTION: {
          if ("layout/include_flexible_kv_bottom_action_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_flexible_kv_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETHINGS: {
          if ("layout/item_article_things_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemArticleThingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_things is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFILTER: {
          if ("layout/item_find_filter_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFindFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDBANNER: {
          if ("layout/item_fixed_banner_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFixedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDIMAGEWITHVIDEO: {
          if ("layout/item_fixed_image_with_video_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFixedImageWithVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_image_with_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDVIDEOBANNER: {
          if ("layout/item_fixed_video_banner_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFixedVideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_video_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAG: {
          if ("layout/item_home_tag_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCOMPARE: {
          if ("layout/item_product_compare_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.heytap.mall.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBRAND: {
          if ("layout/fragment_home_brand_0".equals(tag)) {
            return new com.heytap.mall.databinding.FragmentHomeBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFLEXIBLEYOUTUBEVIDEO: {
          if ("layout/include_flexible_youtube_video_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeFlexibleYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_flexible_youtube_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICS: {
          if ("layout/item_topics_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLESHARE: {
          if ("layout/dialog_article_share_0".equals(tag)) {
            return new com.heytap.mall.databinding.DialogArticleShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_article_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new com.heytap.mall.databinding.FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYPRODUCT: {
          if ("layout/fragment_category_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.FragmentCategoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARECONTENT: {
          if ("layout/item_share_content_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemShareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREUSEVIEWPAGER: {
          if ("layout/include_reuse_view_pager_0".equals(tag)) {
            return new com.heytap.mall.databinding.IncludeReuseViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reuse_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDLIVEVIDEOBANNER: {
          if ("layout/item_fixed_live_video_banner_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemFixedLiveVideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_live_video_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERALTITLE: {
          if ("layout/item_general_title_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemGeneralTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSURPRISETOP: {
          if ("layout/item_product_surprise_top_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemProductSurpriseTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_surprise_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEPRODUCT: {
          if ("layout/item_simple_product_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemSimpleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORECOUPON: {
          if ("layout/item_store_coupon_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemStoreCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPURCHASES: {
          if ("layout/item_my_purchases_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPMEMBERSHIP: {
          if ("layout/item_vip_member_ship_0".equals(tag)) {
            return new com.heytap.mall.databinding.ItemVipMemberShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_member_ship is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "entity");
      sKeys.put(4, "util");
      sKeys.put(5, "view");
      sKeys.put(6, "alt");
      sKeys.put(7, "item");
      sKeys.put(8, "model");
      sKeys.put(9, "newBieView");
      sKeys.put(10, "promotion");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      sKeys.put("layout/activity_scan_code_0", com.heytap.mall.R.layout.activity_scan_code);
      sKeys.put("layout/dialog_general_confirm_0", com.heytap.mall.R.layout.dialog_general_confirm);
      sKeys.put("layout/dialog_general_loading_0", com.heytap.mall.R.layout.dialog_general_loading);
      sKeys.put("layout/dialog_registration_success_0", com.heytap.mall.R.layout.dialog_registration_success);
      sKeys.put("layout/item_account_notification_0", com.heytap.mall.R.layout.item_account_notification);
      sKeys.put("layout/item_available_credit_pending_title_0", com.heytap.mall.R.layout.item_available_credit_pending_title);
      sKeys.put("layout/item_device_blank_0", com.heytap.mall.R.layout.item_device_blank);
      sKeys.put("layout/item_find_filter_window_option_0", com.heytap.mall.R.layout.item_find_filter_window_option);
      sKeys.put("layout/item_horizontal_space_0", com.heytap.mall.R.layout.item_horizontal_space);
      sKeys.put("layout/item_like_share_footer_0", com.heytap.mall.R.layout.item_like_share_footer);
      sKeys.put("layout/item_main_tab_0", com.heytap.mall.R.layout.item_main_tab);
      sKeys.put("layout/item_message_tab_0", com.heytap.mall.R.layout.item_message_tab);
      sKeys.put("layout/item_slide_notice_content_0", com.heytap.mall.R.layout.item_slide_notice_content);
      sKeys.put("layout/item_test_title_0", com.heytap.mall.R.layout.item_test_title);
      sKeys.put("layout/item_vertical_space_0", com.heytap.mall.R.layout.item_vertical_space);
      sKeys.put("layout/dialog_invite_friend_0", com.heytap.mall.R.layout.dialog_invite_friend);
      sKeys.put("layout/dialog_register_device_0", com.heytap.mall.R.layout.dialog_register_device);
      sKeys.put("layout/item_country_flag_0", com.heytap.mall.R.layout.item_country_flag);
      sKeys.put("layout/item_device_insurance_info_0", com.heytap.mall.R.layout.item_device_insurance_info);
      sKeys.put("layout/item_device_terms_and_conditions_0", com.heytap.mall.R.layout.item_device_terms_and_conditions);
      sKeys.put("layout/item_device_warranty_info_0", com.heytap.mall.R.layout.item_device_warranty_info);
      sKeys.put("layout/item_filter_option_0", com.heytap.mall.R.layout.item_filter_option);
      sKeys.put("layout/item_find_filter_input_0", com.heytap.mall.R.layout.item_find_filter_input);
      sKeys.put("layout/item_general_loading_button_0", com.heytap.mall.R.layout.item_general_loading_button);
      sKeys.put("layout/item_general_menu_0", com.heytap.mall.R.layout.item_general_menu);
      sKeys.put("layout/item_general_secondary_title_0", com.heytap.mall.R.layout.item_general_secondary_title);
      sKeys.put("layout/item_general_section_title_0", com.heytap.mall.R.layout.item_general_section_title);
      sKeys.put("layout/item_home_banner_tab_0", com.heytap.mall.R.layout.item_home_banner_tab);
      sKeys.put("layout/item_home_pelta_lor_0", com.heytap.mall.R.layout.item_home_pelta_lor);
      sKeys.put("layout/item_invite_code_content_0", com.heytap.mall.R.layout.item_invite_code_content);
      sKeys.put("layout/item_invite_friend_content_0", com.heytap.mall.R.layout.item_invite_friend_content);
      sKeys.put("layout/item_official_advantage_0", com.heytap.mall.R.layout.item_official_advantage);
      sKeys.put("layout/item_product_color_picker_0", com.heytap.mall.R.layout.item_product_color_picker);
      sKeys.put("layout/item_service_center_0", com.heytap.mall.R.layout.item_service_center);
      sKeys.put("layout/item_store_category_title_0", com.heytap.mall.R.layout.item_store_category_title);
      sKeys.put("layout/item_store_filter_option_0", com.heytap.mall.R.layout.item_store_filter_option);
      sKeys.put("layout/item_switch_device_0", com.heytap.mall.R.layout.item_switch_device);
      sKeys.put("layout/item_text_view_0", com.heytap.mall.R.layout.item_text_view);
      sKeys.put("layout/item_webview_title_0", com.heytap.mall.R.layout.item_webview_title);
      sKeys.put("layout/window_add_address_hint_0", com.heytap.mall.R.layout.window_add_address_hint);
      sKeys.put("layout/dialog_invite_code_successful_claim_0", com.heytap.mall.R.layout.dialog_invite_code_successful_claim);
      sKeys.put("layout/include_flexible_kv_title_0", com.heytap.mall.R.layout.include_flexible_kv_title);
      sKeys.put("layout/item_about_us_0", com.heytap.mall.R.layout.item_about_us);
      sKeys.put("layout/item_available_credit_0", com.heytap.mall.R.layout.item_available_credit);
      sKeys.put("layout/item_available_credit_pending_0", com.heytap.mall.R.layout.item_available_credit_pending);
      sKeys.put("layout/item_available_credit_title_0", com.heytap.mall.R.layout.item_available_credit_title);
      sKeys.put("layout/item_general_me_menu_0", com.heytap.mall.R.layout.item_general_me_menu);
      sKeys.put("layout/item_invite_friend_share_0", com.heytap.mall.R.layout.item_invite_friend_share);
      sKeys.put("layout/item_store_suppor_title_0", com.heytap.mall.R.layout.item_store_suppor_title);
      sKeys.put("layout/item_general_title_button_0", com.heytap.mall.R.layout.item_general_title_button);
      sKeys.put("layout/item_general_two_button_0", com.heytap.mall.R.layout.item_general_two_button);
      sKeys.put("layout/item_home_advantages_0", com.heytap.mall.R.layout.item_home_advantages);
      sKeys.put("layout/widget_fixed_scroll_recycler_view_0", com.heytap.mall.R.layout.widget_fixed_scroll_recycler_view);
      sKeys.put("layout/item_find_filtered_option_0", com.heytap.mall.R.layout.item_find_filtered_option);
      sKeys.put("layout/item_me_title_0", com.heytap.mall.R.layout.item_me_title);
      sKeys.put("layout/item_bottom_0", com.heytap.mall.R.layout.item_bottom);
      sKeys.put("layout/item_country_confirm_footer_0", com.heytap.mall.R.layout.item_country_confirm_footer);
      sKeys.put("layout/component_load_more_loading_0", com.heytap.mall.R.layout.component_load_more_loading);
      sKeys.put("layout/component_loading_0", com.heytap.mall.R.layout.component_loading);
      sKeys.put("layout/component_refresh_loading_0", com.heytap.mall.R.layout.component_refresh_loading);
      sKeys.put("layout/dialog_country_picker_0", com.heytap.mall.R.layout.dialog_country_picker);
      sKeys.put("layout/dialog_find_filter_0", com.heytap.mall.R.layout.dialog_find_filter);
      sKeys.put("layout/dialog_general_left_right_confirm_0", com.heytap.mall.R.layout.dialog_general_left_right_confirm);
      sKeys.put("layout/dialog_general_left_right_no_content_confirm_0", com.heytap.mall.R.layout.dialog_general_left_right_no_content_confirm);
      sKeys.put("layout/dialog_welcome_gift_0", com.heytap.mall.R.layout.dialog_welcome_gift);
      sKeys.put("layout/item_account_setting_menu_0", com.heytap.mall.R.layout.item_account_setting_menu);
      sKeys.put("layout/item_campaign_message_0", com.heytap.mall.R.layout.item_campaign_message);
      sKeys.put("layout/item_country_picker_option_0", com.heytap.mall.R.layout.item_country_picker_option);
      sKeys.put("layout/item_events_0", com.heytap.mall.R.layout.item_events);
      sKeys.put("layout/item_find_filter_bottom_0", com.heytap.mall.R.layout.item_find_filter_bottom);
      sKeys.put("layout/item_find_filter_select_0", com.heytap.mall.R.layout.item_find_filter_select);
      sKeys.put("layout/item_find_filtered_0", com.heytap.mall.R.layout.item_find_filtered);
      sKeys.put("layout/item_home_advert_0", com.heytap.mall.R.layout.item_home_advert);
      sKeys.put("layout/item_home_event_0", com.heytap.mall.R.layout.item_home_event);
      sKeys.put("layout/item_home_lantern_0", com.heytap.mall.R.layout.item_home_lantern);
      sKeys.put("layout/item_home_product_0", com.heytap.mall.R.layout.item_home_product);
      sKeys.put("layout/item_horizontal_operate_0", com.heytap.mall.R.layout.item_horizontal_operate);
      sKeys.put("layout/item_lanterns_0", com.heytap.mall.R.layout.item_lanterns);
      sKeys.put("layout/item_message_category_0", com.heytap.mall.R.layout.item_message_category);
      sKeys.put("layout/item_notification_0", com.heytap.mall.R.layout.item_notification);
      sKeys.put("layout/item_product_tag_0", com.heytap.mall.R.layout.item_product_tag);
      sKeys.put("layout/item_slide_notice_0", com.heytap.mall.R.layout.item_slide_notice);
      sKeys.put("layout/item_smart_diagnose_and_troubleshooting_0", com.heytap.mall.R.layout.item_smart_diagnose_and_troubleshooting);
      sKeys.put("layout/item_spread_message_0", com.heytap.mall.R.layout.item_spread_message);
      sKeys.put("layout/item_store_sub_tab_0", com.heytap.mall.R.layout.item_store_sub_tab);
      sKeys.put("layout/item_store_surprise_product_0", com.heytap.mall.R.layout.item_store_surprise_product);
      sKeys.put("layout/item_support_brand_0", com.heytap.mall.R.layout.item_support_brand);
      sKeys.put("layout/item_support_brands_0", com.heytap.mall.R.layout.item_support_brands);
      sKeys.put("layout/item_support_quick_service_0", com.heytap.mall.R.layout.item_support_quick_service);
      sKeys.put("layout/item_topic_info_0", com.heytap.mall.R.layout.item_topic_info);
      sKeys.put("layout/item_trade_in_banner_0", com.heytap.mall.R.layout.item_trade_in_banner);
      sKeys.put("layout/window_find_filter_0", com.heytap.mall.R.layout.window_find_filter);
      sKeys.put("layout/window_notification_0", com.heytap.mall.R.layout.window_notification);
      sKeys.put("layout/window_store_filter_0", com.heytap.mall.R.layout.window_store_filter);
      sKeys.put("layout/include_fixed_two_pic_0", com.heytap.mall.R.layout.include_fixed_two_pic);
      sKeys.put("layout/include_flexible_kv_pic_0", com.heytap.mall.R.layout.include_flexible_kv_pic);
      sKeys.put("layout/include_web_view_0", com.heytap.mall.R.layout.include_web_view);
      sKeys.put("layout/item_flexible_normals_video_0", com.heytap.mall.R.layout.item_flexible_normals_video);
      sKeys.put("layout/item_home_banner_0", com.heytap.mall.R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_content_0", com.heytap.mall.R.layout.item_home_banner_content);
      sKeys.put("layout/item_home_three_product_0", com.heytap.mall.R.layout.item_home_three_product);
      sKeys.put("layout/item_live_video_0", com.heytap.mall.R.layout.item_live_video);
      sKeys.put("layout/item_product_device_0", com.heytap.mall.R.layout.item_product_device);
      sKeys.put("layout/item_product_topic_0", com.heytap.mall.R.layout.item_product_topic);
      sKeys.put("layout/item_store_surprise_0", com.heytap.mall.R.layout.item_store_surprise);
      sKeys.put("layout/item_tags_0", com.heytap.mall.R.layout.item_tags);
      sKeys.put("layout/item_topic_small_0", com.heytap.mall.R.layout.item_topic_small);
      sKeys.put("layout/item_flexible_kv_live_video_0", com.heytap.mall.R.layout.item_flexible_kv_live_video);
      sKeys.put("layout/activity_message_0", com.heytap.mall.R.layout.activity_message);
      sKeys.put("layout/fragment_cart_0", com.heytap.mall.R.layout.fragment_cart);
      sKeys.put("layout/page_message_empty_0", com.heytap.mall.R.layout.page_message_empty);
      sKeys.put("layout/activity_test_web_view_entry_0", com.heytap.mall.R.layout.activity_test_web_view_entry);
      sKeys.put("layout/dialog_switch_device_0", com.heytap.mall.R.layout.dialog_switch_device);
      sKeys.put("layout/item_account_setting_log_out_0", com.heytap.mall.R.layout.item_account_setting_log_out);
      sKeys.put("layout/item_account_setting_notification_0", com.heytap.mall.R.layout.item_account_setting_notification);
      sKeys.put("layout/item_device_detail_card_0", com.heytap.mall.R.layout.item_device_detail_card);
      sKeys.put("layout/item_me_menu_0", com.heytap.mall.R.layout.item_me_menu);
      sKeys.put("layout/item_setting_card_0", com.heytap.mall.R.layout.item_setting_card);
      sKeys.put("layout/dialog_article_things_0", com.heytap.mall.R.layout.dialog_article_things);
      sKeys.put("layout/dialog_general_share_0", com.heytap.mall.R.layout.dialog_general_share);
      sKeys.put("layout/include_fixed_four_pic_0", com.heytap.mall.R.layout.include_fixed_four_pic);
      sKeys.put("layout/include_fixed_three_pic_0", com.heytap.mall.R.layout.include_fixed_three_pic);
      sKeys.put("layout/include_flexible_kv_bottom_action_0", com.heytap.mall.R.layout.include_flexible_kv_bottom_action);
      sKeys.put("layout/item_article_things_0", com.heytap.mall.R.layout.item_article_things);
      sKeys.put("layout/item_find_filter_0", com.heytap.mall.R.layout.item_find_filter);
      sKeys.put("layout/item_fixed_banner_0", com.heytap.mall.R.layout.item_fixed_banner);
      sKeys.put("layout/item_fixed_image_with_video_0", com.heytap.mall.R.layout.item_fixed_image_with_video);
      sKeys.put("layout/item_fixed_video_banner_0", com.heytap.mall.R.layout.item_fixed_video_banner);
      sKeys.put("layout/item_home_tag_0", com.heytap.mall.R.layout.item_home_tag);
      sKeys.put("layout/item_product_0", com.heytap.mall.R.layout.item_product);
      sKeys.put("layout/item_product_compare_0", com.heytap.mall.R.layout.item_product_compare);
      sKeys.put("layout/fragment_home_0", com.heytap.mall.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_brand_0", com.heytap.mall.R.layout.fragment_home_brand);
      sKeys.put("layout/include_flexible_youtube_video_0", com.heytap.mall.R.layout.include_flexible_youtube_video);
      sKeys.put("layout/item_home_tab_0", com.heytap.mall.R.layout.item_home_tab);
      sKeys.put("layout/item_topics_0", com.heytap.mall.R.layout.item_topics);
      sKeys.put("layout/dialog_article_share_0", com.heytap.mall.R.layout.dialog_article_share);
      sKeys.put("layout/fragment_category_0", com.heytap.mall.R.layout.fragment_category);
      sKeys.put("layout/fragment_category_product_0", com.heytap.mall.R.layout.fragment_category_product);
      sKeys.put("layout/item_share_content_0", com.heytap.mall.R.layout.item_share_content);
      sKeys.put("layout/include_reuse_view_pager_0", com.heytap.mall.R.layout.include_reuse_view_pager);
      sKeys.put("layout/item_fixed_live_video_banner_0", com.heytap.mall.R.layout.item_fixed_live_video_banner);
      sKeys.put("layout/item_general_title_0", com.heytap.mall.R.layout.item_general_title);
      sKeys.put("layout/item_product_surprise_top_0", com.heytap.mall.R.layout.item_product_surprise_top);
      sKeys.put("layout/item_simple_product_0", com.heytap.mall.R.layout.item_simple_product);
      sKeys.put("layout/item_store_coupon_0", com.heytap.mall.R.layout.item_store_coupon);
      sKeys.put("layout/item_my_purchases_0", com.heytap.mall.R.layout.item_my_purchases);
      sKeys.put("layout/item_user_info_0", com.heytap.mall.R.layout.item_user_info);
      sKeys.put("layout/item_vip_member_ship_0", com.heytap.mall.R.layout.item_vip_member_ship);
    }
  }
}
