/*
 * Holds 326 named int constants in one final class, from 0x7F060294 up to 0x7F060416. There are no
 * methods, no instance state and no call order to respect, so other code only reads the fields by
 * name. Reading down the list, each value is one more than the value above it, except at two
 * jumps, so every name maps to its own distinct number.
 */
package app.res.dimen;

/**
 * The class is final, so it cannot be extended, and every member is static, so callers write
 * Dimens.name and need no instance. Each field is a static final int set from a literal, which
 * makes it a compile-time constant that javac copies into every class file that uses it. A value
 * changed here therefore only reaches those users once they are recompiled as well.
 */
public final class Dimens {
    /**
     * This is the lowest value in the table. Every value shares the same high 16 bits, 0x7F06, and
     * only the low half varies, from 0x0294 here to 0x0416 on the last field. All values are below
     * 0x7FFFFFFF, so they stay positive as Java ints and compare and sort without any sign issue.
     */
    public static final int abc_action_bar_content_inset_material = 0x7F060294;

    /**
     * This value is one more than the field above it: 0x7F060294 + 1 = 0x7F060295. The same step
     * of one holds for every neighbouring pair from here down to
     * material_text_view_test_line_height_override at 0x7F060330. That field sits 156 steps after
     * 0x7F060294, since 0x330 - 0x294 = 0x9C = 156.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7F060295;

    public static final int abc_action_bar_default_height_material = 0x7F060296;

    public static final int abc_action_bar_default_padding_end_material = 0x7F060297;

    public static final int abc_action_bar_default_padding_start_material = 0x7F060298;

    public static final int abc_action_bar_elevation_material = 0x7F060299;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F06029A;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7F06029B;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7F06029C;

    public static final int abc_action_bar_stacked_max_height = 0x7F06029D;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7F06029E;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F06029F;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F0602A0;

    public static final int abc_action_button_min_height_material = 0x7F0602A1;

    public static final int abc_action_button_min_width_material = 0x7F0602A2;

    public static final int abc_action_button_min_width_overflow_material = 0x7F0602A3;

    public static final int abc_alert_dialog_button_bar_height = 0x7F0602A4;

    public static final int abc_alert_dialog_button_dimen = 0x7F0602A5;

    public static final int abc_button_inset_horizontal_material = 0x7F0602A6;

    public static final int abc_button_inset_vertical_material = 0x7F0602A7;

    public static final int abc_button_padding_horizontal_material = 0x7F0602A8;

    public static final int abc_button_padding_vertical_material = 0x7F0602A9;

    /**
     * These fields are constant expressions, so they can serve as case labels in a switch over an
     * int. Because the values strictly increase down the list, no two are equal, and listing every
     * field as a case cannot cause a duplicate-label compile error.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7F0602AA;

    public static final int abc_config_prefDialogWidth = 0x7F0602AB;

    public static final int abc_control_corner_material = 0x7F0602AC;

    public static final int abc_control_inset_material = 0x7F0602AD;

    public static final int abc_control_padding_material = 0x7F0602AE;

    public static final int abc_dialog_corner_radius_material = 0x7F0602AF;

    public static final int abc_dialog_fixed_height_major = 0x7F0602B0;

    public static final int abc_dialog_fixed_height_minor = 0x7F0602B1;

    public static final int abc_dialog_fixed_width_major = 0x7F0602B2;

    public static final int abc_dialog_fixed_width_minor = 0x7F0602B3;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F0602B4;

    public static final int abc_dialog_list_padding_top_no_title = 0x7F0602B5;

    public static final int abc_dialog_min_width_major = 0x7F0602B6;

    public static final int abc_dialog_min_width_minor = 0x7F0602B7;

    public static final int abc_dialog_padding_material = 0x7F0602B8;

    public static final int abc_dialog_padding_top_material = 0x7F0602B9;

    public static final int abc_dialog_title_divider_material = 0x7F0602BA;

    public static final int abc_disabled_alpha_material_dark = 0x7F0602BB;

    public static final int abc_disabled_alpha_material_light = 0x7F0602BC;

    public static final int abc_dropdownitem_icon_width = 0x7F0602BD;

    public static final int abc_dropdownitem_text_padding_left = 0x7F0602BE;

    public static final int abc_dropdownitem_text_padding_right = 0x7F0602BF;

    public static final int abc_edit_text_inset_bottom_material = 0x7F0602C0;

    public static final int abc_edit_text_inset_horizontal_material = 0x7F0602C1;

    public static final int abc_edit_text_inset_top_material = 0x7F0602C2;

    public static final int abc_floating_window_z = 0x7F0602C3;

    public static final int abc_list_item_height_large_material = 0x7F0602C4;

    public static final int abc_list_item_height_material = 0x7F0602C5;

    public static final int abc_list_item_height_small_material = 0x7F0602C6;

    public static final int abc_list_item_padding_horizontal_material = 0x7F0602C7;

    public static final int abc_panel_menu_list_width = 0x7F0602C8;

    public static final int abc_progress_bar_height_material = 0x7F0602C9;

    public static final int abc_search_view_preferred_height = 0x7F0602CA;

    public static final int abc_search_view_preferred_width = 0x7F0602CB;

    public static final int abc_seekbar_track_background_height_material = 0x7F0602CC;

    public static final int abc_seekbar_track_progress_height_material = 0x7F0602CD;

    public static final int abc_select_dialog_padding_start_material = 0x7F0602CE;

    public static final int abc_switch_padding = 0x7F0602CF;

    /**
     * The abc_text_size_ names sit together and take 18 consecutive values, 0x7F0602D0 through
     * 0x7F0602E1. The count is 0x2E1 - 0x2D0 = 17, plus the first entry.
     */
    public static final int abc_text_size_body_1_material = 0x7F0602D0;

