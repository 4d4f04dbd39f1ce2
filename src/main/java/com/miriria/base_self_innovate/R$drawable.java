/*
 * Holds one int constant per drawable name, and each value identifies a drawable in the app's
 * compiled resource table. There are no methods and no mutable state; the class only maps names to
 * fixed IDs. Callers read the fields and pass the numbers wherever the Android framework expects a
 * drawable resource ID. Each value must match the ID the resource table gives that name, or a
 * lookup will load a different drawable or fail to find one.
 */
package com.miriria.base_self_innovate;

/**
 * The class is final and has only static constants, so it is never subclassed and there is nothing
 * to set up before any field is read. Because every field is a static final int with a constant
 * initializer, the Java compiler copies the value into each class that reads it. A changed value
 * here only reaches callers after they are recompiled.
 */
public final class R$drawable {
    /**
     * Every value in this class starts with 0x7f08. Under the Android resource ID layout, 0x7f is
     * the application package byte, 0x08 is the resource type byte and the low 16 bits are the
     * entry index. For this first field, 0x7f080007 splits into package 0x7f, type 0x08 and entry
     * 0x0007, which is 7.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The two switch frames are named with the numbers 00001 and 00012, but their IDs are next to
     * each other (0x14 and 0x15). The number in a name says nothing about how far apart the IDs
     * are.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    /**
     * The abc_ block runs from entry 0x07 to 0x5c with no break. The next field jumps to 0x60, so
     * the IDs are not one long run overall. Never work out an ID by adding to a neighbour's value;
     * read the named field.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * Starting here, the gaps between entry numbers vary (0x65, 0x6d, 0x81, 0x8c). This shows
     * again that each field's value has to be copied exactly as generated, not filled in by
     * counting.
     */
    public static final int bg_base_dialog_shape = 0x7f080065;
    public static final int bg_freeze = 0x7f08006d;
    public static final int bg_toast = 0x7f080081;
    public static final int bga_adapter_divider_shape = 0x7f08008c;
    public static final int bga_adapter_white_gray = 0x7f08008d;
    public static final int bga_refresh_loding = 0x7f08008e;
    public static final int black_background = 0x7f08008f;
    /**
     * These two footer entries are adjacent, at 0x91 and 0x92. Nothing in this class links a
     * drawable to its loading-progress partner; any pairing is done by the code that uses them.
     */
    public static final int brvah_sample_footer_loading = 0x7f080091;
    public static final int brvah_sample_footer_loading_progress = 0x7f080092;
    /**
     * Each checkbox and radio state drawable is declared next to its animation drawable (static
     * on, on-to-off animation, static off, off-to-on animation). Their entries are consecutive,
     * from 0x94 to 0x97 and from 0x9a to 0x9d.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080094;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080095;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080096;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080097;
    public static final int btn_radio_off_mtrl = 0x7f08009a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009b;
    public static final int btn_radio_on_mtrl = 0x7f08009c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009d;
    /**
     * The design_ entries fill the run 0xb1 to 0xb6. design_ic_visibility and
     * design_ic_visibility_off are separate IDs, so code that switches between them has to refer
     * to each one by name.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800b1;
    public static final int design_fab_background = 0x7f0800b2;
    public static final int design_ic_visibility = 0x7f0800b3;
    public static final int design_ic_visibility_off = 0x7f0800b4;
    public static final int design_password_eye = 0x7f0800b5;
    public static final int design_snackbar_background = 0x7f0800b6;
    public static final int gray_radius = 0x7f0800c5;
    /**
     * The launcher background and foreground are two distinct IDs, 0xcd and 0xce. Code that needs
     * both layers has to read both fields.
     */
    public static final int ic_launcher_background = 0x7f0800cd;
    public static final int ic_launcher_foreground = 0x7f0800ce;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d4;
    /**
     * From this field on, the entries reach the 0x11b to 0x1ad range, where the gaps are wider
     * than in the abc_ block.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f08011b;
    public static final int navigation_empty_icon = 0x7f08011c;
    public static final int no_banner = 0x7f08011f;

    /**
     * Declaration order does not follow numeric order. This group runs from 0x17a to 0x1ad, and
     * the notification group below it starts back at 0x121. Code that needs IDs sorted has to sort
     * them itself.
     */
    public static final int round_white_bg = 0x7f08017a;
    public static final int selector_pickerview_btn = 0x7f080180;
    public static final int shadow_bottom = 0x7f080186;
    public static final int shadow_left = 0x7f080187;
    public static final int shadow_right = 0x7f080188;
    public static final int tooltip_frame_dark = 0x7f080191;
    public static final int tooltip_frame_light = 0x7f080192;
    public static final int white_radius = 0x7f0801ad;

