/*
 * Maps names of array resources to integer ids in the 0x7F03 range, one static constant per array.
 * The class is never instantiated, and each field holds only the id, not the array contents, which
 * must be looked up through that id.
 */
package com.ixlalor.store.react.store;

public final class R$array {

    private R$array() {
    }
    /**
     * 2130903040 is 0x7F030000, entry 0 of type 0x03; special_touchsearch_keys at the end is entry
     * 20 (0x14), so the class holds 21 ids in an unbroken run.
     */
    public static final int assume_strong_biometrics_models=2130903040;
    public static final int coui_lunar_month=2130903041;
    public static final int coui_number_keyboard_letters=2130903042;
    public static final int coui_solor_mounth=2130903043;
    public static final int coui_theme_arrays_default_patch=2130903044;
    public static final int coui_theme_arrays_default_patch_r=2130903045;
    public static final int coui_theme_arrays_fifth=2130903046;
    public static final int coui_theme_arrays_first=2130903047;
    public static final int coui_theme_arrays_fourth=2130903048;
    public static final int coui_theme_arrays_ids=2130903049;
    public static final int coui_theme_arrays_second=2130903050;
    public static final int coui_theme_arrays_single=2130903051;
    public static final int coui_theme_arrays_third=2130903052;
    public static final int coui_time_picker_ampm=2130903053;
    public static final int countries=2130903054;
    public static final int crypto_fingerprint_fallback_prefixes=2130903055;
    public static final int crypto_fingerprint_fallback_vendors=2130903056;
    public static final int delay_showing_prompt_models=2130903057;
    public static final int hide_fingerprint_instantly_prefixes=2130903058;
    public static final int normal_touchsearch_keys=2130903059;
    public static final int special_touchsearch_keys=2130903060;
}
