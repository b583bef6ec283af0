/*
 * Holds integer resource ids for dimension values, one public static final int per named
 * dimension, so that code can name a dimension by a symbolic constant and hand the id to the
 * Android resource system to get the actual size. There are no methods, no mutable state and no
 * call order; each field is a compile-time constant read directly. Only the ids live here, never
 * the dimension values themselves. Field names run in plain string sort order, and the ids rise
 * along that order from 0x7f070938 to 0x7f070ab3, with a few skipped values noted below.
 */
package com.ixlalor.store.react.store;

/**
 * The class is final and holds only constants, so it carries no instance data. Every field is a
 * compile-time constant, so javac copies each value into any class that reads it. Changing an id
 * here without recompiling those readers leaves them holding the old number.
 */
public final class R$dimen {

    /**
     * An id only names a dimension. Resolving it takes a Context's Resources, for example
     * getDimension or getDimensionPixelSize, and those calls throw Resources.NotFoundException if
     * the id does not exist. The id runs upward from this first entry, 0x7f070938, one step per
     * field unless a gap is noted.
     */
    public static final int dp_n339 = 0x7f070938;

    /**
     * dp_n34 sits between dp_n339 and dp_n340 because names compare as text, not as numbers. After
     * the shared "dp_n3", '3' beats '4', so 339 comes first. Then "34" is a prefix of "340", and
     * the shorter string sorts earlier. A field's id therefore says nothing about its numeric
     * suffix.
     */
    public static final int dp_n34 = 0x7f070939;

    public static final int dp_n340 = 0x7f07093a;

    public static final int dp_n341 = 0x7f07093b;

    public static final int dp_n342 = 0x7f07093c;

    public static final int dp_n343 = 0x7f07093d;

    public static final int dp_n344 = 0x7f07093e;

    public static final int dp_n345 = 0x7f07093f;

    public static final int dp_n346 = 0x7f070940;

    public static final int dp_n347 = 0x7f070941;

    public static final int dp_n348 = 0x7f070942;

    public static final int dp_n349 = 0x7f070943;

    /**
     * The same text ordering repeats for each tens group. dp_n35 (0x7f070944) follows dp_n349 and
     * precedes dp_n350, so neighbouring ids can belong to quite different suffixes.
     */
    public static final int dp_n35 = 0x7f070944;

    public static final int dp_n350 = 0x7f070945;

    public static final int dp_n351 = 0x7f070946;

    public static final int dp_n352 = 0x7f070947;

    public static final int dp_n353 = 0x7f070948;

    public static final int dp_n354 = 0x7f070949;

    public static final int dp_n355 = 0x7f07094a;

    public static final int dp_n356 = 0x7f07094b;

    public static final int dp_n357 = 0x7f07094c;

    public static final int dp_n358 = 0x7f07094d;

    public static final int dp_n359 = 0x7f07094e;

    /**
     * dp_n36 at 0x7f07094f is 0x17, that is 23, entries past dp_n339. Counting from the first id
     * gives a field's position in the sorted list, and only within a stretch that has no gaps.
     */
    public static final int dp_n36 = 0x7f07094f;

    /**
     * Within this class the three-digit suffixes stop at dp_n360. After it, text ordering returns
     * to the two-digit names starting with dp_n37.
     */
    public static final int dp_n360 = 0x7f070950;

    public static final int dp_n37 = 0x7f070951;

    public static final int dp_n38 = 0x7f070952;

    public static final int dp_n39 = 0x7f070953;

    /**
     * Single-digit names come after all two-digit names that share their first digit. '4' is
     * compared first and "dp_n4" is a prefix of "dp_n40", so dp_n4 lands right after dp_n39 and
     * right before dp_n40.
     */
    public static final int dp_n4 = 0x7f070954;

    public static final int dp_n40 = 0x7f070955;

    public static final int dp_n41 = 0x7f070956;

    public static final int dp_n42 = 0x7f070957;

    public static final int dp_n43 = 0x7f070958;

    public static final int dp_n44 = 0x7f070959;

    public static final int dp_n45 = 0x7f07095a;

    public static final int dp_n46 = 0x7f07095b;

    public static final int dp_n47 = 0x7f07095c;

    public static final int dp_n48 = 0x7f07095d;

