/*
 * Maps names to fixed int ids, one static final field per name, for Android code that finds views
 * with findViewById or stores per-view data with View.setTag(int, Object). Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a class
 * built against one value keeps that value until it is recompiled. The fields are listed in the
 * code-point order of their names. Along that order every value is strictly larger than the one
 * before, and all of them share the high half 0x7f0a. Nothing is computed at run time and no state
 * is held.
 */
package com.oppo.store.debugtool;

/**
 * Final, with a private constructor, so the class can neither be subclassed nor instantiated;
 * callers only read its static fields. Because each field is a constant int, it can serve as a
 * case label in a switch over a view id, which a non-final or instance field could not.
 */
public final class R$id {
    /**
     * Uppercase names come first because uppercase letters sort before lowercase ones by code
     * point. BOTTOM_END, at 0x7f0a0001, is the smallest value here, which is 2131361793 as a
     * signed int. It is positive because the top bit is clear, so plain int comparison orders
     * these ids the same way the hex does.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The four BaseQuickAdapter_ ids run from 0x7f0a0003 to 0x7f0a0006 in the alphabetical order
     * of their suffixes (databinding, dragging, swiping, viewholder); their numbering reflects
     * only that spelling.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
    /**
     * FixedBehind, at 0x7f0a0009, follows 0x7f0a0006 on the line above, a step of three.
     * Neighbouring fields do not always differ by one, so code must never derive one id by adding
     * an offset to another.
     */
    public static final int FixedBehind = 0x7f0a0009;
    public static final int FixedFront = 0x7f0a000a;
    public static final int MatchLayout = 0x7f0a0011;
    public static final int NO_DEBUG = 0x7f0a0012;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 0x7f0a0014 to 0x7f0a0016
     * only because of how their names sort. A membership test should compare against each
     * constant, not check a numeric range.
     */
    public static final int SHOW_ALL = 0x7f0a0014;
    public static final int SHOW_PATH = 0x7f0a0015;
    public static final int SHOW_PROGRESS = 0x7f0a0016;
    /**
     * Scale here (0x7f0a0018) and scale further down (0x7f0a04ff) are separate fields, because
     * Java names are case-sensitive. Using the wrong one still compiles but yields a different id,
     * so findViewById either finds another view or returns null.
     */
    public static final int Scale = 0x7f0a0018;
    public static final int TOP_END = 0x7f0a0019;
    public static final int TOP_START = 0x7f0a001a;
    /**
     * Translate has no lowercase twin in this class; like every field, it must be referenced with
     * its exact capitalisation.
     */
    public static final int Translate = 0x7f0a001b;
    /**
     * The lowercase block starts here at 0x7f0a001f. From here to the end, names still sort by
     * code point, and values rise along with them.
     */
    public static final int accelerate = 0x7f0a001f;
    public static final int accessibility_action_clickable_span = 0x7f0a0020;
    /**
     * Numbered names sort as text, not as numbers: _0 is 0x7f0a0024 and _1 is 0x7f0a0025, but _10
     * is 0x7f0a0026 and _2 only comes at 0x7f0a0030. Adding 10 to this field gives 0x7f0a002e,
     * which is _18, not _10. Access by index therefore needs an explicit array of these constants,
     * written in the wanted order.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0024;
    public static final int accessibility_custom_action_1 = 0x7f0a0025;
    /**
     * _10 through _19 fill the ten values 0x7f0a0026 to 0x7f0a002f before _2 appears. The same
     * text ordering later puts _20 to _29 directly after _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0026;
    public static final int accessibility_custom_action_11 = 0x7f0a0027;
    public static final int accessibility_custom_action_12 = 0x7f0a0028;
    public static final int accessibility_custom_action_13 = 0x7f0a0029;
    public static final int accessibility_custom_action_14 = 0x7f0a002a;
    public static final int accessibility_custom_action_15 = 0x7f0a002b;
    public static final int accessibility_custom_action_16 = 0x7f0a002c;
    public static final int accessibility_custom_action_17 = 0x7f0a002d;
    public static final int accessibility_custom_action_18 = 0x7f0a002e;
    public static final int accessibility_custom_action_19 = 0x7f0a002f;
    /**
     * Here the value 0x7f0a0030 belongs to _2, and _20 follows at 0x7f0a0031, so the suffix digits
     * never match the low bits of the value; treat each constant as opaque.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0030;
    public static final int accessibility_custom_action_20 = 0x7f0a0031;
    public static final int accessibility_custom_action_21 = 0x7f0a0032;
    public static final int accessibility_custom_action_22 = 0x7f0a0033;
    public static final int accessibility_custom_action_23 = 0x7f0a0034;
    public static final int accessibility_custom_action_24 = 0x7f0a0035;
    public static final int accessibility_custom_action_25 = 0x7f0a0036;
    public static final int accessibility_custom_action_26 = 0x7f0a0037;
    public static final int accessibility_custom_action_27 = 0x7f0a0038;
    public static final int accessibility_custom_action_28 = 0x7f0a0039;
    public static final int accessibility_custom_action_29 = 0x7f0a003a;
    /**
     * _3, at 0x7f0a003b, is followed by _30 and _31 before _4, again because '0' and '1' sort
     * before the end of a shorter name only after the shared prefix is compared.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a003b;
    public static final int accessibility_custom_action_30 = 0x7f0a003c;
    public static final int accessibility_custom_action_31 = 0x7f0a003d;
    /**
     * The single-digit names _4 to _9 take six consecutive values, 0x7f0a003e to 0x7f0a0043. That
     * completes a set of 32 accessibility_custom_action_ fields, suffixes 0 through 31.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a003e;
    public static final int accessibility_custom_action_5 = 0x7f0a003f;
    public static final int accessibility_custom_action_6 = 0x7f0a0040;
    public static final int accessibility_custom_action_7 = 0x7f0a0041;
    public static final int accessibility_custom_action_8 = 0x7f0a0042;
    public static final int accessibility_custom_action_9 = 0x7f0a0043;
    /**
     * action0 (0x7f0a004d) comes before action_bar (0x7f0a0051) because the digit '0' has a lower
     * code point than '_'. The step of four between them is another case where adjacent fields are
     * not adjacent values.
     */
    public static final int action0 = 0x7f0a004d;
    public static final int action_bar = 0x7f0a0051;
    public static final int action_bar_activity_content = 0x7f0a0052;
    public static final int action_bar_container = 0x7f0a0053;
    public static final int action_bar_root = 0x7f0a0054;
    public static final int action_bar_spinner = 0x7f0a0055;
    public static final int action_bar_subtitle = 0x7f0a0056;
    public static final int action_bar_title = 0x7f0a0057;
    /**
     * action_container (0x7f0a0059) follows action_bar_title (0x7f0a0057) with a step of two.
     * action_context_bar comes next because "conta" sorts before "conte".
     */
    public static final int action_container = 0x7f0a0059;
    public static final int action_context_bar = 0x7f0a005a;
    public static final int action_divider = 0x7f0a005b;
    public static final int action_image = 0x7f0a005c;
    public static final int action_menu_divider = 0x7f0a005d;
    public static final int action_menu_presenter = 0x7f0a005e;
    public static final int action_mode_bar = 0x7f0a005f;
    public static final int action_mode_bar_stub = 0x7f0a0060;
    public static final int action_mode_close_button = 0x7f0a0061;
    public static final int action_text = 0x7f0a0062;
    /**
     * actions comes after action_text because '_' (0x5F) sorts before 's'. The two values are
     * adjacent: 0x7f0a0062 and 0x7f0a0063.
     */
    public static final int actions = 0x7f0a0063;
    public static final int activity_chooser_view_content = 0x7f0a0064;
    public static final int activity_root_layout = 0x7f0a006a;
    public static final int add = 0x7f0a006b;
    public static final int add_list = 0x7f0a006c;
    public static final int alertTitle = 0x7f0a0071;
    public static final int aligned = 0x7f0a0073;
    public static final int animateToEnd = 0x7f0a007d;
    public static final int animateToStart = 0x7f0a007e;
    public static final int arc = 0x7f0a008d;
    public static final int asConfigured = 0x7f0a008f;
    public static final int async = 0x7f0a0091;
    public static final int auto = 0x7f0a0092;
    /**
     * autoComplete and its two variants precede the auto_event_ names, because uppercase 'C' sorts
     * before '_'.
     */
    public static final int autoComplete = 0x7f0a0093;
    public static final int autoCompleteToEnd = 0x7f0a0094;
    public static final int autoCompleteToStart = 0x7f0a0095;
    public static final int auto_event_loading = 0x7f0a0096;
    /**
     * auto_event_loading_image1 to image4 are the consecutive values 0x7f0a0097 to 0x7f0a009a. A
     * loop over that numeric range would visit exactly these four today, but a name such as
     * image10 would sort between image1 and image2 and break it, so list the constants explicitly.
     */
    public static final int auto_event_loading_image1 = 0x7f0a0097;
    public static final int auto_event_loading_image2 = 0x7f0a0098;
    public static final int auto_event_loading_image3 = 0x7f0a0099;
    public static final int auto_event_loading_image4 = 0x7f0a009a;
    public static final int auto_event_rotate_layout = 0x7f0a009b;
    /**
     * The auto_event_tag_view_ ids run without a gap from 0x7f0a009c to 0x7f0a00a8. Any id in this
     * class is accepted as a key by View.setTag(int, Object), since that method rejects keys whose
     * top byte is below 2 and every value here begins with 0x7f.
     */
    public static final int auto_event_tag_view_activity = 0x7f0a009c;
    public static final int auto_event_tag_view_fragment_name = 0x7f0a009d;
    public static final int auto_event_tag_view_fragment_name2 = 0x7f0a009e;
    public static final int auto_event_tag_view_id = 0x7f0a009f;
    public static final int auto_event_tag_view_ignored = 0x7f0a00a0;
    public static final int auto_event_tag_view_keyboard = 0x7f0a00a1;
    public static final int auto_event_tag_view_onclick_timestamp = 0x7f0a00a2;
    public static final int auto_event_tag_view_properties = 0x7f0a00a3;
    public static final int auto_event_tag_view_rn_key = 0x7f0a00a4;
    public static final int auto_event_tag_view_tree_observer_listeners = 0x7f0a00a5;
    public static final int auto_event_tag_view_value = 0x7f0a00a6;
    public static final int auto_event_tag_view_webview = 0x7f0a00a7;
    public static final int auto_event_tag_view_webview_visual = 0x7f0a00a8;
    /**
     * The autoevent_ names come after all the auto_event_ names because '_' sorts before 'e'. They
     * occupy 0x7f0a00a9 to 0x7f0a00ae.
     */
    public static final int autoevent_debug_mode_cancel = 0x7f0a00a9;
    public static final int autoevent_debug_mode_message = 0x7f0a00aa;
    public static final int autoevent_debug_mode_only = 0x7f0a00ab;
    public static final int autoevent_debug_mode_title = 0x7f0a00ac;
    public static final int autoevent_debug_mode_track = 0x7f0a00ad;
    public static final int autoevent_verification_code_title = 0x7f0a00ae;
    public static final int barrier = 0x7f0a00be;
    public static final int base_common_ab_back_bt = 0x7f0a00c0;
    public static final int base_common_ab_center_tv = 0x7f0a00c1;
    public static final int base_warning_iv = 0x7f0a00c2;
    public static final int base_warning_tv = 0x7f0a00c3;
    /**
     * baseline (0x7f0a00c4) sorts after base_warning_tv (0x7f0a00c3) because '_' comes before 'l'.
     */
    public static final int baseline = 0x7f0a00c4;
    public static final int blocking = 0x7f0a00cb;
    public static final int both = 0x7f0a00ce;
    public static final int bottom = 0x7f0a00cf;
    public static final int bottom_separator = 0x7f0a00d4;
    public static final int bounce = 0x7f0a00d8;
    public static final int box_count = 0x7f0a00dc;
    public static final int browser_actions_header_text = 0x7f0a00e0;
    public static final int browser_actions_menu_item_icon = 0x7f0a00e1;
    public static final int browser_actions_menu_item_text = 0x7f0a00e2;
    public static final int browser_actions_menu_items = 0x7f0a00e3;
    public static final int browser_actions_menu_view = 0x7f0a00e4;
    /**
     * bt_back and bt_empty (0x7f0a00e5, 0x7f0a00e6) sort before btn_left (0x7f0a00f0) because '_'
     * sorts before 'n'. They are distinct fields even though the prefixes look alike.
     */
    public static final int bt_back = 0x7f0a00e5;
    public static final int bt_empty = 0x7f0a00e6;
    public static final int btn_left = 0x7f0a00f0;
    public static final int btn_right = 0x7f0a00f3;
    public static final int btn_stay_connected = 0x7f0a00f4;
    public static final int button = 0x7f0a00f6;
    public static final int buttonPanel = 0x7f0a00f7;
    public static final int call_to_action_view = 0x7f0a0100;
    public static final int cancel_action = 0x7f0a0101;
    public static final int cancel_button = 0x7f0a0102;
    public static final int cb_btn = 0x7f0a010b;
    /**
     * center is a view id, 0x7f0a010f, not the Gravity.CENTER flag, which is 17. Both are ints, so
     * passing one where the other is expected compiles without complaint.
     */
    public static final int center = 0x7f0a010f;
    public static final int centerCrop = 0x7f0a0110;
    public static final int centerInside = 0x7f0a0111;
    public static final int chain = 0x7f0a0116;
    /**
     * checkbox, checkbox_saas and checked take 0x7f0a011c, 0x7f0a011f and 0x7f0a0120. "checkb"
     * sorts before "checke", which is why checked comes last.
     */
    public static final int checkbox = 0x7f0a011c;
    public static final int checkbox_saas = 0x7f0a011f;
    public static final int checked = 0x7f0a0120;
    public static final int childFirst = 0x7f0a0122;
    public static final int chronometer = 0x7f0a0123;
    public static final int circle_center = 0x7f0a0126;
    public static final int circularProgressBar = 0x7f0a0127;
    public static final int clear = 0x7f0a013c;
    public static final int clear_text = 0x7f0a013e;
    /**
     * client_id and client_secret are view ids like every other field here: just the ints
     * 0x7f0a0140 and 0x7f0a0141.
     */
    public static final int client_id = 0x7f0a0140;
    public static final int client_secret = 0x7f0a0141;
    public static final int clockwise = 0x7f0a0144;
    public static final int coil_request_manager = 0x7f0a0150;
    public static final int com_facebook_device_auth_instructions = 0x7f0a015a;
    public static final int com_facebook_fragment_container = 0x7f0a015b;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a015c;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a015d;
    public static final int com_facebook_smart_instructions_or = 0x7f0a015e;
    /**
     * compress (0x7f0a0160) follows the com_ names because '_' sorts before 'p'.
     */
    public static final int compress = 0x7f0a0160;
    public static final int confirm_button = 0x7f0a0161;
    /**
     * confirmation_code (0x7f0a0163) follows confirm_button (0x7f0a0161) because '_' sorts before
     * 'a'.
     */
    public static final int confirmation_code = 0x7f0a0163;
    public static final int container = 0x7f0a0165;
    public static final int content = 0x7f0a0166;
    public static final int contentPanel = 0x7f0a0167;
    public static final int contiguous = 0x7f0a0169;
    public static final int coordinator = 0x7f0a016b;
    public static final int cos = 0x7f0a016c;
    /**
     * counterclockwise, at 0x7f0a0190, follows cos at 0x7f0a016c, a jump of 0x24, or 36. Closeness
     * in this list says nothing about closeness in value.
     */
    public static final int counterclockwise = 0x7f0a0190;
    public static final int cradle = 0x7f0a019d;
    public static final int custom = 0x7f0a01b2;
    public static final int customPanel = 0x7f0a01b5;
    public static final int cut = 0x7f0a01bc;
    /**
     * dataBinding (0x7f0a01c5) comes just before date_picker_actions (0x7f0a01c6) because "dataB"
     * sorts before "date_" at the fourth letter.
     */
    public static final int dataBinding = 0x7f0a01c5;
    public static final int date_picker_actions = 0x7f0a01c6;
    public static final int decelerate = 0x7f0a01ce;
    public static final int decelerateAndComplete = 0x7f0a01cf;
    public static final int decor_content_parent = 0x7f0a01d0;
    public static final int default_activity_button = 0x7f0a01d3;
    public static final int deltaRelative = 0x7f0a01d8;
    public static final int design_bottom_sheet = 0x7f0a01db;
    public static final int design_menu_item_action_area = 0x7f0a01dc;
    public static final int design_menu_item_action_area_stub = 0x7f0a01dd;
    public static final int design_menu_item_text = 0x7f0a01de;
    public static final int design_navigation_view = 0x7f0a01df;
    public static final int dialog_button = 0x7f0a01e0;
    public static final int dialog_parent_view = 0x7f0a01e3;
    public static final int dialog_text = 0x7f0a01e4;
    public static final int dialog_title = 0x7f0a01e5;
    public static final int disjoint = 0x7f0a01ec;
    /**
     * The six drag ids follow the alphabetical order of their suffixes (Down, End, Left, Right,
     * Start, Up), not any pairing of directions. So dragUp minus dragDown is 0x7f0a01f9 −
     * 0x7f0a01f4 = 5.
     */
    public static final int dragDown = 0x7f0a01f4;
    public static final int dragEnd = 0x7f0a01f5;
    public static final int dragLeft = 0x7f0a01f6;
    public static final int dragRight = 0x7f0a01f7;
    public static final int dragStart = 0x7f0a01f8;
    public static final int dragUp = 0x7f0a01f9;
    public static final int dropdown_menu = 0x7f0a01fb;
    public static final int easeIn = 0x7f0a01fc;
    public static final int easeInOut = 0x7f0a01fd;
    public static final int easeOut = 0x7f0a01fe;
    public static final int edge = 0x7f0a0202;
    public static final int edit_query = 0x7f0a0205;
    public static final int elastic = 0x7f0a0207;
    public static final int embed = 0x7f0a0208;
    /**
     * end, endToStart and end_padder sort as shown because 'T' (0x54) comes before '_' (0x5F);
     * their values are 0x7f0a020b to 0x7f0a020d.
     */
    public static final int end = 0x7f0a020b;
    public static final int endToStart = 0x7f0a020c;
    public static final int end_padder = 0x7f0a020d;
    /**
     * env_name, env_url1 and env_url2 hold three consecutive values, 0x7f0a0211 to 0x7f0a0213.
     * Here as elsewhere, the contiguity comes only from the name order.
     */
    public static final int env_name = 0x7f0a0211;
    public static final int env_url1 = 0x7f0a0212;
    public static final int env_url2 = 0x7f0a0213;
    public static final int expand_activities_button = 0x7f0a021e;
    public static final int expanded_menu = 0x7f0a021f;
    public static final int fade = 0x7f0a0220;
    public static final int fill = 0x7f0a0223;
    public static final int filled = 0x7f0a0226;
    /**
     * The fit ids run fitCenter, fitEnd, fitStart, fitXY at 0x7f0a0235, 0x7f0a0236, 0x7f0a0237 and
     * 0x7f0a0239. They are separate from the ImageView.ScaleType enum values with similar names.
     */
    public static final int fitCenter = 0x7f0a0235;
    public static final int fitEnd = 0x7f0a0236;
    public static final int fitStart = 0x7f0a0237;
    public static final int fitXY = 0x7f0a0239;
    public static final int fixed = 0x7f0a023e;
    public static final int fl_fragment_container = 0x7f0a0247;
    public static final int fl_main = 0x7f0a024a;
    public static final int flip = 0x7f0a0251;
    public static final int floating = 0x7f0a0252;
    public static final int forever = 0x7f0a025c;
    public static final int fragment_container_view_tag = 0x7f0a0269;
    public static final int fullscreen_header = 0x7f0a026d;
    public static final int ghost_view = 0x7f0a026e;
    public static final int ghost_view_holder = 0x7f0a026f;
    public static final int glide_custom_view_target_tag = 0x7f0a0270;
    /**
     * gone is a view id, 0x7f0a0271, not View.GONE, which is 8. Mixing them up compiles because
     * both are ints; the same holds for invisible and visible versus View.INVISIBLE (4) and
     * View.VISIBLE (0).
     */
    public static final int gone = 0x7f0a0271;
    public static final int group_divider = 0x7f0a0275;
    public static final int guideline = 0x7f0a027c;
    public static final int header_title = 0x7f0a0281;
    public static final int heart_off = 0x7f0a0282;
    public static final int heart_on = 0x7f0a0283;
    public static final int height = 0x7f0a0284;
    public static final int history_list = 0x7f0a0286;
    public static final int home = 0x7f0a0287;
    public static final int honorRequest = 0x7f0a028c;
    /**
     * horizontal (0x7f0a028d) and vertical (0x7f0a06c4) are ids, not the LinearLayout orientation
     * constants 0 and 1.
     */
    public static final int horizontal = 0x7f0a028d;
    public static final int icon = 0x7f0a0294;
    public static final int icon_group = 0x7f0a0296;
    public static final int ignore = 0x7f0a029b;
    public static final int ignoreRequest = 0x7f0a029c;
    public static final int image = 0x7f0a029d;
    public static final int indeterminate = 0x7f0a02ab;
    public static final int info = 0x7f0a02ae;
    public static final int info_list = 0x7f0a02af;
    public static final int inline = 0x7f0a02b1;
    public static final int invisible = 0x7f0a02b6;
    public static final int inward = 0x7f0a02b7;
    public static final int italic = 0x7f0a02b8;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02bb;
    public static final int iv_button = 0x7f0a02c4;
    public static final int iv_central = 0x7f0a02c9;
    public static final int iv_close = 0x7f0a02cb;
    public static final int iv_copy = 0x7f0a02ce;
    public static final int iv_dot = 0x7f0a02d0;
    public static final int iv_empty = 0x7f0a02d2;
    public static final int iv_img = 0x7f0a02dc;
    public static final int iv_mark = 0x7f0a02e1;
    public static final int iv_message = 0x7f0a02ec;
    public static final int iv_pause = 0x7f0a02f4;
    public static final int iv_success = 0x7f0a0302;
    public static final int jumpToEnd = 0x7f0a030d;
    public static final int jumpToStart = 0x7f0a030e;
    public static final int label = 0x7f0a0312;
    public static final int labeled = 0x7f0a0313;
    public static final int layout = 0x7f0a031c;
    public static final int left = 0x7f0a0321;
    public static final int leftToRight = 0x7f0a0322;
    public static final int left_button = 0x7f0a0323;
    public static final int legacy = 0x7f0a0325;
    /**
     * line1 (0x7f0a0329) and line3 (0x7f0a032a) are adjacent values, so line1 + 1 gives line3.
     * This is one more reason never to compute an id from a name's digits.
     */
    public static final int line1 = 0x7f0a0329;
    public static final int line3 = 0x7f0a032a;
    public static final int linear = 0x7f0a032b;
    public static final int listMode = 0x7f0a032d;
    public static final int list_item = 0x7f0a0330;
    public static final int list_view = 0x7f0a0331;
    public static final int ll_main = 0x7f0a0340;
    public static final int ll_toolpanel_item = 0x7f0a0352;
    public static final int load_more_load_complete_view = 0x7f0a035f;
    public static final int load_more_load_end_view = 0x7f0a0360;
    public static final int load_more_load_fail_view = 0x7f0a0361;
    public static final int load_more_loading_view = 0x7f0a0362;
    public static final int loading = 0x7f0a0363;
    public static final int loading_progress = 0x7f0a0365;
    public static final int loading_text = 0x7f0a0366;
    public static final int m3_side_sheet = 0x7f0a036b;
    public static final int marquee = 0x7f0a0371;
    public static final int masked = 0x7f0a0372;
    /**
     * match_parent is the id 0x7f0a0374, not ViewGroup.LayoutParams.MATCH_PARENT, which is -1; the
     * two must not be swapped in layout-parameter code.
     */
    public static final int match_parent = 0x7f0a0374;
    public static final int material_clock_display = 0x7f0a0375;
    public static final int material_clock_display_and_toggle = 0x7f0a0376;
    public static final int material_clock_face = 0x7f0a0377;
    public static final int material_clock_hand = 0x7f0a0378;
    public static final int material_clock_level = 0x7f0a0379;
    public static final int material_clock_period_am_button = 0x7f0a037a;
    public static final int material_clock_period_pm_button = 0x7f0a037b;
    public static final int material_clock_period_toggle = 0x7f0a037c;
    public static final int material_hour_text_input = 0x7f0a037d;
    public static final int material_hour_tv = 0x7f0a037e;
    public static final int material_label = 0x7f0a037f;
    public static final int material_minute_text_input = 0x7f0a0380;
    public static final int material_minute_tv = 0x7f0a0381;
    public static final int material_textinput_timepicker = 0x7f0a0382;
    public static final int material_timepicker_cancel_button = 0x7f0a0383;
    public static final int material_timepicker_container = 0x7f0a0384;
    public static final int material_timepicker_mode_button = 0x7f0a0385;
    public static final int material_timepicker_ok_button = 0x7f0a0386;
    public static final int material_timepicker_view = 0x7f0a0387;
    public static final int material_value_index = 0x7f0a0388;
    /**
     * matrix (0x7f0a0389) follows all the material_ names because "mate" sorts before "matr".
     */
    public static final int matrix = 0x7f0a0389;
    public static final int media_actions = 0x7f0a038a;
    public static final int message = 0x7f0a038f;
    public static final int middle = 0x7f0a0392;
    public static final int mini = 0x7f0a0394;
    public static final int month_grid = 0x7f0a0399;
    public static final int month_navigation_bar = 0x7f0a039a;
    public static final int month_navigation_fragment_toggle = 0x7f0a039b;
    public static final int month_navigation_next = 0x7f0a039c;
    public static final int month_navigation_previous = 0x7f0a039d;
    public static final int month_title = 0x7f0a039e;
    public static final int motion_base = 0x7f0a03a0;
    public static final int mtrl_anchor_parent = 0x7f0a03a2;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03a3;
    public static final int mtrl_calendar_days_of_week = 0x7f0a03a4;
    public static final int mtrl_calendar_frame = 0x7f0a03a5;
    public static final int mtrl_calendar_main_pane = 0x7f0a03a6;
    public static final int mtrl_calendar_months = 0x7f0a03a7;
    public static final int mtrl_calendar_selection_frame = 0x7f0a03a8;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03a9;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03aa;
    public static final int mtrl_card_checked_layer_id = 0x7f0a03ab;
    public static final int mtrl_child_content_container = 0x7f0a03ac;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03ad;
    public static final int mtrl_motion_snapshot_view = 0x7f0a03ae;
    public static final int mtrl_picker_fullscreen = 0x7f0a03af;
    public static final int mtrl_picker_header = 0x7f0a03b0;
    public static final int mtrl_picker_header_selection_text = 0x7f0a03b1;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03b2;
    public static final int mtrl_picker_header_toggle = 0x7f0a03b3;
    public static final int mtrl_picker_text_input_date = 0x7f0a03b4;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03b5;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03b6;
    public static final int mtrl_picker_title_text = 0x7f0a03b7;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a03b8;
    /**
     * multiply (0x7f0a03b9) comes after every mtrl_ name because 't' sorts before 'u'.
     */
    public static final int multiply = 0x7f0a03b9;
    public static final int name = 0x7f0a03ba;
    public static final int native_check_btn = 0x7f0a03bb;
    public static final int navigation_bar = 0x7f0a03c0;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a03c1;
    public static final int navigation_bar_item_icon_container = 0x7f0a03c2;
    public static final int navigation_bar_item_icon_view = 0x7f0a03c3;
    public static final int navigation_bar_item_labels_group = 0x7f0a03c4;
    public static final int navigation_bar_item_large_label_view = 0x7f0a03c5;
    public static final int navigation_bar_item_small_label_view = 0x7f0a03c6;
    public static final int navigation_header_container = 0x7f0a03c7;
    /**
     * none, at 0x7f0a03f0, follows navigation_header_container at 0x7f0a03c7, a jump of 0x29, or
     * 41.
     */
    public static final int none = 0x7f0a03f0;
    public static final int normal = 0x7f0a03f1;
    public static final int notification_background = 0x7f0a03f4;
    public static final int notification_main_column = 0x7f0a03f5;
    public static final int notification_main_column_container = 0x7f0a03f6;
    public static final int off = 0x7f0a0400;
    public static final int on = 0x7f0a0401;
    public static final int onAttachStateChangeListener = 0x7f0a0402;
    public static final int onDateChanged = 0x7f0a0403;
    /**
     * The open_ ids run from open_graph at 0x7f0a0407 through the open_search_view_ group, which
     * ends at 0x7f0a0415; all of them are consecutive.
     */
    public static final int open_graph = 0x7f0a0407;
    public static final int open_search_bar_text_view = 0x7f0a0408;
    public static final int open_search_view_background = 0x7f0a0409;
    public static final int open_search_view_clear_button = 0x7f0a040a;
    public static final int open_search_view_content_container = 0x7f0a040b;
    public static final int open_search_view_divider = 0x7f0a040c;
    public static final int open_search_view_dummy_toolbar = 0x7f0a040d;
    public static final int open_search_view_edit_text = 0x7f0a040e;
    public static final int open_search_view_header_container = 0x7f0a040f;
    public static final int open_search_view_root = 0x7f0a0410;
    public static final int open_search_view_scrim = 0x7f0a0411;
    public static final int open_search_view_search_prefix = 0x7f0a0412;
    public static final int open_search_view_status_bar_spacer = 0x7f0a0413;
    public static final int open_search_view_toolbar = 0x7f0a0414;
    public static final int open_search_view_toolbar_container = 0x7f0a0415;
    public static final int outline = 0x7f0a0439;
    public static final int outward = 0x7f0a043a;
    public static final int packed = 0x7f0a043d;
    public static final int page = 0x7f0a043f;
    public static final int parallax = 0x7f0a0446;
    public static final int parent = 0x7f0a0447;
    public static final int parentFirst = 0x7f0a0448;
    public static final int parentPanel = 0x7f0a0449;
    /**
     * The parent family runs parent, parentFirst, parentPanel, parentRelative, parent_matrix, from
     * 0x7f0a0447 to 0x7f0a044b; the uppercase suffixes sort ahead of '_'.
     */
    public static final int parentRelative = 0x7f0a044a;
    public static final int parent_matrix = 0x7f0a044b;
    public static final int password_toggle = 0x7f0a044f;
    public static final int path = 0x7f0a0450;
    public static final int pathRelative = 0x7f0a0451;
    public static final int pb = 0x7f0a0452;
    public static final int percent = 0x7f0a0455;
    public static final int pin = 0x7f0a045c;
    public static final int position = 0x7f0a046b;
    public static final int postLayout = 0x7f0a046c;
    public static final int pressed = 0x7f0a0472;
    public static final int private_key = 0x7f0a0479;
    public static final int progress_bar = 0x7f0a0487;
    public static final int progress_circular = 0x7f0a0488;
    public static final int progress_horizontal = 0x7f0a0489;
    public static final int quote_tweet_holder = 0x7f0a048f;
    public static final int radio = 0x7f0a0491;
    public static final int radio_old = 0x7f0a0496;
    public static final int radio_saas = 0x7f0a0498;
    public static final int rectangles = 0x7f0a04b0;
    public static final int reverseSawtooth = 0x7f0a04c8;
    public static final int right = 0x7f0a04d0;
    public static final int rightToLeft = 0x7f0a04d1;
    public static final int right_button = 0x7f0a04d2;
    public static final int right_icon = 0x7f0a04d3;
    public static final int right_side = 0x7f0a04d4;
    public static final int rounded = 0x7f0a04e8;
    public static final int row_index_key = 0x7f0a04ea;
    public static final int rv_kits = 0x7f0a04f1;
    public static final int save_non_transition_alpha = 0x7f0a04fb;
    public static final int save_overlay_view = 0x7f0a04fc;
    public static final int sawtooth = 0x7f0a04fd;
    public static final int scale = 0x7f0a04ff;
    public static final int screen = 0x7f0a0500;
    /**
     * scrollView (0x7f0a0504) precedes scrollable (0x7f0a0507) because uppercase 'V' sorts before
     * lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 0x7f0a0502;
    public static final int scrollIndicatorUp = 0x7f0a0503;
    public static final int scrollView = 0x7f0a0504;
    public static final int scrollable = 0x7f0a0507;
    public static final int search_badge = 0x7f0a050a;
    public static final int search_bar = 0x7f0a050b;
    public static final int search_button = 0x7f0a050d;
    public static final int search_close_btn = 0x7f0a050e;
    public static final int search_edit_frame = 0x7f0a0511;
    public static final int search_go_btn = 0x7f0a0513;
    public static final int search_mag_icon = 0x7f0a051d;
    public static final int search_plate = 0x7f0a0521;
    public static final int search_src_text = 0x7f0a0527;
    public static final int search_voice_btn = 0x7f0a0529;
    /**
     * select_dialog_listview (0x7f0a052f), selected (0x7f0a0530) and selection_type (0x7f0a0533)
     * show '_' sorting before 'e', and 'e' before 'i'.
     */
    public static final int select_dialog_listview = 0x7f0a052f;
    public static final int selected = 0x7f0a0530;
    public static final int selection_type = 0x7f0a0533;
    public static final int shortcut = 0x7f0a053c;
    public static final int sin = 0x7f0a0541;
    public static final int skuId_input = 0x7f0a0546;
    public static final int skuId_spinner = 0x7f0a0547;
    public static final int sl_content = 0x7f0a0548;
    public static final int slide = 0x7f0a0549;
    public static final int snackbar_action = 0x7f0a0551;
    public static final int snackbar_text = 0x7f0a0552;
    public static final int spacer = 0x7f0a055f;
    public static final int special_effects_controller_view_tag = 0x7f0a0560;
    public static final int spline = 0x7f0a0564;
    public static final int split_action_bar = 0x7f0a0565;
    public static final int spread = 0x7f0a0566;
    public static final int spread_inside = 0x7f0a0568;
    public static final int square = 0x7f0a056a;
    public static final int src_atop = 0x7f0a056b;
    public static final int src_in = 0x7f0a056c;
    public static final int src_over = 0x7f0a056d;
    public static final int srl_classics_arrow = 0x7f0a056e;
    public static final int srl_classics_center = 0x7f0a056f;
    public static final int srl_classics_progress = 0x7f0a0570;
    public static final int srl_classics_title = 0x7f0a0571;
    public static final int srl_classics_update = 0x7f0a0572;
    public static final int srl_tag = 0x7f0a0573;
    public static final int standard = 0x7f0a0575;
    public static final int start = 0x7f0a0576;
    /**
     * startHorizontal, startToEnd and startVertical sit between start and staticLayout because
     * "start" sorts before "stati".
     */
    public static final int startHorizontal = 0x7f0a0577;
    public static final int startToEnd = 0x7f0a0578;
    public static final int startVertical = 0x7f0a0579;
    public static final int staticLayout = 0x7f0a057b;
    public static final int staticPostLayout = 0x7f0a057c;
    public static final int status_bar = 0x7f0a057d;
    public static final int status_bar_latest_event_content = 0x7f0a057e;
    public static final int stop = 0x7f0a0581;
    public static final int stretch = 0x7f0a0582;
    public static final int submenuarrow = 0x7f0a0584;
    public static final int submit = 0x7f0a0585;
    public static final int submit_area = 0x7f0a0586;
    public static final int surface_container = 0x7f0a058a;
    public static final int tabMode = 0x7f0a0594;
    /**
     * The tag_ ids form thirteen consecutive values, 0x7f0a059b to 0x7f0a05a7. As with any id
     * here, they are usable as setTag keys because of their 0x7f top byte.
     */
    public static final int tag_accessibility_actions = 0x7f0a059b;
    public static final int tag_accessibility_clickable_spans = 0x7f0a059c;
    public static final int tag_accessibility_heading = 0x7f0a059d;
    public static final int tag_accessibility_pane_title = 0x7f0a059e;
    public static final int tag_on_apply_window_listener = 0x7f0a059f;
    public static final int tag_on_receive_content_listener = 0x7f0a05a0;
    public static final int tag_on_receive_content_mime_types = 0x7f0a05a1;
    public static final int tag_screen_reader_focusable = 0x7f0a05a2;
    public static final int tag_state_description = 0x7f0a05a3;
    public static final int tag_transition_group = 0x7f0a05a4;
    public static final int tag_unhandled_key_event_manager = 0x7f0a05a5;
    public static final int tag_unhandled_key_listeners = 0x7f0a05a6;
    public static final int tag_window_insets_animation_callback = 0x7f0a05a7;
    public static final int text = 0x7f0a05aa;
    public static final int text2 = 0x7f0a05ab;
    public static final int textSpacerNoButtons = 0x7f0a05ad;
    public static final int textSpacerNoTitle = 0x7f0a05ae;
    /**
     * textWatcher (0x7f0a05b1) precedes text_input_end_icon (0x7f0a05b2) because 'W' sorts before
     * '_'. The textinput_ names follow after all the text_input_ ones.
     */
    public static final int textWatcher = 0x7f0a05b1;
    public static final int text_input_end_icon = 0x7f0a05b2;
    public static final int text_input_error_icon = 0x7f0a05b4;
    public static final int text_input_start_icon = 0x7f0a05b5;
    public static final int textinput_counter = 0x7f0a05b7;
    public static final int textinput_error = 0x7f0a05b8;
    public static final int textinput_helper_text = 0x7f0a05b9;
    public static final int textinput_placeholder = 0x7f0a05ba;
    public static final int textinput_prefix_text = 0x7f0a05bb;
    public static final int textinput_suffix_text = 0x7f0a05bc;
    public static final int thumb = 0x7f0a05be;
    public static final int thumbImage = 0x7f0a05bf;
    public static final int time = 0x7f0a05c0;
    public static final int tip = 0x7f0a05c2;
    public static final int title = 0x7f0a05c4;
    public static final int titleDividerNoCustom = 0x7f0a05c5;
    public static final int title_template = 0x7f0a05ca;
    public static final int toolbar = 0x7f0a05d2;
    public static final int top = 0x7f0a05d6;
    public static final int topPanel = 0x7f0a05d7;
    public static final int touch_outside = 0x7f0a05da;
    public static final int transition_current_scene = 0x7f0a05e2;
    public static final int transition_layout_save = 0x7f0a05e3;
    public static final int transition_position = 0x7f0a05e4;
    public static final int transition_scene_layoutid_cache = 0x7f0a05e5;
    public static final int transition_transform = 0x7f0a05e6;
    public static final int triangle = 0x7f0a05e9;
    /**
     * The tv_ ids stretch from 0x7f0a05f0 to 0x7f0a067b, with uneven gaps; for example, tv_back to
     * tv_content is a step of 0x11.
     */
    public static final int tv_back = 0x7f0a05f0;
    public static final int tv_content = 0x7f0a0601;
    public static final int tv_des = 0x7f0a0618;
    public static final int tv_desc = 0x7f0a0619;
    public static final int tv_empty = 0x7f0a0623;
    public static final int tv_expansion = 0x7f0a0624;
    public static final int tv_hint = 0x7f0a0629;
    public static final int tv_message_hint = 0x7f0a0635;
    public static final int tv_name = 0x7f0a063b;
    public static final int tv_prompt = 0x7f0a064d;
    public static final int tv_refresh = 0x7f0a0651;
    public static final int tv_sub_title_name = 0x7f0a0667;
    public static final int tv_sure_button = 0x7f0a066b;
    public static final int tv_terms = 0x7f0a066e;
    public static final int tv_title = 0x7f0a0671;
    public static final int tv_title_name = 0x7f0a0674;
    public static final int tv_url = 0x7f0a067b;
    /**
     * The tw__ names use a double underscore and still sort by code point: tw__web_view
     * (0x7f0a06a4) precedes tweet_media_view (0x7f0a06a5) because '_' sorts before 'e'.
     */
    public static final int tw__aspect_ratio_media_container = 0x7f0a0682;
    public static final int tw__author_attribution = 0x7f0a0683;
    public static final int tw__author_avatar = 0x7f0a0684;
    public static final int tw__char_count = 0x7f0a0685;
    public static final int tw__composer_close = 0x7f0a0686;
    public static final int tw__composer_header = 0x7f0a0687;
    public static final int tw__composer_profile_divider = 0x7f0a0688;
    public static final int tw__composer_scroll_view = 0x7f0a0689;
    public static final int tw__composer_toolbar = 0x7f0a068a;
    public static final int tw__composer_toolbar_divider = 0x7f0a068b;
    public static final int tw__composer_view = 0x7f0a068c;
    public static final int tw__current_time = 0x7f0a068d;
    public static final int tw__duration = 0x7f0a068e;
    public static final int tw__edit_tweet = 0x7f0a068f;
    public static final int tw__entity_index = 0x7f0a0690;
    public static final int tw__gif_badge = 0x7f0a0691;
    public static final int tw__image_view = 0x7f0a0692;
    public static final int tw__post_tweet = 0x7f0a0693;
    public static final int tw__progress = 0x7f0a0694;
    public static final int tw__spinner = 0x7f0a0695;
    public static final int tw__state_control = 0x7f0a0696;
    public static final int tw__tweet_action_bar = 0x7f0a0697;
    public static final int tw__tweet_author_avatar = 0x7f0a0698;
    public static final int tw__tweet_author_full_name = 0x7f0a0699;
    public static final int tw__tweet_author_screen_name = 0x7f0a069a;
    public static final int tw__tweet_like_button = 0x7f0a069b;
    public static final int tw__tweet_media_badge = 0x7f0a069c;
    public static final int tw__tweet_retweeted_by = 0x7f0a069d;
    public static final int tw__tweet_share_button = 0x7f0a069e;
    public static final int tw__tweet_text = 0x7f0a069f;
    public static final int tw__tweet_timestamp = 0x7f0a06a0;
    public static final int tw__twitter_logo = 0x7f0a06a1;
    public static final int tw__video_duration = 0x7f0a06a2;
    public static final int tw__view_pager = 0x7f0a06a3;
    public static final int tw__web_view = 0x7f0a06a4;
    public static final int tweet_media_view = 0x7f0a06a5;
    public static final int unchecked = 0x7f0a06af;
    public static final int uniform = 0x7f0a06b1;
    public static final int unknown = 0x7f0a06b2;
    public static final int unlabeled = 0x7f0a06b3;
    public static final int up = 0x7f0a06b6;
    /**
     * url1, url2 and url_explore take 0x7f0a06b8 to 0x7f0a06ba; the digits sort before '_', so the
     * numbered names come first.
     */
    public static final int url1 = 0x7f0a06b8;
    public static final int url2 = 0x7f0a06b9;
    public static final int url_explore = 0x7f0a06ba;
    public static final int utvBottomIconView = 0x7f0a06be;
    public static final int utvLeftIconView = 0x7f0a06bf;
    public static final int utvRightIconView = 0x7f0a06c0;
    public static final int utvTopIconView = 0x7f0a06c1;
    public static final int vertical = 0x7f0a06c4;
    public static final int video_control_view = 0x7f0a06c7;
    public static final int video_progress_view = 0x7f0a06c8;
    public static final int video_view = 0x7f0a06c9;
    public static final int view_offset_helper = 0x7f0a06da;
    /**
     * The three view_tree_ ids, 0x7f0a06e7 to 0x7f0a06e9, are consecutive and, like every field
     * here, hold only int keys.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a06e7;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a06e8;
    public static final int view_tree_view_model_store_owner = 0x7f0a06e9;
    public static final int visible = 0x7f0a06f4;
    public static final int visible_removing_fragment_view_tag = 0x7f0a06f5;
    public static final int web_address_input = 0x7f0a06f9;
    public static final int width = 0x7f0a0701;
    /**
     * with_icon (0x7f0a0703) sorts before withinBounds (0x7f0a0704) because '_' comes before 'i'.
     */
    public static final int with_icon = 0x7f0a0703;
    public static final int withinBounds = 0x7f0a0704;
    public static final int wrap = 0x7f0a0705;
    /**
     * wrap_content, at 0x7f0a0706, is the largest value in the class. It is an id, not
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
     */
    public static final int wrap_content = 0x7f0a0706;

    /**
     * Private, so no instance can be created; together with the final class, this leaves the
     * static constants as the only usable members.
     */
    private R$id() {
    }
}
