/*
 * Gives each name a fixed int identifier through public static final fields, with no methods and
 * no instance state, so callers read values as DrawableIds.name. Most fields take their value in
 * their declaration and are compile-time constants, which the Java compiler copies into each class
 * that reads them. Eight are blank finals that the static initializer at the end assigns when this
 * class is first initialized, so reads of those go through the field at run time. Declarations
 * follow alphabetical order of name, and their values rise strictly with that order, leaving gaps
 * where numbers are used by no field here.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; nothing here needs an instance, since every member is
 * static.
 */
public final class DrawableIds {
    /**
     * Smallest value in the class; every later field is larger, and no two fields share a number.
     * Because this initializer is a constant expression, callers compiled against an older value
     * keep it until they are recompiled, so a changed number must ship together with all code that
     * reads it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230833;

    public static final int abc_action_bar_item_background_material = 2131230834;

    public static final int abc_btn_borderless_material = 2131230835;

    public static final int abc_btn_check_material = 2131230836;

    public static final int abc_btn_check_material_anim = 2131230837;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230838;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230839;

    public static final int abc_btn_colored_material = 2131230840;

    public static final int abc_btn_default_mtrl_shape = 2131230841;

    public static final int abc_btn_radio_material = 2131230842;

    public static final int abc_btn_radio_material_anim = 2131230843;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230844;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230845;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230846;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230847;

    public static final int abc_cab_background_internal_bg = 2131230848;

    public static final int abc_cab_background_top_material = 2131230849;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230850;

    public static final int abc_control_background_material = 2131230851;

    public static final int abc_dialog_material_background = 2131230852;

    public static final int abc_edit_text_material = 2131230853;

    public static final int abc_ic_ab_back_material = 2131230854;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230855;

    public static final int abc_ic_clear_material = 2131230856;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230857;

    public static final int abc_ic_go_search_api_material = 2131230858;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230859;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230860;

    public static final int abc_ic_menu_overflow_material = 2131230861;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230862;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230863;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230864;

    public static final int abc_ic_search_api_material = 2131230865;

    public static final int abc_ic_voice_search_api_material = 2131230866;

    public static final int abc_item_background_holo_dark = 2131230867;

    public static final int abc_item_background_holo_light = 2131230868;

    public static final int abc_list_divider_material = 2131230869;

    public static final int abc_list_divider_mtrl_alpha = 2131230870;

    public static final int abc_list_focused_holo = 2131230871;

    public static final int abc_list_longpressed_holo = 2131230872;

    public static final int abc_list_pressed_holo_dark = 2131230873;

    public static final int abc_list_pressed_holo_light = 2131230874;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230875;

    public static final int abc_list_selector_background_transition_holo_light = 2131230876;

    public static final int abc_list_selector_disabled_holo_dark = 2131230877;

    public static final int abc_list_selector_disabled_holo_light = 2131230878;

    public static final int abc_list_selector_holo_dark = 2131230879;

    public static final int abc_list_selector_holo_light = 2131230880;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230881;

    public static final int abc_popup_background_mtrl_mult = 2131230882;

    public static final int abc_ratingbar_indicator_material = 2131230883;

    public static final int abc_ratingbar_material = 2131230884;

    public static final int abc_ratingbar_small_material = 2131230885;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230886;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230887;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230888;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230889;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230890;

    public static final int abc_seekbar_thumb_material = 2131230891;

    public static final int abc_seekbar_tick_mark_material = 2131230892;

    public static final int abc_seekbar_track_material = 2131230893;

    public static final int abc_spinner_mtrl_am_alpha = 2131230894;

    public static final int abc_spinner_textfield_background_material = 2131230895;

    /**
     * The value jumps from 2131230895 to 2131230898, so 2131230896 and 2131230897 belong to no
     * field here; a field inserted between these two names must use one of them to stay unique and
     * keep the ascending order.
     */
    public static final int abc_switch_thumb_material = 2131230898;

    public static final int abc_switch_track_mtrl_alpha = 2131230899;

    public static final int abc_tab_indicator_material = 2131230900;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230901;

    public static final int abc_text_cursor_material = 2131230902;