    /**
     * The notification entries are consecutive, from 0x121 to 0x12c, with 12 fields. This group
     * sits below the qmui_ block in value but above it in the file.
     */
    public static final int notification_action_background = 0x7f080121;
    public static final int notification_bg = 0x7f080122;
    public static final int notification_bg_low = 0x7f080123;
    public static final int notification_bg_low_normal = 0x7f080124;
    public static final int notification_bg_low_pressed = 0x7f080125;
    public static final int notification_bg_normal = 0x7f080126;
    public static final int notification_bg_normal_pressed = 0x7f080127;
    public static final int notification_icon_background = 0x7f080128;
    public static final int notification_template_icon_bg = 0x7f080129;
    public static final int notification_template_icon_low_bg = 0x7f08012a;
    public static final int notification_tile_bg = 0x7f08012b;
    public static final int notify_panel_notification_icon_bg = 0x7f08012c;

    /**
     * The qmui_ block spans 0x13e to 0x172, which is 53 consecutive entries. No two fields in the
     * whole class share a value, so a single ID maps back to exactly one name here.
     */
    public static final int qmui_dialog_bg = 0x7f08013e;
    public static final int qmui_divider = 0x7f08013f;
    public static final int qmui_divider_bottom_bitmap = 0x7f080140;
    public static final int qmui_divider_top_bitmap = 0x7f080141;
    public static final int qmui_edittext_bg_border_bottom = 0x7f080142;
    public static final int qmui_icon_checkbox_checked = 0x7f080143;
    public static final int qmui_icon_checkbox_normal = 0x7f080144;
    public static final int qmui_icon_checkmark = 0x7f080145;
    public static final int qmui_icon_chevron = 0x7f080146;
    public static final int qmui_icon_notify_done = 0x7f080147;
    public static final int qmui_icon_notify_error = 0x7f080148;
    public static final int qmui_icon_notify_info = 0x7f080149;
    public static final int qmui_icon_switch_checked = 0x7f08014a;
    public static final int qmui_icon_switch_normal = 0x7f08014b;
    public static final int qmui_icon_tip_new = 0x7f08014c;
    public static final int qmui_icon_topbar_back = 0x7f08014d;
    /**
     * The list-item border drawables come in plain and _pressed forms with separate IDs. For
     * example, ..._border_bottom is 0x14e and ..._border_bottom_pressed is 0x153, so the pressed
     * form is not the plain ID plus one.
     */
    public static final int qmui_list_item_bg_with_border_bottom = 0x7f08014e;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f08014f;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f080150;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f080151;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f080152;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f080153;
    public static final int qmui_list_item_bg_with_border_top = 0x7f080154;
    public static final int qmui_list_item_bg_with_border_top_inset = 0x7f080155;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f080156;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f080157;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f080158;
    public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f080159;
    public static final int qmui_list_item_bg_with_double_border = 0x7f08015a;
    public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f08015b;
    public static final int qmui_popup_arrow_down = 0x7f08015c;
    public static final int qmui_popup_arrow_up = 0x7f08015d;
    public static final int qmui_popup_bg = 0x7f08015e;
    /**
     * The qmui_s_ entries from 0x15f to 0x16b are declared as separate resources from the qmui_
     * checkbox, switch and list-item drawables above. Any link between them is made inside the
     * drawables themselves, not by this class.
     */
    public static final int qmui_s_checkbox = 0x7f08015f;
    public static final int qmui_s_dialog_check_mark = 0x7f080160;
    public static final int qmui_s_icon_switch = 0x7f080161;
    public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f080162;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f080163;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f080164;
    public static final int qmui_s_list_item_bg_with_border_double = 0x7f080165;
    public static final int qmui_s_list_item_bg_with_border_none = 0x7f080166;
    public static final int qmui_s_list_item_bg_with_border_top = 0x7f080167;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f080168;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f080169;
    public static final int qmui_s_switch_thumb = 0x7f08016a;
    public static final int qmui_s_switch_track = 0x7f08016b;
    public static final int qmui_sign_count_view_bg = 0x7f08016c;
    public static final int qmui_switch_thumb = 0x7f08016d;
    public static final int qmui_switch_thumb_checked = 0x7f08016e;
    public static final int qmui_switch_track = 0x7f08016f;
    public static final int qmui_switch_track_checked = 0x7f080170;
    public static final int qmui_tip_dialog_bg = 0x7f080171;
    /**
     * This is the highest ID in the qmui_ block, 0x7f080172, but not the highest in the class.
     * white_radius, at 0x7f0801ad, is larger, so the last field declared is not the largest value.
     */
    public static final int qmui_tips_point = 0x7f080172;
}
