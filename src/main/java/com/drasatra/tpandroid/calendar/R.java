package com.drasatra.tpandroid.calendar;

public final class R {

    public static final class string {
        public static final int accessibility_create_new_event = 2132017181;
        public static final int all_day = 2132017226;
        public static final int and = 2132017233;
        public static final int apply = 2132017246;
        public static final int calendar = 2132017284;
        public static final int calendar_event_date_all_day = 2132017285;
        public static final int calendar_event_date_different_day = 2132017286;
        public static final int calendar_event_date_same_day = 2132017287;
        public static final int calendar_event_timestamp = 2132017289;
        public static final int calendar_view_type = 2132017292;
        public static final int calendar_view_type_day = 2132017293;
        public static final int calendar_view_type_month = 2132017294;
        public static final int calendar_view_type_week = 2132017295;
        public static final int cancel_event = 2132017319;
        public static final int cancel_event_description = 2132017320;
        public static final int canceled_event = 2132017325;
        public static final int color_category = 2132017381;
        public static final int create = 2132017461;
        public static final int create_event = 2132017465;
        public static final int created_by = 2132017471;
        public static final int daily = 2132017478;
        public static final int daily_eight = 2132017479;
        public static final int daily_five = 2132017480;
        public static final int daily_four = 2132017481;
        public static final int daily_nine = 2132017482;
        public static final int daily_one = 2132017483;
        public static final int daily_seven = 2132017484;
        public static final int daily_six = 2132017485;
        public static final int daily_ten = 2132017486;
        public static final int daily_three = 2132017487;
        public static final int daily_two = 2132017488;
        public static final int day = 2132017494;
        public static final int day_to_repeat = 2132017495;
        public static final int delete_event = 2132017511;
        public static final int delete_event_description = 2132017512;
        public static final int delete_series = 2132017513;
        public static final int delete_series_description = 2132017514;
        public static final int deleted_chip_text = 2132017516;
        public static final int deleted_event = 2132017517;
        public static final int deleted_events = 2132017518;
        public static final int deleted_timestamp = 2132017519;
        public static final int edit_color = 2132017569;
        public static final int edit_event = 2132017572;
        public static final int edit_series = 2132017576;
        public static final int edit_series_warning = 2132017577;
        public static final int end_date = 2132017625;
        public static final int end_time = 2132017626;
        public static final int ending_at = 2132017627;
        public static final int error_invalid_date = 2132017675;
        public static final int error_invalid_time = 2132017689;
        public static final int error_no_end_date = 2132017709;
        public static final int error_no_event_name = 2132017710;
        public static final int error_no_repeat_end_date = 2132017721;
        public static final int error_no_start_date = 2132017723;
        public static final int event_deleted_description = 2132017765;
        public static final int event_details = 2132017766;
        public static final int event_edited = 2132017767;
        public static final int event_name = 2132017768;
        public static final int friday = 2132017921;
        public static final int how_often_to_repeat = 2132017946;
        public static final int label_cancelled = 2132017997;
        public static final int monday = 2132018105;
        public static final int month = 2132018106;
        public static final int monthly = 2132018107;
        public static final int monthly_eight = 2132018108;
        public static final int monthly_five = 2132018109;
        public static final int monthly_four = 2132018110;
        public static final int monthly_frequency_eight = 2132018111;
        public static final int monthly_frequency_five = 2132018112;
        public static final int monthly_frequency_four = 2132018113;
        public static final int monthly_frequency_seven = 2132018114;
        public static final int monthly_frequency_six = 2132018115;
        public static final int monthly_frequency_three = 2132018116;
        public static final int monthly_frequency_two = 2132018117;
        public static final int monthly_nine = 2132018118;
        public static final int monthly_one = 2132018119;
        public static final int monthly_seven = 2132018121;
        public static final int monthly_six = 2132018122;
        public static final int monthly_ten = 2132018123;
        public static final int monthly_three = 2132018124;
        public static final int monthly_two = 2132018125;
        public static final int multi_day_events = 2132018191;
        public static final int new_event = 2132018208;
        public static final int new_event_chip = 2132018209;
        public static final int new_event_created = 2132018210;
        public static final int new_event_updated = 2132018211;
        public static final int no = 2132018230;
        public static final int no_deleted_events = 2132018234;
        public static final int no_details = 2132018236;
        public static final int no_events = 2132018237;
        public static final int no_notifications = 2132018241;
        public static final int not_viewed = 2132018250;
        public static final int occurrence_not_repeating = 2132018261;
        public static final int on = 2132018270;
        public static final int on_date = 2132018271;
        public static final int on_with_space = 2132018272;
        public static final int or = 2132018302;
        public static final int recurring_daily_eight_days = 2132018522;
        public static final int recurring_daily_eight_months = 2132018523;
        public static final int recurring_daily_eleven_months = 2132018524;
        public static final int recurring_daily_five_days = 2132018525;
        public static final int recurring_daily_five_months = 2132018526;
        public static final int recurring_daily_four_days = 2132018527;
        public static final int recurring_daily_four_months = 2132018528;
        public static final int recurring_daily_nine_days = 2132018529;
        public static final int recurring_daily_nine_months = 2132018530;
        public static final int recurring_daily_seven_days = 2132018531;
        public static final int recurring_daily_seven_months = 2132018532;
        public static final int recurring_daily_six_days = 2132018533;
        public static final int recurring_daily_six_months = 2132018534;
        public static final int recurring_daily_ten_days = 2132018535;
        public static final int recurring_daily_ten_months = 2132018536;
        public static final int recurring_daily_three_days = 2132018537;
        public static final int recurring_daily_three_months = 2132018538;
        public static final int recurring_daily_twelve_months = 2132018539;
        public static final int recurring_daily_two_days = 2132018540;
        public static final int recurring_daily_two_months = 2132018541;
        public static final int recurring_event_monthly_last_day_template = 2132018542;
        public static final int recurring_event_monthly_template = 2132018543;
        public static final int recurring_event_monthly_until_template = 2132018544;
        public static final int recurring_event_weekly_template = 2132018545;
        public static final int recurring_event_weekly_template_until = 2132018546;
        public static final int recurring_month_first = 2132018547;
        public static final int recurring_month_fourth = 2132018548;
        public static final int recurring_month_last = 2132018549;
        public static final int recurring_month_last_day_of_the_month = 2132018550;
        public static final int recurring_month_second = 2132018551;
        public static final int recurring_month_the_last_day_of_the_month = 2132018552;
        public static final int recurring_month_third = 2132018553;
        public static final int recurring_never = 2132018554;
        public static final int recurring_weekly_five_weeks = 2132018559;
        public static final int recurring_weekly_four_weeks = 2132018560;
        public static final int recurring_weekly_on = 2132018561;
        public static final int recurring_weekly_three_weeks = 2132018562;
        public static final int recurring_weekly_two_weeks = 2132018563;
        public static final int repeat_no_days = 2132018573;
        public static final int repeat_no_days_until = 2132018574;
        public static final int repeat_this_event = 2132018575;
        public static final int repeat_weekly_no_days = 2132018576;
        public static final int repeat_weekly_with_days = 2132018577;
        public static final int repeat_with_days_until = 2132018578;
        public static final int repeats_every = 2132018579;
        public static final int saturday = 2132018603;
        public static final int save_color = 2132018606;
        public static final int select_color = 2132018636;
        public static final int select_date = 2132018637;
        public static final int start_date = 2132018722;
        public static final int start_time = 2132018724;
        public static final int starting_at = 2132018726;
        public static final int stop_repeating = 2132018737;
        public static final int sunday = 2132018746;
        public static final int tap_for_details = 2132018757;
        public static final int the_ordinal = 2132018767;
        public static final int this_event_will_repeat = 2132018773;
        public static final int this_event_will_repeat_every = 2132018774;
        public static final int thursday = 2132018776;
        public static final int tuesday = 2132018802;
        public static final int until = 2132018821;
        public static final int update_event = 2132018826;
        public static final int viewed_on = 2132018898;
        public static final int wednesday = 2132018906;
        public static final int week = 2132018907;
        public static final int weekly = 2132018908;
        public static final int weekly_eight = 2132018909;
        public static final int weekly_five = 2132018910;
        public static final int weekly_four = 2132018911;
        public static final int weekly_nine = 2132018912;
        public static final int weekly_one = 2132018913;
        public static final int weekly_seven = 2132018914;
        public static final int weekly_six = 2132018915;
        public static final int weekly_ten = 2132018916;
        public static final int weekly_three = 2132018917;
        public static final int weekly_two = 2132018918;
        public static final int yes_cancel = 2132018926;
        public static final int yes_delete = 2132018927;