    public static final int dp_n49 = 0x7f07095e;

    /**
     * dp_n5 follows dp_n49 for the same reason as dp_n4. Its id 0x7f07095f minus 0x7f070938 is
     * 0x27, so it is the 39th step after dp_n339.
     */
    public static final int dp_n5 = 0x7f07095f;

    public static final int dp_n50 = 0x7f070960;

    public static final int dp_n51 = 0x7f070961;

    public static final int dp_n52 = 0x7f070962;

    public static final int dp_n53 = 0x7f070963;

    public static final int dp_n54 = 0x7f070964;

    public static final int dp_n55 = 0x7f070965;

    public static final int dp_n56 = 0x7f070966;

    public static final int dp_n57 = 0x7f070967;

    public static final int dp_n58 = 0x7f070968;

    public static final int dp_n59 = 0x7f070969;

    /**
     * dp_n6 sits between dp_n59 and dp_n60. Code that expects dp_n6 to sit just above dp_n5 in id
     * order would be off by the eleven entries in between.
     */
    public static final int dp_n6 = 0x7f07096a;

    public static final int dp_n60 = 0x7f07096b;

    public static final int dp_n61 = 0x7f07096c;

    public static final int dp_n62 = 0x7f07096d;

    public static final int dp_n63 = 0x7f07096e;

    public static final int dp_n64 = 0x7f07096f;

    public static final int dp_n65 = 0x7f070970;

    public static final int dp_n66 = 0x7f070971;

    public static final int dp_n67 = 0x7f070972;

    public static final int dp_n68 = 0x7f070973;

    public static final int dp_n69 = 0x7f070974;

    /**
     * dp_n7 follows dp_n69 at 0x7f070975. The single-digit entries are spread through the run
     * rather than grouped at its start.
     */
    public static final int dp_n7 = 0x7f070975;

    public static final int dp_n70 = 0x7f070976;

    public static final int dp_n71 = 0x7f070977;

    public static final int dp_n72 = 0x7f070978;

    public static final int dp_n73 = 0x7f070979;

    public static final int dp_n74 = 0x7f07097a;

    public static final int dp_n75 = 0x7f07097b;

    public static final int dp_n76 = 0x7f07097c;

    public static final int dp_n77 = 0x7f07097d;

    public static final int dp_n78 = 0x7f07097e;

    public static final int dp_n79 = 0x7f07097f;

    /**
     * dp_n8 follows dp_n79 at 0x7f070980, which is 0x48, that is 72, steps after the first id in
     * the class.
     */
    public static final int dp_n8 = 0x7f070980;

    public static final int dp_n80 = 0x7f070981;

    public static final int dp_n81 = 0x7f070982;

    public static final int dp_n82 = 0x7f070983;

    public static final int dp_n83 = 0x7f070984;

    public static final int dp_n84 = 0x7f070985;

    public static final int dp_n85 = 0x7f070986;

    public static final int dp_n86 = 0x7f070987;

    public static final int dp_n87 = 0x7f070988;

    public static final int dp_n88 = 0x7f070989;

    public static final int dp_n89 = 0x7f07098a;

    /**
     * dp_n9 follows dp_n89 at 0x7f07098b, continuing the pattern where each single digit precedes
     * its own tens group.
     */
    public static final int dp_n9 = 0x7f07098b;

    public static final int dp_n90 = 0x7f07098c;

    public static final int dp_n91 = 0x7f07098d;

    public static final int dp_n92 = 0x7f07098e;

    public static final int dp_n93 = 0x7f07098f;

    public static final int dp_n94 = 0x7f070990;

    public static final int dp_n95 = 0x7f070991;

    public static final int dp_n96 = 0x7f070992;

    public static final int dp_n97 = 0x7f070993;

    public static final int dp_n98 = 0x7f070994;

    /**
     * dp_n99 is the last dp_n entry here. Its id 0x7f070995 is 0x5d, that is 93, steps past
     * dp_n339, and the ids from dp_n339 up to this point have no gaps.
     */
    public static final int dp_n99 = 0x7f070995;

    /**
     * Names such as dp_title_max_width come after every dp_n name because, after the shared "dp_",
     * 'n' sorts before 't'. The id run continues without a break at 0x7f070996.
     */
    public static final int dp_title_max_width = 0x7f070996;