    public static final int abc_text_size_body_2_material = 0x7F0602D1;

    public static final int abc_text_size_button_material = 0x7F0602D2;

    public static final int abc_text_size_caption_material = 0x7F0602D3;

    public static final int abc_text_size_display_1_material = 0x7F0602D4;

    public static final int abc_text_size_display_2_material = 0x7F0602D5;

    public static final int abc_text_size_display_3_material = 0x7F0602D6;

    public static final int abc_text_size_display_4_material = 0x7F0602D7;

    public static final int abc_text_size_headline_material = 0x7F0602D8;

    public static final int abc_text_size_large_material = 0x7F0602D9;

    public static final int abc_text_size_medium_material = 0x7F0602DA;

    public static final int abc_text_size_menu_header_material = 0x7F0602DB;

    public static final int abc_text_size_menu_material = 0x7F0602DC;

    public static final int abc_text_size_small_material = 0x7F0602DD;

    public static final int abc_text_size_subhead_material = 0x7F0602DE;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7F0602DF;

    public static final int abc_text_size_title_material = 0x7F0602E0;

    public static final int abc_text_size_title_material_toolbar = 0x7F0602E1;

    /**
     * The names run in character-code order. That is why action_bar_size comes straight after the
     * last abc_ entry: 'b' sorts before 'c', so every abc_ name precedes action_. Its value
     * continues the count at 0x7F0602E2.
     */
    public static final int action_bar_size = 0x7F0602E2;

    public static final int appcompat_dialog_background_inset = 0x7F0602E3;

    /**
     * The three cardview_ names take 0x7F0602E4 to 0x7F0602E6. The seven compat_ names below
     * continue without a break up to 0x7F0602ED.
     */
    public static final int cardview_compat_inset_shadow = 0x7F0602E4;

    public static final int cardview_default_elevation = 0x7F0602E5;

    public static final int cardview_default_radius = 0x7F0602E6;

    public static final int compat_button_inset_horizontal_material = 0x7F0602E7;

    public static final int compat_button_inset_vertical_material = 0x7F0602E8;

    public static final int compat_button_padding_horizontal_material = 0x7F0602E9;

    public static final int compat_button_padding_vertical_material = 0x7F0602EA;

    public static final int compat_control_corner_material = 0x7F0602EB;

    public static final int compat_notification_large_icon_max_height = 0x7F0602EC;

    public static final int compat_notification_large_icon_max_width = 0x7F0602ED;

    /**
     * default_dimension sorts before every design_ name because "def" precedes "des", so it takes
     * the single value 0x7F0602EE between the compat_ and design_ runs.
     */
    public static final int default_dimension = 0x7F0602EE;

