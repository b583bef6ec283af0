/*
 * Holds a flat table of named int constants and nothing else: no methods run and no state changes
 * at run time. Callers read a field such as R$id.toolbar and pass the number wherever an int
 * identifier is expected. Each field is a compile-time constant, so javac copies the number into
 * the calling class instead of reading it from here at run time. The values rise down the list,
 * from 2131361792 for ALT to 2131363597 for year_picker, and they skip some numbers. Names that
 * differ only in case or underscores still carry different numbers.
 */
package com.ixlalor.store.react.store;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated, and every member is read through the class name. The dollar sign is part of this
 * class's own simple name, so source code must write R$id exactly. Because the values rise
 * strictly from one field to the next, no two fields share a number. A switch whose case labels
 * are drawn only from this class therefore never has duplicate labels.
 */
public final class R$id {

  /**
   * This is the only constructor, and it is empty and private. Without it, javac would add a
   * public no-argument constructor and let any caller create useless instances. Nothing in this
   * class calls it, so the class has no instance state at all.
   */
  private R$id() {}

  /**
   * This is the lowest value in the class. Names that begin with capital letters sort before
   * lower-case ones, as character codes do, so ALT through TOP_START come first and the numbering
   * runs straight on into abl. A table indexed by (value minus ALT) would need 1806 slots to reach
   * year_picker, because 2131363597 - 2131361792 = 1805.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  public static final int CTRL = 2131361799;

  public static final int FUNCTION = 2131361800;

  public static final int FixedBehind = 2131361801;

  public static final int FixedFront = 2131361802;

  /**
   * G1 to G5 run without gaps from 2131361803 to 2131361807. Here adding an offset to G1 does land
   * on the matching name: G1 + 4 = 2131361807 = G5. Most other numbered groups below do not behave
   * this way.
   */
  public static final int G1 = 2131361803;

  public static final int G2 = 2131361804;

  public static final int G3 = 2131361805;

  public static final int G4 = 2131361806;

  public static final int G5 = 2131361807;

  /**
   * META (2131361808) follows the F names and precedes MatchLayout (2131361809). Capitals compare
   * before lower-case letters, so "ME" sorts ahead of "Ma".
   */
  public static final int META = 2131361808;

  public static final int MatchLayout = 2131361809;

  public static final int NO_DEBUG = 2131361810;

  public static final int SHIFT = 2131361811;

  public static final int SHOW_ALL = 2131361812;

  public static final int SHOW_PATH = 2131361813;

  public static final int SHOW_PROGRESS = 2131361814;

  public static final int SYM = 2131361815;

  /**
   * Scale (2131361816) and the lower-case scale further down (2131363071) are separate fields with
   * numbers far apart. Code that matches names without regard to case would treat two different
   * identifiers as one.
   */
  public static final int Scale = 2131361816;

  /**
   * TOP_END (2131361817) and TOP_START (2131361818) have no numeric link to the lower-case top
   * (2131363286). The same holds for BOTTOM_END and BOTTOM_START against bottom.
   */
  public static final int TOP_END = 2131361817;

  public static final int TOP_START = 2131361818;

  /**
   * Translate (2131361819) is the last capitalised name and is followed directly by abl
   * (2131361820). It is unrelated to the lower-case translation (2131363303) further down.
   */
  public static final int Translate = 2131361819;

  public static final int abl = 2131361820;

  public static final int ac_search_close = 2131361821;

  public static final int ac_search_text = 2131361822;

  public static final int accelerate = 2131361823;

  public static final int accessibility_action_clickable_span = 2131361824;

  public static final int accessibility_actions = 2131361825;

  public static final int accessibility_collection = 2131361826;

  public static final int accessibility_collection_item = 2131361827;

  /**
   * The custom-action fields are ordered by name as text, not by the number at the end. So
   * accessibility_custom_action_0 is 2131361828, _1 is 2131361829 and _10 is 2131361830. Adding n
   * to the value of _0 does not reach _n: 2131361828 + 2 = 2131361830, which is _10, while _2 is
   * 2131361840.
   */
  public static final int accessibility_custom_action_0 = 2131361828;

  public static final int accessibility_custom_action_1 = 2131361829;

  /**
   * Worked order: _10 through _19 take 2131361830 to 2131361839, which sits between _1 and _2.
   * Anything that maps an action index to a field must name the field directly rather than count
   * from _0.
   */
  public static final int accessibility_custom_action_10 = 2131361830;

  public static final int accessibility_custom_action_11 = 2131361831;

  public static final int accessibility_custom_action_12 = 2131361832;

  public static final int accessibility_custom_action_13 = 2131361833;

  public static final int accessibility_custom_action_14 = 2131361834;

  public static final int accessibility_custom_action_15 = 2131361835;

  public static final int accessibility_custom_action_16 = 2131361836;

  public static final int accessibility_custom_action_17 = 2131361837;

  public static final int accessibility_custom_action_18 = 2131361838;

  public static final int accessibility_custom_action_19 = 2131361839;

  /**
   * _2 (2131361840) is followed by _20 to _29 (2131361841 to 2131361850). Only then comes _3 at
   * 2131361851, so even adjacent single digits are 11 apart here.
   */
  public static final int accessibility_custom_action_2 = 2131361840;

  public static final int accessibility_custom_action_20 = 2131361841;

  public static final int accessibility_custom_action_21 = 2131361842;

  public static final int accessibility_custom_action_22 = 2131361843;

  public static final int accessibility_custom_action_23 = 2131361844;

  public static final int accessibility_custom_action_24 = 2131361845;

  public static final int accessibility_custom_action_25 = 2131361846;

  public static final int accessibility_custom_action_26 = 2131361847;

  public static final int accessibility_custom_action_27 = 2131361848;

  public static final int accessibility_custom_action_28 = 2131361849;

  public static final int accessibility_custom_action_29 = 2131361850;

  public static final int accessibility_custom_action_3 = 2131361851;

  public static final int accessibility_custom_action_30 = 2131361852;

  /**
   * _31 (2131361853) is the last two-digit entry. It is followed by _4 (2131361854) through _9
   * (2131361859). From _4 onward the single digits are consecutive, so _9 - _4 = 5, but the same
   * arithmetic fails for the lower digits.
   */
  public static final int accessibility_custom_action_31 = 2131361853;

  public static final int accessibility_custom_action_4 = 2131361854;

  public static final int accessibility_custom_action_5 = 2131361855;

  public static final int accessibility_custom_action_6 = 2131361856;

  public static final int accessibility_custom_action_7 = 2131361857;

  public static final int accessibility_custom_action_8 = 2131361858;

  public static final int accessibility_custom_action_9 = 2131361859;

  public static final int accessibility_hint = 2131361860;

  public static final int accessibility_label = 2131361861;

  public static final int accessibility_links = 2131361862;

  public static final int accessibility_role = 2131361863;

  public static final int accessibility_state = 2131361864;

  public static final int accessibility_state_expanded = 2131361865;

  public static final int accessibility_value = 2131361866;

  public static final int account_topmost_layout = 2131361867;

  public static final int action = 2131361868;

  /**
   * action0 (2131361869) sorts before actionDown (2131361870) and actionUp (2131361872). Then
   * comes action_bar (2131361873), because the digit 0 sorts before capitals and capitals sort
   * before the underscore.
   */
  public static final int action0 = 2131361869;

  public static final int actionDown = 2131361870;

  public static final int actionDownUp = 2131361871;

  public static final int actionUp = 2131361872;

  public static final int action_bar = 2131361873;

  public static final int action_bar_activity_content = 2131361874;

  public static final int action_bar_container = 2131361875;

  public static final int action_bar_root = 2131361876;

  public static final int action_bar_spinner = 2131361877;

  public static final int action_bar_subtitle = 2131361878;

  /**
   * action_bar_title is 2131361879 and the next field, action_container, is 2131361881. The number
   * 2131361880 belongs to no field here, so stepping through values one at a time will meet
   * numbers that match no name.
   */
  public static final int action_bar_title = 2131361879;

  public static final int action_container = 2131361881;

  public static final int action_context_bar = 2131361882;

  public static final int action_divider = 2131361883;

  public static final int action_image = 2131361884;

  public static final int action_menu_divider = 2131361885;

  public static final int action_menu_presenter = 2131361886;

  public static final int action_mode_bar = 2131361887;

  public static final int action_mode_bar_stub = 2131361888;

  public static final int action_mode_close_button = 2131361889;

  public static final int action_text = 2131361890;

  public static final int actions = 2131361891;

  /**
   * A wider gap follows: activity_chooser_view_content is 2131361892 and activity_root_layout is
   * 2131361898. The five numbers 2131361893 to 2131361897 are held by no field in this class.
   */
  public static final int activity_chooser_view_content = 2131361892;

