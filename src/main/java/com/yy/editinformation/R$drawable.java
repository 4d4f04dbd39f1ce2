/*
 * Holds one int constant per drawable resource name, giving code a readable name to pass wherever
 * an Android API expects a drawable resource ID instead of a raw number. The class has only static
 * final fields and no methods, so nothing here runs, keeps state or needs a call order; a value is
 * read by name, for example R$drawable.back_white. Every value lies between 0x7F080007 and
 * 0x7F0801AD, so all share the high package byte 0x7F and type byte 0x08 and differ only in the
 * low 16-bit entry index.
 */
package com.yy.editinformation;

/**
 * Declared final, so it can't be subclassed, though Java's implicit public constructor still
 * allows an instance; an instance adds nothing, since every member is static.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so Java copies its value into any class that reads it
   * when that class is compiled; changing a number here without recompiling those readers leaves
   * them using the old ID. Worked example: 2131230727 is 0x7F080007, that is package byte 0x7F,
   * type byte 0x08 and entry 0x0007.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  /**
   * The suffixes 000 and 015 are part of the names only; the two IDs are 2131230732 and
   * 2131230733, consecutive entries 0x0C and 0x0D, so a suffix cannot be used to compute an ID and
   * each variant must be referenced by its own constant.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  /**
   * Because the top byte is 0x7F, below 0x80, every value here is a positive int: 2131230740 is
   * 0x7F080014, well under Integer.MAX_VALUE of 2147483647, so any value used to mean "no
   * resource", such as 0, or any negative marker can never equal one of these IDs.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  /**
   * The entry index is the value minus 0x7F080000 (2131230720): here 2131230749 − 2131230720 = 29,
   * or 0x001D. Masking with 0xFFFF gives the same 29, and shifting right by 16 gives 0x7F08.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_star_black_16dp = 2131230760;
  
  public static final int abc_ic_star_black_36dp = 2131230761;
  
  public static final int abc_ic_star_black_48dp = 2131230762;
  
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  
  public static final int abc_ic_voice_search_api_material = 2131230766;
  
  /**
   * Dark and light variants such as these two are separate entries, 2131230767 and 2131230768, and
   * nothing in the numbers marks which is which; picking a variant means naming the matching
   * constant.
   */
  public static final int abc_item_background_holo_dark = 2131230767;
  
  public static final int abc_item_background_holo_light = 2131230768;
  
  public static final int abc_list_divider_material = 2131230769;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230770;
  
  public static final int abc_list_focused_holo = 2131230771;
  
  public static final int abc_list_longpressed_holo = 2131230772;
  
  public static final int abc_list_pressed_holo_dark = 2131230773;
  
  public static final int abc_list_pressed_holo_light = 2131230774;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  
  public static final int abc_list_selector_holo_dark = 2131230779;
  
  public static final int abc_list_selector_holo_light = 2131230780;
  
  /**
   * No two constants in this class share a value, since the values rise strictly from top to
   * bottom; a lookup keyed on these IDs, such as a map from ID to drawable, therefore gets one
   * distinct key per name.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
  
  public static final int abc_popup_background_mtrl_mult = 2131230782;
  
  public static final int abc_ratingbar_indicator_material = 2131230783;
  
  public static final int abc_ratingbar_material = 2131230784;
  
  public static final int abc_ratingbar_small_material = 2131230785;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  
  public static final int abc_seekbar_thumb_material = 2131230791;
  
  public static final int abc_seekbar_tick_mark_material = 2131230792;
  
  public static final int abc_seekbar_track_material = 2131230793;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;
  
  public static final int abc_spinner_textfield_background_material = 2131230795;
  
  public static final int abc_switch_thumb_material = 2131230796;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  
  public static final int abc_tab_indicator_material = 2131230798;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  
  public static final int abc_text_cursor_material = 2131230800;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
  
  public static final int abc_textfield_search_material = 2131230811;
  
  public static final int abc_vector_test = 2131230812;
  
  /**
   * add_photo is 2131230813, entry 0x005D, one above abc_vector_test; adjacency like this comes
   * from the ordering of the names, not from any link between the two drawables.
   */
  public static final int add_photo = 2131230813;
  
  /**
   * From here the values stop rising by one: avd_hide_password at 2131230816 is three above
   * add_photo at 2131230813, so code must never derive one ID from another by adding an offset.
   */
  public static final int avd_hide_password = 2131230816;
  
  public static final int avd_show_password = 2131230817;
  
  public static final int back_white = 2131230819;
  
  public static final int bg_base_dialog_shape = 2131230821;
  
  public static final int bg_freeze = 2131230829;
  
  public static final int bg_toast = 2131230849;
  
  /**
   * Values follow the alphabetical order of the names in this listing, with underscore sorting
   * before letters: bg_toast (2131230849) comes before bga_adapter_divider_shape (2131230860)
   * because '_' sorts below 'a'.
   */
  public static final int bga_adapter_divider_shape = 2131230860;
  
  public static final int bga_adapter_white_gray = 2131230861;
  
  public static final int bga_refresh_loding = 2131230862;
  
  public static final int black_background = 2131230863;
  
  public static final int brvah_sample_footer_loading = 2131230865;
  
  public static final int brvah_sample_footer_loading_progress = 2131230866;
  
  public static final int btn_bg = 2131230867;
  
  public static final int btn_checkbox_checked_mtrl = 2131230868;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230869;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230870;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230871;
  
  /**
   * A constant is only a number, so passing it to an API that expects another resource kind, such
   * as a string or a layout, is not caught when compiling; it fails only at run time, since every
   * field here is a plain int.
   */
  public static final int btn_radio_off_mtrl = 2131230874;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230875;
  
  public static final int btn_radio_on_mtrl = 2131230876;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230877;
  
  public static final int cancel_btn_bg = 2131230880;
  
  public static final int chat_btn_bg = 2131230881;
  
  public static final int chat_icon = 2131230883;
  
  public static final int close = 2131230894;
  
  public static final int delete = 2131230896;
  
  public static final int design_bottom_navigation_item_background = 2131230897;
  
  public static final int design_fab_background = 2131230898;
  
  public static final int design_ic_visibility = 2131230899;
  
  public static final int design_ic_visibility_off = 2131230900;
  
  public static final int design_password_eye = 2131230901;
  
  public static final int design_snackbar_background = 2131230902;
  
  public static final int edit_nick_input_bg = 2131230904;
  
  public static final int gg_back = 2131230911;
  
  public static final int gg_transparent_bg = 2131230913;
  
  public static final int gray_radius = 2131230917;
  
  public static final int height_item_select_bg = 2131230918;
  
  /**
   * Worked example: 2131230920 − 2131230720 = 200, so this drawable is entry 0x00C8 under type
   * 0x08.
   */
  public static final int ic_calendar_black_24dp = 2131230920;
  
  public static final int ic_clear_black_24dp = 2131230921;
  
  public static final int ic_edit_black_24dp = 2131230922;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 2131230923;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 2131230924;
  
  /**
   * Looking up a value through the Android Resources API throws Resources.NotFoundException if the
   * running package holds no resource with that ID, so a number edited by hand here, rather than
   * one matching the packaged resources, fails only when it is used.
   */
  public static final int ic_launcher_background = 2131230925;
  
  public static final int ic_launcher_foreground = 2131230926;
  
  public static final int ic_menu_arrow_down_black_24dp = 2131230927;
  
  public static final int ic_menu_arrow_up_black_24dp = 2131230928;
  
  public static final int ic_mtrl_checked_circle = 2131230929;
  
  public static final int ic_mtrl_chip_checked_black = 2131230930;
  
  public static final int ic_mtrl_chip_checked_circle = 2131230931;
  
  public static final int ic_mtrl_chip_close_circle = 2131230932;
  
  public static final int indicator_selected = 2131230934;
  
  public static final int indicator_unselected = 2131230935;
  
  /**
   * Entry indexes pass 0xFF here: 2131230995 is 0x7F080113, entry 275, so the index needs more
   * than one byte, and code that kept only the low byte would read 0x13 and confuse it with the
   * entry of 2131230739.
   */
  public static final int mtrl_dialog_background = 2131230995;
  
  public static final int mtrl_dropdown_arrow = 2131230996;
  
  public static final int mtrl_ic_arrow_drop_down = 2131230997;
  
  public static final int mtrl_ic_arrow_drop_up = 2131230998;
  
  public static final int mtrl_ic_cancel = 2131230999;
  
  public static final int mtrl_ic_error = 2131231000;
  
  public static final int mtrl_popupmenu_background = 2131231001;
  
  public static final int mtrl_popupmenu_background_dark = 2131231002;
  
  public static final int mtrl_tabs_default_indicator = 2131231003;
  
  public static final int navigation_empty_icon = 2131231004;
  
  public static final int next_black = 2131231006;
  
  public static final int no_banner = 2131231007;
  
  public static final int normal_config_item_bg = 2131231008;
  
  public static final int notification_action_background = 2131231009;
  
  public static final int notification_bg = 2131231010;
  
  public static final int notification_bg_low = 2131231011;
  
  public static final int notification_bg_low_normal = 2131231012;
  
  public static final int notification_bg_low_pressed = 2131231013;
  
  public static final int notification_bg_normal = 2131231014;
  
  public static final int notification_bg_normal_pressed = 2131231015;
  
  public static final int notification_icon_background = 2131231016;
  
  public static final int notification_template_icon_bg = 2131231017;
  
  public static final int notification_template_icon_low_bg = 2131231018;
  
  public static final int notification_tile_bg = 2131231019;
  
  public static final int notify_panel_notification_icon_bg = 2131231020;
  
  public static final int other_person_appearance_bg = 2131231031;
  
  public static final int other_person_character_bg = 2131231032;
  
  public static final int other_person_interest_bg = 2131231033;
  
  public static final int other_person_label_bg = 2131231034;
  
  public static final int other_person_nestedscrollview_bg = 2131231035;
  
  public static final int other_person_sport_bg = 2131231036;
  
  /**
   * Because the values are constant expressions, they may serve as case labels in a switch over a
   * resource ID, for example case R$drawable.qmui_dialog_bg, which a non-final or computed field
   * could not.
   */
  public static final int qmui_dialog_bg = 2131231038;
  
  public static final int qmui_divider = 2131231039;
  
  public static final int qmui_divider_bottom_bitmap = 2131231040;
  
  public static final int qmui_divider_top_bitmap = 2131231041;
  
  public static final int qmui_edittext_bg_border_bottom = 2131231042;
  
  public static final int qmui_icon_checkbox_checked = 2131231043;
  
  public static final int qmui_icon_checkbox_normal = 2131231044;
  
  public static final int qmui_icon_checkmark = 2131231045;
  
  public static final int qmui_icon_chevron = 2131231046;
  
  public static final int qmui_icon_notify_done = 2131231047;
  
  public static final int qmui_icon_notify_error = 2131231048;
  
  public static final int qmui_icon_notify_info = 2131231049;
  
  public static final int qmui_icon_switch_checked = 2131231050;
  
  public static final int qmui_icon_switch_normal = 2131231051;
  
  public static final int qmui_icon_tip_new = 2131231052;
  
  public static final int qmui_icon_topbar_back = 2131231053;
  
  public static final int qmui_list_item_bg_with_border_bottom = 2131231054;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset = 2131231055;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131231056;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131231057;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131231058;
  
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131231059;
  
  public static final int qmui_list_item_bg_with_border_top = 2131231060;
  
  public static final int qmui_list_item_bg_with_border_top_inset = 2131231061;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left = 2131231062;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131231063;
  
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131231064;
  
  public static final int qmui_list_item_bg_with_border_top_pressed = 2131231065;
  
  public static final int qmui_list_item_bg_with_double_border = 2131231066;
  
  public static final int qmui_list_item_bg_with_double_border_pressed = 2131231067;
  
  public static final int qmui_popup_arrow_down = 2131231068;
  
  public static final int qmui_popup_arrow_up = 2131231069;
  
  public static final int qmui_popup_bg = 2131231070;
  
  /**
   * Reading these fields from any thread needs no locking, since they are final and, as
   * compile-time constants, their values are fixed before any code that reads them runs.
   */
  public static final int qmui_s_checkbox = 2131231071;
  
  public static final int qmui_s_dialog_check_mark = 2131231072;
  
  public static final int qmui_s_icon_switch = 2131231073;
  
  public static final int qmui_s_list_item_bg_with_border_bottom = 2131231074;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131231075;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131231076;
  
  public static final int qmui_s_list_item_bg_with_border_double = 2131231077;
  
  public static final int qmui_s_list_item_bg_with_border_none = 2131231078;
  
  public static final int qmui_s_list_item_bg_with_border_top = 2131231079;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset = 2131231080;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131231081;
  
  public static final int qmui_s_switch_thumb = 2131231082;
  
  public static final int qmui_s_switch_track = 2131231083;
  
  public static final int qmui_sign_count_view_bg = 2131231084;
  
  public static final int qmui_switch_thumb = 2131231085;
  
  public static final int qmui_switch_thumb_checked = 2131231086;
  
  public static final int qmui_switch_track = 2131231087;
  
  public static final int qmui_switch_track_checked = 2131231088;
  
  public static final int qmui_tip_dialog_bg = 2131231089;
  
  public static final int qmui_tips_point = 2131231090;
  
  /**
   * Worked example: 2131231098 − 2131230720 = 378, so round_white_bg is 0x7F08017A, entry 0x017A.
   */
  public static final int round_white_bg = 2131231098;
  
  public static final int save_btn_bg = 2131231100;
  
  public static final int select_config_item_bg = 2131231101;
  
  public static final int selector_pickerview_btn = 2131231104;
  
  /**
   * A name and its _bg counterpart, like sex_boy (2131231106) and sex_boy_bg (2131231107), are
   * adjacent only because of sorting; sex_girl at 2131231108 sits between sex_boy_bg and
   * sex_girl_bg for the same reason.
   */
  public static final int sex_boy = 2131231106;
  
  public static final int sex_boy_bg = 2131231107;
  
  public static final int sex_girl = 2131231108;
  
  public static final int sex_girl_bg = 2131231109;
  
  public static final int shadow_bottom = 2131231110;
  
  public static final int shadow_left = 2131231111;
  
  public static final int shadow_right = 2131231112;
  
  /**
   * Worked example: 2131231120 − 2131230720 = 400, which is 0x0190, so this constant is
   * 0x7F080190.
   */
  public static final int test_custom_background = 2131231120;
  
  public static final int tooltip_frame_dark = 2131231121;
  
  public static final int tooltip_frame_light = 2131231122;
  
  /**
   * white_radius holds the largest value, 2131231149 or 0x7F0801AD (entry 429); a range check over
   * this class's IDs must include it, yet the 238 fields cover only part of the 423 values from
   * 0x7F080007 to 0x7F0801AD, so passing a range test does not prove that a value names one of
   * these constants.
   */
  public static final int white_radius = 2131231149;
}
