package com.drasatra.tpandroid.messaging;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int new_message_indicator = 0x7f08022a;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ConversationDetailsDialog = 0x7f0a001e;
        public static final int ConversationFragment = 0x7f0a001f;
        public static final int CreateThreadFragment = 0x7f0a0024;
        public static final int CreateThreadFromJournal;
        public static final int MessageFiltersDialogFragment;
        public static final int MessageListFragment;
        public static final int MessageSearchResultsFragment;
        public static final int ViewFullMessageFragment = 0x7f0a0071;
        public static final int action_CreateThreadFragment_to_ConversationFragment;
        public static final int action_MessageListFragment_to_ConversationFragment;
        public static final int action_MessageListFragment_to_CreateThreadFragment;
        public static final int action_MessageListFragment_to_MessageFiltersDialogFragment;
        public static final int action_MessageSearchResultsFragment_to_MessageFiltersDialogFragment;
        public static final int allow_all;
        public static final int apply_button = 0x7f0a0111;
        public static final int arrow;
        public static final int attachment_barrier;
        public static final int attachment_file_name;
        public static final int attachment_image_view = 0x7f0a011d;
        public static final int attachment_preview_image_view;
        public static final int attachment_type_image_view;
        public static final int call_type_image_view;
        public static final int call_type_text_view;
        public static final int character_counter = 0x7f0a0195;
        public static final int content_filters = 0x7f0a01ec;
        public static final int conversation_creation_date_time = 0x7f0a01f6;
        public static final int conversation_creator = 0x7f0a01f7;
        public static final int conversation_title = 0x7f0a01f8;
        public static final int conversation_title_text_view;
        public static final int create_thread_fab = 0x7f0a0215;
        public static final int date_text_view;
        public static final int details;
        public static final int download_attachment_button = 0x7f0a026d;
        public static final int drag_handle;
        public static final int emailRecordDialog = 0x7f0a0290;
        public static final int email_conversation;
        public static final int email_icon;
        public static final int email_layout = 0x7f0a0298;
        public static final int email_text_view;
        public static final int empty_view = 0x7f0a02a9;
        public static final int empty_view_barrier;
        public static final int error_margin;
        public static final int file_extension_text_view;
        public static final int filename_text_view;
        public static final int filter_by_attachment;
        public static final int filter_by_message;
        public static final int filter_by_subject;
        public static final int filter_from_me;
        public static final int filter_to_me;
        public static final int filter_unread;
        public static final int first_name_edit_text = 0x7f0a032d;
        public static final int first_name_layout;
        public static final int full_message_divider;
        public static final int full_message_text_view;
        public static final int fullscreen_photo_view = 0x7f0a0351;
        public static final int goToConversation;
        public static final int goToEmailRecordDialog;
        public static final int goToMessageSearchResults;
        public static final int image_view;
        public static final int image_view_background;
        public static final int image_view_bounds;
        public static final int input_guideline;
        public static final int message_contents_layout;
        public static final int message_edit_text = 0x7f0a0473;
        public static final int message_filters;
        public static final int message_info_item;
        public static final int message_layout;
        public static final int message_text_view;
        public static final int messages_icon;
        public static final int messages_recycler_view;
        public static final int messaging_graph = 0x7f0a048a;
        public static final int meta_filters = 0x7f0a048b;
        public static final int mime_type_text_view;
        public static final int multiple_matches;
        public static final int new_indicator_image_view;
        public static final int new_message_warning_text;
        public static final int new_messages_fab = 0x7f0a04ee;
        public static final int openConversationDetails;
        public static final int pending_attachments_layout;
        public static final int pending_attachments_view;
        public static final int phone_call;
        public static final int phone_call_icon;
        public static final int phone_call_layout = 0x7f0a057b;
        public static final int preview_bg_view = 0x7f0a05d1;
        public static final int recycler_view;
        public static final int reset_button = 0x7f0a060e;
        public static final int reset_filters;
        public static final int scroll_view;
        public static final int scrollable_content;
        public static final int search_conversation;
        public static final int search_results_recycler_view;
        public static final int sort_by_newest;
        public static final int sort_by_oldest;
        public static final int sort_by_relevance;
        public static final int sorting_options = 0x7f0a06a5;
        public static final int subject_character_counter = 0x7f0a06d6;
        public static final int subject_edit_text = 0x7f0a06d7;
        public static final int subject_layout;
        public static final int swipe_refresh_layout;
        public static final int timestamp_text_view;
        public static final int upload_date_text_view;
        public static final int vaultFragment;
        public static final int video_call;
        public static final int video_call_icon;
        public static final int video_call_layout = 0x7f0a0786;
        public static final int viewFullMessage;
        public static final int viewed_icon;
        public static final int viewed_timestamp_text_view;

        static {
            CreateThreadFromJournal = 2131361829;
            MessageFiltersDialogFragment = 2131361847;
            MessageListFragment = 2131361848;
            MessageSearchResultsFragment = 2131361849;
            action_CreateThreadFragment_to_ConversationFragment = 2131361977;
            action_MessageListFragment_to_ConversationFragment = 2131361981;
            action_MessageListFragment_to_CreateThreadFragment = 2131361982;
            action_MessageListFragment_to_MessageFiltersDialogFragment = 2131361983;
            action_MessageSearchResultsFragment_to_MessageFiltersDialogFragment = 2131361984;
            allow_all = 2131362048;
            arrow = 2131362067;
            attachment_barrier = 2131362072;
            attachment_file_name = 2131362074;
            attachment_preview_image_view = 2131362079;
            attachment_type_image_view = 2131362080;
            call_type_image_view = 2131362170;
            call_type_text_view = 2131362171;
            conversation_title_text_view = 2131362297;
            date_text_view = 2131362350;
            details = 2131362390;
            drag_handle = 2131362424;
            email_conversation = 2131362452;
            email_icon = 2131362454;
            email_text_view = 2131362462;
            empty_view_barrier = 2131362475;
            error_margin = 2131362501;
            file_extension_text_view = 2131362582;
            filename_text_view = 2131362584;
            filter_by_attachment = 2131362589;
            filter_by_message = 2131362590;
            filter_by_subject = 2131362591;
            filter_from_me = 2131362593;
            filter_to_me = 2131362595;
            filter_unread = 2131362596;
            first_name_layout = 2131362606;
            full_message_divider = 2131362635;
            full_message_text_view = 2131362636;
            goToConversation = 2131362665;
            goToEmailRecordDialog = 2131362676;
            goToMessageSearchResults = 2131362685;
            image_view = 2131362748;
            image_view_background = 2131362749;
            image_view_bounds = 2131362750;
            input_guideline = 2131362773;
            message_contents_layout = 2131362922;
            message_filters = 2131362932;
            message_info_item = 2131362941;
            message_layout = 2131362949;
            message_text_view = 2131362951;
            messages_icon = 2131362952;
            messages_recycler_view = 2131362953;
            mime_type_text_view = 2131362965;
            multiple_matches = 2131363011;
            new_indicator_image_view = 2131363052;
            new_message_warning_text = 2131363053;
            openConversationDetails = 2131363107;
            pending_attachments_layout = 2131363187;
            pending_attachments_view = 2131363188;
            phone_call = 2131363193;
            phone_call_icon = 2131363194;
            recycler_view = 2131363324;
            reset_filters = 2131363343;
            scroll_view = 2131363380;
            scrollable_content = 2131363382;
            search_conversation = 2131363390;
            search_results_recycler_view = 2131363398;
            sort_by_newest = 2131363483;
            sort_by_oldest = 2131363484;
            sort_by_relevance = 2131363485;
            subject_layout = 2131363544;
            swipe_refresh_layout = 2131363563;
            timestamp_text_view = 2131363625;
            upload_date_text_view = 2131363686;
            vaultFragment = 2131363699;
            video_call = 2131363716;
            video_call_icon = 2131363717;
            viewFullMessage = 2131363722;
            viewed_icon = 2131363741;
            viewed_timestamp_text_view = 2131363742;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int attachment_search_result_item;
        public static final int conversation_search_result_item;
        public static final int coparent_attachment_item;
        public static final int coparent_call_item;
        public static final int coparent_download_timestamp;
        public static final int coparent_message_item;
        public static final int coparent_read_receipt;
        public static final int coparent_thumbnail_item;
        public static final int empty_conversation_item;
        public static final int fragment_conversation;
        public static final int fragment_conversation_details;
        public static final int fragment_create_thread;
        public static final int fragment_message_filters_dialog;
        public static final int fragment_message_list;
        public static final int fragment_message_search_results;
        public static final int fragment_messaging_email_record_dialog;
        public static final int fragment_view_full_message;
        public static final int message_list_item;
        public static final int message_search_result_item;
        public static final int pending_attachment_item;
        public static final int user_attachment_item;
        public static final int user_call_item;
        public static final int user_download_timestamp;
        public static final int user_message_item;
        public static final int user_read_receipt;
        public static final int user_thumbnail_item;

        static {
            attachment_search_result_item = 2131558433;
            conversation_search_result_item = 2131558452;
            coparent_attachment_item = 2131558453;
            coparent_call_item = 2131558454;
            coparent_download_timestamp = 2131558455;
            coparent_message_item = 2131558456;
            coparent_read_receipt = 2131558457;
            coparent_thumbnail_item = 2131558458;
            empty_conversation_item = 2131558477;
            fragment_conversation = 2131558521;
            fragment_conversation_details = 2131558522;
            fragment_create_thread = 2131558528;
            fragment_message_filters_dialog = 2131558554;
            fragment_message_list = 2131558555;
            fragment_message_search_results = 2131558556;
            fragment_messaging_email_record_dialog = 2131558558;
            fragment_view_full_message = 2131558624;
            message_list_item = 2131558678;
            message_search_result_item = 2131558679;
            pending_attachment_item = 2131558737;
            user_attachment_item = 2131558814;
            user_call_item = 2131558815;
            user_download_timestamp = 2131558816;
            user_message_item = 2131558817;
            user_read_receipt = 2131558818;
            user_thumbnail_item = 2131558819;
        }

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_conversation;
        public static final int menu_message_filters;
        public static final int menu_message_list;

        static {
            menu_conversation = 2131689475;
            menu_message_filters = 2131689487;
            menu_message_list = 2131689488;
        }

        private menu() {
        }
    }

    public static final class navigation {
        public static final int messaging_graph;

        static {
            messaging_graph = 2131820550;
        }

        private navigation() {
        }
    }

    public static final class string {
        public static final int accessibility_create_thread = 0x7f14001e;
        public static final int apply = 0x7f14005e;
        public static final int attachment_cancellation_dialog_message;
        public static final int attachment_cancellation_dialog_negative_button;
        public static final int attachment_cancellation_dialog_positive_button;
        public static final int attachment_cancellation_dialog_title;
        public static final int call_timestamp;
        public static final int character_count_indicator;
        public static final int compose = 0x7f140103;
        public static final int conversation = 0x7f140116;
        public static final int conversation_new_message_warning = 0x7f140117;
        public static final int conversation_subtitle;
        public static final int conversations_not_found_for_filters_selection_title;
        public static final int coparent_downloaded_timestamp;
        public static final int coparent_viewed_timestamp;
        public static final int created_by_template;
        public static final int details_label = 0x7f140175;
        public static final int download_attachment = 0x7f140195;
        public static final int draft_message_label;
        public static final int email_record = 0x7f1401c1;
        public static final int email_record_result_snackbar;
        public static final int email_result_error_message;
        public static final int enter_message = 0x7f1401e4;
        public static final int error_enter_message;
        public static final int error_max_message_length;
        public static final int error_max_subject_length;
        public static final int error_message_not_sent;
        public static final int error_no_subject;
        public static final int filter_by = 0x7f1402d1;
        public static final int filter_from_me = 0x7f1402d4;
        public static final int filter_to_me = 0x7f1402da;
        public static final int filter_type_all = 0x7f1402db;
        public static final int filter_type_attachment = 0x7f1402dc;
        public static final int filter_type_message = 0x7f1402dd;
        public static final int filter_type_subject;
        public static final int filter_type_subject_default;
        public static final int filter_unread = 0x7f1402e0;
        public static final int filtered_results;
        public static final int filters = 0x7f1402e3;
        public static final int max_characters = 0x7f14039e;
        public static final int message_multiple_matches = 0x7f1403a4;
        public static final int message_multiple_matches_with_dot;
        public static final int message_not_sent;
        public static final int message_search_no_results_reset_button_label = 0x7f1403a7;
        public static final int message_search_no_results_subtitle;
        public static final int message_search_no_results_title;
        public static final int messages = 0x7f1403aa;
        public static final int new_message = 0x7f140426;
        public static final int new_message_from;
        public static final int new_message_text_placeholder;
        public static final int new_phone_call = 0x7f14042e;
        public static final int new_video_call = 0x7f140433;
        public static final int no_messages;
        public static final int phone_call;
        public static final int please_wait_thirty_seconds;
        public static final int reset = 0x7f1405a1;
        public static final int search = 0x7f1405b9;
        public static final int search_results;
        public static final int see_all_matches;
        public static final int send = 0x7f1405d3;
        public static final int sent = 0x7f1405e8;
        public static final int sort_by = 0x7f14060c;
        public static final int sort_type_newest = 0x7f14060d;
        public static final int sort_type_oldest = 0x7f14060e;
        public static final int sort_type_relevance = 0x7f14060f;
        public static final int subject = 0x7f140633;
        public static final int take_picture = 0x7f140641;
        public static final int take_video = 0x7f140642;
        public static final int tap_compose;
        public static final int unread_conversation_dialog_cancel_button;
        public static final int unread_conversation_dialog_continue_button;
        public static final int unread_conversation_dialog_message_for_list;
        public static final int unread_conversation_dialog_message_for_search;
        public static final int unread_conversation_dialog_title;
        public static final int uploaded_on;
        public static final int user_downloaded_timestamp;
        public static final int user_viewed_timestamp;
        public static final int video_call;
        public static final int video_label = 0x7f1406c8;
        public static final int view_full_message = 0x7f1406ce;
        public static final int view_new_message = 0x7f1406d0;
        public static final int voicemail;

        static {
            attachment_cancellation_dialog_message = 2132017248;
            attachment_cancellation_dialog_negative_button = 2132017249;
            attachment_cancellation_dialog_positive_button = 2132017250;
            attachment_cancellation_dialog_title = 2132017251;
            call_timestamp = 2132017306;
            character_count_indicator = 2132017355;
            conversation_subtitle = 2132017432;
            conversations_not_found_for_filters_selection_title = 2132017433;
            coparent_downloaded_timestamp = 2132017435;
            coparent_viewed_timestamp = 2132017451;
            created_by_template = 2132017472;
            draft_message_label = 2132017561;
            email_record_result_snackbar = 2132017602;
            email_result_error_message = 2132017604;
            error_enter_message = 2132017663;
            error_max_message_length = 2132017696;
            error_max_subject_length = 2132017697;
            error_message_not_sent = 2132017699;
            error_no_subject = 2132017725;
            filter_type_subject = 2132017886;
            filter_type_subject_default = 2132017887;
            filtered_results = 2132017889;
            message_multiple_matches_with_dot = 2132018085;
            message_not_sent = 2132018086;
            message_search_no_results_subtitle = 2132018088;
            message_search_no_results_title = 2132018089;
            new_message_from = 2132018215;
            new_message_text_placeholder = 2132018218;
            no_messages = 2132018239;
            phone_call = 2132018407;
            please_wait_thirty_seconds = 2132018478;
            search_results = 2132018619;
            see_all_matches = 2132018631;
            tap_compose = 2132018755;
            unread_conversation_dialog_cancel_button = 2132018816;
            unread_conversation_dialog_continue_button = 2132018817;
            unread_conversation_dialog_message_for_list = 2132018818;
            unread_conversation_dialog_message_for_search = 2132018819;
            unread_conversation_dialog_title = 2132018820;
            uploaded_on = 2132018841;
            user_downloaded_timestamp = 2132018851;
            user_viewed_timestamp = 2132018852;
            video_call = 2132018881;
            voicemail = 2132018900;
        }

        private string() {
        }
    }
}
