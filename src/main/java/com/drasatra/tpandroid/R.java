package com.drasatra.tpandroid;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int ic_launcher_background = 0x7f0600ff;
  }

  public static final class id {
    private id() {}

    public static final int accept_button = 0x7f0a0081;

    public static final int bottomNavigation = 0x7f0a0148;

    public static final int calendar_graph = 0x7f0a016e;

    public static final int calling_graph = 0x7f0a017c;

    public static final int content_entry = 0x7f0a01eb;

    public static final int entryActivity = 0x7f0a02c0;

    public static final int header = 0x7f0a039c;

    public static final int icon = 0x7f0a03b0;

    public static final int loading_indicator = 0x7f0a0423;

    public static final int login_graph = 0x7f0a042a;

    public static final int mainNavigation = 0x7f0a042f;

    public static final int main_host_fragment = 0x7f0a0430;

    public static final int messaging_graph = 0x7f0a048a;

    public static final int nav_graph = 0x7f0a04d2;

    public static final int nav_host_fragment_content_main = 0x7f0a04d4;

    public static final int no_internet_text_view = 0x7f0a04fb;

    public static final int payments_graph = 0x7f0a056f;

    public static final int settings_graph = 0x7f0a0678;

    public static final int terms_of_service_text_view = 0x7f0a0710;

    public static final int toolbar = 0x7f0a073c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_entry = 0x7f0d001d;

    public static final int activity_main_navigation = 0x7f0d001e;

    public static final int activity_video_notifications = 0x7f0d0020;

    public static final int content_entry = 0x7f0d0032;

    public static final int content_main_navigation = 0x7f0d0033;

    public static final int fragment_general_terms_of_service = 0x7f0d008d;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f110007;
  }

  public static final class string {
    private string() {}

    public static final int accountable_calling_consent = 0x7f14002b;

    public static final int answer = 0x7f140055;

    public static final int app_name = 0x7f140057;

    public static final int calendar = 0x7f140084;

    public static final int calling = 0x7f14009c;

    public static final int cancel = 0x7f1400a6;

    public static final int close_app = 0x7f1400df;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400ee;

    public static final int default_web_client_id = 0x7f140161;

    public static final int dialog_close_app_description = 0x7f140179;

    public static final int dialog_close_app_title = 0x7f14017a;

    public static final int error_no_internet_connection = 0x7f140231;

    public static final int error_no_internet_connection_title = 0x7f140232;

    public static final int firebase_database_url = 0x7f1402f1;

    public static final int gcm_defaultSenderId = 0x7f140305;

    public static final int google_api_key = 0x7f140310;

    public static final int google_app_id = 0x7f140311;

    public static final int google_crash_reporting_api_key = 0x7f140312;

    public static final int google_storage_bucket = 0x7f140313;

    public static final int incoming_video_call = 0x7f140325;

    public static final int messages = 0x7f1403aa;

    public static final int no_network_detected_label = 0x7f140440;

    public static final int notification_channel_id = 0x7f14044d;

    public static final int project_id = 0x7f140542;

    public static final int retry = 0x7f1405a7;

    public static final int terms_of_service = 0x7f140649;
  }

  public static final class style {
    private style() {}

    public static final int Theme_DrasaTra_Splash = 0x7f150323;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170002;

    public static final int provider_paths = 0x7f170007;
  }
}
