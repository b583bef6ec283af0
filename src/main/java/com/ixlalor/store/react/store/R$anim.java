/*
 * Holds integer identifiers for animation and interpolator resources, so other code can name each
 * one by field instead of by number. Each value follows the Android resource id layout: a package
 * byte, a type byte and a 16-bit entry index. Every field here starts with 0x7F01, so together
 * they form one id range of a single type. Fields are listed in name order with rising values, and
 * callers read them as static constants without creating any object.
 */
package com.ixlalor.store.react.store;

/**
 * Being final, with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are read statically as R$anim.name.
 */
public final class R$anim {

    /**
     * Private so that no instance can be made from outside; nothing here needs instance state,
     * since every member is a static constant.
     */
    private R$anim() {
    }

    /**
     * 2130771968 is 0x7F010000: package byte 0x7F, type byte 0x01 and entry 0, the first id of the
     * range; abc_fade_out below is entry 1. Java treats each static final int with a constant
     * initializer as a compile-time constant and copies the number into every class that reads it,
     * so a class built against an older copy keeps the old number until it is rebuilt.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * activity_close_enter is 2130771980, entry 12 (0x0C), and activity_close_exit is entry 13;
     * these enter and exit ids sit next to each other, but callers should name each one rather
     * than derive one from the other by adding 1, since nothing here promises that spacing.
     */
    public static final int activity_close_enter = 2130771980;
    public static final int activity_close_exit = 2130771981;
    public static final int activity_open_enter = 2130771982;
    public static final int activity_open_exit = 2130771983;
    public static final int android_alert_dialog_enter = 2130771984;
    public static final int android_alert_dialog_exit = 2130771985;
    public static final int android_decelerate_quint = 2130771986;
    public static final int android_grow_fade_in = 2130771987;
    public static final int android_shrink_fade_out = 2130771988;
    public static final int anim_popup_enter = 2130771989;
    public static final int anim_popup_exit = 2130771990;
    public static final int anim_toast_enter = 2130771991;
    public static final int anim_toast_exit = 2130771992;
    /**
     * anim_toast_exit above is entry 24 (0x18) and bottom_hide is entry 27 (0x1B), so entry
     * numbers are not always consecutive, and no code should loop over the range or compute an id
     * from a neighbour.
     */
    public static final int bottom_hide = 2130771995;
    public static final int bottom_semi_hide = 2130771996;
    public static final int bottom_semi_show = 2130771997;
    public static final int bottom_show = 2130771998;
    /**
     * 2130771999 is entry 31 (0x1F); the six btn_checkbox ids and the six btn_radio ids after them
     * run from entry 31 to 42 without a break.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771999;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772000;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772001;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772002;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772004;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772005;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772006;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772007;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772008;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772010;
    /**
     * 2130772011 is 0x7F01002B, entry 43; like every other value here it is a large positive int,
     * so no field in this class equals 0.
     */
    public static final int catalyst_fade_in = 2130772011;
    public static final int catalyst_fade_out = 2130772012;
    public static final int catalyst_push_up_in = 2130772013;
    public static final int catalyst_push_up_out = 2130772014;
    public static final int catalyst_slide_down = 2130772015;
    public static final int catalyst_slide_up = 2130772016;
    public static final int commonbusiness_push_left_in = 2130772017;
    public static final int commonbusiness_push_left_out = 2130772018;
    public static final int commonbusiness_push_right_in = 2130772019;
    public static final int commonbusiness_push_right_out = 2130772020;
    /**
     * coui_alpha_in is 2130772021, entry 53 (0x35), and the coui_ fields run to
     * coui_zoom_fade_enter at 2130772086, entry 118 (0x76), giving 66 ids in a row, the largest
     * group in the class.
     */
    public static final int coui_alpha_in = 2130772021;
    public static final int coui_alpha_out = 2130772022;
    public static final int coui_alpha_scale_blur_in = 2130772023;
    public static final int coui_alpha_scale_blur_out = 2130772024;
    public static final int coui_bottom_dialog_enter = 2130772025;
    public static final int coui_bottom_dialog_enter_auto_show_keyboard = 2130772026;
    /**
     * Fields whose names end in _interpolator carry the same type byte 0x01 as the enter and exit
     * ids, so the number alone cannot tell a caller which kind of resource it refers to.
     */
    public static final int coui_bottom_dialog_enter_auto_show_keyboard_interpolator = 2130772027;
    public static final int coui_bottom_dialog_exit = 2130772028;
    public static final int coui_bottom_dialog_exit_auto_show_keyboard = 2130772029;
    public static final int coui_bottom_dialog_exit_auto_show_keyboard_interpolator = 2130772030;
    public static final int coui_calendar_picker_fade_in_material = 2130772031;
    public static final int coui_calendar_picker_fade_out_material = 2130772032;
    public static final int coui_center_dialog_enter = 2130772033;
    public static final int coui_center_dialog_exit = 2130772034;
    public static final int coui_close_slide_enter = 2130772035;
    public static final int coui_close_slide_enter_alpha_interpolator = 2130772036;
    public static final int coui_close_slide_enter_noalpha = 2130772037;
    public static final int coui_close_slide_enter_translate_interpolator = 2130772038;
    public static final int coui_close_slide_exit = 2130772039;
    public static final int coui_close_slide_exit_alpha_interpolator = 2130772040;
    public static final int coui_close_slide_exit_translate_interpolator = 2130772041;
    public static final int coui_curve_opacity_inout = 2130772042;
    public static final int coui_decelerate_cubic = 2130772043;
    public static final int coui_ease = 2130772044;
    public static final int coui_ease_in = 2130772045;
    public static final int coui_ease_move = 2130772046;
    public static final int coui_ease_out = 2130772047;
    public static final int coui_fade_in_fast = 2130772048;
    public static final int coui_fade_out_fast = 2130772049;
    public static final int coui_fade_out_interpolator = 2130772050;
    public static final int coui_grow_fade_in_from_bottom = 2130772051;
    public static final int coui_linear = 2130772052;
    public static final int coui_open_slide_alpha_interpolator = 2130772053;
    public static final int coui_open_slide_enter = 2130772054;
    public static final int coui_open_slide_enter_translate_interpolator = 2130772055;
    public static final int coui_open_slide_exit = 2130772056;
    public static final int coui_open_slide_exit_noalpha = 2130772057;
    public static final int coui_open_slide_exit_translate_interpolator = 2130772058;
    public static final int coui_open_slide_translate_interpolator = 2130772059;
    public static final int coui_popup_list_enter = 2130772060;
    public static final int coui_popup_list_exit = 2130772061;
    public static final int coui_push_down_exit = 2130772062;
    public static final int coui_push_down_exit_activitydialog = 2130772063;
    public static final int coui_push_down_interpolator = 2130772064;
    public static final int coui_push_up_enter_activitydialog = 2130772065;
    public static final int coui_push_up_interpolator = 2130772066;
    public static final int coui_shrink_fade_out_from_bottom = 2130772067;
    public static final int coui_slide_interpolator = 2130772068;
    public static final int coui_task_close_slide_enter = 2130772069;
    public static final int coui_task_close_slide_exit = 2130772070;
    public static final int coui_task_open_slide_enter = 2130772071;
    public static final int coui_task_open_slide_exit = 2130772072;
    public static final int coui_task_scale_down = 2130772073;
    public static final int coui_task_scale_up = 2130772074;
    public static final int coui_task_slide = 2130772075;
    public static final int coui_trans_alpha_down_in = 2130772076;
    public static final int coui_trans_alpha_down_out = 2130772077;
    public static final int coui_trans_alpha_left_in = 2130772078;
    public static final int coui_trans_alpha_left_out = 2130772079;
    public static final int coui_trans_alpha_out_right = 2130772080;
    public static final int coui_trans_alpha_right_in = 2130772081;
    public static final int coui_trans_alpha_up_in = 2130772082;
    public static final int coui_trans_alpha_up_out = 2130772083;
    public static final int coui_trans_in = 2130772084;
    public static final int coui_trans_out = 2130772085;
    public static final int coui_zoom_fade_enter = 2130772086;
    /**
     * 2130772088 is 0x7F010078, entry 120, while coui_zoom_fade_enter above is entry 118, another
     * place where entries skip a number.
     */
    public static final int design_bottom_sheet_slide_in = 2130772088;
    public static final int design_bottom_sheet_slide_out = 2130772089;
    public static final int design_snackbar_in = 2130772090;
    public static final int design_snackbar_out = 2130772091;
    public static final int dialog_fade_in = 2130772092;
    public static final int dialog_fade_out = 2130772093;
    public static final int fade_in = 2130772094;
    public static final int fade_in_from_bottom = 2130772095;
    public static final int fade_in_splash = 2130772096;
    public static final int fade_out = 2130772097;
    public static final int fade_out_splash = 2130772098;
    public static final int fade_out_to_bottom = 2130772099;
    public static final int fast_out_extra_slow_in = 2130772100;
    public static final int fragment_fast_out_extra_slow_in = 2130772101;
    public static final int interpolator_panel = 2130772102;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772103;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772104;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772105;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772106;
    /**
     * m3_bottom_sheet_slide_in is entry 139 (0x8B) and mtrl_bottom_sheet_slide_in is entry 147
     * (0x93); the names look alike, but the ids differ, so swapping one for the other in a caller
     * changes which resource is used.
     */
    public static final int m3_bottom_sheet_slide_in = 2130772107;
    public static final int m3_bottom_sheet_slide_out = 2130772108;
    public static final int m3_motion_fade_enter = 2130772109;
    public static final int m3_motion_fade_exit = 2130772110;
    public static final int m3_side_sheet_enter_from_left = 2130772111;
    public static final int m3_side_sheet_enter_from_right = 2130772112;
    public static final int m3_side_sheet_exit_to_left = 2130772113;
    public static final int m3_side_sheet_exit_to_right = 2130772114;
    public static final int mtrl_bottom_sheet_slide_in = 2130772115;
    public static final int mtrl_bottom_sheet_slide_out = 2130772116;
    public static final int mtrl_card_lowers_interpolator = 2130772117;
    /**
     * 2130772118 is entry 150 (0x96). R$animator has a field with the same name holding 2130837538
     * (0x7F020022), an id of a different type, so the two cannot be swapped even though code using
     * either one compiles.
     */
    public static final int nav_default_enter_anim = 2130772118;
    public static final int nav_default_exit_anim = 2130772119;
    public static final int nav_default_pop_enter_anim = 2130772120;
    public static final int nav_default_pop_exit_anim = 2130772121;
    /**
     * no_animation is still a real id, entry 154 (0x9A), not a zero or empty value.
     */
    public static final int no_animation = 2130772122;
    public static final int pop_enter_anim = 2130772123;
    public static final int pop_exit_anim = 2130772124;
    public static final int popup_bottom_in = 2130772125;
    public static final int popup_bottom_out = 2130772126;
    public static final int progress_indeterminate_material = 2130772127;
    public static final int progress_indeterminate_rotation_material = 2130772128;
    public static final int relevance_enter_anim = 2130772129;
    public static final int relevance_exit_anim = 2130772130;
    public static final int slide_in_from_left = 2130772131;
    public static final int slide_in_from_right = 2130772132;
    public static final int slide_out_to_bottom = 2130772133;
    public static final int slide_out_to_left = 2130772134;
    public static final int slide_out_to_right = 2130772135;
    public static final int slide_right_in = 2130772136;
    public static final int slide_right_out = 2130772137;
    public static final int tw__accelerate_cubic = 2130772138;
    public static final int tw__slide_out = 2130772139;
    public static final int verify_sys_operation_dialog_enter = 2130772140;
    public static final int verify_sys_push_in_down = 2130772141;
    public static final int verify_sys_push_in_up = 2130772142;
    public static final int verify_sys_push_out_down = 2130772143;
    public static final int verify_sys_push_out_up = 2130772144;
    public static final int verify_sys_slide_in_left = 2130772145;
    public static final int verify_sys_slide_in_right = 2130772146;
    public static final int verify_sys_slide_out_left = 2130772147;
    public static final int verify_sys_slide_out_right = 2130772148;
    /**
     * 2130772149 is entry 181 (0xB5); webview_in and webview_out also appear in R$animator with
     * 0x7F02 values, so the class a caller reads them from decides which resource type it gets.
     */
    public static final int webview_in = 2130772149;
    public static final int webview_out = 2130772150;
    public static final int webview_slide_in_left = 2130772151;
    public static final int webview_slide_out_right = 2130772152;
    public static final int window_bottom_right_popup_enter = 2130772153;
    public static final int window_bottom_right_popup_exit = 2130772154;
    public static final int window_tip_bottom_left_popup_enter = 2130772155;
    public static final int window_tip_bottom_left_popup_exit = 2130772156;
    public static final int window_tip_bottom_right_popup_enter = 2130772157;
    public static final int window_tip_bottom_right_popup_exit = 2130772158;
    public static final int window_tip_left_popup_enter = 2130772159;
    public static final int window_tip_left_popup_exit = 2130772160;
    public static final int window_tip_top_left_popup_enter = 2130772161;
    public static final int window_tip_top_left_popup_exit = 2130772162;
    public static final int window_tip_top_right_popup_enter = 2130772163;
    /**
     * 2130772164 is entry 196 (0xC4), the highest here, so every id in this class lies between
     * 0x7F010000 and 0x7F0100C4, well inside the 16-bit entry field that allows up to 65536
     * entries per type.
     */
    public static final int window_tip_top_right_popup_exit = 2130772164;
}