    public static final int dp_title_offer_max_width = 0x7f070997;

    /**
     * dp_vertical_margin follows the dp_title entries since 'v' sorts after 't'. It is the last
     * dp_ name, and the next prefix starts at 0x7f070999.
     */
    public static final int dp_vertical_margin = 0x7f070998;

    /**
     * The edittext_ entries continue the run one id apart, from 0x7f070999 to 0x7f07099b.
     */
    public static final int edittext_height = 0x7f070999;

    public static final int edittext_left_right_margin = 0x7f07099a;

    public static final int edittext_multi_ver_margin = 0x7f07099b;

    /**
     * The fastscroll_ entries take 0x7f07099c through 0x7f07099e, still without gaps.
     */
    public static final int fastscroll_default_thickness = 0x7f07099c;

    public static final int fastscroll_margin = 0x7f07099d;

    public static final int fastscroll_minimum_range = 0x7f07099e;

    public static final int fifty_dp_below_max_height = 0x7f07099f;

    /**
     * fingerprint_icon_size is the last entry before the font_ group. Its id 0x7f0709a0 is also
     * the first one whose third hex digit from the end rolls over from 9 to a.
     */
    public static final int fingerprint_icon_size = 0x7f0709a0;

    /**
     * The font_ names also sort as text. font_1 is followed by font_10 and then font_100, and
     * font_2 only appears after font_19, so the ids are not in font-size order.
     */
    public static final int font_1 = 0x7f0709a1;

    public static final int font_10 = 0x7f0709a2;

    /**
     * font_100 (0x7f0709a3) sits between font_10 and font_11. A search for the largest font entry
     * by id would find font_9, not font_100.
     */
    public static final int font_100 = 0x7f0709a3;

    public static final int font_11 = 0x7f0709a4;

    public static final int font_12 = 0x7f0709a5;

    /**
     * font_120 falls between font_12 and font_13, again because "12" is a prefix of "120".
     */
    public static final int font_120 = 0x7f0709a6;

    public static final int font_13 = 0x7f0709a7;

    public static final int font_14 = 0x7f0709a8;

    public static final int font_15 = 0x7f0709a9;

    public static final int font_16 = 0x7f0709aa;

    public static final int font_17 = 0x7f0709ab;

    public static final int font_18 = 0x7f0709ac;

    public static final int font_19 = 0x7f0709ad;

    /**
     * font_2 at 0x7f0709ae is 0x0d, that is 13, steps past font_1, because font_10 through
     * font_19, plus font_100 and font_120, come first.
     */
    public static final int font_2 = 0x7f0709ae;

    public static final int font_20 = 0x7f0709af;

    public static final int font_21 = 0x7f0709b0;

    public static final int font_22 = 0x7f0709b1;

    public static final int font_23 = 0x7f0709b2;

    public static final int font_24 = 0x7f0709b3;

    public static final int font_25 = 0x7f0709b4;

    public static final int font_26 = 0x7f0709b5;

    public static final int font_27 = 0x7f0709b6;

    public static final int font_28 = 0x7f0709b7;

    public static final int font_29 = 0x7f0709b8;

    public static final int font_3 = 0x7f0709b9;

    public static final int font_30 = 0x7f0709ba;

    public static final int font_31 = 0x7f0709bb;

    public static final int font_32 = 0x7f0709bc;

    public static final int font_33 = 0x7f0709bd;

    public static final int font_34 = 0x7f0709be;

    public static final int font_35 = 0x7f0709bf;

    public static final int font_36 = 0x7f0709c0;

    public static final int font_37 = 0x7f0709c1;

    public static final int font_38 = 0x7f0709c2;

    public static final int font_39 = 0x7f0709c3;

    public static final int font_4 = 0x7f0709c4;

    public static final int font_40 = 0x7f0709c5;

    public static final int font_41 = 0x7f0709c6;

    public static final int font_42 = 0x7f0709c7;

    public static final int font_43 = 0x7f0709c8;

    public static final int font_44 = 0x7f0709c9;

    public static final int font_45 = 0x7f0709ca;

    public static final int font_46 = 0x7f0709cb;

    public static final int font_47 = 0x7f0709cc;

    public static final int font_48 = 0x7f0709cd;

    public static final int font_49 = 0x7f0709ce;