    /**
     * Here the sequence skips three numbers, from 2131230902 straight to 2131230906, so the order
     * holds but the values are not contiguous.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230906;

    public static final int abc_textfield_default_mtrl_alpha = 2131230907;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230908;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230909;

    public static final int abc_textfield_search_material = 2131230910;

    public static final int abc_vector_test = 2131230911;

    /**
     * Gap of 40 from abc_vector_test at 2131230911 to 2131230951; code must not assume that
     * consecutive names differ by one.
     */
    public static final int avd_hide_password = 2131230951;

    public static final int avd_show_password = 2131230952;

    public static final int btn_checkbox_checked_mtrl = 2131231023;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231024;

    public static final int btn_checkbox_unchecked_mtrl = 2131231025;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231026;

    public static final int btn_radio_off_mtrl = 2131231045;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231046;

    public static final int btn_radio_on_mtrl = 2131231047;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231048;

    /**
     * Blank final with no initializer: this compiles only because the static block assigns it
     * exactly once, and dropping that assignment or adding a second one is a compile error.
     */
    public static final int cf_avd_down_to_up;

    /**
     * Gets 2131231066 from the static block, which places it between cf_avd_down_to_up at
     * 2131231065 and cf_bg_bottom_sheet at 2131231067, so the ascending run holds even though the
     * value is set later.
     */
    public static final int cf_avd_up_to_down;

    public static final int cf_bg_bottom_sheet = 2131231067;

    public static final int cf_bg_card = 2131231068;

    public static final int cf_bg_dialog_failure_rounded = 2131231069;

    public static final int cf_bg_dialog_succes_rounded = 2131231070;

    public static final int cf_bg_toolbar_round = 2131231071;

    public static final int cf_card_cvv = 2131231072;

    public static final int cf_card_date = 2131231073;

    public static final int cf_card_number = 2131231074;

    public static final int cf_card_person = 2131231075;

    public static final int cf_card_vendor_amex = 2131231076;

    public static final int cf_card_vendor_diners = 2131231077;

    public static final int cf_card_vendor_diners_white = 2131231078;

    public static final int cf_card_vendor_discover = 2131231079;

    public static final int cf_card_vendor_jcb = 2131231080;

    public static final int cf_card_vendor_maestro = 2131231081;

    public static final int cf_card_vendor_maestro_no_text = 2131231082;

    public static final int cf_card_vendor_master = 2131231083;

    public static final int cf_card_vendor_master_no_text = 2131231084;

    public static final int cf_card_vendor_mastercard = 2131231085;

    public static final int cf_card_vendor_rupay = 2131231086;

    public static final int cf_card_vendor_visa = 2131231087;

    /**
     * Also a blank final; since it is not a constant variable it cannot appear as a case label in
     * a switch statement, while the constant fields around it can.
     */
    public static final int cf_emi_item_divider;

    /**
     * Takes 2131231089 from the static block, one above cf_emi_item_divider and one below
     * cf_ic_card at 2131231090.
     */
    public static final int cf_ic_bank_placeholder;

    public static final int cf_ic_card = 2131231090;

    public static final int cf_ic_cf_back = 2131231091;

    public static final int cf_ic_cf_close = 2131231092;

    public static final int cf_ic_down = 2131231093;

    public static final int cf_ic_failure = 2131231094;

    public static final int cf_ic_mobile = 2131231095;

    public static final int cf_ic_nb = 2131231096;

    public static final int cf_ic_outline_pending = 2131231097;

    /**
     * Set to 2131231098 in the static block, filling the slot between cf_ic_outline_pending at
     * 2131231097 and cf_ic_qr at 2131231099.
     */
    public static final int cf_ic_pay_later;

    public static final int cf_ic_qr = 2131231099;

    public static final int cf_ic_round_info = 2131231100;

    public static final int cf_ic_round_info_highlighted = 2131231101;

    public static final int cf_ic_rounded_bg = 2131231102;

    public static final int cf_ic_rounded_time_bg = 2131231103;

    public static final int cf_ic_up = 2131231104;

    /**
     * With cf_ic_wallet below, takes 2131231105 and 2131231106 from the static block, covering the
     * run between cf_ic_up at 2131231104 and cf_icon_success at 2131231107.
     */
    public static final int cf_ic_upi;

    public static final int cf_ic_wallet;

    public static final int cf_icon_success = 2131231107;

    public static final int cf_logo_complete = 2131231108;

    /**
     * Last of the eight blank finals, set to 2131231109; the next field, design_fab_background,
     * jumps to 2131231172.
     */
    public static final int cf_quick_checkout_divider;

    public static final int design_fab_background = 2131231172;

