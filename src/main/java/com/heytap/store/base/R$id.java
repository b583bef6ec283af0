/*
 * Maps names to fixed int identifiers, one public static final int per name, in the shape of an
 * Android R.id class whose values stand for view and ID resources. The class has no behaviour and
 * no mutable state: callers only read the constants, so no call order matters and there is nothing
 * to initialise. Sorting the field names by character code puts them in the same order as their
 * values: capitals and digits come before underscore, and underscore comes before lowercase
 * letters. The order in which the fields are declared follows neither sequence, so a field's
 * position in the file says nothing about its value. Callers should name each field directly
 * rather than derive one ID from another by arithmetic.
 */
package com.heytap.store.base;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it exists only as a holder of static constants. Because it is a top-level class
 * whose name contains a dollar sign, Java source must refer to it as R$id. Writing R.id would
 * instead mean a nested class named id inside a class named R, which is a different type. Each
 * field is static final with a literal initializer, which makes it a constant variable. Such a
 * field can label a switch case, and javac copies its value into every class that reads it, so
 * callers compiled earlier keep the old number after a value here changes until they are
 * recompiled.
 */
public final class R$id {
    /**
     * The four BaseQuickAdapter_ fields hold the consecutive values 2131361795 to 2131361798, in
     * name order: databinding, dragging, swiping, viewholder. They are declared before BOTTOM_END
     * and BOTTOM_START, yet those two hold the smaller values 2131361793 and 2131361794. This is
     * the first place where declaration order and value order part ways.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * BOTTOM_END holds 2131361793, the smallest value in the class, and BOTTOM_START holds the
     * next one. Both sort ahead of BaseQuickAdapter_ because the second characters compare as
     * capital O (code 79) against lowercase a (code 97), and capitals have the lower codes.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Translate holds 2131361819, the highest of the capitalised names. It sits after TOP_START's
     * 2131361818 because capital T-r follows T-O. Its neighbour by value, accelerate, holds
     * 2131361823.
     */
    public static final int Translate = 2131361819;
    /**
     * This line and the next are declared out of name order. The value 2131361995 for blocking
     * falls between baseline (2131361988) and both (2131361998). The value 2131362409 for
     * fragment_container_view_tag falls between forever (2131362396) and fullscreen_header
     * (2131362413).
     */
    public static final int blocking = 2131361995;
    public static final int fragment_container_view_tag = 2131362409;
    public static final int accelerate = 2131361823;
    public static final int accessibility_action_clickable_span = 2131361824;
    /**
     * The custom action fields are ordered by their names as text, not by their numeric suffixes.
     * _0 is 2131361828, _1 is 2131361829, and _10 through _19 follow as 2131361830 to 2131361839.
     * Adding 2 to the value of _0 therefore gives 2131361830, which is _10, not _2. Any loop that
     * adds an index to _0 lands on the wrong action for every index from 2 upward.
     */
    public static final int accessibility_custom_action_0 = 2131361828;
    public static final int accessibility_custom_action_1 = 2131361829;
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
     * The value 2131361840 comes straight after _19's 2131361839 because the text "2" sorts after
     * every name that begins with "1". The same pattern repeats after _29: _3 is 2131361851, and
     * _30 and _31 follow it.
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
    public static final int accessibility_custom_action_31 = 2131361853;
    public static final int accessibility_custom_action_4 = 2131361854;
    public static final int accessibility_custom_action_5 = 2131361855;
    public static final int accessibility_custom_action_6 = 2131361856;
    public static final int accessibility_custom_action_7 = 2131361857;
    public static final int accessibility_custom_action_8 = 2131361858;
    public static final int accessibility_custom_action_9 = 2131361859;
    /**
     * action0 holds 2131361869, which is below action_bar's 2131361873. After the shared text
     * "action", the digit 0 (code 48) is compared with the underscore (code 95), and the digit
     * sorts first.
     */
    public static final int action0 = 2131361869;
    /**
     * action_bar holds 2131361873, and the names that extend it run on from 2131361874. A name
     * that is a prefix of a longer name always sorts before it, so action_bar comes ahead of
     * action_bar_activity_content and the rest.
     */
    public static final int action_bar = 2131361873;
    public static final int action_bar_activity_content = 2131361874;
    public static final int action_bar_container = 2131361875;
    public static final int action_bar_root = 2131361876;
    public static final int action_bar_spinner = 2131361877;
    public static final int action_bar_subtitle = 2131361878;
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
    public static final int activity_chooser_view_content = 2131361892;
    public static final int activity_root_layout = 2131361898;
    public static final int add = 2131361899;
    public static final int alertTitle = 2131361905;
    public static final int aligned = 2131361907;
    public static final int animateToEnd = 2131361917;
    public static final int animateToStart = 2131361918;
    public static final int arc = 2131361933;
    public static final int asConfigured = 2131361935;
    public static final int async = 2131361937;
    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart hold 2131361938 to 2131361941.
     * Each name is a prefix of the next, or shares a prefix with it, and the values step by one.
     */
    public static final int auto = 2131361938;
    public static final int autoComplete = 2131361939;
    public static final int autoCompleteToEnd = 2131361940;
    public static final int autoCompleteToStart = 2131361941;
    /**
     * auto_event_loading is 2131361942, and image1 to image4 are 2131361943 to 2131361946. Here
     * image N happens to equal image1 plus N minus 1; for example image3 is 2131361943 + 2 =
     * 2131361945. This holds only because the suffixes are single digits, as the custom action
     * fields above show, so it should not be relied on.
     */
    public static final int auto_event_loading = 2131361942;
    public static final int auto_event_loading_image1 = 2131361943;
    public static final int auto_event_loading_image2 = 2131361944;
    public static final int auto_event_loading_image3 = 2131361945;
    public static final int auto_event_loading_image4 = 2131361946;
    public static final int auto_event_rotate_layout = 2131361947;
    /**
     * The auto_event_tag_view_ group runs without gaps from activity (2131361948) to
     * webview_visual (2131361960). fragment_name and fragment_name2 take adjacent values because
     * one name is a prefix of the other.
     */
    public static final int auto_event_tag_view_activity = 2131361948;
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
    /**
     * The autoevent_ fields, 2131361961 to 2131361966, come after every auto_event_ field, whose
     * values end at 2131361960. After "auto", the underscore (code 95) is compared with lowercase
     * e (code 101), so the underscored names sort first. The two similar prefixes name separate
     * groups with separate values.
     */
    public static final int autoevent_debug_mode_cancel = 2131361961;
    public static final int autoevent_debug_mode_message = 2131361962;
    public static final int autoevent_debug_mode_only = 2131361963;
    public static final int autoevent_debug_mode_title = 2131361964;
    public static final int autoevent_debug_mode_track = 2131361965;
    public static final int autoevent_verification_code_title = 2131361966;
    public static final int baseline = 2131361988;
    public static final int both = 2131361998;
    public static final int bottom = 2131361999;
    public static final int bottom_separator = 2131362004;
    public static final int bounce = 2131362008;
    public static final int box_count = 2131362012;
    public static final int browser_actions_header_text = 2131362016;
    public static final int browser_actions_menu_item_icon = 2131362017;
    public static final int browser_actions_menu_item_text = 2131362018;
    public static final int browser_actions_menu_items = 2131362019;
    public static final int browser_actions_menu_view = 2131362020;
    /**
     * btn_left holds 2131362032 and btn_right holds 2131362035, so these two neighbours differ by
     * 3 rather than 1. Adjacent names in this class do not always differ by exactly one.
     */
    public static final int btn_left = 2131362032;
    public static final int btn_right = 2131362035;
    public static final int btn_stay_connected = 2131362036;
    public static final int button = 2131362038;
    public static final int buttonPanel = 2131362039;
    public static final int call_to_action_view = 2131362048;
    public static final int cancel_action = 2131362049;
    public static final int cancel_button = 2131362050;
    public static final int center = 2131362063;
    public static final int centerCrop = 2131362064;
    public static final int centerInside = 2131362065;
    public static final int chain = 2131362070;
    public static final int checkbox = 2131362076;
    public static final int checked = 2131362080;
    public static final int childFirst = 2131362082;
    public static final int chronometer = 2131362083;
    public static final int circle_center = 2131362086;
    public static final int clear_text = 2131362110;
    public static final int clockwise = 2131362116;
    public static final int coil_request_manager = 2131362128;
    public static final int com_facebook_device_auth_instructions = 2131362138;
    public static final int com_facebook_fragment_container = 2131362139;
    public static final int com_facebook_login_fragment_progress_bar = 2131362140;
    public static final int com_facebook_smart_instructions_0 = 2131362141;
    public static final int com_facebook_smart_instructions_or = 2131362142;
    public static final int compress = 2131362144;
    public static final int confirm_button = 2131362145;
    public static final int confirmation_code = 2131362147;
    public static final int container = 2131362149;
    public static final int content = 2131362150;
    public static final int contentPanel = 2131362151;
    public static final int contiguous = 2131362153;
    public static final int coordinator = 2131362155;
    public static final int cos = 2131362156;
    public static final int counterclockwise = 2131362192;
    public static final int cradle = 2131362205;
    public static final int custom = 2131362226;
    public static final int customPanel = 2131362229;
    /**
     * cut holds 2131362236, above customPanel's 2131362229, because custom and customPanel share
     * the text "cu" followed by s, and s sorts before t.
     */
    public static final int cut = 2131362236;
    public static final int dataBinding = 2131362245;
    public static final int date_picker_actions = 2131362246;
    public static final int decelerate = 2131362254;
    public static final int decelerateAndComplete = 2131362255;
    public static final int decor_content_parent = 2131362256;
    public static final int default_activity_button = 2131362259;
    public static final int deltaRelative = 2131362264;
    public static final int design_bottom_sheet = 2131362267;
    public static final int design_menu_item_action_area = 2131362268;
    public static final int design_menu_item_action_area_stub = 2131362269;
    public static final int design_menu_item_text = 2131362270;
    public static final int design_navigation_view = 2131362271;
    public static final int dialog_button = 2131362272;
    public static final int dialog_parent_view = 2131362275;
    public static final int disjoint = 2131362284;
    /**
     * The six drag direction fields hold 2131362292 to 2131362297, in alphabetical order of the
     * direction words: Down, End, Left, Right, Start, Up. Because that order differs from any
     * geometric ordering, the directions cannot be mapped from an offset added to dragDown.
     */
    public static final int dragDown = 2131362292;
    public static final int dragEnd = 2131362293;
    public static final int dragLeft = 2131362294;
    public static final int dragRight = 2131362295;
    public static final int dragStart = 2131362296;
    public static final int dragUp = 2131362297;
    public static final int dropdown_menu = 2131362299;
    /**
     * The three ease fields hold 2131362300, 2131362301 and 2131362302. easeIn comes first because
     * it is a prefix of easeInOut, and easeOut follows because capital O sorts after capital I.
     */
    public static final int easeIn = 2131362300;
    public static final int easeInOut = 2131362301;
    public static final int easeOut = 2131362302;
    public static final int edge = 2131362306;
    public static final int edit_query = 2131362309;
    public static final int elastic = 2131362311;
    public static final int embed = 2131362312;
    public static final int end = 2131362315;
    public static final int endToStart = 2131362316;
    public static final int end_padder = 2131362317;
    public static final int expand_activities_button = 2131362334;
    public static final int expanded_menu = 2131362335;
    public static final int fade = 2131362336;
    public static final int fill = 2131362339;
    public static final int filled = 2131362342;
    public static final int fitCenter = 2131362357;
    public static final int fitEnd = 2131362358;
    public static final int fitStart = 2131362359;
    public static final int fitXY = 2131362361;
    public static final int fixed = 2131362366;
    /**
     * fl_fragment_container holds 2131362375 and fl_main, two lines down, holds 2131362378.
     * FixedFront is declared between them, yet its value is 2131361802, because capital F sorts
     * before every lowercase name.
     */
    public static final int fl_fragment_container = 2131362375;
    /**
     * FixedFront holds 2131361802, one above FixedBehind's 2131361801, which is declared much
     * later in the file. Capital B sorts before capital F.
     */
    public static final int FixedFront = 2131361802;
    public static final int fl_main = 2131362378;
    public static final int flip = 2131362385;
    public static final int floating = 2131362386;
    public static final int forever = 2131362396;
    public static final int fullscreen_header = 2131362413;
    public static final int ghost_view = 2131362414;
    public static final int ghost_view_holder = 2131362415;
    public static final int glide_custom_view_target_tag = 2131362416;
    public static final int gone = 2131362417;
    public static final int group_divider = 2131362421;
    public static final int header_title = 2131362433;
    public static final int heart_off = 2131362434;
    public static final int heart_on = 2131362435;
    public static final int height = 2131362436;
    public static final int home = 2131362439;
    public static final int honorRequest = 2131362444;
    public static final int horizontal = 2131362445;
    public static final int icon = 2131362452;
    public static final int icon_group = 2131362454;
    public static final int ignore = 2131362459;
    public static final int ignoreRequest = 2131362460;
    public static final int image = 2131362461;
    public static final int indeterminate = 2131362475;
    public static final int info = 2131362478;
    public static final int inline = 2131362481;
    public static final int invisible = 2131362486;
    public static final int inward = 2131362487;
    public static final int italic = 2131362488;
    public static final int item_touch_helper_previous_elevation = 2131362491;
    public static final int jumpToEnd = 2131362573;
    public static final int jumpToStart = 2131362574;
    public static final int labeled = 2131362579;
    public static final int layout = 2131362588;
    public static final int left = 2131362593;
    public static final int leftToRight = 2131362594;
    public static final int legacy = 2131362597;
    /**
     * line1 holds 2131362601 and line3 holds 2131362602. Consecutive values do not mean
     * consecutive suffixes, so no suffix can be worked out from a value.
     */
    public static final int line1 = 2131362601;
    public static final int line3 = 2131362602;
    public static final int linear = 2131362603;
    public static final int listMode = 2131362605;
    public static final int list_item = 2131362608;
    public static final int ll_main = 2131362624;
    /**
     * The load_more_ fields hold 2131362655 to 2131362658, and loading holds 2131362659. After
     * "load", the underscore sorts before i, so load_more_ comes first. loading_text, declared on
     * the next line, holds 2131362662 and belongs after loading_progress (2131362661), not inside
     * the load_more_ run.
     */
    public static final int load_more_load_complete_view = 2131362655;
    public static final int loading_text = 2131362662;
    public static final int load_more_load_end_view = 2131362656;
    public static final int load_more_load_fail_view = 2131362657;
    public static final int load_more_loading_view = 2131362658;
    public static final int loading = 2131362659;
    public static final int loading_progress = 2131362661;
    public static final int m3_side_sheet = 2131362667;
    public static final int marquee = 2131362673;
    public static final int masked = 2131362674;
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
    /**
     * MatchLayout holds 2131361809, among the lowest values in the class, although it is declared
     * among lowercase names beginning with m.
     */
    public static final int MatchLayout = 2131361809;
    public static final int media_actions = 2131362698;
    public static final int message = 2131362703;
    public static final int middle = 2131362706;
    public static final int mini = 2131362708;
    public static final int month_grid = 2131362713;
    public static final int month_navigation_bar = 2131362714;
    public static final int month_navigation_fragment_toggle = 2131362715;
    public static final int month_navigation_next = 2131362716;
    public static final int month_navigation_previous = 2131362717;
    public static final int month_title = 2131362718;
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
    public static final int navigation_bar = 2131362752;
    public static final int navigation_bar_item_active_indicator_view = 2131362753;
    public static final int navigation_bar_item_icon_container = 2131362754;
    public static final int navigation_bar_item_icon_view = 2131362755;
    public static final int navigation_bar_item_labels_group = 2131362756;
    public static final int navigation_bar_item_large_label_view = 2131362757;
    public static final int navigation_bar_item_small_label_view = 2131362758;
    public static final int navigation_header_container = 2131362759;
    /**
     * NO_DEBUG holds 2131361810, one above MatchLayout, because capital N follows capital M. The
     * lowercase none and normal hold 2131362800 and 2131362801, far from it.
     */
    public static final int NO_DEBUG = 2131361810;
    public static final int none = 2131362800;
    public static final int normal = 2131362801;
    public static final int notification_background = 2131362804;
    public static final int notification_main_column = 2131362805;
    public static final int notification_main_column_container = 2131362806;
    public static final int off = 2131362816;
    public static final int on = 2131362817;
    public static final int onAttachStateChangeListener = 2131362818;
    public static final int onDateChanged = 2131362819;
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
    public static final int outline = 2131362873;
    public static final int outward = 2131362874;
    public static final int packed = 2131362877;
    public static final int page = 2131362879;
    public static final int parallax = 2131362886;
    public static final int parent = 2131362887;
    public static final int parentFirst = 2131362888;
    public static final int parentPanel = 2131362889;
    public static final int parentRelative = 2131362890;
    public static final int parent_matrix = 2131362891;
    public static final int password_toggle = 2131362895;
    public static final int path = 2131362896;
    public static final int pathRelative = 2131362897;
    public static final int percent = 2131362901;
    public static final int pin = 2131362908;
    public static final int position = 2131362923;
    public static final int postLayout = 2131362924;
    public static final int pressed = 2131362930;
    public static final int progress_bar = 2131362951;
    public static final int progress_circular = 2131362952;
    public static final int progress_horizontal = 2131362953;
    public static final int quote_tweet_holder = 2131362959;
    public static final int radio = 2131362961;
    public static final int rectangles = 2131362992;
    public static final int reverseSawtooth = 2131363016;
    public static final int right = 2131363024;
    public static final int rightToLeft = 2131363025;
    public static final int right_icon = 2131363027;
    public static final int right_side = 2131363028;
    public static final int rounded = 2131363048;
    public static final int row_index_key = 2131363050;
    public static final int save_non_transition_alpha = 2131363067;
    public static final int save_overlay_view = 2131363068;
    public static final int sawtooth = 2131363069;
    public static final int scale = 2131363071;
    public static final int screen = 2131363072;
    public static final int scrollIndicatorDown = 2131363074;
    public static final int scrollIndicatorUp = 2131363075;
    public static final int scrollView = 2131363076;
    public static final int scrollable = 2131363079;
    /**
     * The three SHOW_ fields hold 2131361812, 2131361813 and 2131361814, ordered ALL, PATH,
     * PROGRESS. Scale, declared further down, holds 2131361816 and sorts after them, since capital
     * H (code 72) comes before lowercase c (code 99).
     */
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    /**
     * search_badge to search_voice_btn run from 2131363082 to 2131363113 with gaps between
     * neighbours; for example search_bar is 2131363083 and search_button is 2131363085.
     */
    public static final int search_badge = 2131363082;
    public static final int search_bar = 2131363083;
    public static final int search_button = 2131363085;
    public static final int search_close_btn = 2131363086;
    public static final int search_edit_frame = 2131363089;
    public static final int search_go_btn = 2131363091;
    public static final int search_mag_icon = 2131363101;
    public static final int search_plate = 2131363105;
    public static final int search_src_text = 2131363111;
    public static final int search_voice_btn = 2131363113;
    public static final int select_dialog_listview = 2131363119;
    public static final int selected = 2131363120;
    public static final int selection_type = 2131363123;
    public static final int shortcut = 2131363132;
    public static final int sin = 2131363137;
    public static final int sl_content = 2131363144;
    public static final int slide = 2131363145;
    public static final int snackbar_action = 2131363153;
    public static final int snackbar_text = 2131363154;
    public static final int spacer = 2131363167;
    public static final int special_effects_controller_view_tag = 2131363168;
    public static final int spline = 2131363172;
    public static final int split_action_bar = 2131363173;
    public static final int spread = 2131363174;
    public static final int spread_inside = 2131363176;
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
    public static final int startHorizontal = 2131363191;
    public static final int startToEnd = 2131363192;
    public static final int startVertical = 2131363193;
    public static final int staticLayout = 2131363195;
    public static final int staticPostLayout = 2131363196;
    public static final int status_bar = 2131363197;
    public static final int status_bar_latest_event_content = 2131363198;
    public static final int stop = 2131363201;
    public static final int stretch = 2131363202;
    public static final int submenuarrow = 2131363204;
    public static final int submit_area = 2131363206;
    public static final int surface_container = 2131363210;
    public static final int tabMode = 2131363220;
    /**
     * Scale, holding 2131361816, and scale, declared earlier with 2131363071, are separate fields
     * because Java names are case-sensitive. Using one where the other was meant still compiles,
     * but it yields a different ID.
     */
    public static final int Scale = 2131361816;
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
    public static final int text = 2131363242;
    public static final int text2 = 2131363243;
    /**
     * FixedBehind holds 2131361801, one below FixedFront. It is declared among the lowercase text
     * fields, far from its neighbour by value.
     */
    public static final int FixedBehind = 2131361801;
    public static final int textSpacerNoButtons = 2131363245;
    public static final int textSpacerNoTitle = 2131363246;
    public static final int textWatcher = 2131363249;
    public static final int text_input_end_icon = 2131363250;
    public static final int text_input_error_icon = 2131363252;
    public static final int text_input_start_icon = 2131363253;
    public static final int textinput_counter = 2131363255;
    public static final int textinput_error = 2131363256;
    public static final int textinput_helper_text = 2131363257;
    public static final int textinput_placeholder = 2131363258;
    public static final int textinput_prefix_text = 2131363259;
    public static final int textinput_suffix_text = 2131363260;
    public static final int thumb = 2131363262;
    public static final int time = 2131363264;
    public static final int title = 2131363268;
    public static final int titleDividerNoCustom = 2131363269;
    public static final int title_template = 2131363274;
    public static final int top = 2131363286;
    public static final int topPanel = 2131363287;
    public static final int touch_outside = 2131363290;
    /**
     * TOP_END holds 2131361817 and TOP_START holds 2131361818. Their lowercase counterparts, top
     * and topPanel, sit far away at 2131363286 and 2131363287.
     */
    public static final int TOP_END = 2131361817;
    public static final int TOP_START = 2131361818;
    public static final int transition_current_scene = 2131363298;
    public static final int transition_layout_save = 2131363299;
    public static final int transition_position = 2131363300;
    public static final int transition_scene_layoutid_cache = 2131363301;
    public static final int transition_transform = 2131363302;
    public static final int triangle = 2131363305;
    public static final int tv_des = 2131363352;
    public static final int tv_desc = 2131363353;
    public static final int tv_message_hint = 2131363381;
    public static final int tv_prompt = 2131363405;
    public static final int tv_terms = 2131363438;
    public static final int tv_title = 2131363441;
    /**
     * The tw__ fields, with a double underscore, hold 2131363458 to 2131363492 and all sort before
     * tweet_media_view at 2131363493. After "tw", the underscore sorts before lowercase e.
     */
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
    public static final int unchecked = 2131363503;
    public static final int uniform = 2131363505;
    public static final int unknown = 2131363506;
    public static final int unlabeled = 2131363507;
    public static final int up = 2131363510;
    /**
     * The four utv icon view fields hold 2131363518 to 2131363521, in the alphabetical order
     * Bottom, Left, Right, Top.
     */
    public static final int utvBottomIconView = 2131363518;
    public static final int utvLeftIconView = 2131363519;
    public static final int utvRightIconView = 2131363520;
    public static final int utvTopIconView = 2131363521;
    public static final int vertical = 2131363524;
    public static final int video_control_view = 2131363527;
    public static final int video_progress_view = 2131363528;
    public static final int video_view = 2131363529;
    public static final int view_offset_helper = 2131363546;
    /**
     * The three view_tree_ fields take adjacent values, 2131363559 to 2131363561, ordered by the
     * word after the prefix.
     */
    public static final int view_tree_lifecycle_owner = 2131363559;
    public static final int view_tree_saved_state_registry_owner = 2131363560;
    public static final int view_tree_view_model_store_owner = 2131363561;
    public static final int visible = 2131363572;
    public static final int visible_removing_fragment_view_tag = 2131363573;
    public static final int width = 2131363585;
    public static final int with_icon = 2131363587;
    public static final int withinBounds = 2131363588;
    public static final int wrap = 2131363589;
    /**
     * wrap_content holds 2131363590, the largest value in the class, even though the fields
     * declared after it continue the list.
     */
    public static final int wrap_content = 2131363590;
    /**
     * From this line to the end, the fields are declared in no name order, and each value falls
     * back into the shared sequence. For example, the base_ fields, 2131361984 to 2131361987, come
     * just before baseline's 2131361988, because the underscore sorts before lowercase l.
     */
    public static final int base_common_ab_back_bt = 2131361984;
    public static final int base_common_ab_center_tv = 2131361985;
    public static final int base_warning_iv = 2131361986;
    public static final int base_warning_tv = 2131361987;
    /**
     * left_button holds 2131362595, between leftToRight (2131362594) and legacy (2131362597).
     * After "left", capital T (code 84) sorts before the underscore (code 95), which in turn sorts
     * before lowercase e.
     */
    public static final int left_button = 2131362595;
    /**
     * right_button holds 2131363026, which places it after rightToLeft (2131363025) and before
     * right_icon (2131363027). The ordering rule is the same as for left_button.
     */
    public static final int right_button = 2131363026;
    /**
     * dialog_title is declared before dialog_text but holds the larger value, 2131362277 against
     * 2131362276, since e sorts before i.
     */
    public static final int dialog_title = 2131362277;
    public static final int dialog_text = 2131362276;
    /**
     * circularProgressBar holds 2131362087, one above circle_center's 2131362086. The names first
     * differ at the fifth letter, where l sorts before u.
     */
    public static final int circularProgressBar = 2131362087;
    public static final int tip = 2131363266;
    public static final int thumbImage = 2131363263;
    /**
     * pb holds 2131362898, after pathRelative (2131362897) and before percent (2131362901),
     * because the second letter b falls between a and e.
     */
    public static final int pb = 2131362898;
    public static final int iv_img = 2131362524;
    public static final int iv_empty = 2131362514;
    public static final int tv_empty = 2131363363;
    public static final int iv_dot = 2131362512;
    public static final int iv_copy = 2131362510;
    /**
     * start holds 2131363190, between standard (2131363189) and startHorizontal (2131363191).
     * Although it is declared here, it belongs in the earlier run of s names by value.
     */
    public static final int start = 2131363190;
    public static final int bt_empty = 2131362022;
    public static final int cb_btn = 2131362059;
    public static final int tv_expansion = 2131363364;
    public static final int tv_hint = 2131363369;
    public static final int iv_message = 2131362540;
    public static final int tv_content = 2131363329;
    public static final int iv_button = 2131362500;
    public static final int iv_close = 2131362507;
    public static final int iv_success = 2131362562;
    public static final int iv_pause = 2131362548;
    public static final int iv_central = 2131362505;
    /**
     * tv_refresh is declared last but holds 2131363409, between tv_prompt (2131363405) and
     * tv_terms (2131363438). The last declaration is not the largest value.
     */
    public static final int tv_refresh = 2131363409;

    /**
     * The private constructor has an empty body and is never called from within the class. It
     * exists only to keep other code from creating instances.
     */
    private R$id() {
    }
}