    public static final int font_5 = 0x7f0709cf;

    public static final int font_50 = 0x7f0709d0;

    public static final int font_51 = 0x7f0709d1;

    public static final int font_52 = 0x7f0709d2;

    public static final int font_53 = 0x7f0709d3;

    public static final int font_54 = 0x7f0709d4;

    public static final int font_55 = 0x7f0709d5;

    public static final int font_56 = 0x7f0709d6;

    public static final int font_57 = 0x7f0709d7;

    public static final int font_58 = 0x7f0709d8;

    public static final int font_59 = 0x7f0709d9;

    public static final int font_6 = 0x7f0709da;

    public static final int font_60 = 0x7f0709db;

    public static final int font_7 = 0x7f0709dc;

    public static final int font_8 = 0x7f0709dd;

    /**
     * font_80 follows font_8 and precedes font_9, so the last three font entries are font_8,
     * font_80 and font_9.
     */
    public static final int font_80 = 0x7f0709de;

    /**
     * font_9 at 0x7f0709df is followed by grid_card_special_padding at 0x7f0709e2. The ids
     * 0x7f0709e0 and 0x7f0709e1 belong to no field of this class, so adding one to an id, or
     * counting fields to predict an id, goes wrong from here on.
     */
    public static final int font_9 = 0x7f0709df;

    /**
     * The grid_ entries run from 0x7f0709e2 to 0x7f0709e8 without gaps. grid_card_ sorts before
     * grid_guide_ and grid_list_ by plain letter order.
     */
    public static final int grid_card_special_padding = 0x7f0709e2;

    public static final int grid_guide_column_card_margin_end = 0x7f0709e3;

    public static final int grid_guide_column_card_margin_start = 0x7f0709e4;

    public static final int grid_guide_column_default_margin_end = 0x7f0709e5;

    public static final int grid_guide_column_default_margin_start = 0x7f0709e6;

    public static final int grid_guide_column_gap = 0x7f0709e7;

    public static final int grid_list_special_padding = 0x7f0709e8;

    public static final int half_privacy_and_help_bottom = 0x7f0709e9;

    /**
     * Several names in this class end in alpha or opacity, yet they are declared exactly like the
     * size entries. The int here is only an id, never the alpha itself, so the value has to be
     * read through the resource system and never used in arithmetic.
     */
    public static final int highlight_alpha_material_colored = 0x7f0709ea;

    public static final int highlight_alpha_material_dark = 0x7f0709eb;

    public static final int highlight_alpha_material_light = 0x7f0709ec;

    public static final int hint_alpha_material_dark = 0x7f0709ed;

    public static final int hint_alpha_material_light = 0x7f0709ee;

    public static final int hint_pressed_alpha_material_dark = 0x7f0709ef;

    public static final int hint_pressed_alpha_material_light = 0x7f0709f0;

    public static final int horizontal_max_width = 0x7f0709f1;

    /**
     * The ht_ entries sort after horizontal_max_width because, after the shared 'h', 't' sorts
     * after 'o'. They occupy 0x7f0709f2 through 0x7f0709f9.
     */
    public static final int ht_action_bar_default_height = 0x7f0709f2;

    public static final int ht_action_bar_menu_max_width = 0x7f0709f3;

    public static final int ht_action_bar_title_max_width = 0x7f0709f4;

    public static final int ht_action_bar_title_text_size = 0x7f0709f5;

    public static final int ht_preference_icon_margin_left = 0x7f0709f6;

    public static final int ht_preference_icon_margin_right = 0x7f0709f7;

    public static final int ht_preference_text_margin_left = 0x7f0709f8;

    public static final int ht_preference_text_margin_right = 0x7f0709f9;

    public static final int inner_circle_width = 0x7f0709fa;

    /**
     * Names mentioning velocity or scroll per frame are still dimension ids. Whatever unit the
     * resource holds is decided when it is resolved, not by this constant.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0709fb;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0709fc;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0709fd;

    /**
     * layout_grid_gutter at 0x7f0709fe is followed by layout_grid_margin_large at 0x7f070a03, so
     * 0x7f0709ff through 0x7f070a02 map to no field in this class.
     */
    public static final int layout_grid_gutter = 0x7f0709fe;

    public static final int layout_grid_margin_large = 0x7f070a03;