    /**
     * The design_ names form one unbroken run of 46 values, 0x7F0602EF through 0x7F06031C. The
     * count is 0x31C - 0x2EF = 0x2D = 45, plus the first entry.
     */
    public static final int design_appbar_elevation = 0x7F0602EF;

    public static final int design_bottom_navigation_active_item_max_width = 0x7F0602F0;

    public static final int design_bottom_navigation_active_item_min_width = 0x7F0602F1;

    public static final int design_bottom_navigation_active_text_size = 0x7F0602F2;

    public static final int design_bottom_navigation_elevation = 0x7F0602F3;

    public static final int design_bottom_navigation_height = 0x7F0602F4;

    public static final int design_bottom_navigation_icon_size = 0x7F0602F5;

    public static final int design_bottom_navigation_item_max_width = 0x7F0602F6;

    public static final int design_bottom_navigation_item_min_width = 0x7F0602F7;

    public static final int design_bottom_navigation_margin = 0x7F0602F8;

    public static final int design_bottom_navigation_shadow_height = 0x7F0602F9;

    public static final int design_bottom_navigation_text_size = 0x7F0602FA;

    public static final int design_bottom_sheet_elevation = 0x7F0602FB;

    public static final int design_bottom_sheet_modal_elevation = 0x7F0602FC;

    public static final int design_bottom_sheet_peek_height_min = 0x7F0602FD;

    public static final int design_fab_border_width = 0x7F0602FE;

    public static final int design_fab_elevation = 0x7F0602FF;

    public static final int design_fab_image_size = 0x7F060300;

    public static final int design_fab_size_mini = 0x7F060301;

    public static final int design_fab_size_normal = 0x7F060302;

    public static final int design_fab_translation_z_hovered_focused = 0x7F060303;

    public static final int design_fab_translation_z_pressed = 0x7F060304;

    public static final int design_navigation_elevation = 0x7F060305;

    public static final int design_navigation_icon_padding = 0x7F060306;

    public static final int design_navigation_icon_size = 0x7F060307;

    public static final int design_navigation_item_horizontal_padding = 0x7F060308;

    public static final int design_navigation_item_icon_padding = 0x7F060309;

    public static final int design_navigation_max_width = 0x7F06030A;

    public static final int design_navigation_padding_bottom = 0x7F06030B;

    public static final int design_navigation_separator_vertical_padding = 0x7F06030C;

    public static final int design_snackbar_action_inline_max_width = 0x7F06030D;

    public static final int design_snackbar_action_text_color_alpha = 0x7F06030E;

    public static final int design_snackbar_background_corner_radius = 0x7F06030F;

    public static final int design_snackbar_elevation = 0x7F060310;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7F060311;

    public static final int design_snackbar_max_width = 0x7F060312;

    public static final int design_snackbar_min_width = 0x7F060313;

    public static final int design_snackbar_padding_horizontal = 0x7F060314;

    public static final int design_snackbar_padding_vertical = 0x7F060315;

    /**
     * A name that extends another name sorts directly after it. So padding_vertical_2lines follows
     * padding_vertical here, just as abc_text_size_title_material_toolbar follows
     * abc_text_size_title_material. Each still takes its own next value.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7F060316;

    public static final int design_snackbar_text_size = 0x7F060317;

    public static final int design_tab_max_width = 0x7F060318;

    public static final int design_tab_scrollable_min_width = 0x7F060319;

    public static final int design_tab_text_size = 0x7F06031A;

    public static final int design_tab_text_size_2line = 0x7F06031B;

    public static final int design_textinput_caption_translate_y = 0x7F06031C;

    /**
     * These two names match abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light
     * apart from the prefix, but their values differ (0x7F06031D against 0x7F0602BB for dark). The
     * near-identical names are not interchangeable.
     */
    public static final int disabled_alpha_material_dark = 0x7F06031D;

    public static final int disabled_alpha_material_light = 0x7F06031E;

    public static final int fastscroll_default_thickness = 0x7F06031F;

    public static final int fastscroll_margin = 0x7F060320;

    public static final int fastscroll_minimum_range = 0x7F060321;

    public static final int highlight_alpha_material_colored = 0x7F060322;

    public static final int highlight_alpha_material_dark = 0x7F060323;

    public static final int highlight_alpha_material_light = 0x7F060324;

    public static final int hint_alpha_material_dark = 0x7F060325;