  public static final int activity_root_layout = 2131361898;

  public static final int add = 2131361899;

  public static final int adjacent = 2131361901;

  /**
   * alertTitle (2131361905) and alert_title_scroll_view (2131361906) are distinct fields. The
   * capital T sorts before the underscore, so the camel-case name comes first.
   */
  public static final int alertTitle = 2131361905;

  public static final int alert_title_scroll_view = 2131361906;

  public static final int aligned = 2131361907;

  public static final int allSelected = 2131361909;

  public static final int allStates = 2131361910;

  public static final int alpha = 2131361911;

  public static final int alphaAndScaleWithBlur = 2131361912;

  public static final int always = 2131361913;

  public static final int amPm = 2131361914;

  public static final int androidx_window_activity_scope = 2131361916;

  public static final int animateToEnd = 2131361917;

  public static final int animateToStart = 2131361918;

  public static final int animated_cancel_button = 2131361921;

  public static final int animated_search_icon = 2131361922;

  public static final int animated_search_view = 2131361923;

  public static final int animator = 2131361924;

  public static final int antiClockwise = 2131361927;

  public static final int anticipate = 2131361928;

  public static final int anyRtl = 2131361929;

  public static final int app_bar = 2131361930;

  public static final int appbar_layout = 2131361932;

  public static final int arc = 2131361933;

  public static final int arrow = 2131361934;

  public static final int asConfigured = 2131361935;

  public static final int assignment = 2131361936;

  public static final int async = 2131361937;

  public static final int auto = 2131361938;

  /**
   * The auto names show the sort order: autoComplete (2131361939), then auto_event_loading
   * (2131361942), then autoevent_debug_mode_cancel (2131361961). Capitals come before the
   * underscore, and the underscore comes before lower-case letters.
   */
  public static final int autoComplete = 2131361939;

  public static final int autoCompleteToEnd = 2131361940;

  public static final int autoCompleteToStart = 2131361941;

  public static final int auto_event_loading = 2131361942;

  /**
   * auto_event_loading_image1 to image4 are consecutive, 2131361943 to 2131361946. So image1 + 3 =
   * image4 holds for this group.
   */
  public static final int auto_event_loading_image1 = 2131361943;

  public static final int auto_event_loading_image2 = 2131361944;

  public static final int auto_event_loading_image3 = 2131361945;

  public static final int auto_event_loading_image4 = 2131361946;

  public static final int auto_event_rotate_layout = 2131361947;

  public static final int auto_event_tag_view_activity = 2131361948;

  /**
   * auto_event_tag_view_fragment_name (2131361949) and auto_event_tag_view_fragment_name2
   * (2131361950) are adjacent but separate fields. Reading one never yields the other's number.
   */
  public static final int auto_event_tag_view_fragment_name = 2131361949;

  public static final int auto_event_tag_view_fragment_name2 = 2131361950;

  public static final int auto_event_tag_view_id = 2131361951;

  public static final int auto_event_tag_view_ignored = 2131361952;

  public static final int auto_event_tag_view_keyboard = 2131361953;

  public static final int auto_event_tag_view_onclick_timestamp = 2131361954;

  public static final int auto_event_tag_view_properties = 2131361955;

  public static final int auto_event_tag_view_rn_key = 2131361956;

  public static final int auto_event_tag_view_tree_observer_listeners = 2131361957;

  public static final int auto_event_tag_view_value = 2131361958;

  public static final int auto_event_tag_view_webview = 2131361959;

  public static final int auto_event_tag_view_webview_visual = 2131361960;

  public static final int autoevent_debug_mode_cancel = 2131361961;

  public static final int autoevent_debug_mode_message = 2131361962;

  public static final int autoevent_debug_mode_only = 2131361963;

  public static final int autoevent_debug_mode_title = 2131361964;

  public static final int autoevent_debug_mode_track = 2131361965;

  public static final int autoevent_verification_code_title = 2131361966;

  public static final int autofill_inline_suggestion_end_icon = 2131361967;

  public static final int autofill_inline_suggestion_start_icon = 2131361968;

  public static final int autofill_inline_suggestion_subtitle = 2131361969;

  public static final int autofill_inline_suggestion_title = 2131361970;

  public static final int automatic = 2131361971;

  public static final int back_button = 2131361973;

  public static final int banner = 2131361976;

  public static final int bannerContainer = 2131361977;

  public static final int bannerTitle = 2131361978;

  public static final int bannerViewPager = 2131361979;

  public static final int barrier = 2131361982;

  public static final int base_common_ab_back_bt = 2131361984;

  public static final int base_common_ab_center_tv = 2131361985;

  public static final int base_warning_iv = 2131361986;

  public static final int base_warning_tv = 2131361987;

  public static final int baseline = 2131361988;

  public static final int beginning = 2131361990;

  public static final int bestChoice = 2131361991;

  public static final int bg_layout = 2131361992;

  public static final int bg_out_stock = 2131361993;

  public static final int bigRoundButton = 2131361994;

  public static final int blocking = 2131361995;

  public static final int body = 2131361996;

  public static final int both = 2131361998;

  /**
   * bottom (2131361999) is unrelated to BOTTOM_END (2131361793) and BOTTOM_START (2131361794). The
   * values differ by 206 and 205, so case-folded lookups must not merge them.
   */
  public static final int bottom = 2131361999;

  public static final int bottom_bar = 2131362000;

  public static final int bottom_line = 2131362003;

  public static final int bottom_separator = 2131362004;

  public static final int bottom_sheet_dialog = 2131362005;

  public static final int bottom_sheet_toolbar = 2131362006;

  public static final int bounce = 2131362008;

  public static final int box_count = 2131362012;

  public static final int brightness = 2131362015;

  public static final int browser_actions_header_text = 2131362016;

  public static final int browser_actions_menu_item_icon = 2131362017;

  public static final int browser_actions_menu_item_text = 2131362018;

  public static final int browser_actions_menu_items = 2131362019;

  public static final int browser_actions_menu_view = 2131362020;

  public static final int bt_empty = 2131362022;

  public static final int btn = 2131362026;

  public static final int btn_confirm = 2131362028;

  public static final int btn_left = 2131362032;

  public static final int btn_recovery = 2131362034;

  public static final int btn_right = 2131362035;

  public static final int btn_stay_connected = 2131362036;

  public static final int button = 2131362038;

  public static final int buttonPanel = 2131362039;

  public static final int button_close = 2131362040;

  public static final int button_divider = 2131362041;

  public static final int button_layout = 2131362042;

  public static final int calendar = 2131362046;

  public static final int callMeasure = 2131362047;

  public static final int call_to_action_view = 2131362048;

  public static final int cancel_action = 2131362049;

  public static final int cancel_button = 2131362050;

  public static final int captcha_root = 2131362051;

  public static final int cardListType = 2131362052;

  public static final int carryVelocity = 2131362054;

  public static final int catalyst_redbox_title = 2131362055;

  public static final int category_fragment_appbar = 2131362056;

  public static final int category_sv_background = 2131362057;

  public static final int category_sv_view = 2131362058;

  public static final int cb_btn = 2131362059;

  public static final int cb_category_title = 2131362060;

  public static final int cb_category_title_divider = 2131362061;

  public static final int cb_view = 2131362062;

  public static final int center = 2131362063;

  /**
   * centerCrop (2131362064) and centerInside (2131362065) come before center_crop (2131362066) and
   * center_inside (2131362068). The two spellings are four distinct numbers, and 2131362067
   * between them is held by no field.
   */
  public static final int centerCrop = 2131362064;

  public static final int centerInside = 2131362065;

  public static final int center_crop = 2131362066;

  public static final int center_inside = 2131362068;

  public static final int center_vertical = 2131362069;

  public static final int chain = 2131362070;

  public static final int chain2 = 2131362071;

  /**
   * checkBox (2131362073) and checkbox (2131362076) differ only in the case of one letter, yet
   * they are three apart. check_box_layout (2131362075) sits between them, so each spelling must
   * be used exactly as declared.
   */
  public static final int checkBox = 2131362073;

  public static final int check_animation_view = 2131362074;

  public static final int check_box_layout = 2131362075;

  public static final int checkbox = 2131362076;

  /**
   * checkbox_custom (2131362077) directly follows checkbox. The next field, checked, is
   * 2131362080, which leaves 2131362078 for checkbox_password and 2131362079 held by no field.
   */
  public static final int checkbox_custom = 2131362077;

  public static final int checkbox_password = 2131362078;

  public static final int checked = 2131362080;

  public static final int checkedtextview = 2131362081;

  public static final int childFirst = 2131362082;