    /**
     * layout_grid_margin_small comes at 0x7f070a06, skipping 0x7f070a04 and 0x7f070a05 after
     * layout_grid_margin_large. From here to the end of the class the ids are again consecutive.
     */
    public static final int layout_grid_margin_small = 0x7f070a06;

    public static final int list_icon_width_height = 0x7f070a07;

    public static final int list_left_right_margin = 0x7f070a08;

    public static final int list_single_line_height = 0x7f070a09;

    /**
     * The lock_pattern_ and login_ entries take 0x7f070a0a through 0x7f070a0d. 'c' sorts before
     * 'g' after the shared "lo", so lock_pattern_ comes first.
     */
    public static final int lock_pattern_dot_line_width = 0x7f070a0a;

    public static final int lock_pattern_dot_size = 0x7f070a0b;

    public static final int login_account_drop_down_height = 0x7f070a0c;

    public static final int login_account_drop_down_width = 0x7f070a0d;

    /**
     * The m3_ prefix starts at 0x7f070a0e. After "m3_" the names sort as text, so m3_alert_dialog_
     * comes before m3_appbar_ ('l' before 'p') and m3_back_progress_ comes after both.
     */
    public static final int m3_alert_dialog_action_bottom_padding = 0x7f070a0e;

    public static final int m3_alert_dialog_action_top_padding = 0x7f070a0f;

    public static final int m3_alert_dialog_corner_size = 0x7f070a10;

    public static final int m3_alert_dialog_elevation = 0x7f070a11;

    public static final int m3_alert_dialog_icon_margin = 0x7f070a12;

    public static final int m3_alert_dialog_icon_size = 0x7f070a13;

    public static final int m3_alert_dialog_title_bottom_margin = 0x7f070a14;

    public static final int m3_appbar_expanded_title_margin_bottom = 0x7f070a15;

    public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f070a16;

    public static final int m3_appbar_scrim_height_trigger = 0x7f070a17;

    public static final int m3_appbar_scrim_height_trigger_large = 0x7f070a18;

    public static final int m3_appbar_scrim_height_trigger_medium = 0x7f070a19;

    public static final int m3_appbar_size_compact = 0x7f070a1a;

    public static final int m3_appbar_size_large = 0x7f070a1b;

    public static final int m3_appbar_size_medium = 0x7f070a1c;

    /**
     * m3_back_progress_ names sort after every m3_appbar_ name because 'b' follows 'a' right after
     * "m3_".
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f070a1d;

    public static final int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f070a1e;

    public static final int m3_back_progress_main_container_max_translation_y = 0x7f070a1f;

    public static final int m3_back_progress_main_container_min_edge_gap = 0x7f070a20;

    public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f070a21;

    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f070a22;

    public static final int m3_back_progress_side_container_max_scale_y_distance = 0x7f070a23;

    public static final int m3_badge_horizontal_offset = 0x7f070a24;

    public static final int m3_badge_offset = 0x7f070a25;

    public static final int m3_badge_size = 0x7f070a26;

    public static final int m3_badge_vertical_offset = 0x7f070a27;

    public static final int m3_badge_with_text_horizontal_offset = 0x7f070a28;

    public static final int m3_badge_with_text_offset = 0x7f070a29;

    public static final int m3_badge_with_text_size = 0x7f070a2a;

    public static final int m3_badge_with_text_vertical_offset = 0x7f070a2b;

    public static final int m3_badge_with_text_vertical_padding = 0x7f070a2c;

    public static final int m3_bottom_nav_item_active_indicator_height = 0x7f070a2d;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070a2e;

    public static final int m3_bottom_nav_item_active_indicator_width = 0x7f070a2f;

    public static final int m3_bottom_nav_item_padding_bottom = 0x7f070a30;

    public static final int m3_bottom_nav_item_padding_top = 0x7f070a31;

    public static final int m3_bottom_nav_min_height = 0x7f070a32;

    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f070a33;

    public static final int m3_bottom_sheet_elevation = 0x7f070a34;

    public static final int m3_bottom_sheet_modal_elevation = 0x7f070a35;

    public static final int m3_bottomappbar_fab_cradle_margin = 0x7f070a36;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070a37;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070a38;

    public static final int m3_bottomappbar_fab_end_margin = 0x7f070a39;

    public static final int m3_bottomappbar_height = 0x7f070a3a;

    public static final int m3_bottomappbar_horizontal_padding = 0x7f070a3b;

    /**
     * m3_btn_ names follow m3_bottomappbar_ because "bt" sorts after "bo". The m3_btn_ block runs
     * from 0x7f070a3c to 0x7f070a54.
     */
    public static final int m3_btn_dialog_btn_min_width = 0x7f070a3c;

