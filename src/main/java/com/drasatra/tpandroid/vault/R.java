package com.drasatra.tpandroid.vault;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int favorites_icon = 2131231026;

    public static final int files_icon = 2131231027;

    public static final int ic_files = 2131231100;

    public static final int ic_fullscreen = 2131231106;

    public static final int ic_new_folder = 2131231143;

    public static final int ic_no_preview = 2131231144;

    public static final int ic_restore = 2131231164;

    public static final int ic_trashed_items_unselected = 2131231178;

    public static final int ic_upload = 2131231179;

    public static final int trash_icon = 2131231549;

    private drawable() {
    }
  }

  public static final class id {
    public static final int CreateNewFolderDialog = 2131361826;

    public static final int MoveItemFragment = 2131361852;

    public static final int VaultDownloadDialog = 2131361893;

    public static final int VaultItemDetailsFragment = 2131361894;

    public static final int VaultItemEditDialog = 2131361895;

    public static final int VaultItemOptionDialog = 2131361896;

    public static final int VaultItemShareDialog = 2131361897;

    public static final int VaultShareTypeDialog = 2131361898;

    public static final int VaultSortingDialog = 2131361899;

    public static final int action_vaultDetailsFragment_to_VaultDownloadDialog = 2131362009;

    public static final int action_vaultDetailsFragment_to_VaultItemEditDialog = 2131362010;

    public static final int action_vaultDetailsFragment_to_VaultItemShareDialog = 2131362011;

    public static final int action_vaultDetailsFragment_to_VaultShareTypeDialog = 2131362012;

    public static final int action_vaultFragment_to_CreateNewFolderDialog = 2131362013;

    public static final int action_vaultFragment_to_MoveItemFragment = 2131362014;

    public static final int action_vaultFragment_to_VaultDownloadDialog = 2131362015;

    public static final int action_vaultFragment_to_VaultItemDetailsFragment = 2131362016;

    public static final int action_vaultFragment_to_VaultItemEditDialog = 2131362017;

    public static final int action_vaultFragment_to_VaultItemOptionsDialog = 2131362018;

    public static final int action_vaultFragment_to_VaultItemShareDialog = 2131362019;

    public static final int action_vaultFragment_to_VaultShareTypeDialog = 2131362020;

    public static final int action_vaultFragment_to_VaultSortingDialog = 2131362021;

    public static final int add_to_favorites = 2131362031;

    public static final int all_files = 2131362047;

    public static final int arrow = 2131362067;

    public static final int bottom_action_button = 2131362121;

    public static final int bottom_action_button_container = 2131362122;

    public static final int bottom_action_container_top_divider = 2131362123;

    public static final int cancel_button = 2131362176;

    public static final int completion_image = 2131362259;

    public static final int create_folder_button = 2131362317;

    public static final int current_folder_text_view = 2131362329;

    public static final int deleted_files = 2131362369;

    public static final int description_edit_text = 2131362374;

    public static final int description_layout = 2131362376;

    public static final int description_text_view = 2131362378;

    public static final int details_text = 2131362392;

    public static final int download = 2131362412;

    public static final int drag_handle = 2131362424;

    public static final int edit = 2131362433;

    public static final int email_edit_text = 2131362453;

    public static final int email_input_layout = 2131362455;

    public static final int empty_image_view = 2131362467;

    public static final int empty_vault_text_view = 2131362472;

    public static final int empty_view = 2131362473;

    public static final int empty_view_background = 2131362474;

    public static final int favorite_files = 2131362579;

    public static final int favorite_image_view = 2131362580;

    public static final int favorites_text_view = 2131362581;

    public static final int file_size_text_view = 2131362583;

    public static final int filename_text_view = 2131362584;

    public static final int folder_breadcrumb_layout = 2131362619;

    public static final int folder_image_view = 2131362620;

    public static final int folder_name = 2131362621;

    public static final int folder_name_text_view = 2131362622;

    public static final int fullscreen_button = 2131362639;

    public static final int fullscreen_photo_view = 2131362641;

    public static final int globalVaultFragment = 2131362653;

    public static final int goToAllFiles = 2131362658;

    public static final int guideline = 2131362715;

    public static final int item_delete = 2131362791;

    public static final int item_description = 2131362794;

    public static final int item_edit_details = 2131362796;

    public static final int item_filters = 2131362799;

    public static final int item_info = 2131362801;

    public static final int item_move = 2131362802;

    public static final int item_move_to_trash = 2131362803;

    public static final int item_restore = 2131362804;

    public static final int item_search = 2131362805;

    public static final int item_toggle_favorite = 2131362806;

    public static final int item_type_image_view = 2131362808;

    public static final int item_type_text_view = 2131362809;

    public static final int move = 2131362982;

    public static final int moveVaultItem = 2131362983;

    public static final int move_button = 2131362984;

    public static final int move_text_view = 2131362985;

    public static final int name_edit_text = 2131363020;

    public static final int name_layout = 2131363021;

    public static final int never_button = 2131363043;

    public static final int new_folder_button = 2131363051;

    public static final int no_preview_text_view = 2131363069;

    public static final int note_edit_text = 2131363075;

    public static final int note_input_layout = 2131363076;

    public static final int one_day_button = 2131363099;

    public static final int options_button = 2131363139;

    public static final int preview_image_view = 2131363282;

    public static final int primary_button = 2131363286;

    public static final int progress_bar = 2131363290;

    public static final int progress_barrier = 2131363291;

    public static final int progress_indicator = 2131363294;

    public static final int quota_text_view = 2131363297;

    public static final int recycler_view = 2131363324;

    public static final int remove = 2131363327;

    public static final int restore = 2131363346;

    public static final int save_button = 2131363367;

    public static final int scroll_view = 2131363380;

    public static final int secondary_button = 2131363403;

    public static final int select_folder_description_text_view = 2131363421;

    public static final int select_folder_text_view = 2131363422;

    public static final int share = 2131363451;

    public static final int sort_option_date_ascending = 2131363486;

    public static final int sort_option_date_descending = 2131363487;

    public static final int sort_option_file_size_ascending = 2131363488;

    public static final int sort_option_file_size_descending = 2131363489;

    public static final int sort_option_name_ascending = 2131363490;

    public static final int sort_option_name_descending = 2131363491;

    public static final int timestamp_text_view = 2131363625;

    public static final int title = 2131363628;

    public static final int title_text = 2131363637;

    public static final int title_text_view = 2131363639;

    public static final int toggle_favorites_button = 2131363643;

    public static final int trash = 2131363669;

    public static final int two_day_button = 2131363671;

    public static final int upload_button = 2131363685;

    public static final int upload_recycler_view = 2131363687;

    public static final int upload_text_view = 2131363688;

    public static final int vaultFragment = 2131363699;

    public static final int vaultLandingFragment = 2131363700;

    public static final int vault_graph = 2131363701;

    public static final int vertical_guideline = 2131363714;

    private id() {
    }
  }

  public static final class layout {
    public static final int chip_folder_name = 2131558449;

    public static final int fragment_create_new_folder = 2131558525;

    public static final int fragment_edit_vault_item = 2131558534;

    public static final int fragment_move_item = 2131558560;

    public static final int fragment_share_vault_item = 2131558593;

    public static final int fragment_vault = 2131558609;

    public static final int fragment_vault_download_dialog = 2131558610;

    public static final int fragment_vault_item_details = 2131558611;

    public static final int fragment_vault_item_options = 2131558612;

    public static final int fragment_vault_landing = 2131558613;

    public static final int fragment_vault_share_type = 2131558614;

    public static final int fragment_vault_sorting = 2131558615;

    public static final int move_vault_item = 2131558681;

    public static final int upload_item = 2131558813;

    public static final int vault_breadcrumb_arrow = 2131558820;

    public static final int vault_empty_view = 2131558821;

    public static final int vault_item_compressed = 2131558822;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_vault = 2131689501;

    public static final int menu_vault_item_details = 2131689502;

    public static final int menu_vault_item_details_favorited = 2131689503;

    public static final int menu_vault_item_restore = 2131689504;

    public static final int menu_vault_item_restore_favorited = 2131689505;

    public static final int menu_vault_landing = 2131689506;

    private menu() {
    }
  }

  public static final class navigation {
    public static final int vault_graph = 2131820555;

    private navigation() {
    }
  }

  public static final class string {
    public static final int add_attachment = 2132017210;

    public static final int add_vault_item = 2132017217;

    public static final int all_files = 2132017227;

    public static final int copy_link_to_clipboard = 2132017454;

    public static final int copy_sharable_link = 2132017457;

    public static final int create_folder = 2132017466;

    public static final int current_folder = 2132017474;

    public static final int description = 2132017523;

    public static final int dialog_delete_item_description = 2132017533;

    public static final int dialog_delete_item_title = 2132017534;

    public static final int dialog_trash_folder_message = 2132017549;

    public static final int dialog_trash_item_message = 2132017550;

    public static final int download = 2132017556;

    public static final int downloading_descriptor = 2132017560;

    public static final int email_address = 2132017583;

    public static final int email_disclaimer = 2132017584;

    public static final int email_link = 2132017587;

    public static final int email_link_to_vault_file = 2132017588;

    public static final int empty_trash_action_button_label = 2132017611;

    public static final int empty_trash_action_success_result_description = 2132017612;

    public static final int empty_trash_dialog_message = 2132017613;

    public static final int empty_trash_dialog_positive_button_label = 2132017614;

    public static final int empty_trash_dialog_title = 2132017615;

    public static final int error_file_not_found = 2132017664;

    public static final int error_file_not_read = 2132017665;

    public static final int error_folder_description = 2132017667;

    public static final int error_folder_name = 2132017668;

    public static final int error_invalid_blank_file_name = 2132017674;

    public static final int error_invalid_email = 2132017677;

    public static final int error_invalid_file_name = 2132017679;

    public static final int error_invalid_file_type = 2132017680;

    public static final int error_invalid_note = 2132017685;

    public static final int error_renaming_to_invalid_file_name = 2132017736;

    public static final int error_upload_failed = 2132017759;

    public static final int favorites = 2132017851;

    public static final int file_name = 2132017871;

    public static final int filters = 2132017891;

    public static final int folder_description = 2132017908;

    public static final int folder_name = 2132017909;

    public static final int funding_sources = 2132017924;

    public static final int home = 2132017945;

    public static final int item_details = 2132017981;

    public static final int link_expiration_disclaimer = 2132018016;

    public static final int link_expiration_time = 2132018017;

    public static final int loading_preview = 2132018019;

    public static final int mime_type_folder = 2132018094;

    public static final int mime_type_image = 2132018095;

    public static final int mime_type_pdf = 2132018096;

    public static final int mime_type_unknown = 2132018097;

    public static final int mime_type_video = 2132018098;

    public static final int move_item = 2132018128;

    public static final int new_folder = 2132018212;

    public static final int no = 2132018230;

    public static final int no_description_found = 2132018235;

    public static final int no_folders = 2132018238;

    public static final int no_preview_available = 2132018242;

    public static final int no_results = 2132018243;

    public static final int note = 2132018252;

    public static final int one_day = 2132018286;

    public static final int option_add_to_favorites = 2132018290;

    public static final int option_download = 2132018291;

    public static final int option_edit_details = 2132018292;

    public static final int option_move_file = 2132018293;

    public static final int option_move_folder = 2132018294;

    public static final int option_move_to_trash = 2132018295;

    public static final int option_never = 2132018296;

    public static final int option_remove = 2132018297;

    public static final int option_remove_from_favorites = 2132018298;

    public static final int option_restore = 2132018299;

    public static final int option_share = 2132018300;

    public static final int quota_description = 2132018503;

    public static final int quota_tooltip = 2132018504;

    public static final int recently_deleted = 2132018510;

    public static final int save_changes = 2132018605;

    public static final int saving_to_device_label = 2132018608;

    public static final int search = 2132018617;

    public static final int search_results = 2132018619;

    public static final int select_folder = 2132018638;

    public static final int select_folder_description = 2132018639;

    public static final int send = 2132018643;

    public static final int share = 2132018672;

    public static final int share_file = 2132018674;

    public static final int share_via_app = 2132018676;

    public static final int share_via_email = 2132018677;

    public static final int sorting = 2132018704;

    public static final int sorting_date_ascending = 2132018705;

    public static final int sorting_date_descending = 2132018706;

    public static final int sorting_file_size_ascending = 2132018707;

    public static final int sorting_file_size_descending = 2132018708;

    public static final int sorting_name_ascending = 2132018709;

    public static final int sorting_name_descending = 2132018710;

    public static final int storage_remaining = 2132018738;

    public static final int toggle_favorite = 2132018788;

    public static final int trash_dialog_file_title = 2132018800;

    public static final int trash_dialog_folder_title = 2132018801;

    public static final int two_days = 2132018804;

    public static final int upload = 2132018840;

    public static final int vault = 2132018856;

    public static final int vault_empty = 2132018860;

    public static final int vault_empty_description = 2132018861;

    public static final int vault_info = 2132018862;

    public static final int yes_delete = 2132018927;

    private string() {
    }
  }

  public static final class style {
    public static final int VaultOptionLayout = 2132083636;

    public static final int VaultOptionLayout_TextView = 2132083637;

    private style() {
    }
  }
}