  public static final int chronometer = 2131362083;

  public static final int circle = 2131362084;

  public static final int circleIndicator = 2131362085;

  public static final int circle_center = 2131362086;

  public static final int circularProgressBar = 2131362087;

  /**
   * cl_main is 2131362094 and cl_nps is 2131362099. Four numbers between them match no name here.
   */
  public static final int cl_main = 2131362094;

  public static final int cl_nps = 2131362099;

  public static final int cl_nps_padding = 2131362100;

  /**
   * clear_history_button (2131362109) follows cl_nps_padding (2131362100). The eight numbers in
   * between belong to no field, another place where values cannot be walked by single steps.
   */
  public static final int clear_history_button = 2131362109;

  public static final int clear_text = 2131362110;

  public static final int click = 2131362111;

  public static final int clockwise = 2131362116;

  public static final int close = 2131362117;

  public static final int closest = 2131362119;

  public static final int cly_bar = 2131362121;

  public static final int code_container_edittext = 2131362126;

  public static final int code_container_layout = 2131362127;

  public static final int coil_request_manager = 2131362128;

  public static final int collapsable = 2131362129;

  public static final int collapseActionView = 2131362130;

  public static final int color_sau_dialog_descrpition = 2131362131;

  public static final int color_sau_dialog_network_prompt = 2131362132;

  public static final int color_sau_dialog_size = 2131362133;

  public static final int color_sau_dialog_vername = 2131362134;

  public static final int color_snack_bar = 2131362135;

  public static final int column = 2131362136;

  public static final int column_reverse = 2131362137;

  public static final int com_facebook_device_auth_instructions = 2131362138;

  public static final int com_facebook_fragment_container = 2131362139;

  public static final int com_facebook_login_fragment_progress_bar = 2131362140;

  public static final int com_facebook_smart_instructions_0 = 2131362141;

  public static final int com_facebook_smart_instructions_or = 2131362142;

  public static final int common = 2131362143;

  public static final int compress = 2131362144;

  public static final int confirm_button = 2131362145;

  public static final int confirm_button_tv = 2131362146;

  public static final int confirmation_code = 2131362147;

  public static final int constraint = 2131362148;

  public static final int container = 2131362149;

  public static final int content = 2131362150;

  public static final int contentPanel = 2131362151;

  public static final int contentTv = 2131362152;

  public static final int contiguous = 2131362153;

  public static final int continuousVelocity = 2131362154;

  public static final int coordinator = 2131362155;

  public static final int cos = 2131362156;

  public static final int couiRotateAloneX = 2131362159;

  public static final int couiRotateAloneZ = 2131362160;

  public static final int couiViewPager2 = 2131362161;

  public static final int coui_appbar_subtitle_content = 2131362162;

  /**
   * coui_dialog_button_divider_1 (2131362163) and _2 (2131362164) are adjacent, so _1 + 1 = _2
   * holds for this pair.
   */
  public static final int coui_dialog_button_divider_1 = 2131362163;

  public static final int coui_dialog_button_divider_2 = 2131362164;

  public static final int coui_draggable_vertical_linear_layout = 2131362165;

  public static final int coui_floating_button_child_fab = 2131362166;

  public static final int coui_floating_button_label = 2131362167;

  public static final int coui_floating_button_label_container = 2131362168;

  public static final int coui_floating_button_main_fab = 2131362169;

  public static final int coui_global_theme = 2131362170;

  public static final int coui_head_mark = 2131362171;

  public static final int coui_panel_content_layout = 2131362172;

  public static final int coui_popup_list_view = 2131362173;

  public static final int coui_preference = 2131362174;

  public static final int coui_preference_listview = 2131362175;

  public static final int coui_preference_widget_jump = 2131362176;

  public static final int coui_search_view_wrapper = 2131362177;

  public static final int coui_security_alert_dialog_checkbox = 2131362178;

  public static final int coui_security_alertdialog_statement = 2131362179;

  public static final int coui_statusText1 = 2131362180;

  public static final int coui_statusText_select = 2131362181;

  public static final int coui_tail_mark = 2131362182;

  /**
   * The four coui_time_picker fields run ampm, date, hour, minute (2131362183 to 2131362186). That
   * is name order, so their numbers say nothing about the order in which the pickers appear.
   */
  public static final int coui_time_picker_ampm = 2131362183;

  public static final int coui_time_picker_date = 2131362184;

  public static final int coui_time_picker_hour = 2131362185;

  public static final int coui_time_picker_minute = 2131362186;

  public static final int coui_timepicker_hour_text = 2131362187;

  public static final int coui_timepicker_minute_text = 2131362188;

  public static final int coui_toolbar_back_view = 2131362189;

  public static final int coui_toolbar_more_view = 2131362190;

  public static final int counterclockwise = 2131362192;

  public static final int country = 2131362193;

  public static final int country_bottom_line = 2131362194;

  public static final int country_content = 2131362195;

  public static final int country_header = 2131362196;

  public static final int country_panel_toolbar = 2131362197;

  public static final int country_search_view = 2131362198;

  /**
   * cradle is 2131362205 and the next field, crisp, is 2131362224. The eighteen numbers 2131362206
   * to 2131362223 belong to no field in this class.
   */
  public static final int cradle = 2131362205;

  public static final int crisp = 2131362224;

  public static final int currentState = 2131362225;

  public static final int custom = 2131362226;

  public static final int customPanel = 2131362229;

  public static final int custom_filter = 2131362231;

  public static final int custom_filter_iv = 2131362232;

  public static final int custom_filter_tv = 2131362233;

  public static final int custom_functional_area = 2131362234;

  public static final int custom_functional_area_wrapper = 2131362235;

  public static final int cut = 2131362236;

  public static final int cv_cart = 2131362237;

  public static final int cv_category_recommend_banner = 2131362238;

  public static final int dataBinding = 2131362245;

  public static final int date_picker_actions = 2131362246;

  public static final int date_picker_day_picker = 2131362247;

  public static final int date_picker_header = 2131362248;

  public static final int date_picker_header_month = 2131362249;

  public static final int date_picker_header_month_layout = 2131362250;

  public static final int date_picker_year_picker = 2131362251;

  public static final int day = 2131362252;

  public static final int day_picker_view_pager = 2131362253;

  public static final int decelerate = 2131362254;

  public static final int decelerateAndComplete = 2131362255;

  public static final int decor_content_parent = 2131362256;

  public static final int defaultSmallRoundButton = 2131362257;

  /**
   * defaultType (2131362258), default_activity_button (2131362259) and default_type (2131362260)
   * are three separate fields. The two type spellings are two apart, so they cannot stand in for
   * one another.
   */
  public static final int defaultType = 2131362258;

  public static final int default_activity_button = 2131362259;

  public static final int default_type = 2131362260;

  public static final int defualtUpOrDown = 2131362262;

  public static final int deltaRelative = 2131362264;

  public static final int design_bottom_sheet = 2131362267;

  public static final int design_menu_item_action_area = 2131362268;

  public static final int design_menu_item_action_area_stub = 2131362269;

  public static final int design_menu_item_text = 2131362270;

  public static final int design_navigation_view = 2131362271;

  public static final int dialog_button = 2131362272;

  public static final int dialog_close = 2131362273;

  public static final int dialog_content = 2131362274;

  public static final int dialog_parent_view = 2131362275;

  public static final int dialog_text = 2131362276;

  public static final int dialog_title = 2131362277;

  public static final int disableHome = 2131362280;

  public static final int disjoint = 2131362284;

  public static final int dismissIv = 2131362285;

  public static final int divider = 2131362287;

  public static final int divider_line = 2131362288;

  public static final int down = 2131362289;

  public static final int dragAnticlockwise = 2131362290;

  public static final int dragClockwise = 2131362291;

  public static final int dragDown = 2131362292;

  public static final int dragEnd = 2131362293;

  public static final int dragLeft = 2131362294;

  public static final int dragRight = 2131362295;

  public static final int dragStart = 2131362296;

  public static final int dragUp = 2131362297;

  public static final int drag_img = 2131362298;

  public static final int dropdown_menu = 2131362299;

  public static final int easeIn = 2131362300;

  public static final int easeInOut = 2131362301;

  public static final int easeOut = 2131362302;

  public static final int east = 2131362303;

  public static final int ed_highest_price = 2131362304;

  public static final int ed_lowest_price = 2131362305;

  public static final int edge = 2131362306;

  public static final int edit_query = 2131362309;

  public static final int edittext_container = 2131362310;

  public static final int elastic = 2131362311;

  public static final int embed = 2131362312;

  public static final int empty_layout = 2131362313;

  public static final int empty_setting_btn = 2131362314;

  public static final int end = 2131362315;

