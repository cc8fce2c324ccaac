package zendesk.ui.compose.android;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int action_color = 2131099681;

    public static final int block_input_color = 2131099699;

    public static final int colorOnActionBackground = 2131099741;

    public static final int colorOnBackground = 2131099742;

    public static final int default_color = 2131099842;

    public static final int zma_color_action = 2131100753;

    public static final int zma_color_background = 2131100756;

    public static final int zma_color_notify = 2131100772;

    public static final int zma_color_on_action = 2131100775;

    public static final int zma_color_on_background = 2131100777;

    public static final int zma_color_on_primary = 2131100782;

    public static final int zma_color_primary = 2131100783;

    public static final int zuia_color_black = 2131100789;

    public static final int zuia_color_black_65p = 2131100794;

    public static final int zuia_color_gray = 2131100799;

    public static final int zuia_color_on_danger_light = 2131100805;

    public static final int zuia_color_outbound_sending = 2131100806;

    public static final int zuia_color_outbound_sent = 2131100807;

    public static final int zuia_color_red = 2131100808;

    public static final int zuia_color_red_65p = 2131100809;

    public static final int zuia_color_transparent = 2131100812;

    public static final int zuia_color_white_medium = 2131100815;

    private color() {
    }
  }

  public static final class dimen {
    public static final int zma_conversations_list_divider_height = 2131166134;

    public static final int zma_conversations_list_divider_padding = 2131166135;

    public static final int zuic_ai_disclaimer_border_alpha = 2131166234;

    public static final int zuic_ai_disclaimer_border_vertical_height = 2131166235;

    public static final int zuic_ai_disclaimer_label_alpha = 2131166236;

    public static final int zuic_ai_disclaimer_message_horizontal_padding = 2131166237;

    public static final int zuic_ai_disclaimer_message_vertical_padding = 2131166238;

    public static final int zuic_avatar_medium = 2131166239;

    public static final int zuic_avatar_rounded_corner_size = 2131166240;

    public static final int zuic_avatar_small = 2131166241;

    public static final int zuic_bubble_radius = 2131166242;

    public static final int zuic_bubble_radius_small = 2131166243;

    public static final int zuic_bubble_view_minimum_width = 2131166244;

    public static final int zuic_conversation_list_cell_avatar_image_size = 2131166245;

    public static final int zuic_conversation_list_cell_between_participant_message_padding = 2131166246;

    public static final int zuic_conversation_list_cell_height = 2131166247;

    public static final int zuic_conversation_list_cell_horizontal_padding = 2131166248;

    public static final int zuic_conversation_list_cell_timestamp_alpha = 2131166249;

    public static final int zuic_conversation_list_cell_unread_messages_corner_radius = 2131166250;

    public static final int zuic_conversation_list_cell_unread_messages_horizontal_padding = 2131166251;

    public static final int zuic_conversation_list_cell_vertical_padding = 2131166252;

    public static final int zuic_horizontal_spacing_xxsmall = 2131166253;

    public static final int zuic_load_more_height = 2131166254;

    public static final int zuic_load_more_icon_size = 2131166255;

    public static final int zuic_load_more_indicator_size = 2131166256;

    public static final int zuic_message_composer_attach_button_size = 2131166257;

    public static final int zuic_message_composer_border_width = 2131166258;

    public static final int zuic_message_composer_icon_size = 2131166259;

    public static final int zuic_message_composer_layout_height = 2131166260;

    public static final int zuic_message_composer_layout_padding_horizontal = 2131166261;

    public static final int zuic_message_composer_layout_padding_start_with_attachment = 2131166262;

    public static final int zuic_message_composer_layout_padding_vertical = 2131166263;

    public static final int zuic_message_composer_letter_spacing = 2131166264;

    public static final int zuic_message_composer_radius = 2131166265;

    public static final int zuic_message_composer_send_button_size = 2131166266;

    public static final int zuic_message_composer_text_field_size = 2131166267;

    public static final int zuic_message_composer_text_padding_end = 2131166268;

    public static final int zuic_message_composer_text_padding_start = 2131166269;

    public static final int zuic_message_composer_text_padding_vertical = 2131166270;

    public static final int zuic_message_composer_view_size = 2131166271;

    public static final int zuic_message_composer_view_size_padding_vertical = 2131166272;

    public static final int zuic_message_receipt_icon_start_padding = 2131166273;

    public static final int zuic_message_toolbar_height = 2131166274;

    public static final int zuic_quick_reply_options_border_focused = 2131166275;

    public static final int zuic_quick_reply_options_border_unfocused = 2131166276;

    public static final int zuic_quick_reply_options_minimum_height = 2131166277;

    public static final int zuic_quick_reply_options_minimum_width = 2131166278;

    public static final int zuic_quick_reply_options_radius = 2131166279;

    public static final int zuic_spacing_extra_large = 2131166280;

    public static final int zuic_spacing_large = 2131166281;

    public static final int zuic_spacing_medium = 2131166282;

    public static final int zuic_spacing_small = 2131166283;

    public static final int zuic_spacing_x_small = 2131166284;

    public static final int zuic_spacing_xxsmall = 2131166285;

    public static final int zuic_tapped_quick_reply_alpha = 2131166286;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int zuia_message_status_inbound = 2131231598;

    public static final int zuia_message_status_outbound_failed = 2131231599;

    public static final int zuia_message_status_outbound_sending = 2131231600;

    public static final int zuia_message_status_outbound_sent = 2131231601;

    public static final int zuic_ic_ai_sparkles = 2131231609;

    public static final int zuic_ic_attach = 2131231610;

    public static final int zuic_ic_send = 2131231611;

    public static final int zuic_tap_to_refresh = 2131231612;

    public static final int zuic_tap_to_refresh_icon = 2131231613;

    public static final int zuic_view_default_avatar = 2131231614;

    private drawable() {
    }
  }

  public static final class integer {
    public static final int zuia_navigation_toolbar_maximum_line = 2131427417;

    public static final int zuic_conversation_list_cell_date_max_lines = 2131427419;

    public static final int zuic_conversation_list_cell_last_message_max_lines = 2131427420;

    public static final int zuic_conversation_list_cell_participants_max_lines = 2131427421;

    public static final int zuic_conversation_list_cell_unread_messages_max_count = 2131427422;

    public static final int zuic_conversation_list_cell_unread_messages_min_count = 2131427423;

    public static final int zuic_message_composer_max_line_count_landscape = 2131427424;

    public static final int zuic_message_composer_max_line_count_portrait = 2131427425;

    public static final int zuic_retry_error_text_maximum_line = 2131427426;

    private integer() {
    }
  }

  public static final class string {
    public static final int zuia_accessibility_loading_label = 2132018956;

    public static final int zuia_accessibility_message_dismiss = 2132018957;

    public static final int zuia_back_button_accessibility_label = 2132018959;

    public static final int zuia_connection_banner_label_connected = 2132018961;

    public static final int zuia_connection_banner_label_disconnected = 2132018962;

    public static final int zuia_connection_banner_label_reconnecting = 2132018963;

    public static final int zuia_connection_banner_label_state_reconnected = 2132018964;

    public static final int zuia_connection_refresh_button_accessibility_label = 2132018965;

    public static final int zuia_conversation_header_logo = 2132018966;

    public static final int zuia_conversation_list_item_content_accessibility_label = 2132018967;

    public static final int zuia_conversation_list_item_message_author_name_as_end_user_accessibility_label = 2132018968;

    public static final int zuia_conversation_list_item_one_unread_message_accessibility_label = 2132018969;

    public static final int zuia_conversation_list_item_unread_indicator_maximum = 2132018970;

    public static final int zuia_conversation_list_item_unread_messages_accessibility_label = 2132018971;

    public static final int zuia_dialog_camera = 2132018980;

    public static final int zuia_dialog_gallery = 2132018981;

    public static final int zuia_dialog_take_a_photo = 2132018982;

    public static final int zuia_dialog_upload_a_file = 2132018983;

    public static final int zuia_form_dropdown_menu_accessibility_label = 2132018985;

    public static final int zuia_form_field_counter_label = 2132018986;

    public static final int zuia_form_field_invalid_email_error = 2132018987;

    public static final int zuia_form_field_max_character_error = 2132018988;

    public static final int zuia_form_field_min_character_error = 2132018989;

    public static final int zuia_form_field_required_accessibility_label = 2132018990;

    public static final int zuia_form_field_required_label = 2132018991;

    public static final int zuia_form_next_button = 2132018992;

    public static final int zuia_form_send_button = 2132018993;

    public static final int zuia_form_submission_error = 2132018994;

    public static final int zuia_generated_by_ai = 2132018995;

    public static final int zuia_guide_article_view_article_failed_to_load_label = 2132018996;

    public static final int zuia_guide_article_view_attachment_carousel_accessibility_action = 2132018997;

    public static final int zuia_guide_article_view_attachment_carousel_accessibility_label = 2132018998;

    public static final int zuia_guide_article_view_attachment_carousel_accessibility_value = 2132018999;

    public static final int zuia_guide_article_view_back_button_content_description = 2132019000;

    public static final int zuia_guide_article_view_close_button_content_description = 2132019001;

    public static final int zuia_guide_article_view_share_button_content_description = 2132019002;

    public static final int zuia_guide_article_view_tap_to_retry_label = 2132019003;

    public static final int zuia_guide_feedback_banner_option_no = 2132019004;

    public static final int zuia_guide_feedback_banner_option_yes = 2132019005;

    public static final int zuia_guide_feedback_banner_question = 2132019006;

    public static final int zuia_hint_type_message = 2132019007;

    public static final int zuia_image_thumbnail_accessibility_action_label = 2132019008;

    public static final int zuia_image_thumbnail_accessibility_label = 2132019009;

    public static final int zuia_label_add_attachments = 2132019010;

    public static final int zuia_label_send_message = 2132019011;

    public static final int zuia_load_more_messages_failed_to_load = 2132019012;

    public static final int zuia_new_content_change_accessibility_label = 2132019013;

    public static final int zuia_new_messages_banner_close_button_accessibility_label = 2132019015;

    public static final int zuia_new_messages_banner_new_messages_accessibility_label = 2132019016;

    public static final int zuia_no_matches_found_label = 2132019019;

    public static final int zuia_option_not_supported = 2132019020;

    public static final int zuia_postback_error_banner_accessibility_label = 2132019021;

    public static final int zuia_quick_reply_button_accessibility_label = 2132019023;

    public static final int zuia_send_button_accessibility_label = 2132019025;

    private string() {
    }
  }
}
