package com.drasatra.tpandroid.calling;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int CallDetailsFragment = 2131361811;
        public static final int EmailRecordDialog = 2131361835;
        public static final int PhoneCallListFragment = 2131361861;
        public static final int PlaybackFragment = 2131361865;
        public static final int StartCallDialog = 2131361887;
        public static final int StartCallFragment = 2131361888;
        public static final int VideoCallFragment = 2131361904;
        public static final int accept_button = 2131361921;
        public static final int action_PhoneCallListFragment_to_CallDetailsFragment = 2131361985;
        public static final int action_PhoneCallListFragment_to_VideoCallFragment = 2131361986;
        public static final int active_call_layout = 2131362023;
        public static final int add_minutes_button = 2131362030;
        public static final int author_text_view = 2131362081;
        public static final int button_all = 2131362145;
        public static final int button_phone = 2131362147;
        public static final int button_video = 2131362148;
        public static final int button_voicemail = 2131362149;
        public static final int call_chip_layout = 2131362164;
        public static final int call_details_text_view = 2131362165;
        public static final int call_length_text_view = 2131362166;
        public static final int call_list_recycler_view = 2131362167;
        public static final int call_settings = 2131362168;
        public static final int call_status_text_view = 2131362169;
        public static final int call_type_image_view = 2131362170;
        public static final int call_type_text_view = 2131362171;
        public static final int calling_graph = 2131362172;
        public static final int camera_flip_button = 2131362173;
        public static final int camera_flip_text = 2131362174;
        public static final int chip_scroll_view = 2131362231;
        public static final int contact_us_button = 2131362274;
        public static final int control_sheet = 2131362290;
        public static final int control_sheet_toggle_margin = 2131362291;
        public static final int control_view_toggle = 2131362292;
        public static final int controls = 2131362293;
        public static final int coparent_muted_margin = 2131362302;
        public static final int coparent_name_text_view = 2131362303;
        public static final int coparent_video_off_margin = 2131362304;
        public static final int coparent_video_view = 2131362305;
        public static final int create_message = 2131362318;
        public static final int date_time_text_view = 2131362351;
        public static final int download_recording = 2131362415;
        public static final int drag_handle = 2131362424;
        public static final int email_record = 2131362459;
        public static final int empty_list_view = 2131362470;
        public static final int empty_transcript_view = 2131362471;
        public static final int enable_video_button = 2131362480;
        public static final int end_call_button = 2131362485;
        public static final int failed_voice_mail_record_container = 2131362576;
        public static final int first_name_edit_text = 2131362605;
        public static final int first_name_layout = 2131362606;
        public static final int goDirectlyToCallDetails = 2131362654;
        public static final int goToPlayback = 2131362695;
        public static final int goToStartCallDialog = 2131362700;
        public static final int guideline = 2131362715;
        public static final int info_item = 2131362764;
        public static final int margin_bottom = 2131362867;
        public static final int margin_top = 2131362870;
        public static final int message_text_view = 2131362951;
        public static final int minute_warning_margin = 2131362968;
        public static final int minutes_available_text_view = 2131362969;
        public static final int minutes_available_title = 2131362970;
        public static final int mirror_video_view = 2131362971;
        public static final int mute_microphone_button = 2131363014;
        public static final int new_call_image_view = 2131363046;
        public static final int openEmailRecordDialog = 2131363110;
        public static final int play_recording_button = 2131363268;
        public static final int player_view = 2131363269;
        public static final int recording_timer_margin = 2131363311;
        public static final int recording_timer_text_view = 2131363312;
        public static final int recycler_view = 2131363324;
        public static final int search_calls = 2131363387;
        public static final int startVideoCall = 2131363516;
        public static final int start_call_button = 2131363517;
        public static final int start_call_deeplink = 2131363518;
        public static final int start_video_call_button = 2131363523;
        public static final int swipe_refresh = 2131363562;
        public static final int terms_of_service_text_view = 2131363600;
        public static final int timestamp_text_view = 2131363625;
        public static final int title_text_view = 2131363639;
        public static final int top_divider = 2131363647;
        public static final int upgrade_button = 2131363681;
        public static final int upgrade_description = 2131363683;
        public static final int user_muted_margin = 2131363693;
        public static final int user_video_off_margin = 2131363695;
        public static final int video_view = 2131363721;
        public static final int view_messages = 2131363729;
        public static final int warning_text_view_1 = 2131363749;
        public static final int warning_text_view_2 = 2131363750;
        public static final int warning_text_view_3 = 2131363751;
        public static final int warning_text_view_4 = 2131363752;
        public static final int warning_text_view_5 = 2131363753;

        private id() {
        }
    }

    public static final class layout {
        public static final int call_list_item = 2131558446;
        public static final int fragment_call_details = 2131558510;
        public static final int fragment_email_record_dialog = 2131558535;
        public static final int fragment_phone_call_list = 2131558572;
        public static final int fragment_playback = 2131558577;
        public static final int fragment_start_call = 2131558601;
        public static final int fragment_video_call = 2131558620;
        public static final int fragment_video_call_playback = 2131558621;
        public static final int fragment_video_calling_tos = 2131558622;
        public static final int segment_item_coparent = 2131558800;
        public static final int segment_item_user = 2131558801;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_phone_call_details = 2131689491;
        public static final int menu_phone_call_details_download = 2131689492;
        public static final int menu_phone_call_details_thread_created = 2131689493;
        public static final int menu_phone_call_details_thread_created_download = 2131689494;
        public static final int menu_phone_call_list = 2131689495;
        public static final int menu_phone_call_still_loading = 2131689496;

        private menu() {
        }
    }

    public static final class string {
        public static final int accept = 2132017180;
        public static final int accountable_calling = 2132017194;
        public static final int accountable_calling_consent = 2132017195;
        public static final int accountable_calling_disclaimer = 2132017196;
        public static final int active_call_found = 2132017209;
        public static final int add_minutes = 2132017214;
        public static final int answered_call = 2132017238;
        public static final int audio_muted = 2132017258;
        public static final int call_declined = 2132017296;
        public static final int call_details = 2132017297;
        public static final int call_type_all = 2132017307;
        public static final int cancel = 2132017318;
        public static final int contact_support_button_label = 2132017423;
        public static final int coparent_muted = 2132017445;
        public static final int coparent_video_disabled = 2132017450;
        public static final int create_message = 2132017467;
        public static final int dialog_download_recording_description = 2132017539;
        public static final int dialog_download_recording_title = 2132017540;
        public static final int dialog_end_call_message = 2132017541;
        public static final int dialog_end_call_title = 2132017542;
        public static final int dialog_leave_voicemail_message = 2132017543;
        public static final int dialog_leave_voicemail_title = 2132017544;
        public static final int disconnected = 2132017552;
        public static final int download_recording = 2132017559;
        public static final int dropped_call = 2132017563;
        public static final int email_address = 2132017583;
        public static final int email_record = 2132017601;
        public static final int empty_call_transcript = 2132017607;
        public static final int empty_call_transcript_not_generated = 2132017608;
        public static final int empty_video_transcript = 2132017616;
        public static final int empty_video_transcript_cant_generate = 2132017617;
        public static final int end = 2132017623;
        public static final int end_call = 2132017624;
        public static final int error_coparent_disabled_phone_calls = 2132017656;
        public static final int error_coparent_disabled_video_calls = 2132017657;
        public static final int error_no_minutes_available = 2132017718;
        public static final int error_permissions_redirect = 2132017734;
        public static final int error_permissions_video_call = 2132017735;
        public static final int error_room_creation = 2132017740;
        public static final int error_user_disabled_phone_calls = 2132017761;
        public static final int error_user_disabled_video_calls = 2132017762;
        public static final int error_video_calling_permissions_disabled = 2132017764;
        public static final int failed_call = 2132017845;
        public static final int flip = 2132017907;
        public static final int go_to_conversation = 2132017934;
        public static final int go_to_settings = 2132017935;
        public static final int incoming_call = 2132017955;
        public static final int incoming_call_from = 2132017956;
        public static final int incomplete_call = 2132017958;
        public static final int join_call = 2132017984;
        public static final int leave_voicemail = 2132018001;
        public static final int less_than_one_minute = 2132018002;
        public static final int missed_call = 2132018103;
        public static final int mute = 2132018193;
        public static final int no = 2132018230;
        public static final int no_call_activity = 2132018232;
        public static final int no_results = 2132018243;
        public static final int number_of_hours = 2132018256;
        public static final int number_of_minutes = 2132018257;
        public static final int ok = 2132018263;
        public static final int one_minute = 2132018287;
        public static final int outgoing_call = 2132018307;
        public static final int phone = 2132018403;
        public static final int phone_call = 2132018407;
        public static final int phone_call_disclaimer = 2132018408;
        public static final int phone_call_to = 2132018409;
        public static final int play_recording = 2132018477;
        public static final int rejected_call = 2132018564;
        public static final int search = 2132018617;
        public static final int search_results = 2132018619;
        public static final int send = 2132018643;
        public static final int start_call = 2132018721;
        public static final int start_phone_call = 2132018723;
        public static final int start_video_call = 2132018725;
        public static final int status_connected = 2132018731;
        public static final int status_connecting = 2132018732;
        public static final int status_failed = 2132018733;
        public static final int status_reconnecting = 2132018735;
        public static final int status_rejected = 2132018736;
        public static final int transcript_upgrade_description = 2132018797;
        public static final int transcript_upgrade_title = 2132018798;
        public static final int turned_off_video = 2132018803;
        public static final int unanswered_call = 2132018811;
        public static final int unknown = 2132018812;
        public static final int unknown_call_status = 2132018813;
        public static final int unknown_call_type = 2132018814;
        public static final int upgrade_plan = 2132018832;
        public static final int video = 2132018880;
        public static final int video_call = 2132018881;
        public static final int video_call_to = 2132018884;
        public static final int video_disabled = 2132018887;
        public static final int video_lowercase = 2132018889;
        public static final int view_messages = 2132018895;
        public static final int voicemail = 2132018900;
        public static final int voicemail_failed_label = 2132018901;
        public static final int voicemail_record_failed_message = 2132018902;
        public static final int voicemail_record_failed_title = 2132018903;
        public static final int yes = 2132018925;

        private string() {
        }
    }

    public static final class navigation {
        public static final int calling_graph = 2131820546;

        private navigation() {
        }
    }

    public static final class drawable {
        public static final int add_call = 2131230854;
        public static final int call_incoming_outlined = 2131230911;
        public static final int call_outgoing_outlined = 2131230912;
        public static final int call_outgoing_solid = 2131230913;
        public static final int ic_camera_flip = 2131231064;
        public static final int ic_failed_voicemail_record_section = 2131231097;
        public static final int ic_filter_video_calls = 2131231101;
        public static final int ic_filter_voicemails = 2131231102;
        public static final int ic_play_bordered = 2131231153;
        public static final int ic_video_outlined = 2131231191;
        public static final int ic_video_outlined_disabled = 2131231192;
        public static final int icon_background_circle = 2131231199;
        public static final int new_call_indicator = 2131231273;
        public static final int top_rounded_corners = 2131231541;
        public static final int video_call_incoming_outlined = 2131231550;
        public static final int video_call_outgoing_outlined = 2131231551;
        public static final int video_call_outgoing_solid_solid = 2131231552;
        public static final int video_white_outline = 2131231553;

        private drawable() {
        }
    }
}