  public static final int endToStart = 2131362316;

  public static final int end_padder = 2131362317;

  public static final int enlarge = 2131362318;

  public static final int error_loading_Layout = 2131362324;

  public static final int error_loading_progress = 2131362325;

  public static final int error_loading_progress_anim = 2131362326;

  public static final int error_loading_tip = 2131362327;

  public static final int error_loading_view = 2131362328;

  public static final int error_operate = 2131362329;

  public static final int expand = 2131362333;

  public static final int expand_activities_button = 2131362334;

  public static final int expanded_menu = 2131362335;

  public static final int fade = 2131362336;

  public static final int failUpOrDown = 2131362338;

  public static final int fill = 2131362339;

  public static final int filled = 2131362342;

  public static final int filter = 2131362343;

  public static final int filter_no_result_iv = 2131362344;

  public static final int find_filter_view = 2131362345;

  public static final int fingerprint_description = 2131362346;

  public static final int fingerprint_error = 2131362347;

  public static final int fingerprint_icon = 2131362348;

  public static final int fingerprint_subtitle = 2131362349;

  public static final int firstStrong = 2131362352;

  public static final int firstStrongLtr = 2131362353;

  public static final int firstStrongRtl = 2131362354;

  public static final int first_panel_container = 2131362355;

  public static final int fitBottomStart = 2131362356;

  /**
   * fitCenter, fitEnd and fitStart are 2131362357 to 2131362359, and fitXY is 2131362361. The
   * snake-case forms fit_center to fit_xy follow at 2131362362 to 2131362365. Each camel-case name
   * and its snake-case twin differ by 5, except fitXY and fit_xy, which differ by 4.
   */
  public static final int fitCenter = 2131362357;

  public static final int fitEnd = 2131362358;

  public static final int fitStart = 2131362359;

  public static final int fitXY = 2131362361;

  public static final int fit_center = 2131362362;

  public static final int fit_end = 2131362363;

  public static final int fit_start = 2131362364;

  /**
   * fit_xy (2131362365) closes the fit group. The next field, fixed, is 2131362366, so the
   * numbering runs on without a gap here.
   */
  public static final int fit_xy = 2131362365;

  public static final int fixed = 2131362366;

  public static final int fixedCollapsed = 2131362367;

  public static final int fixedExpanded = 2131362368;

  public static final int fl_back = 2131362369;

  public static final int fl_category_title = 2131362372;

  public static final int fl_content = 2131362373;

  public static final int fl_fragment_container = 2131362375;

  public static final int fl_imge = 2131362376;

  public static final int fl_main = 2131362378;

  public static final int fl_root = 2131362379;

  public static final int fl_skeleton = 2131362380;

  public static final int flex_end = 2131362383;

  public static final int flex_start = 2131362384;

  public static final int flip = 2131362385;

  public static final int floating = 2131362386;

  public static final int fly_colors = 2131362387;

  public static final int fly_skeleton = 2131362388;

  public static final int fly_tags = 2131362389;

  public static final int focusCrop = 2131362390;

  public static final int follow_theme = 2131362391;

  public static final int foreground = 2131362395;

  public static final int forever = 2131362396;

  public static final int four = 2131362397;

  public static final int fps_text = 2131362401;

  public static final int frag_country_account_pinned_recycleview = 2131362403;

  public static final int frag_country_empty_layout = 2131362404;

  public static final int frag_country_ht_spell_bar = 2131362405;

  public static final int frag_country_layout = 2131362406;

  public static final int frag_foreground = 2131362407;

  public static final int fragment_container_view = 2131362408;

  public static final int fragment_container_view_tag = 2131362409;

  public static final int fragment_status_view = 2131362410;

  public static final int fragment_verify_main = 2131362411;

  public static final int frost = 2131362412;

  public static final int fullscreen_header = 2131362413;

  public static final int ghost_view = 2131362414;

  public static final int ghost_view_holder = 2131362415;

  public static final int glide_custom_view_target_tag = 2131362416;

  public static final int gone = 2131362417;

  public static final int grid = 2131362420;

  public static final int group_divider = 2131362421;

  public static final int gsy_player = 2131362424;

  public static final int guideline = 2131362428;

  public static final int hardware = 2131362429;

  public static final int has_result_view_stub = 2131362430;

  public static final int head = 2131362431;

  public static final int header_container = 2131362432;

  public static final int header_title = 2131362433;

  public static final int heart_off = 2131362434;

  public static final int heart_on = 2131362435;

  public static final int height = 2131362436;

  public static final int home = 2131362439;

  public static final int homeAsUp = 2131362440;

  public static final int home_search_iv = 2131362442;

  public static final int honorRequest = 2131362444;

  public static final int horizontal = 2131362445;

  public static final int horizontal_only = 2131362446;

  public static final int hour = 2131362448;

  public static final int ht_spell_bar = 2131362450;

  public static final int icon = 2131362452;

  public static final int icon_frame = 2131362453;

  public static final int icon_group = 2131362454;

  public static final int ifRoom = 2131362458;

  public static final int ignore = 2131362459;

  public static final int ignoreRequest = 2131362460;

  public static final int image = 2131362461;

  public static final int img_category_banner_item = 2131362464;

  public static final int img_category_banner_item_arrows = 2131362465;

  public static final int img_category_title_bg = 2131362466;

  public static final int img_layout = 2131362467;

  public static final int img_red_dot = 2131362468;

  public static final int immediateStop = 2131362469;

  public static final int include_category_search_bar = 2131362470;

  public static final int include_option = 2131362471;

  public static final int include_recycler = 2131362472;

  public static final int include_sort_option = 2131362473;

  public static final int included = 2131362474;

  public static final int indeterminate = 2131362475;

  public static final int indicator = 2131362476;

  public static final int indicatorInside = 2131362477;

  public static final int info = 2131362478;

  public static final int inherit = 2131362480;

  public static final int inline = 2131362481;

  public static final int input_count = 2131362482;

  public static final int input_layout = 2131362483;

  public static final int installGift = 2131362484;

  public static final int invisible = 2131362486;

  public static final int inward = 2131362487;

  public static final int italic = 2131362488;

  public static final int item_category_product = 2131362489;

  public static final int item_divider = 2131362490;

  public static final int item_touch_helper_previous_elevation = 2131362491;

  public static final int iv_back = 2131362495;

  public static final int iv_bg = 2131362499;

  public static final int iv_button = 2131362500;

  public static final int iv_cart_bg = 2131362503;

  public static final int iv_cart_dot = 2131362504;

  public static final int iv_central = 2131362505;

  public static final int iv_close = 2131362507;

  public static final int iv_color = 2131362508;

  public static final int iv_compare = 2131362509;

  public static final int iv_copy = 2131362510;

  public static final int iv_cover = 2131362511;

  public static final int iv_dot = 2131362512;

  public static final int iv_empty = 2131362514;

  public static final int iv_float_close = 2131362516;

  public static final int iv_float_icon = 2131362517;

  public static final int iv_home_logo = 2131362519;

  public static final int iv_icon = 2131362520;

  /**
   * iv_img is 2131362524 and iv_message is 2131362540. The fifteen numbers in between are held by
   * no field in this class.
   */
  public static final int iv_img = 2131362524;

  public static final int iv_message = 2131362540;

  public static final int iv_notice_content = 2131362544;

  public static final int iv_notice_title = 2131362545;

  public static final int iv_notice_title_close = 2131362546;

  public static final int iv_pause = 2131362548;

  public static final int iv_price_filter = 2131362549;

  public static final int iv_recovery_close = 2131362551;

  public static final int iv_recovery_logo = 2131362552;

  public static final int iv_relevance = 2131362553;

  public static final int iv_series_bg = 2131362555;

  public static final int iv_shadow_shade = 2131362556;

  public static final int iv_snack_bar_icon = 2131362557;

  public static final int iv_sort_arrow = 2131362558;

  public static final int iv_sort_discount = 2131362559;

  public static final int iv_sort_new = 2131362560;

  public static final int iv_success = 2131362562;

  public static final int jumpToEnd = 2131362573;

  public static final int jumpToStart = 2131362574;

  public static final int jump_icon_red_dot = 2131362575;

  public static final int key_tag_content = 2131362576;

  public static final int key_tag_position = 2131362577;

  public static final int labeled = 2131362579;

  public static final int labelled_by = 2131362580;

  public static final int large = 2131362582;

  public static final int largeCircle = 2131362583;

  public static final int largeOval = 2131362584;

  public static final int large_size = 2131362585;

  public static final int largerCircle = 2131362586;

  public static final int layout = 2131362588;