    public static final int m3_btn_dialog_btn_spacing = 0x7f070a3d;

    public static final int m3_btn_disabled_elevation = 0x7f070a3e;

    public static final int m3_btn_disabled_translation_z = 0x7f070a3f;

    public static final int m3_btn_elevated_btn_elevation = 0x7f070a40;

    public static final int m3_btn_elevation = 0x7f070a41;

    public static final int m3_btn_icon_btn_padding_left = 0x7f070a42;

    public static final int m3_btn_icon_btn_padding_right = 0x7f070a43;

    public static final int m3_btn_icon_only_default_padding = 0x7f070a44;

    public static final int m3_btn_icon_only_default_size = 0x7f070a45;

    public static final int m3_btn_icon_only_icon_padding = 0x7f070a46;

    public static final int m3_btn_icon_only_min_width = 0x7f070a47;

    public static final int m3_btn_inset = 0x7f070a48;

    public static final int m3_btn_max_width = 0x7f070a49;

    public static final int m3_btn_padding_bottom = 0x7f070a4a;

    public static final int m3_btn_padding_left = 0x7f070a4b;

    public static final int m3_btn_padding_right = 0x7f070a4c;

    public static final int m3_btn_padding_top = 0x7f070a4d;

    public static final int m3_btn_stroke_size = 0x7f070a4e;

    public static final int m3_btn_text_btn_icon_padding_left = 0x7f070a4f;

    public static final int m3_btn_text_btn_icon_padding_right = 0x7f070a50;

    public static final int m3_btn_text_btn_padding_left = 0x7f070a51;

    public static final int m3_btn_text_btn_padding_right = 0x7f070a52;

    public static final int m3_btn_translation_z_base = 0x7f070a53;

    public static final int m3_btn_translation_z_hovered = 0x7f070a54;

    /**
     * m3_card_ entries begin at 0x7f070a55, directly after the last m3_btn_ entry, with no skipped
     * id between the two groups.
     */
    public static final int m3_card_disabled_z = 0x7f070a55;

    public static final int m3_card_dragged_z = 0x7f070a56;

    public static final int m3_card_elevated_disabled_z = 0x7f070a57;

    public static final int m3_card_elevated_dragged_z = 0x7f070a58;

    public static final int m3_card_elevated_elevation = 0x7f070a59;

    public static final int m3_card_elevated_hovered_z = 0x7f070a5a;

    public static final int m3_card_elevation = 0x7f070a5b;

    public static final int m3_card_hovered_z = 0x7f070a5c;

    public static final int m3_card_stroke_width = 0x7f070a5d;

    public static final int m3_carousel_debug_keyline_width = 0x7f070a5e;

    public static final int m3_carousel_extra_small_item_size = 0x7f070a5f;

    public static final int m3_carousel_gone_size = 0x7f070a60;

    public static final int m3_carousel_small_item_default_corner_size = 0x7f070a61;

    public static final int m3_carousel_small_item_size_max = 0x7f070a62;

    public static final int m3_carousel_small_item_size_min = 0x7f070a63;

    public static final int m3_chip_checked_hovered_translation_z = 0x7f070a64;

    public static final int m3_chip_corner_size = 0x7f070a65;

    public static final int m3_chip_disabled_translation_z = 0x7f070a66;

    public static final int m3_chip_dragged_translation_z = 0x7f070a67;

    public static final int m3_chip_elevated_elevation = 0x7f070a68;

    public static final int m3_chip_hovered_translation_z = 0x7f070a69;

    public static final int m3_chip_icon_size = 0x7f070a6a;

    /**
     * m3_comp_ names follow m3_chip_ because, after the shared "m3_c", 'h' sorts before 'o'. The
     * long m3_comp_ block starts here at 0x7f070a6b.
     */
    public static final int m3_comp_assist_chip_container_height = 0x7f070a6b;