    public static final int hint_alpha_material_light = 0x7F060326;

    public static final int hint_pressed_alpha_material_dark = 0x7F060327;

    public static final int hint_pressed_alpha_material_light = 0x7F060328;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F060329;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F06032A;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7F06032B;

    /**
     * The five material_ entries take 0x7F06032C through 0x7F060330, which closes the first
     * unbroken run of values.
     */
    public static final int material_emphasis_disabled = 0x7F06032C;

    public static final int material_emphasis_high_type = 0x7F06032D;

    public static final int material_emphasis_medium = 0x7F06032E;

    public static final int material_text_view_test_line_height = 0x7F06032F;

    public static final int material_text_view_test_line_height_override = 0x7F060330;

    /**
     * The values jump here from 0x7F060330 to 0x7F06036A, a difference of 0x3A = 58. The 57
     * numbers 0x7F060331 through 0x7F060369 therefore belong to no field in this class. Code must
     * not derive one constant from another by adding an offset across this point, because
     * 0x7F060330 + 1 matches no name here.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7F06036A;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7F06036B;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7F06036C;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7F06036D;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7F06036E;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7F06036F;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7F060370;

    public static final int mtrl_badge_radius = 0x7F060371;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7F060372;

    public static final int mtrl_badge_text_size = 0x7F060373;

    public static final int mtrl_badge_with_text_radius = 0x7F060374;

    /**
     * fabOffsetEndMode sorts before fab_bottom_margin because the order is by character code and
     * 'O' (0x4F) is lower than '_' (0x5F). In a case-insensitive order, 'o' (0x6F) would place it
     * after fab_cradle_vertical_offset instead. Any new name inserted here must follow the same
     * byte ordering.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F060375;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7F060376;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F060377;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F060378;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F060379;

    public static final int mtrl_bottomappbar_height = 0x7F06037A;

    /**
     * The mtrl_btn_ names take 22 consecutive values, 0x7F06037B through 0x7F060390. The count is
     * 0x390 - 0x37B = 0x15 = 21, plus the first entry.
     */
    public static final int mtrl_btn_corner_radius = 0x7F06037B;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7F06037C;

    public static final int mtrl_btn_disabled_elevation = 0x7F06037D;

    public static final int mtrl_btn_disabled_z = 0x7F06037E;

    public static final int mtrl_btn_elevation = 0x7F06037F;

    public static final int mtrl_btn_focused_z = 0x7F060380;

    public static final int mtrl_btn_hovered_z = 0x7F060381;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7F060382;

    public static final int mtrl_btn_icon_padding = 0x7F060383;

    public static final int mtrl_btn_inset = 0x7F060384;

    public static final int mtrl_btn_letter_spacing = 0x7F060385;

    public static final int mtrl_btn_padding_bottom = 0x7F060386;

    public static final int mtrl_btn_padding_left = 0x7F060387;

    public static final int mtrl_btn_padding_right = 0x7F060388;

    public static final int mtrl_btn_padding_top = 0x7F060389;

    public static final int mtrl_btn_pressed_z = 0x7F06038A;

    public static final int mtrl_btn_stroke_size = 0x7F06038B;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7F06038C;

    public static final int mtrl_btn_text_btn_padding_left = 0x7F06038D;

    public static final int mtrl_btn_text_btn_padding_right = 0x7F06038E;

    public static final int mtrl_btn_text_size = 0x7F06038F;

    public static final int mtrl_btn_z = 0x7F060390;

    /**
     * The mtrl_calendar_ names take 41 consecutive values, 0x7F060391 through 0x7F0603B9. The
     * count is 0x3B9 - 0x391 = 0x28 = 40, plus the first entry.
     */
    public static final int mtrl_calendar_action_height = 0x7F060391;

    public static final int mtrl_calendar_action_padding = 0x7F060392;

    public static final int mtrl_calendar_bottom_padding = 0x7F060393;

    public static final int mtrl_calendar_content_padding = 0x7F060394;

    public static final int mtrl_calendar_day_corner = 0x7F060395;

    public static final int mtrl_calendar_day_height = 0x7F060396;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7F060397;

    public static final int mtrl_calendar_day_today_stroke = 0x7F060398;

    public static final int mtrl_calendar_day_vertical_padding = 0x7F060399;