  /**
   * layout_1, layout_2 and layout_3 are consecutive, 2131362589 to 2131362591, so layout_1 + 2 =
   * layout_3.
   */
  public static final int layout_1 = 2131362589;

  public static final int layout_2 = 2131362590;

  public static final int layout_3 = 2131362591;

  public static final int left = 2131362593;

  public static final int leftToRight = 2131362594;

  public static final int left_button = 2131362595;

  public static final int legacy = 2131362597;

  public static final int line = 2131362600;

  /**
   * line1 is 2131362601 and line3 is 2131362602. Here the next name is only one above, so counting
   * by the digit in the name gives the wrong field.
   */
  public static final int line1 = 2131362601;

  public static final int line3 = 2131362602;

  public static final int linear = 2131362603;

  public static final int list = 2131362604;

  public static final int listMode = 2131362605;

  public static final int listPanel = 2131362606;

  public static final int listType = 2131362607;

  public static final int list_item = 2131362608;

  public static final int list_view = 2131362609;

  public static final int ll_button = 2131362610;

  public static final int ll_category_item = 2131362611;

  public static final int ll_circle = 2131362612;

  public static final int ll_content = 2131362613;

  public static final int ll_float_content = 2131362620;

  public static final int ll_learn_more_and_buy = 2131362622;

  public static final int ll_main = 2131362624;

  public static final int ll_more = 2131362626;

  public static final int ll_network_error = 2131362628;

  public static final int ll_no_search_progress = 2131362631;

  public static final int ll_notice_title = 2131362632;

  public static final int ll_price = 2131362633;

  public static final int ll_search_no_result = 2131362638;

  public static final int ll_sort = 2131362640;

  public static final int lly_content = 2131362649;

  public static final int load_more_layout = 2131362654;

  public static final int load_more_load_complete_view = 2131362655;

  public static final int load_more_load_end_view = 2131362656;

  public static final int load_more_load_fail_view = 2131362657;

  public static final int load_more_loading_view = 2131362658;

  public static final int loading = 2131362659;

  public static final int loading_progress = 2131362661;

  public static final int loading_text = 2131362662;

  public static final int locale = 2131362663;

  public static final int lottie_layer_name = 2131362664;

  public static final int ltr = 2131362666;

  public static final int m3_side_sheet = 2131362667;

  public static final int main_category_title = 2131362669;

  public static final int main_layout = 2131362670;

  public static final int main_nps_end = 2131362671;

  public static final int marquee = 2131362673;

  public static final int masked = 2131362674;

  public static final int match_constraint = 2131362675;

  public static final int match_parent = 2131362676;

  public static final int material_clock_display = 2131362677;

  public static final int material_clock_display_and_toggle = 2131362678;

  public static final int material_clock_face = 2131362679;

  public static final int material_clock_hand = 2131362680;

  public static final int material_clock_level = 2131362681;

  public static final int material_clock_period_am_button = 2131362682;

  public static final int material_clock_period_pm_button = 2131362683;

  public static final int material_clock_period_toggle = 2131362684;

  public static final int material_hour_text_input = 2131362685;

  public static final int material_hour_tv = 2131362686;

  public static final int material_label = 2131362687;

  public static final int material_minute_text_input = 2131362688;

  public static final int material_minute_tv = 2131362689;

  public static final int material_textinput_timepicker = 2131362690;

  public static final int material_timepicker_cancel_button = 2131362691;

  public static final int material_timepicker_container = 2131362692;

  public static final int material_timepicker_mode_button = 2131362693;

  public static final int material_timepicker_ok_button = 2131362694;

  public static final int material_timepicker_view = 2131362695;

  public static final int material_value_index = 2131362696;

  public static final int matrix = 2131362697;

  public static final int media_actions = 2131362698;

  public static final int medium = 2131362699;

  public static final int medium_size = 2131362700;

  public static final int menu_cancel = 2131362701;

  public static final int menu_next = 2131362702;

  public static final int message = 2131362703;

  public static final int middle = 2131362706;

  public static final int middleCircle = 2131362707;

  public static final int mini = 2131362708;

  public static final int minus = 2131362709;

  public static final int minute = 2131362710;

  public static final int mobile_prefix = 2131362711;

  public static final int month = 2131362712;

  public static final int month_grid = 2131362713;

  public static final int month_navigation_bar = 2131362714;

  public static final int month_navigation_fragment_toggle = 2131362715;

  public static final int month_navigation_next = 2131362716;

  public static final int month_navigation_previous = 2131362717;

  public static final int month_title = 2131362718;

  public static final int month_view = 2131362719;

  public static final int motion_base = 2131362720;

  public static final int mtrl_anchor_parent = 2131362722;

  public static final int mtrl_calendar_day_selector_frame = 2131362723;

  public static final int mtrl_calendar_days_of_week = 2131362724;

  public static final int mtrl_calendar_frame = 2131362725;

  public static final int mtrl_calendar_main_pane = 2131362726;

  public static final int mtrl_calendar_months = 2131362727;

  public static final int mtrl_calendar_selection_frame = 2131362728;

  public static final int mtrl_calendar_text_input_frame = 2131362729;

  public static final int mtrl_calendar_year_selector_frame = 2131362730;

  public static final int mtrl_card_checked_layer_id = 2131362731;

  public static final int mtrl_child_content_container = 2131362732;

  public static final int mtrl_internal_children_alpha_tag = 2131362733;

  public static final int mtrl_motion_snapshot_view = 2131362734;

  public static final int mtrl_picker_fullscreen = 2131362735;

  public static final int mtrl_picker_header = 2131362736;

  public static final int mtrl_picker_header_selection_text = 2131362737;

  public static final int mtrl_picker_header_title_and_selection = 2131362738;

  public static final int mtrl_picker_header_toggle = 2131362739;

  public static final int mtrl_picker_text_input_date = 2131362740;

  public static final int mtrl_picker_text_input_range_end = 2131362741;

  public static final int mtrl_picker_text_input_range_start = 2131362742;

  public static final int mtrl_picker_title_text = 2131362743;

  public static final int mtrl_view_tag_bottom_padding = 2131362744;

  public static final int multiply = 2131362745;

  public static final int nav_controller_view_tag = 2131362748;

  public static final int nav_host_fragment_container = 2131362749;

  public static final int nav_verify = 2131362750;

  public static final int navigation_bar = 2131362752;

  public static final int navigation_bar_item_active_indicator_view = 2131362753;

  public static final int navigation_bar_item_icon_container = 2131362754;

  public static final int navigation_bar_item_icon_view = 2131362755;

  public static final int navigation_bar_item_labels_group = 2131362756;

  public static final int navigation_bar_item_large_label_view = 2131362757;

  public static final int navigation_bar_item_small_label_view = 2131362758;

  public static final int navigation_header_container = 2131362759;

  public static final int nb_float_action = 2131362761;

  public static final int nearx_nbt_bottom_authority_dialog_confirm = 2131362762;

  public static final int nestedScrollView = 2131362763;

  public static final int network_error_stub = 2131362764;

  /**
   * never (2131362765) is followed by neverCompleteToEnd and neverCompleteToStart (2131362766 and
   * 2131362767). The next field, next, is 2131362790, which leaves 22 numbers held by no field.
   */
  public static final int never = 2131362765;

  public static final int neverCompleteToEnd = 2131362766;

  public static final int neverCompleteToStart = 2131362767;

  public static final int next = 2131362790;

  public static final int noLine = 2131362791;

  public static final int noPoint = 2131362792;

  public static final int noState = 2131362794;

  public static final int no_button = 2131362795;

  public static final int no_result_text = 2131362796;

  public static final int no_result_view_stub = 2131362797;

  public static final int no_search_result_progress = 2131362798;

  /**
   * nomal (2131362799) and normal (2131362801) are separate fields two apart, with none
   * (2131362800) between them. Each must be referenced by its exact declared name.
   */
  public static final int nomal = 2131362799;

  public static final int none = 2131362800;

  public static final int normal = 2131362801;

  public static final int normalLable = 2131362802;

  public static final int north = 2131362803;

  public static final int notification_background = 2131362804;

  public static final int notification_main_column = 2131362805;

  public static final int notification_main_column_container = 2131362806;

  public static final int nowrap = 2131362808;

  public static final int nps_view = 2131362809;

  public static final int numIndicator = 2131362810;

  public static final int numIndicatorInside = 2131362811;

  public static final int number = 2131362812;

  public static final int numberPassword = 2131362813;

  public static final int off = 2131362816;

  public static final int on = 2131362817;

  public static final int onAttachStateChangeListener = 2131362818;

  public static final int onDateChanged = 2131362819;

  public static final int on_image = 2131362821;

  public static final int open = 2131362822;

  public static final int open_graph = 2131362823;