    public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f070a6c;

    public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f070a6d;

    public static final int m3_comp_assist_chip_flat_outline_width = 0x7f070a6e;

    public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f070a6f;

    /**
     * m3_comp_badge_large_size precedes m3_comp_badge_size because, after the shared
     * "m3_comp_badge_", 'l' sorts before 's'. Their ids differ by one, 0x7f070a70 and 0x7f070a71.
     */
    public static final int m3_comp_badge_large_size = 0x7f070a70;

    public static final int m3_comp_badge_size = 0x7f070a71;

    public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f070a72;

    public static final int m3_comp_bottom_app_bar_container_height = 0x7f070a73;

    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f070a74;

    public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7f070a75;

    public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f070a76;

    public static final int m3_comp_date_picker_modal_header_container_height = 0x7f070a77;

    public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f070a78;

    public static final int m3_comp_divider_thickness = 0x7f070a79;

    public static final int m3_comp_elevated_button_container_elevation = 0x7f070a7a;

    public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f070a7b;

    public static final int m3_comp_elevated_card_container_elevation = 0x7f070a7c;

    public static final int m3_comp_elevated_card_icon_size = 0x7f070a7d;

    public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f070a7e;

    public static final int m3_comp_extended_fab_primary_container_height = 0x7f070a7f;

    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f070a80;

    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f070a81;

    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f070a82;

    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f070a83;

    public static final int m3_comp_extended_fab_primary_icon_size = 0x7f070a84;

    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f070a85;

    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070a86;

    /**
     * The m3_comp_fab_ entries follow all m3_comp_extended_fab_ entries, since 'e' sorts before
     * 'f'. They start at 0x7f070a87.
     */
    public static final int m3_comp_fab_primary_container_elevation = 0x7f070a87;

    public static final int m3_comp_fab_primary_container_height = 0x7f070a88;

    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f070a89;

    public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f070a8a;

    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f070a8b;

    public static final int m3_comp_fab_primary_icon_size = 0x7f070a8c;

    public static final int m3_comp_fab_primary_large_container_height = 0x7f070a8d;

    public static final int m3_comp_fab_primary_large_icon_size = 0x7f070a8e;

    public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f070a8f;

    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f070a90;

    public static final int m3_comp_fab_primary_small_container_height = 0x7f070a91;

    public static final int m3_comp_fab_primary_small_icon_size = 0x7f070a92;

    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f070a93;

    public static final int m3_comp_filled_button_container_elevation = 0x7f070a94;

    public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f070a95;

    public static final int m3_comp_filled_card_container_elevation = 0x7f070a96;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f070a97;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f070a98;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f070a99;

    public static final int m3_comp_filled_card_icon_size = 0x7f070a9a;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f070a9b;

    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f070a9c;

    public static final int m3_comp_filter_chip_container_height = 0x7f070a9d;

    public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f070a9e;

    public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f070a9f;

    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f070aa0;

    public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f070aa1;

    public static final int m3_comp_input_chip_container_elevation = 0x7f070aa2;

    public static final int m3_comp_input_chip_container_height = 0x7f070aa3;

    public static final int m3_comp_input_chip_unselected_outline_width = 0x7f070aa4;

    public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f070aa5;

    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f070aa6;

    public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7f070aa7;

    public static final int m3_comp_menu_container_elevation = 0x7f070aa8;

    public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f070aa9;

    public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f070aaa;

    public static final int m3_comp_navigation_bar_container_elevation = 0x7f070aab;

    public static final int m3_comp_navigation_bar_container_height = 0x7f070aac;

    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f070aad;

    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f070aae;

    public static final int m3_comp_navigation_bar_icon_size = 0x7f070aaf;

    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f070ab0;

    /**
     * The m3_comp_navigation_drawer_ entries follow m3_comp_navigation_bar_ entries because 'b'
     * sorts before 'd'. That puts them last in the class.
     */
    public static final int m3_comp_navigation_drawer_container_width = 0x7f070ab1;

    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f070ab2;

    /**
     * This is the highest id in the class, 0x7f070ab3, which is 0xad, that is 173, steps above
     * layout_grid_margin_small with no gaps in between. An id above this value or below 0x7f070938
     * has no name in this class.
     */
    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f070ab3;

}
