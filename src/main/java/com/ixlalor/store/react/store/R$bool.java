/*
 * Maps names of boolean resources to integer ids with the prefix 0x7F05. Each field holds the id,
 * not the true or false value, so a caller has to resolve the flag through the id. Like the other
 * holders, the class is read statically and never instantiated.
 */
package com.ixlalor.store.react.store;

public final class R$bool {

    private R$bool() {
    }

    /**
     * 2131034112 is 0x7F050000, entry 0 of type 0x05; mtrl_btn_textappearance_all_caps is entry 19
     * (0x13), so the twenty ids run without a break. A nonzero id says nothing about whether the
     * flag it names is set.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
    public static final int coui_button_anim_enable = 2131034115;
    public static final int coui_config_actionMenuItemAllCaps = 2131034116;
    public static final int coui_support_elegant_text_height = 2131034117;
    public static final int coui_switch_theme_enable = 2131034118;
    public static final int is_big_layout = 2131034119;
    public static final int is_coui_bottom_sheet_dialog_in_big_screen = 2131034120;
    public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 2131034121;
    public static final int is_dialog_preference_immersive = 2131034122;
    public static final int is_ignore_nav_height_in_panel_ime_adjust = 2131034123;
    public static final int is_land_layout = 2131034124;
    public static final int is_normal_layout = 2131034125;
    public static final int is_right_to_left = 2131034126;
    public static final int is_seek_bar_support_progress_highlight = 2131034127;
    public static final int is_small_layout = 2131034128;
    public static final int is_small_window = 2131034129;
    public static final int list_status_white_enabled = 2131034130;
    public static final int mtrl_btn_textappearance_all_caps = 2131034131;
}