  public static final int open_search_bar_text_view = 2131362824;

  public static final int open_search_view_background = 2131362825;

  public static final int open_search_view_clear_button = 2131362826;

  public static final int open_search_view_content_container = 2131362827;

  public static final int open_search_view_divider = 2131362828;

  public static final int open_search_view_dummy_toolbar = 2131362829;

  public static final int open_search_view_edit_text = 2131362830;

  public static final int open_search_view_header_container = 2131362831;

  public static final int open_search_view_root = 2131362832;

  public static final int open_search_view_scrim = 2131362833;

  public static final int open_search_view_search_prefix = 2131362834;

  public static final int open_search_view_status_bar_spacer = 2131362835;

  public static final int open_search_view_toolbar = 2131362836;

  public static final int open_search_view_toolbar_container = 2131362837;

  /**
   * operate is 2131362838 and the next field, outline, is 2131362873. At 34 unused numbers this is
   * one of the widest gaps in the class.
   */
  public static final int operate = 2131362838;

  public static final int outline = 2131362873;

  public static final int outward = 2131362874;

  public static final int oval = 2131362875;

  public static final int overshoot = 2131362876;

  public static final int packed = 2131362877;

  public static final int paddingMode = 2131362878;

  public static final int page = 2131362879;

  public static final int page_indicator_dot = 2131362880;

  public static final int panel_container = 2131362881;

  public static final int panel_content = 2131362882;

  public static final int panel_content_wrapper = 2131362883;

  public static final int panel_drag_bar = 2131362884;

  public static final int panel_layout_container = 2131362885;

  public static final int parallax = 2131362886;

  public static final int parent = 2131362887;

  public static final int parentFirst = 2131362888;

  public static final int parentPanel = 2131362889;

  public static final int parentRelative = 2131362890;

  public static final int parent_matrix = 2131362891;

  public static final int partSelected = 2131362892;

  public static final int part_normal = 2131362893;

  public static final int password_toggle = 2131362895;

  public static final int path = 2131362896;

  public static final int pathRelative = 2131362897;

  public static final int pb = 2131362898;

  public static final int pb_load = 2131362899;

  public static final int percent = 2131362901;

  public static final int pickers = 2131362907;

  public static final int pin = 2131362908;

  public static final int pinned_header = 2131362909;

  public static final int plus = 2131362910;

  public static final int pointOnlyStroke = 2131362911;

  public static final int pointWithNum = 2131362912;

  public static final int pointer_events = 2131362913;

  public static final int ponitOnly = 2131362914;

  public static final int popular_filter = 2131362915;

  public static final int popular_filter_iv = 2131362916;

  public static final int popular_filter_tv = 2131362917;

  public static final int popup_item_imageView = 2131362918;

  public static final int popup_item_textView = 2131362919;

  public static final int popup_list_window_item_icon = 2131362920;

  public static final int popup_list_window_item_title = 2131362921;

  public static final int position = 2131362923;

  public static final int postLayout = 2131362924;

  public static final int preference_bottom = 2131362925;

  public static final int preferences_detail = 2131362926;

  public static final int preferences_header = 2131362927;

  public static final int preferences_sliding_pane_layout = 2131362928;

  public static final int pressed = 2131362930;

  public static final int prev = 2131362931;

  public static final int price_filter = 2131362932;

  public static final int price_filter_iv = 2131362933;

  public static final int price_filter_tv = 2131362934;

  public static final int price_range_rv = 2131362935;

  public static final int price_range_tv = 2131362936;

  public static final int product_colors = 2131362938;

  public static final int product_desc = 2131362939;

  public static final int product_image = 2131362940;

  public static final int product_img = 2131362941;

  public static final int product_origin_price = 2131362942;

  public static final int product_out_stock = 2131362943;

  public static final int product_price = 2131362944;

  public static final int product_tags = 2131362945;

  public static final int product_title = 2131362946;

  public static final int progress = 2131362949;

  public static final int progress_bar = 2131362951;

  public static final int progress_circular = 2131362952;

  public static final int progress_horizontal = 2131362953;

  public static final int quote_tweet_holder = 2131362959;

  public static final int radio = 2131362961;

  public static final int radio_button = 2131362962;

  public static final int radio_layout = 2131362964;

  public static final int radio_off = 2131362965;

  public static final int radio_on = 2131362967;

  public static final int rcy_circle = 2131362975;

  public static final int reMeasureMode = 2131362976;

  public static final int react_test_id = 2131362977;

  public static final int recent_seen_area = 2131362978;

  public static final int recent_seen_content = 2131362979;

  public static final int recent_seen_image = 2131362980;

  public static final int recent_seen_price = 2131362981;

  public static final int recent_seen_title = 2131362982;

  public static final int recommend_suggested_layout = 2131362983;

  public static final int recommend_suggested_link_layout = 2131362984;

  public static final int recommend_suggested_link_title = 2131362985;

  public static final int recommend_suggested_word_line = 2131362986;

  public static final int recommend_suggested_word_title = 2131362987;

  public static final int recommend_word_layout = 2131362988;

  public static final int recommend_word_line = 2131362989;

  public static final int recommended_recycler_view = 2131362990;

  public static final int rectangle = 2131362991;

  public static final int rectangles = 2131362992;

  /**
   * recycler (2131362993), recyclerView (2131362994) and recycler_view (2131363000) are three
   * distinct fields. The recyclerView_ names at 2131362995 to 2131362999 fall between the
   * camel-case and snake-case spellings.
   */
  public static final int recycler = 2131362993;

  public static final int recyclerView = 2131362994;

  public static final int recyclerView_category_title = 2131362995;

  public static final int recyclerView_list = 2131362997;

  public static final int recyclerView_product_list = 2131362999;

  public static final int recycler_view = 2131363000;

  public static final int red_dot = 2131363007;

  public static final int refresh_layout = 2131363008;

  public static final int relevance_area = 2131363011;

  public static final int reset_button_tv = 2131363012;

  public static final int restart = 2131363014;

  public static final int reverse = 2131363015;

  public static final int reverseSawtooth = 2131363016;

  public static final int right = 2131363024;

  public static final int rightToLeft = 2131363025;

  public static final int right_button = 2131363026;

  public static final int right_icon = 2131363027;

  public static final int right_side = 2131363028;

  public static final int rl_cb_view = 2131363030;

  public static final int rl_content = 2131363031;

  public static final int rl_float_display = 2131363032;

  public static final int rl_notice = 2131363034;

  public static final int rn_frame_file = 2131363035;

  public static final int rn_frame_method = 2131363036;

  public static final int rn_redbox_dismiss_button = 2131363037;

  public static final int rn_redbox_line_separator = 2131363038;

  public static final int rn_redbox_loading_indicator = 2131363039;

  public static final int rn_redbox_reload_button = 2131363040;

  public static final int rn_redbox_report_button = 2131363041;

  public static final int rn_redbox_report_label = 2131363042;

  public static final int rn_redbox_stack = 2131363043;

  public static final int rootView = 2131363045;

  public static final int round = 2131363046;

  public static final int roundRect = 2131363047;

  public static final int rounded = 2131363048;

  public static final int row = 2131363049;

  public static final int row_index_key = 2131363050;

  public static final int row_reverse = 2131363051;

  public static final int rtl = 2131363052;

  public static final int rv_recommend_banner = 2131363060;

  public static final int rv_recommend_suggested_link = 2131363061;

  public static final int rv_recommend_suggested_word = 2131363062;

  public static final int rv_search_no_result_tag = 2131363063;

  public static final int save_non_transition_alpha = 2131363067;

  public static final int save_overlay_view = 2131363068;

  public static final int sawtooth = 2131363069;

  public static final int sc_filter_content = 2131363070;

  /**
   * scale (2131363071) is not the capitalised Scale near the top (2131361816). The two differ by
   * 1255.
   */
  public static final int scale = 2131363071;

  public static final int screen = 2131363072;

  public static final int scrollIndicatorDown = 2131363074;

  public static final int scrollIndicatorUp = 2131363075;

  public static final int scrollView = 2131363076;

  public static final int scroll_button = 2131363077;

  public static final int scroll_text = 2131363078;

  public static final int scrollable = 2131363079;

  public static final int search_association_rv = 2131363081;

  public static final int search_badge = 2131363082;

  public static final int search_bar = 2131363083;

  public static final int search_bar_layout = 2131363084;

  public static final int search_button = 2131363085;

  public static final int search_close_btn = 2131363086;

  public static final int search_container = 2131363087;

  public static final int search_custom_filter_title_area = 2131363088;

  public static final int search_edit_frame = 2131363089;

  public static final int search_filter = 2131363090;

  public static final int search_go_btn = 2131363091;