    public static final int design_ic_visibility = 2131231173;

    public static final int design_ic_visibility_off = 2131231174;

    public static final int design_password_eye = 2131231175;

    public static final int design_snackbar_background = 2131231176;

    /**
     * After design_snackbar_background at 2131231176 the sequence resumes at 2131231313, another
     * gap with no fields here.
     */
    public static final int ic_cf_logo = 2131231313;

    public static final int ic_clock_black_24dp = 2131231325;

    public static final int ic_delete = 2131231341;

    public static final int ic_keyboard_black_24dp = 2131231378;

    public static final int ic_m3_chip_check = 2131231391;

    public static final int ic_m3_chip_checked_circle = 2131231392;

    public static final int ic_m3_chip_close = 2131231393;

    public static final int ic_mtrl_checked_circle = 2131231400;

    public static final int ic_mtrl_chip_checked_black = 2131231401;

    public static final int ic_mtrl_chip_checked_circle = 2131231402;

    public static final int ic_mtrl_chip_close_circle = 2131231403;

    public static final int m3_appbar_background = 2131231591;

    public static final int m3_popupmenu_background_overlay = 2131231592;

    public static final int m3_radiobutton_ripple = 2131231593;

    public static final int m3_selection_control_ripple = 2131231594;

    public static final int m3_tabs_background = 2131231595;

    public static final int m3_tabs_line_indicator = 2131231596;

    public static final int m3_tabs_rounded_line_indicator = 2131231597;

    public static final int m3_tabs_transparent_background = 2131231598;

    public static final int material_cursor_drawable = 2131231605;

    public static final int material_ic_calendar_black_24dp = 2131231606;

    public static final int material_ic_clear_black_24dp = 2131231607;

    public static final int material_ic_edit_black_24dp = 2131231608;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231609;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231610;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231611;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231612;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231613;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231614;

    public static final int mtrl_dialog_background = 2131231621;

    public static final int mtrl_dropdown_arrow = 2131231622;

    public static final int mtrl_ic_arrow_drop_down = 2131231623;

    public static final int mtrl_ic_arrow_drop_up = 2131231624;

    public static final int mtrl_ic_cancel = 2131231625;

    public static final int mtrl_ic_error = 2131231626;

    public static final int mtrl_navigation_bar_item_background = 2131231627;

    public static final int mtrl_popupmenu_background = 2131231628;

    public static final int mtrl_popupmenu_background_overlay = 2131231629;

    public static final int mtrl_tabs_default_indicator = 2131231630;

    public static final int navigation_empty_icon = 2131231638;

    public static final int notification_action_background = 2131231648;

    public static final int notification_bg = 2131231649;

    public static final int notification_bg_low = 2131231650;

    public static final int notification_bg_low_normal = 2131231651;

    public static final int notification_bg_low_pressed = 2131231652;

    public static final int notification_bg_normal = 2131231653;

    public static final int notification_bg_normal_pressed = 2131231654;

    public static final int notification_icon_background = 2131231655;

    public static final int notification_template_icon_bg = 2131231656;

    public static final int notification_template_icon_low_bg = 2131231657;

    public static final int notification_tile_bg = 2131231658;

    public static final int notify_panel_notification_icon_bg = 2131231659;

    /**
     * Value 2131231886 follows notify_panel_notification_icon_bg at 2131231659, the widest jump in
     * the class.
     */
    public static final int test_custom_background = 2131231886;

    public static final int tooltip_frame_dark = 2131231900;

    /**
     * Last field and largest value; a field added after it in name order needs a number above
     * 2131231901 to keep the ordering.
     */
    public static final int tooltip_frame_light = 2131231901;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Reading any of these eight fields forces the class to be initialized first, which runs
        // these assignments; a read made while that initialization is still in progress on the
        // same thread sees the default 0.
        cf_avd_down_to_up = 2131231065;
        // The order of these assignments does not affect any result, because none of them reads
        // another field of this class.
        cf_avd_up_to_down = 2131231066;
        cf_emi_item_divider = 2131231088;
        cf_ic_bank_placeholder = 2131231089;
        cf_ic_pay_later = 2131231098;
        cf_ic_upi = 2131231105;
        cf_ic_wallet = 2131231106;
        // Every blank final must be definitely assigned by the end of this block; a new field
        // declared without an initializer needs its own line here, or the class does not compile.
        cf_quick_checkout_divider = 2131231109;
    }

}