    public static final int mtrl_calendar_day_width = 0x7F06039A;

    /**
     * days_of_week_height comes after day_width because '_' (0x5F) sorts before 's' (0x73). So
     * every day_ name is listed before the days_ name.
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7F06039B;

    public static final int mtrl_calendar_dialog_background_inset = 0x7F06039C;

    public static final int mtrl_calendar_header_content_padding = 0x7F06039D;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7F06039E;

    public static final int mtrl_calendar_header_divider_thickness = 0x7F06039F;

    public static final int mtrl_calendar_header_height = 0x7F0603A0;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7F0603A1;

    public static final int mtrl_calendar_header_selection_line_height = 0x7F0603A2;

    public static final int mtrl_calendar_header_text_padding = 0x7F0603A3;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7F0603A4;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7F0603A5;

    public static final int mtrl_calendar_landscape_header_width = 0x7F0603A6;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7F0603A7;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7F0603A8;

    public static final int mtrl_calendar_month_vertical_padding = 0x7F0603A9;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7F0603AA;

    public static final int mtrl_calendar_navigation_height = 0x7F0603AB;

    public static final int mtrl_calendar_navigation_top_padding = 0x7F0603AC;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7F0603AD;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7F0603AE;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7F0603AF;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7F0603B0;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7F0603B1;

    public static final int mtrl_calendar_text_input_padding_top = 0x7F0603B2;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7F0603B3;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7F0603B4;

    public static final int mtrl_calendar_year_corner = 0x7F0603B5;

    public static final int mtrl_calendar_year_height = 0x7F0603B6;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7F0603B7;

    public static final int mtrl_calendar_year_vertical_padding = 0x7F0603B8;

    public static final int mtrl_calendar_year_width = 0x7F0603B9;

    public static final int mtrl_card_checked_icon_margin = 0x7F0603BA;

    public static final int mtrl_card_checked_icon_size = 0x7F0603BB;

    public static final int mtrl_card_corner_radius = 0x7F0603BC;

    public static final int mtrl_card_dragged_z = 0x7F0603BD;

    public static final int mtrl_card_elevation = 0x7F0603BE;

    public static final int mtrl_card_spacing = 0x7F0603BF;

    public static final int mtrl_chip_pressed_translation_z = 0x7F0603C0;

    public static final int mtrl_chip_text_size = 0x7F0603C1;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7F0603C2;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7F0603C3;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7F0603C4;

    /**
     * The mtrl_extended_fab_ names take 17 consecutive values, 0x7F0603C5 through 0x7F0603D5. The
     * count is 0x3D5 - 0x3C5 = 16, plus the first entry.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7F0603C5;

    public static final int mtrl_extended_fab_corner_radius = 0x7F0603C6;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7F0603C7;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7F0603C8;

    public static final int mtrl_extended_fab_elevation = 0x7F0603C9;

    public static final int mtrl_extended_fab_end_padding = 0x7F0603CA;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7F0603CB;

    public static final int mtrl_extended_fab_icon_size = 0x7F0603CC;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7F0603CD;

    public static final int mtrl_extended_fab_min_height = 0x7F0603CE;

    public static final int mtrl_extended_fab_min_width = 0x7F0603CF;

    public static final int mtrl_extended_fab_start_padding = 0x7F0603D0;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7F0603D1;

    public static final int mtrl_extended_fab_top_padding = 0x7F0603D2;

    public static final int mtrl_extended_fab_translation_z_base = 0x7F0603D3;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7F0603D4;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7F0603D5;

    public static final int mtrl_fab_elevation = 0x7F0603D6;

    public static final int mtrl_fab_min_touch_target = 0x7F0603D7;

    /**
     * These two mtrl_fab_translation_z_ values (0x7F0603D8, 0x7F0603D9) are separate from the
     * design_fab_translation_z_ pair at 0x7F060303 and 0x7F060304. The two pairs are not
     * interchangeable despite their similar names.
     */
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7F0603D8;

    public static final int mtrl_fab_translation_z_pressed = 0x7F0603D9;