  public static final int search_has_result_cl = 2131363092;

  public static final int search_header = 2131363093;

  public static final int search_history_area = 2131363094;

  public static final int search_history_content = 2131363095;

  public static final int search_history_line = 2131363096;

  public static final int search_history_title = 2131363097;

  public static final int search_input_area = 2131363098;

  public static final int search_input_clear_button = 2131363099;

  public static final int search_input_ed = 2131363100;

  public static final int search_mag_icon = 2131363101;

  public static final int search_main_icon_btn = 2131363102;

  public static final int search_no_result_iv = 2131363103;

  public static final int search_no_result_sv = 2131363104;

  public static final int search_plate = 2131363105;

  public static final int search_preview_content = 2131363106;

  public static final int search_preview_layout = 2131363107;

  public static final int search_recommend_rv = 2131363108;

  public static final int search_recommend_title = 2131363109;

  public static final int search_result_rv = 2131363110;

  public static final int search_src_text = 2131363111;

  public static final int search_sub_icon_btn = 2131363112;

  public static final int search_voice_btn = 2131363113;

  public static final int second_message = 2131363114;

  public static final int secondary = 2131363115;

  public static final int seekbar = 2131363116;

  public static final int seekbar_value = 2131363117;

  public static final int selectText = 2131363118;

  public static final int select_dialog_listview = 2131363119;

  /**
   * selected (2131363120) and selected_normal (2131363121) are adjacent. They are unrelated to the
   * unselected and unSelected fields further down.
   */
  public static final int selected = 2131363120;

  public static final int selected_normal = 2131363121;

  public static final int selection_type = 2131363123;

  public static final int shadow = 2131363128;

  public static final int shadow_shade = 2131363129;

  public static final int sharedValueSet = 2131363130;

  public static final int sharedValueUnset = 2131363131;

  public static final int shortcut = 2131363132;

  public static final int showCustom = 2131363133;

  public static final int showHome = 2131363134;

  public static final int showTitle = 2131363135;

  public static final int sin = 2131363137;

  public static final int single_card = 2131363138;

  public static final int six = 2131363139;

  public static final int skipped = 2131363141;

  public static final int sl_content = 2131363144;

  public static final int slide = 2131363145;

  public static final int small = 2131363147;

  public static final int smallCircle = 2131363148;

  public static final int smallCircleButton = 2131363149;

  public static final int smallOval = 2131363150;

  public static final int smooth = 2131363151;

  public static final int snack_bar = 2131363152;

  public static final int snackbar_action = 2131363153;

  public static final int snackbar_text = 2131363154;

  public static final int soft = 2131363157;

  public static final int software = 2131363158;

  public static final int sort_discount_area = 2131363161;

  public static final int sort_new_area = 2131363162;

  public static final int south = 2131363163;

  public static final int space_around = 2131363164;

  public static final int space_between = 2131363165;

  public static final int space_evenly = 2131363166;

  public static final int spacer = 2131363167;

  public static final int special_effects_controller_view_tag = 2131363168;

  public static final int specificGapMode = 2131363169;

  public static final int specificSizeMode = 2131363170;

  public static final int spinner = 2131363171;

  public static final int spline = 2131363172;

  public static final int split_action_bar = 2131363173;

  public static final int spread = 2131363174;

  public static final int spread_inside = 2131363176;

  public static final int spring = 2131363177;

  public static final int square = 2131363178;

  public static final int src_atop = 2131363179;

  public static final int src_in = 2131363180;

  public static final int src_over = 2131363181;

  public static final int srl_classics_arrow = 2131363182;

  public static final int srl_classics_center = 2131363183;

  public static final int srl_classics_progress = 2131363184;

  public static final int srl_classics_title = 2131363185;

  public static final int srl_classics_update = 2131363186;

  public static final int srl_tag = 2131363187;

  public static final int standard = 2131363189;

  public static final int start = 2131363190;

  public static final int startHorizontal = 2131363191;

  public static final int startToEnd = 2131363192;

  public static final int startVertical = 2131363193;

  public static final int statement_content_wrapper = 2131363194;

  public static final int staticLayout = 2131363195;

  public static final int staticPostLayout = 2131363196;

  public static final int status_bar = 2131363197;

  public static final int status_bar_latest_event_content = 2131363198;

  public static final int status_img = 2131363199;

  public static final int stepper = 2131363200;

  public static final int stop = 2131363201;

  public static final int stretch = 2131363202;

  public static final int submenuarrow = 2131363204;

  public static final int submit_area = 2131363206;

  public static final int summary_text2 = 2131363208;

  public static final int surface_container = 2131363210;

  public static final int sv_background = 2131363211;

  public static final int sv_view = 2131363213;

  public static final int sw_layout = 2131363214;

  public static final int switchWidget = 2131363217;

  public static final int switch_layout = 2131363218;

  public static final int tab = 2131363219;

  public static final int tabMode = 2131363220;

  public static final int tab_layout = 2131363222;

  public static final int tab_layout_series = 2131363224;

  public static final int tag_accessibility_actions = 2131363227;

  public static final int tag_accessibility_clickable_spans = 2131363228;

  public static final int tag_accessibility_heading = 2131363229;

  public static final int tag_accessibility_pane_title = 2131363230;

  public static final int tag_on_apply_window_listener = 2131363231;

  public static final int tag_on_receive_content_listener = 2131363232;

  public static final int tag_on_receive_content_mime_types = 2131363233;

  public static final int tag_screen_reader_focusable = 2131363234;

  public static final int tag_state_description = 2131363235;

  public static final int tag_transition_group = 2131363236;

  public static final int tag_unhandled_key_event_manager = 2131363237;

  public static final int tag_unhandled_key_listeners = 2131363238;

  public static final int tag_window_insets_animation_callback = 2131363239;

  public static final int tail = 2131363240;

  public static final int tb = 2131363241;

  public static final int text = 2131363242;

  public static final int text2 = 2131363243;

  public static final int textSpacerNoButtons = 2131363245;

  public static final int textSpacerNoTitle = 2131363246;

  public static final int textWatcher = 2131363249;

  public static final int text_input_end_icon = 2131363250;

  /**
   * text_input_error (2131363251) and textinput_error (2131363256) differ only by one underscore
   * and are five apart. text_input_start_icon and text_layout sit between them.
   */
  public static final int text_input_error = 2131363251;

  public static final int text_input_error_icon = 2131363252;

  public static final int text_input_start_icon = 2131363253;

  public static final int text_layout = 2131363254;

  public static final int textinput_counter = 2131363255;

  public static final int textinput_error = 2131363256;

  public static final int textinput_helper_text = 2131363257;

  public static final int textinput_placeholder = 2131363258;

  public static final int textinput_prefix_text = 2131363259;

  public static final int textinput_suffix_text = 2131363260;

  public static final int textview = 2131363261;

  public static final int thumb = 2131363262;

  public static final int thumbImage = 2131363263;

  public static final int time = 2131363264;

  public static final int time_pickers = 2131363265;

  public static final int tip = 2131363266;

  public static final int tips = 2131363267;

  public static final int title = 2131363268;

  public static final int titleDividerNoCustom = 2131363269;

  public static final int titleView = 2131363270;

  public static final int title_scroll_view = 2131363273;

  public static final int title_template = 2131363274;

  public static final int title_view_container = 2131363275;

  public static final int tool = 2131363281;

  public static final int toolbar = 2131363282;

  public static final int toolbarLayout = 2131363283;

  public static final int toolbar_divider = 2131363284;

  public static final int toolbar_title = 2131363285;

  /**
   * top (2131363286) is far from TOP_END and TOP_START near the top of the class, a difference of
   * 1469 from TOP_END. Names that differ only in case or suffix carry different numbers.
   */
  public static final int top = 2131363286;

  public static final int topPanel = 2131363287;

  public static final int touch_outside = 2131363290;

  public static final int touchsearch_popup_container = 2131363291;

  public static final int touchsearch_popup_content_name = 2131363292;

  public static final int touchsearch_popup_content_scrollview = 2131363293;

  public static final int touchsearch_popup_content_textview = 2131363294;

  public static final int transition_current_scene = 2131363298;

  public static final int transition_layout_save = 2131363299;

  public static final int transition_position = 2131363300;

  public static final int transition_scene_layoutid_cache = 2131363301;

  public static final int transition_transform = 2131363302;

  public static final int translation = 2131363303;

  public static final int translationAndAlpha = 2131363304;

  public static final int triangle = 2131363305;

  public static final int tv_action = 2131363309;

  public static final int tv_bottom_authority_dialog_cancel = 2131363316;

  public static final int tv_bottom_authority_dialog_content = 2131363317;

  public static final int tv_bottom_authority_dialog_title = 2131363318;