        private string() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int CalendarEventDetailsFragment = 2131361808;
        public static final int CalendarNotificationsFragment = 2131361809;
        public static final int CalendarViewTypeDialog = 2131361810;
        public static final int ChangeEventColorDialog = 2131361816;
        public static final int CreateCalendarEventFragment = 2131361825;
        public static final int DeletedCalendarEventsFragment = 2131361830;
        public static final int SelectDatesDialog = 2131361879;
        public static final int SharedCalendarFragment = 2131361883;
        public static final int badge = 2131362091;
        public static final int calendar_button = 2131362156;
        public static final int calendar_graph = 2131362158;
        public static final int create_event_fab = 2131362316;
        public static final int created_chip = 2131362326;
        public static final int current_month_text_view = 2131362330;
        public static final int days_of_week_group = 2131362353;
        public static final int delete_button = 2131362364;
        public static final int edited_chip = 2131362445;
        public static final int end_date_edit_text = 2131362486;
        public static final int end_date_layout = 2131362487;
        public static final int end_time_edit_text = 2131362489;
        public static final int event_color = 2131362506;
        public static final int event_color_image_view = 2131362507;
        public static final int event_date = 2131362509;
        public static final int event_details = 2131362510;
        public static final int event_details_edit_text = 2131362511;
        public static final int event_name = 2131362513;
        public static final int event_name_edit_text = 2131362514;
        public static final int event_name_layout = 2131362515;
        public static final int event_recurring_text = 2131362516;
        public static final int event_time = 2131362517;
        public static final int frequency_daily_spinner = 2131362631;
        public static final int frequency_monthly_spinner = 2131362632;
        public static final int frequency_weekly_spinner = 2131362633;
        public static final int goToCalendarEventDetails = 2131362662;
        public static final int goToCalendarNotifications = 2131362663;
        public static final int goToCreateCalendarEvent = 2131362666;
        public static final int goToDeletedEvents = 2131362669;
        public static final int goToEditCalendarEvent = 2131362671;
        public static final int go_to_details_image_view = 2131362705;
        public static final int guideline = 2131362715;
        public static final int info_chips = 2131362763;
        public static final int item_cancel_event = 2131362790;
        public static final int item_delete_event = 2131362792;
        public static final int item_delete_series = 2131362793;
        public static final int item_edit_color = 2131362795;
        public static final int item_edit_event = 2131362797;
        public static final int item_edit_series = 2131362798;
        public static final int months_spinner = 2131362979;
        public static final int new_chip = 2131363049;
        public static final int no_events_image_view = 2131363063;
        public static final int no_events_text_view = 2131363064;
        public static final int no_notifications_text_view = 2131363068;
        public static final int openChangeEventColorDialog = 2131363103;
        public static final int openSelectDatesDialog = 2131363115;
        public static final int openViewtypeDialog = 2131363118;
        public static final int pink_button = 2131363205;
        public static final int previous_month_button = 2131363283;
        public static final int purple_button = 2131363296;
        public static final int recurring_image_view = 2131363321;
        public static final int recycler_view = 2131363324;
        public static final int repeat_chip_group = 2131363330;
        public static final int repeat_end_date_edit_text = 2131363331;
        public static final int repeat_end_date_layout = 2131363332;
        public static final int save_color_button = 2131363369;
        public static final int shared_chip = 2131363458;
        public static final int start_date_edit_text = 2131363519;
        public static final int start_date_layout = 2131363520;
        public static final int start_time_edit_text = 2131363521;
        public static final int start_time_layout = 2131363522;
        public static final int subject_text_view = 2131363545;
        public static final int titles_container = 2131363640;
        public static final int viewUnseenEvent = 2131363725;
        public static final int view_type_group = 2131363739;
        public static final int viewed_chip = 2131363740;
        public static final int yellow_button = 2131363768;
        public static final int blue_button = 2131362118;
        public static final int cerulean_button = 2131362190;
        public static final int chip_daily = 2131362220;
        public static final int chip_friday = 2131362222;
        public static final int chip_monday = 2131362224;
        public static final int chip_monthly = 2131362225;
        public static final int chip_saturday = 2131362229;
        public static final int chip_sunday = 2131362233;
        public static final int chip_thursday = 2131362234;
        public static final int chip_tuesday = 2131362235;
        public static final int chip_wednesday = 2131362236;
        public static final int chip_weekly = 2131362237;
        public static final int gray_button = 2131362710;
        public static final int green_button = 2131362711;
        public static final int day_view_button = 2131362352;
        public static final int calendar_view = 2131362162;
        public static final int week_view_button = 2131363755;
        public static final int month_view_button = 2131362978;
        public static final int date_text_view = 2131362350;
        public static final int event_time_text_view = 2131362519;
        public static final int details_text_view = 2131362393;
        public static final int event_color_view = 2131362508;
        public static final int calendar_notifications_recyclerview = 2131362161;
        public static final int notification_image_view = 2131363078;
        public static final int refresh_layout = 2131363325;
        public static final int color_name = 2131362257;
        public static final int color_button_group = 2131362256;
        public static final int color_view = 2131362258;
        public static final int end_time_layout = 2131362490;
        public static final int event_details_layout = 2131362512;
        public static final int event_time_layout = 2131362518;
        public static final int options_background = 2131363138;
        public static final int loading_overlay = 2131362854;
        public static final int drag_handle = 2131362424;
        public static final int title_background = 2131363632;
        public static final int parent = 2131363149;
        public static final int orange_button = 2131363140;
        public static final int calendar_info_item = 2131362159;
        public static final int created_when_text_view = 2131362327;
        public static final int calendar_new_event_filter = 2131362160;

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_badge = 2131558438;
        public static final int calendar_color_change_item_options = 2131558439;
        public static final int calendar_divider_item = 2131558443;
        public static final int calendar_event_color_item = 2131558444;
        public static final int calendar_event_item = 2131558445;
        public static final int fragment_calendar_event_details = 2131558507;
        public static final int fragment_calendar_notifications = 2131558508;
        public static final int fragment_calendar_view_type_dialog = 2131558509;
        public static final int fragment_create_calendar_event = 2131558524;
        public static final int fragment_deleted_calendar_events = 2131558529;
        public static final int fragment_select_dates_dialog = 2131558587;
        public static final int fragment_shared_calendar = 2131558594;
        public static final int new_calendar_event_item = 2131558714;
        public static final int notification_calendar_event_item = 2131558718;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int calendar_graph = 2131820545;

        private navigation() {
        }
    }

    public static final class drawable {
        public static final int badge_circle = 2131230859;
        public static final int color_square = 2131230917;

        private drawable() {
        }
    }

    public static final class menu {
        public static final int menu_event_change_color = 2131689477;
        public static final int menu_event_editable = 2131689478;
        public static final int menu_event_recurring = 2131689479;
        public static final int menu_event_recurring_canceled = 2131689480;
        public static final int menu_shared_calendar = 2131689500;

        private menu() {
        }
    }
}