    /**
     * The four mtrl_high_ripple_ values (0x7F0603DA to 0x7F0603DD) and the four mtrl_low_ripple_
     * values (0x7F0603DF to 0x7F0603E2) are split by mtrl_large_touch_target at 0x7F0603DE. This
     * happens because "large" sorts between "high" and "low".
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7F0603DA;

    public static final int mtrl_high_ripple_focused_alpha = 0x7F0603DB;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7F0603DC;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7F0603DD;

    public static final int mtrl_large_touch_target = 0x7F0603DE;

    public static final int mtrl_low_ripple_default_alpha = 0x7F0603DF;

    public static final int mtrl_low_ripple_focused_alpha = 0x7F0603E0;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7F0603E1;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7F0603E2;

    public static final int mtrl_min_touch_target_size = 0x7F0603E3;

    public static final int mtrl_navigation_elevation = 0x7F0603E4;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7F0603E5;

    public static final int mtrl_navigation_item_icon_padding = 0x7F0603E6;

    public static final int mtrl_navigation_item_icon_size = 0x7F0603E7;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7F0603E8;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7F0603E9;

    public static final int mtrl_shape_corner_size_large_component = 0x7F0603EA;

    public static final int mtrl_shape_corner_size_medium_component = 0x7F0603EB;

    public static final int mtrl_shape_corner_size_small_component = 0x7F0603EC;

    /**
     * This differs from design_snackbar_action_text_color_alpha, which is 0x7F06030E against
     * 0x7F0603ED here. The same holds for the two snackbar background corner radius fields.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7F0603ED;

    public static final int mtrl_snackbar_background_corner_radius = 0x7F0603EE;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7F0603EF;

    public static final int mtrl_snackbar_margin = 0x7F0603F0;

    public static final int mtrl_switch_thumb_elevation = 0x7F0603F1;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7F0603F2;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7F0603F3;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7F0603F4;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7F0603F5;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7F0603F6;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7F0603F7;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F0603F8;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7F0603F9;

    public static final int mtrl_toolbar_default_height = 0x7F0603FA;

    /**
     * The notification_ names take 15 consecutive values, 0x7F0603FB through 0x7F060409. The count
     * is 0x409 - 0x3FB = 14, plus the first entry.
     */
    public static final int notification_action_icon_size = 0x7F0603FB;

    public static final int notification_action_text_size = 0x7F0603FC;

    public static final int notification_big_circle_margin = 0x7F0603FD;

    public static final int notification_content_margin_start = 0x7F0603FE;

    public static final int notification_large_icon_height = 0x7F0603FF;

    public static final int notification_large_icon_width = 0x7F060400;

    public static final int notification_main_column_padding_top = 0x7F060401;

    public static final int notification_media_narrow_margin = 0x7F060402;

    public static final int notification_right_icon_size = 0x7F060403;

    public static final int notification_right_side_padding_top = 0x7F060404;

    public static final int notification_small_icon_background_padding = 0x7F060405;

    public static final int notification_small_icon_size_as_large = 0x7F060406;

    public static final int notification_subtext_size = 0x7F060407;

    public static final int notification_top_pad = 0x7F060408;

    /**
     * This is the last value of the second unbroken run. 0x7F060409 is 159 steps after 0x7F06036A,
     * since 0x409 - 0x36A = 0x9F = 159, which gives 160 fields from
     * mtrl_alert_dialog_background_inset_bottom to here.
     */
    public static final int notification_top_pad_large_text = 0x7F060409;

    /**
     * The second jump goes from 0x7F060409 to 0x7F06040E, so the four numbers 0x7F06040A through
     * 0x7F06040D have no field here. From this entry to the end, the step of one resumes for eight
     * more steps.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7F06040E;

    /**
     * The eight tooltip_ names take 0x7F06040F through 0x7F060416 with no break.
     */
    public static final int tooltip_corner_radius = 0x7F06040F;

    public static final int tooltip_horizontal_padding = 0x7F060410;

    public static final int tooltip_margin = 0x7F060411;

    public static final int tooltip_precise_anchor_extra_offset = 0x7F060412;

    public static final int tooltip_precise_anchor_threshold = 0x7F060413;

    public static final int tooltip_vertical_padding = 0x7F060414;

    public static final int tooltip_y_offset_non_touch = 0x7F060415;

    /**
     * This is the largest value and the last field. The three unbroken runs hold 157, 160 and 9
     * fields, for 326 constants in total.
     */
    public static final int tooltip_y_offset_touch = 0x7F060416;
}