  public static final int tv_buy = 2131363321;

  public static final int tv_buy_now = 2131363323;

  public static final int tv_category_banner_item_subtitle = 2131363324;

  public static final int tv_category_banner_item_title = 2131363325;

  public static final int tv_coming_soon = 2131363327;

  public static final int tv_confirm = 2131363328;

  /**
   * tv_content is 2131363329 and tv_des is 2131363352. The 22 numbers in between are held by no
   * field in this class.
   */
  public static final int tv_content = 2131363329;

  public static final int tv_des = 2131363352;

  public static final int tv_desc = 2131363353;

  public static final int tv_dialog_cancle = 2131363358;

  public static final int tv_empty = 2131363363;

  public static final int tv_expansion = 2131363364;

  public static final int tv_float_sub_title = 2131363365;

  public static final int tv_float_title = 2131363366;

  public static final int tv_hint = 2131363369;

  public static final int tv_image = 2131363372;

  public static final int tv_learn_more = 2131363377;

  public static final int tv_message_hint = 2131363381;

  public static final int tv_more = 2131363386;

  public static final int tv_name = 2131363387;

  public static final int tv_new_tag = 2131363388;

  public static final int tv_notice_content = 2131363389;

  public static final int tv_notice_operate = 2131363390;

  public static final int tv_notice_title = 2131363391;

  public static final int tv_option = 2131363394;

  public static final int tv_origin_price = 2131363400;

  public static final int tv_price = 2131363403;

  public static final int tv_prompt = 2131363405;

  public static final int tv_recovery_content = 2131363407;

  public static final int tv_recovery_title = 2131363408;

  public static final int tv_refresh = 2131363409;

  public static final int tv_relevance = 2131363410;

  public static final int tv_reset = 2131363411;

  public static final int tv_search = 2131363416;

  public static final int tv_search_no_result_tip = 2131363417;

  public static final int tv_snack_bar_action = 2131363423;

  public static final int tv_snack_bar_content = 2131363424;

  public static final int tv_sort = 2131363425;

  public static final int tv_sort_discount = 2131363426;

  public static final int tv_sort_new = 2131363427;

  public static final int tv_sort_title = 2131363428;

  public static final int tv_sub_title = 2131363430;

  public static final int tv_tag = 2131363436;

  public static final int tv_tag_bg = 2131363437;

  public static final int tv_terms = 2131363438;

  public static final int tv_title = 2131363441;

  public static final int tv_uri = 2131363450;

  public static final int tw__aspect_ratio_media_container = 2131363458;

  public static final int tw__author_attribution = 2131363459;

  public static final int tw__author_avatar = 2131363460;

  public static final int tw__char_count = 2131363461;

  public static final int tw__composer_close = 2131363462;

  public static final int tw__composer_header = 2131363463;

  public static final int tw__composer_profile_divider = 2131363464;

  public static final int tw__composer_scroll_view = 2131363465;

  public static final int tw__composer_toolbar = 2131363466;

  public static final int tw__composer_toolbar_divider = 2131363467;

  public static final int tw__composer_view = 2131363468;

  public static final int tw__current_time = 2131363469;

  public static final int tw__duration = 2131363470;

  public static final int tw__edit_tweet = 2131363471;

  public static final int tw__entity_index = 2131363472;

  public static final int tw__gif_badge = 2131363473;

  public static final int tw__image_view = 2131363474;

  public static final int tw__post_tweet = 2131363475;

  public static final int tw__progress = 2131363476;

  public static final int tw__spinner = 2131363477;

  public static final int tw__state_control = 2131363478;

  public static final int tw__tweet_action_bar = 2131363479;

  public static final int tw__tweet_author_avatar = 2131363480;

  public static final int tw__tweet_author_full_name = 2131363481;

  public static final int tw__tweet_author_screen_name = 2131363482;

  public static final int tw__tweet_like_button = 2131363483;

  public static final int tw__tweet_media_badge = 2131363484;

  public static final int tw__tweet_retweeted_by = 2131363485;

  public static final int tw__tweet_share_button = 2131363486;

  public static final int tw__tweet_text = 2131363487;

  public static final int tw__tweet_timestamp = 2131363488;

  public static final int tw__twitter_logo = 2131363489;

  public static final int tw__video_duration = 2131363490;

  public static final int tw__view_pager = 2131363491;

  public static final int tw__web_view = 2131363492;

  public static final int tweet_media_view = 2131363493;

  public static final int txt_content = 2131363494;

  public static final int txt_exit = 2131363495;

  public static final int txt_statement = 2131363496;

  public static final int txt_title = 2131363497;

  public static final int typeInstantSearch = 2131363498;

  public static final int typeNonInstantSearch = 2131363499;

  public static final int uc_webext_root = 2131363500;

  public static final int unSelectText = 2131363501;

  /**
   * unSelectText (2131363501) and unSelected (2131363502) come before unchecked. The
   * all-lower-case unselected (2131363508) is a different field six above unSelected.
   */
  public static final int unSelected = 2131363502;

  public static final int unchecked = 2131363503;

  public static final int unclick = 2131363504;

  public static final int uniform = 2131363505;

  public static final int unknown = 2131363506;

  public static final int unlabeled = 2131363507;

  public static final int unselected = 2131363508;

  /**
   * unselected_normal (2131363509) directly follows unselected. It is not linked to
   * selected_normal (2131363121) by any fixed offset.
   */
  public static final int unselected_normal = 2131363509;

  public static final int up = 2131363510;

  public static final int upingOrDowning = 2131363511;

  public static final int useLogo = 2131363515;

  public static final int utvBottomIconView = 2131363518;

  public static final int utvLeftIconView = 2131363519;

  public static final int utvRightIconView = 2131363520;

  public static final int utvTopIconView = 2131363521;

  public static final int uws_loading_frame_container = 2131363522;

  public static final int verify_sys_tv_tip = 2131363523;

  public static final int vertical = 2131363524;

  public static final int verticalType = 2131363525;

  public static final int vertical_only = 2131363526;

  public static final int video_control_view = 2131363527;

  public static final int video_progress_view = 2131363528;

  public static final int video_view = 2131363529;

  /**
   * viewPager (2131363530) and viewPager2 (2131363531) are adjacent. viewpager (2131363563) and
   * viewpager2_category (2131363565) are separate fields more than thirty higher.
   */
  public static final int viewPager = 2131363530;

  public static final int viewPager2 = 2131363531;

  public static final int view_filter = 2131363537;

  public static final int view_offset_helper = 2131363546;

  public static final int view_operate = 2131363547;

  /**
   * The view_product fields are in name order: four (2131363548), one (2131363549), three
   * (2131363550), two (2131363551). The word in each name does not match its position, so code
   * must map one to view_product_one and so on by name, never by adding an index.
   */
  public static final int view_product_four = 2131363548;

  public static final int view_product_one = 2131363549;

  public static final int view_product_three = 2131363550;

  public static final int view_product_two = 2131363551;

  public static final int view_tag_instance_handle = 2131363555;

  public static final int view_tag_native_id = 2131363556;

  public static final int view_title = 2131363557;

  public static final int view_transition = 2131363558;

  public static final int view_tree_lifecycle_owner = 2131363559;

  public static final int view_tree_saved_state_registry_owner = 2131363560;

  public static final int view_tree_view_model_store_owner = 2131363561;

  /**
   * viewpager (2131363563) differs from viewPager (2131363530) by 33, although the names differ
   * only in the case of one letter.
   */
  public static final int viewpager = 2131363563;

  public static final int viewpager2_category = 2131363565;

  public static final int visible = 2131363572;

  public static final int visible_removing_fragment_view_tag = 2131363573;

  public static final int volume = 2131363574;

  public static final int waitUpOrDown = 2131363575;

  public static final int web_container = 2131363578;

  public static final int webpro_activity_decor = 2131363579;

  public static final int west = 2131363580;

  public static final int width = 2131363585;

  public static final int withText = 2131363586;

  public static final int with_icon = 2131363587;

  public static final int withinBounds = 2131363588;

  public static final int wrap = 2131363589;

  public static final int wrap_content = 2131363590;

  public static final int wrap_content_constrained = 2131363591;

  public static final int wrap_reverse = 2131363592;

  public static final int wv_web = 2131363593;

  public static final int x_left = 2131363594;

  public static final int x_right = 2131363595;

  /**
   * year (2131363596) is followed by year_picker, the last and highest field.
   */
  public static final int year = 2131363596;

  /**
   * year_picker holds the highest value, 2131363597. Every field here falls between ALT's
   * 2131361792 and this number, well below the int limit of 2147483647.
   */
  public static final int year_picker = 2131363597;
}
