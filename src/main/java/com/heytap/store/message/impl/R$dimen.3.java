/*
 * Holds a flat table of named int values and nothing else: every field is a public static final
 * int, and the class can be neither subclassed nor instantiated, so callers only ever read values
 * through the class name. Most values are written as literals, which makes them compile-time
 * constants that javac copies into each caller's class file. One value, dp_30, is set in a static
 * initializer instead, so callers read it at run time and the first read initializes the class.
 * Values mostly rise with declaration order, but there are gaps and local swaps, so nothing may
 * rely on a field's position.
 */
package com.heytap.store.message.impl;

/**
 * Marked final and given only a private constructor, so the class acts as a namespace for the
 * fields below. Adding a field changes nothing for existing readers. Renaming or removing one
 * breaks every caller that names it.
 */
public final class R$dimen {

    /**
     * A blank final with no initializer here, so the static block at the end of the class must
     * assign it exactly once, or javac rejects the class. Because its value is not given by a
     * constant expression, it is not a compile-time constant. Callers therefore read it at run
     * time, which triggers class initialization. It also cannot appear as a switch case label or
     * an annotation element value, unlike the literal-valued fields. A change to its value takes
     * effect without recompiling callers.
     */
    public static final int dp_30;
    /**
     * From here down, each field is initialized with an int literal and is a constant variable.
     * javac copies the number into every class that reads it. If a value here changes, callers
     * compiled against the old value keep the old number until they are recompiled too.
     */
    public static final int support_preference_widget_focus_jump_padding_bottom = 2131168549;
    public static final int support_preference_widget_focus_jump_padding_top = 2131168550;
    /**
     * The run skips one value after the previous field: 2131168550 is followed by 2131168552.
     * Values are fixed as written, not computed from their neighbours, so a missing number here is
     * not a hole in anything this class checks.
     */
    public static final int support_shadow_size_level_for_lowerP = 2131168552;
    public static final int support_shadow_size_level_for_shadow_card = 2131168553;
    public static final int support_shadow_size_level_for_touch_search_lowerP = 2131168554;
    public static final int support_shadow_size_level_four = 2131168555;
    public static final int support_shadow_size_level_one = 2131168556;
    public static final int support_shadow_size_level_three = 2131168557;
    public static final int support_shadow_size_level_two = 2131168558;
    /**
     * Values in this stretch rise by exactly one per line, from 2131168559 to 2131168584. A new
     * field slotted between two of them could not take a free adjacent number without renumbering.
     */
    public static final int tablayout_background_padding = 2131168559;
    public static final int tablayout_fade_edge_length = 2131168560;
    public static final int tablayout_large_layout_height = 2131168561;
    public static final int tablayout_large_min_divider = 2131168562;
    public static final int tablayout_large_tab_max_width = 2131168563;
    public static final int tablayout_large_text_size = 2131168564;
    public static final int tablayout_long_text_view_height = 2131168565;
    public static final int tablayout_middle_indicator_background_height = 2131168566;
    public static final int tablayout_middle_text_size = 2131168567;
    public static final int tablayout_min_margin = 2131168568;
    public static final int tablayout_normal_text_view_height = 2131168569;
    public static final int tablayout_selected_indicator_height = 2131168570;
    public static final int tablayout_small_layout_height = 2131168571;
    public static final int tablayout_small_min_divider = 2131168572;
    public static final int tablayout_small_tab_max_width = 2131168573;
    public static final int tablayout_small_text_size = 2131168574;
    public static final int text_ripple_bg_padding_horizontal = 2131168575;
    public static final int text_ripple_bg_padding_vertical = 2131168576;
    public static final int text_ripple_bg_radius = 2131168577;
    public static final int toolBarHeight = 2131168578;
    public static final int toolBarHeightLarge = 2131168579;
    public static final int tool_tips_content_text_size = 2131168580;
    public static final int tool_tips_dismiss_background_corner = 2131168581;
    public static final int tool_tips_dismiss_background_height = 2131168582;
    public static final int tool_tips_dismiss_background_width = 2131168583;
    public static final int tool_tips_max_width = 2131168584;
    /**
     * Another jump: the previous field holds 2131168584 and this one holds 2131168588, so three
     * numbers in between have no field in this class.
     */
    public static final int toolbar_center_title_padding_left = 2131168588;
    public static final int toolbar_center_title_padding_right = 2131168589;
    public static final int toolbar_divider_height = 2131168590;
    public static final int toolbar_edge_icon_menu_item_margin = 2131168591;
    public static final int toolbar_edge_text_menu_item_margin = 2131168592;
    public static final int toolbar_horizontal_padding = 2131168593;
    public static final int toolbar_icon_item_horizontal_offset = 2131168594;
    public static final int toolbar_item_vertical_offset = 2131168595;
    public static final int toolbar_menu_overflow_button_padding = 2131168596;
    public static final int toolbar_min_height = 2131168597;
    public static final int toolbar_normal_menu_padding_left = 2131168598;
    /**
     * Each padding variant is its own field with its own number, 2131168599 here against
     * 2131168598 on the line before. Picking a variant means naming a different field, not passing
     * a flag to one value.
     */
    public static final int toolbar_normal_menu_padding_left_compat = 2131168599;
    public static final int toolbar_normal_menu_padding_left_expanded = 2131168600;
    public static final int toolbar_normal_menu_padding_left_medium = 2131168601;
    public static final int toolbar_normal_menu_padding_right = 2131168602;
    public static final int toolbar_normal_menu_padding_right_compat = 2131168603;
    public static final int toolbar_normal_menu_padding_right_expanded = 2131168604;
    public static final int toolbar_normal_menu_padding_right_medium = 2131168605;
    public static final int toolbar_normal_menu_padding_tiny_left = 2131168606;
    public static final int toolbar_normal_menu_padding_tiny_right = 2131168607;
    public static final int toolbar_normal_padding_left_compat = 2131168608;
    public static final int toolbar_normal_padding_left_expanded = 2131168609;
    public static final int toolbar_normal_padding_left_medium = 2131168610;
    public static final int toolbar_overflow_menu_padding = 2131168611;
    public static final int toolbar_top_padding = 2131168612;
    public static final int tooltip_corner_radius = 2131168613;
    public static final int tooltip_horizontal_padding = 2131168614;
    public static final int tooltip_margin = 2131168615;
    public static final int tooltip_precise_anchor_extra_offset = 2131168616;
    public static final int tooltip_precise_anchor_threshold = 2131168617;
    public static final int tooltip_vertical_padding = 2131168618;
    public static final int tooltip_y_offset_non_touch = 2131168619;
    public static final int tooltip_y_offset_touch = 2131168620;
    /**
     * This prefix group continues the same ascending run without a gap, from 2131168621 to
     * 2131168719. Declaration order and numeric order agree throughout it.
     */
    public static final int tw__badge_padding = 2131168621;
    public static final int tw__compact_tweet_action_bar_offset_left = 2131168622;
    public static final int tw__compact_tweet_attribution_line_margin_right = 2131168623;
    public static final int tw__compact_tweet_avatar_margin_left = 2131168624;
    public static final int tw__compact_tweet_avatar_margin_right = 2131168625;
    public static final int tw__compact_tweet_avatar_margin_top = 2131168626;
    public static final int tw__compact_tweet_container_bottom_separator = 2131168627;
    public static final int tw__compact_tweet_container_padding_top = 2131168628;
    public static final int tw__compact_tweet_full_name_margin_right = 2131168629;
    public static final int tw__compact_tweet_full_name_margin_top = 2131168630;
    public static final int tw__compact_tweet_logo_margin_right = 2131168631;
    public static final int tw__compact_tweet_logo_margin_top = 2131168632;
    public static final int tw__compact_tweet_media_margin_bottom = 2131168633;
    public static final int tw__compact_tweet_media_margin_right = 2131168634;
    public static final int tw__compact_tweet_media_margin_top = 2131168635;
    public static final int tw__compact_tweet_quote_tweet_margin_left = 2131168636;
    public static final int tw__compact_tweet_quote_tweet_margin_right = 2131168637;
    public static final int tw__compact_tweet_retweeted_by_drawable_padding = 2131168638;
    public static final int tw__compact_tweet_retweeted_by_margin_bottom = 2131168639;
    public static final int tw__compact_tweet_retweeted_by_margin_left = 2131168640;
    public static final int tw__compact_tweet_retweeted_by_margin_top = 2131168641;
    public static final int tw__compact_tweet_screen_name_layout_width = 2131168642;
    public static final int tw__compact_tweet_screen_name_margin_bottom = 2131168643;
    public static final int tw__compact_tweet_screen_name_margin_top = 2131168644;
    public static final int tw__compact_tweet_screen_name_padding_left = 2131168645;
    public static final int tw__compact_tweet_text_margin_left = 2131168646;
    public static final int tw__compact_tweet_text_margin_right = 2131168647;
    public static final int tw__compact_tweet_text_margin_top = 2131168648;
    public static final int tw__compact_tweet_timestamp_margin_top = 2131168649;
    /**
     * Fields keep the unchanged run by one: 2131168650 follows 2131168649 directly. Inserting a
     * value in the middle of this group without shifting the others would require a number outside
     * it.
     */
    public static final int tw__composer_avatar_size = 2131168650;
    public static final int tw__composer_char_count_height = 2131168651;
    public static final int tw__composer_close_size = 2131168652;
    public static final int tw__composer_divider_height = 2131168653;
    public static final int tw__composer_font_size_small = 2131168654;
    public static final int tw__composer_logo_height = 2131168655;
    public static final int tw__composer_logo_width = 2131168656;
    public static final int tw__composer_spacing_large = 2131168657;
    public static final int tw__composer_spacing_medium = 2131168658;
    public static final int tw__composer_spacing_small = 2131168659;
    public static final int tw__composer_tweet_btn_height = 2131168660;
    public static final int tw__composer_tweet_btn_radius = 2131168661;
    public static final int tw__cta_border_size = 2131168662;
    public static final int tw__cta_margin_top = 2131168663;
    public static final int tw__cta_padding = 2131168664;
    public static final int tw__cta_radius = 2131168665;
    public static final int tw__gallery_page_margin = 2131168666;
    public static final int tw__login_btn_drawable_padding = 2131168667;
    public static final int tw__login_btn_height = 2131168668;
    public static final int tw__login_btn_left_padding = 2131168669;
    public static final int tw__login_btn_radius = 2131168670;
    public static final int tw__login_btn_right_padding = 2131168671;
    public static final int tw__login_btn_text_size = 2131168672;
    public static final int tw__media_view_divider_size = 2131168673;
    public static final int tw__media_view_radius = 2131168674;
    public static final int tw__quote_tweet_attribution_text_margin_horizontal = 2131168675;
    public static final int tw__quote_tweet_attribution_text_margin_top = 2131168676;
    public static final int tw__quote_tweet_border_width = 2131168677;
    public static final int tw__quote_tweet_media_margin_bottom = 2131168678;
    public static final int tw__quote_tweet_media_margin_horizontal = 2131168679;
    public static final int tw__quote_tweet_text_margin_bottom = 2131168680;
    public static final int tw__quote_tweet_text_margin_horizontal = 2131168681;
    public static final int tw__seekbar_thumb_inner_padding = 2131168682;
    public static final int tw__seekbar_thumb_outer_padding = 2131168683;
    public static final int tw__seekbar_thumb_size = 2131168684;
    public static final int tw__text_size_large = 2131168685;
    public static final int tw__text_size_medium = 2131168686;
    public static final int tw__text_size_small = 2131168687;
    public static final int tw__tweet_action_bar_offset_bottom = 2131168688;
    public static final int tw__tweet_action_bar_offset_left = 2131168689;
    public static final int tw__tweet_action_button_margin_top = 2131168690;
    public static final int tw__tweet_action_button_spacing = 2131168691;
    public static final int tw__tweet_action_heart_size = 2131168692;
    public static final int tw__tweet_action_share_padding = 2131168693;
    public static final int tw__tweet_avatar_margin_left = 2131168694;
    public static final int tw__tweet_avatar_margin_right = 2131168695;
    public static final int tw__tweet_avatar_margin_top = 2131168696;
    public static final int tw__tweet_avatar_size = 2131168697;
    public static final int tw__tweet_container_bottom_separator = 2131168698;
    public static final int tw__tweet_full_name_drawable_padding = 2131168699;
    public static final int tw__tweet_full_name_margin_right = 2131168700;
    public static final int tw__tweet_full_name_margin_top = 2131168701;
    public static final int tw__tweet_logo_margin_right = 2131168702;
    public static final int tw__tweet_logo_margin_top = 2131168703;
    public static final int tw__tweet_media_badge_margin = 2131168704;
    public static final int tw__tweet_quote_tweet_margin_horizontal = 2131168705;
    public static final int tw__tweet_quote_tweet_margin_top = 2131168706;
    public static final int tw__tweet_retweeted_by_drawable_padding = 2131168707;
    public static final int tw__tweet_retweeted_by_margin_bottom = 2131168708;
    public static final int tw__tweet_retweeted_by_margin_left = 2131168709;
    public static final int tw__tweet_retweeted_by_margin_top = 2131168710;
    public static final int tw__tweet_screen_name_margin_bottom = 2131168711;
    public static final int tw__tweet_screen_name_margin_top = 2131168712;
    public static final int tw__tweet_text_margin_left = 2131168713;
    public static final int tw__tweet_text_margin_right = 2131168714;
    public static final int tw__tweet_text_margin_top = 2131168715;
    public static final int tw__tweet_timestamp_margin_top = 2131168716;
    public static final int tw__tweet_timestamp_padding_left = 2131168717;
    public static final int tw__video_control_height = 2131168718;
    public static final int tw__video_control_text_size = 2131168719;
    /**
     * From here, declaration order stops matching numeric order. This field is 2131168720, but the
     * next three lines hold 2131168721, 2131168723 and 2131168722. A lookup by number must
     * therefore scan or index the fields rather than assume they are sorted.
     */
    public static final int uc_0_1_dp = 2131168720;
    public static final int uc_0_33_dp = 2131168721;
    public static final int uc_0_3_dp = 2131168723;
    /**
     * Holds 2131168722, one below the field declared just before it (2131168723). This confirms
     * that the two orders swap locally here.
     */
    public static final int uc_0_67_dp = 2131168722;
    public static final int uc_0_7_dp = 2131168724;
    public static final int uc_0_dp = 2131168725;
    /**
     * Jumps to 2131168730, while 2131168726 to 2131168729 reappear further down, on the fields
     * uc_1_33_dp through uc_1_7_dp and on uc_10_33_dp. The numbers in this group are spread across
     * the block rather than grouped by position.
     */
    public static final int uc_100_dp = 2131168730;
    public static final int uc_103_dp = 2131168731;
    public static final int uc_104_dp = 2131168732;
    public static final int uc_105_dp = 2131168733;
    public static final int uc_107_dp = 2131168734;
    public static final int uc_108_dp = 2131168735;
    /**
     * Holds 2131168729, which is lower than both its neighbours, 2131168735 above and 2131168736
     * below. It is an example of a field whose number belongs to an earlier part of the run than
     * its position suggests.
     */
    public static final int uc_10_33_dp = 2131168729;
    public static final int uc_10_67_dp = 2131168736;
    public static final int uc_10_dp = 2131168737;
    public static final int uc_10_sp = 2131168738;
    public static final int uc_110_dp = 2131168739;
    public static final int uc_116_dp = 2131168740;
    public static final int uc_11_dp = 2131168741;
    public static final int uc_11_sp = 2131168742;
    public static final int uc_120_dp = 2131168745;
    public static final int uc_122_dp = 2131168746;
    public static final int uc_123_dp = 2131168747;
    public static final int uc_125_dp = 2131168748;
    public static final int uc_126_67_dp = 2131168749;
    public static final int uc_129_dp = 2131168750;
    /**
     * Holds 2131168743 and 2131168744 on this line and the next, below the 2131168750 declared
     * just before them.
     */
    public static final int uc_12_33_dp = 2131168743;
    public static final int uc_12_67_dp = 2131168744;
    public static final int uc_12_dp = 2131168751;
    public static final int uc_12_sp = 2131168752;
    public static final int uc_130_dp = 2131168754;
    public static final int uc_135_dp = 2131168755;
    public static final int uc_13_27_dp = 2131168753;
    public static final int uc_13_dp = 2131168756;
    public static final int uc_13_sp = 2131168757;
    public static final int uc_14_dp = 2131168758;
    public static final int uc_14_sp = 2131168759;
    public static final int uc_150_dp = 2131168762;
    public static final int uc_152_dp = 2131168763;
    public static final int uc_155_dp = 2131168764;
    public static final int uc_157_dp = 2131168765;
    public static final int uc_15_33_dp = 2131168760;
    public static final int uc_15_5_dp = 2131168761;
    public static final int uc_15_dp = 2131168766;
    public static final int uc_160_dp = 2131168767;
    public static final int uc_164_dp = 2131168768;
    public static final int uc_165_dp = 2131168769;
    public static final int uc_167_dp = 2131168770;
    public static final int uc_16_dp = 2131168771;
    public static final int uc_16_sp = 2131168772;
    public static final int uc_170_dp = 2131168774;
    public static final int uc_174_dp = 2131168775;
    public static final int uc_177_dp = 2131168776;
    public static final int uc_178_dp = 2131168777;
    public static final int uc_17_13_dp = 2131168773;
    public static final int uc_17_dp = 2131168778;
    public static final int uc_180_dp = 2131168780;
    public static final int uc_185_dp = 2131168781;
    public static final int uc_187_dp = 2131168782;
    public static final int uc_18_27_dp = 2131168779;
    public static final int uc_18_dp = 2131168783;
    public static final int uc_18_sp = 2131168784;
    public static final int uc_190_dp = 2131168785;
    public static final int uc_19_dp = 2131168786;
    /**
     * These three fields take 2131168726 to 2131168728, the numbers skipped earlier, though they
     * are declared over fifty lines later. The next line, uc_1_dp, returns to 2131168787.
     */
    public static final int uc_1_33_dp = 2131168726;
    public static final int uc_1_67_dp = 2131168727;
    public static final int uc_1_7_dp = 2131168728;
    public static final int uc_1_dp = 2131168787;
    public static final int uc_200_dp = 2131168789;
    public static final int uc_208_dp = 2131168790;
    public static final int uc_20_dp = 2131168791;
    public static final int uc_20_sp = 2131168792;
    public static final int uc_217_dp = 2131168793;
    public static final int uc_21_dp = 2131168794;
    public static final int uc_220_dp = 2131168796;
    public static final int uc_221_dp = 2131168797;
    public static final int uc_22_27_dp = 2131168795;
    public static final int uc_22_dp = 2131168798;
    public static final int uc_235_33_dp = 2131168800;
    public static final int uc_23_33_dp = 2131168799;
    public static final int uc_23_dp = 2131168801;
    public static final int uc_24_dp = 2131168802;
    /**
     * A separate field from uc_24_dp on the line above, with its own value: 2131168803 against
     * 2131168802. Code naming one does not get the other's number.
     */
    public static final int uc_24_dp_0 = 2131168803;
    public static final int uc_24_sp = 2131168804;
    public static final int uc_253_dp = 2131168805;
    public static final int uc_256_dp = 2131168806;
    public static final int uc_25_dp = 2131168807;
    public static final int uc_26_dp = 2131168808;
    public static final int uc_27_dp = 2131168809;
    public static final int uc_280_dp = 2131168810;
    public static final int uc_285_dp = 2131168811;
    public static final int uc_28_67_dp = 2131168812;
    public static final int uc_28_dp = 2131168813;
    public static final int uc_296_dp = 2131168814;
    public static final int uc_29_33_dp = 2131168815;
    public static final int uc_29_dp = 2131168816;
    /**
     * Holds 2131168788, well below the 2131168816 on the line before it. Like the earlier
     * out-of-order fields, its number fills a slot elsewhere in the sequence.
     */
    public static final int uc_2_67_dp = 2131168788;
    public static final int uc_2_dp = 2131168817;
    public static final int uc_300_dp = 2131168820;
    public static final int uc_30_33_dp = 2131168819;
    public static final int uc_30_dp = 2131168821;
    public static final int uc_312_dp = 2131168822;
    public static final int uc_31_dp = 2131168823;
    public static final int uc_320_dp = 2131168825;
    public static final int uc_329_dp = 2131168826;
    public static final int uc_32_5_dp = 2131168824;
    public static final int uc_32_dp = 2131168827;
    public static final int uc_33_dp = 2131168828;
    public static final int uc_344_dp = 2131168829;
    public static final int uc_34_dp = 2131168830;
    public static final int uc_350_dp = 2131168831;
    public static final int uc_35_dp = 2131168832;
    public static final int uc_36_dp = 2131168833;
    public static final int uc_37_dp = 2131168834;
    public static final int uc_38_67_dp = 2131168835;
    public static final int uc_38_dp = 2131168836;
    public static final int uc_39_dp = 2131168837;
    /**
     * Holds 2131168818 between 2131168837 and 2131168838, another field whose value sits far from
     * its neighbours in the declaration.
     */
    public static final int uc_3_33_dp = 2131168818;
    public static final int uc_3_dp = 2131168838;
    public static final int uc_40_dp = 2131168840;
    public static final int uc_41_dp = 2131168841;
    public static final int uc_42_dp = 2131168842;
    public static final int uc_43_dp = 2131168843;
    public static final int uc_44_dp = 2131168844;
    public static final int uc_45_dp = 2131168845;
    public static final int uc_46_dp = 2131168846;
    public static final int uc_47_dp = 2131168847;
    public static final int uc_48_dp = 2131168848;
    public static final int uc_49_dp = 2131168849;
    public static final int uc_4_5_dp = 2131168839;
    public static final int uc_4_dp = 2131168850;
    /**
     * Jumps to 2131168853 after 2131168850. The skipped 2131168851 and 2131168852 are held by
     * uc_5_1_dp and uc_5_5_dp a few lines down.
     */
    public static final int uc_50_dp = 2131168853;
    public static final int uc_52_33_dp = 2131168854;
    public static final int uc_52_dp = 2131168855;
    public static final int uc_53_33_dp = 2131168856;
    public static final int uc_54_dp = 2131168857;
    public static final int uc_55_dp = 2131168858;
    public static final int uc_56_dp = 2131168859;
    public static final int uc_57_dp = 2131168860;
    public static final int uc_58_33_dp = 2131168861;
    public static final int uc_58_dp = 2131168862;
    public static final int uc_59_dp = 2131168863;
    public static final int uc_5_1_dp = 2131168851;
    public static final int uc_5_5_dp = 2131168852;
    public static final int uc_5_dp = 2131168864;
    public static final int uc_60_dp = 2131168866;
    public static final int uc_62_dp = 2131168867;
    public static final int uc_63_dp = 2131168868;
    public static final int uc_64_dp = 2131168869;
    public static final int uc_65_67_dp = 2131168870;
    public static final int uc_65_dp = 2131168871;
    public static final int uc_66_dp = 2131168872;
    public static final int uc_68_dp = 2131168873;
    public static final int uc_69_dp = 2131168874;
    /**
     * Holds 2131168865, again below the field just before it (2131168874), and the next line
     * returns to 2131168875.
     */
    public static final int uc_6_66_dp = 2131168865;
    public static final int uc_6_dp = 2131168875;
    public static final int uc_70_dp = 2131168876;
    public static final int uc_72_dp = 2131168877;
    public static final int uc_73_dp = 2131168878;
    public static final int uc_74_dp = 2131168879;
    public static final int uc_75_dp = 2131168880;
    public static final int uc_77_67_dp = 2131168881;
    public static final int uc_78_dp = 2131168882;
    public static final int uc_7_dp = 2131168883;
    public static final int uc_80_dp = 2131168885;
    public static final int uc_82_dp = 2131168886;
    public static final int uc_83_dp = 2131168887;
    public static final int uc_87_dp = 2131168888;
    public static final int uc_88_dp = 2131168889;
    public static final int uc_8_33_dp = 2131168884;
    public static final int uc_8_dp = 2131168890;
    public static final int uc_90_dp = 2131168892;
    public static final int uc_91_dp = 2131168893;
    public static final int uc_92_dp = 2131168894;
    public static final int uc_95_33_dp = 2131168895;
    public static final int uc_9_33_dp = 2131168891;
    public static final int uc_9_dp = 2131168896;
    public static final int uc_main_other_margin_top = 2131168897;
    public static final int uc_main_other_margin_top_pwd = 2131168898;
    /**
     * Its value is a positive int like every other field in the class. Nothing here stores a
     * negative number, so any sign in how it is used comes from elsewhere.
     */
    public static final int uc_negative_12dp = 2131168899;
    public static final int uc_pad_window_height = 2131168900;
    public static final int uc_pad_window_width = 2131168901;
    public static final int usercenter_ui_common_margin = 2131168902;
    public static final int usercenter_ui_fifty_dp_below_max_height = 2131168903;
    public static final int usercenter_ui_sixty_dp_below_max_height = 2131168904;
    /**
     * Jumps from 2131168904 on the line before to 2131168920, leaving fifteen numbers with no
     * field in this class.
     */
    public static final int usercenter_ui_standard_scroll_height = 2131168920;
    public static final int verify_sys_117dp = 2131168921;
    public static final int verify_sys_130dp = 2131168922;
    public static final int verify_sys_164dp = 2131168924;
    /**
     * Holds 2131168923, between 2131168922 and 2131168924 on its neighbours, so within this group
     * the declaration order again differs from the numeric order.
     */
    public static final int verify_sys_16_33dp = 2131168923;
    public static final int verify_sys_16sp = 2131168925;
    public static final int verify_sys_18dp = 2131168926;
    public static final int verify_sys_20dp = 2131168927;
    public static final int verify_sys_23_38dp = 2131168928;
    public static final int verify_sys_24dp = 2131168929;
    public static final int verify_sys_252dp = 2131168931;
    public static final int verify_sys_25_67dp = 2131168930;
    public static final int verify_sys_27dp = 2131168932;
    public static final int verify_sys_284dp = 2131168933;
    public static final int verify_sys_28dp = 2131168934;
    public static final int verify_sys_30dp = 2131168935;
    public static final int verify_sys_310dp = 2131168936;
    public static final int verify_sys_322dp = 2131168937;
    public static final int verify_sys_32dp = 2131168938;
    public static final int verify_sys_349dp = 2131168939;
    public static final int verify_sys_35_44dp = 2131168940;
    public static final int verify_sys_39_27dp = 2131168941;
    public static final int verify_sys_39_47dp = 2131168942;
    public static final int verify_sys_40dp = 2131168943;
    /**
     * The last literal-valued field, 2131168944, is the highest number in the class. Fields added
     * after it need not continue from it, since values are written by hand rather than derived
     * from position.
     */
    public static final int verify_sys_TD15 = 2131168944;

    /**
     * The empty private constructor is the only constructor, so no instance can be made outside
     * this class, and no code inside it makes one.
     */
    private R$dimen() {}

    static {
        // Runs once, when the class is initialized on first active use, such as the first read of
        // dp_30. Every read of dp_30 therefore sees this value. 2131166737 lies 1812 below the
        // lowest literal in the class (2131168549), so it is not part of the ascending run above.
        dp_30 = 2131166737;
    }
}
