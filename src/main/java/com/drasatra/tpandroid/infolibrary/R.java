package com.drasatra.tpandroid.infolibrary;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int default_dot = 2131230940;
        public static final int ic_shared_with_me = 2131231171;
        public static final int my_shared_cards_icon = 2131231271;
        public static final int private_cards_icon = 2131231528;
        public static final int selected_dot = 2131231532;
        public static final int shared_by_me_icon = 2131231533;
        public static final int shared_cards_icon = 2131231534;
        public static final int tab_layout = 2131231536;

        private drawable() {}
    }

    public static final class id {
        public static final int CardTemplateFragment = 2131361814;
        public static final int CardsListFragment = 2131361815;
        public static final int SearchCardsTabsFragment = 2131361877;
        public static final int address_edit_text = 2131362034;
        public static final int address_layout = 2131362035;
        public static final int address_text_layout = 2131362040;
        public static final int babysitter_card = 2131362086;
        public static final int back_to_card_list = 2131362088;
        public static final int background_layout = 2131362089;
        public static final int card_description = 2131362178;
        public static final int card_from_template = 2131362179;
        public static final int card_recycler_view = 2131362181;
        public static final int card_title = 2131362182;
        public static final int city_edit_text = 2131362241;
        public static final int city_text_layout = 2131362243;
        public static final int clothing_card = 2131362251;
        public static final int createTabDialog = 2131362313;
        public static final int create_card = 2131362315;
        public static final int create_new_card = 2131362319;
        public static final int create_new_card_from_tab = 2131362320;
        public static final int create_tab_button = 2131362322;
        public static final int create_tab_layout = 2131362323;
        public static final int create_template_card = 2131362324;
        public static final int created_chip = 2131362326;
        public static final int date_asc_layout = 2131362342;
        public static final int date_asc_text = 2131362343;
        public static final int date_desc_layout = 2131362344;
        public static final int date_desc_text = 2131362345;
        public static final int delete_card = 2131362365;
        public static final int delete_layout = 2131362367;
        public static final int delete_text_view = 2131362368;
        public static final int description = 2131362373;
        public static final int description_edit_text = 2131362374;
        public static final int description_text_layout = 2131362377;
        public static final int divider = 2131362405;
        public static final int drag_handle = 2131362424;
        public static final int edit_card = 2131362434;
        public static final int edit_card_from_tab = 2131362435;
        public static final int edit_card_from_view = 2131362436;
        public static final int edit_layout = 2131362440;
        public static final int edit_searched_card = 2131362442;
        public static final int edit_text_view = 2131362444;
        public static final int edited_chip = 2131362445;
        public static final int email_edit_text = 2131362453;
        public static final int email_layout = 2131362456;
        public static final int email_text_layout = 2131362461;
        public static final int emergency_contact_card = 2131362465;
        public static final int empty_cards_view = 2131362466;
        public static final int empty_view = 2131362473;
        public static final int filter_options = 2131362594;
        public static final int get_started_desc = 2131362648;
        public static final int get_started_title = 2131362649;
        public static final int info_library_graph = 2131362766;
        public static final int intro_layout = 2131362781;
        public static final int medical_card = 2131362911;
        public static final int menu_item_delete_tab = 2131362913;
        public static final int menu_item_info = 2131362915;
        public static final int menu_item_rename_tab = 2131362916;
        public static final int menu_item_search = 2131362917;
        public static final int menu_item_sort = 2131362918;
        public static final int menu_search = 2131362919;
        public static final int my_cards = 2131363015;
        public static final int name_edit_text = 2131363020;
        public static final int name_layout = 2131363021;
        public static final int name_text_layout = 2131363023;
        public static final int newCardFragment = 2131363044;
        public static final int new_card_button = 2131363047;
        public static final int new_card_from_template = 2131363048;
        public static final int new_shared_chip = 2131363057;
        public static final int new_tab_button = 2131363058;
        public static final int new_tab_title_text_view = 2131363059;
        public static final int open_create_tab_dialog = 2131363119;
        public static final int open_sort_cards_dialog = 2131363134;
        public static final int open_tab_options_dialog = 2131363136;
        public static final int phone_edit_text = 2131363197;
        public static final int phone_layout = 2131363198;
        public static final int phone_text_layout = 2131363203;
        public static final int private_cards = 2131363288;
        public static final int save_card = 2131363368;
        public static final int school_card = 2131363374;
        public static final int search = 2131363383;
        public static final int search_cards = 2131363388;
        public static final int search_recyclerview = 2131363397;
        public static final int select_button = 2131363419;
        public static final int share_card = 2131363452;
        public static final int share_type_chip = 2131363454;
        public static final int shared_by_me = 2131363457;
        public static final int shared_chip = 2131363458;
        public static final int shared_with_me = 2131363459;
        public static final int show_cards_in_tab = 2131363466;
        public static final int sortingDialog = 2131363492;
        public static final int state_edit_text = 2131363524;
        public static final int state_text_layout = 2131363525;
        public static final int swipe_refresh_layout = 2131363563;
        public static final int tabListFragment = 2131363565;
        public static final int tabOptionDialog = 2131363568;
        public static final int tab_name_chip = 2131363573;
        public static final int tab_name_edit_text = 2131363574;
        public static final int tab_recycler_view = 2131363575;
        public static final int template_button = 2131363593;
        public static final int template_description = 2131363594;
        public static final int template_layout = 2131363595;
        public static final int template_name = 2131363596;
        public static final int template_option = 2131363597;
        public static final int title = 2131363628;
        public static final int title_asc_layout = 2131363630;
        public static final int title_asc_text = 2131363631;
        public static final int title_desc_layout = 2131363633;
        public static final int title_desc_text = 2131363634;
        public static final int title_edit_text = 2131363635;
        public static final int title_text_layout = 2131363638;
        public static final int title_text_view = 2131363639;
        public static final int to_card_details = 2131363641;
        public static final int view_card = 2131363726;
        public static final int view_layout = 2131363728;
        public static final int view_tab_card_list = 2131363732;
        public static final int view_text_view = 2131363733;
        public static final int viewInfoCardFragment = 2131363723;
        public static final int viewed_chip = 2131363740;
        public static final int zip_edit_text = 2131363771;
        public static final int zip_text_layout = 2131363772;

        private id() {}
    }

    public static final class layout {
        public static final int card_list_recycler_view = 2131558447;
        public static final int card_template_item = 2131558448;
        public static final int field_address_card_view = 2131558491;
        public static final int field_card_view = 2131558492;
        public static final int fragment_card_template_options = 2131558513;
        public static final int fragment_create_tab = 2131558527;
        public static final int fragment_info_library_item_options = 2131558543;
        public static final int fragment_new_card = 2131558562;
        public static final int fragment_search_cards_tabs = 2131558585;
        public static final int fragment_sort_cards_options = 2131558599;
        public static final int fragment_tab_item_options = 2131558603;
        public static final int fragment_tab_list = 2131558604;
        public static final int fragment_view_card = 2131558623;
        public static final int list_item_info_library_card = 2131558643;
        public static final int new_shared_card_view = 2131558715;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_info_fragment = 2131689482;
        public static final int menu_info_library_no_search = 2131689483;
        public static final int menu_info_library_tab = 2131689484;
        public static final int menu_search = 2131689498;
        public static final int menu_search_and_tab = 2131689499;
        public static final int menu_view_card_fragment = 2131689507;

        private menu() {}
    }

    public static final class navigation {
        public static final int info_library_graph = 2131820547;

        private navigation() {}
    }

    public static final class plurals {
        public static final int card_plurals = 2131886080;

        private plurals() {}
    }

    public static final class string {
        public static final int address = 2132017222;
        public static final int address_optional = 2132017224;
        public static final int all_cards = 2132017225;
        public static final int babysitter = 2132017262;
        public static final int babysitter_desc_card = 2132017263;
        public static final int babysitter_description = 2132017264;
        public static final int cancel = 2132017318;
        public static final int card = 2132017327;
        public static final int card_details = 2132017328;
        public static final int card_not_shared = 2132017329;
        public static final int card_not_viewed = 2132017330;
        public static final int card_temp_desc = 2132017331;
        public static final int card_templates = 2132017332;
        public static final int cards = 2132017333;
        public static final int cards_shared = 2132017334;
        public static final int city_optional = 2132017370;
        public static final int clothing = 2132017378;
        public static final int clothing_desc_card = 2132017379;
        public static final int create_card = 2132017464;
        public static final int create_tab = 2132017468;
        public static final int create_template_card = 2132017469;
        public static final int customize = 2132017477;
        public static final int date_asc = 2132017490;
        public static final int date_desc = 2132017491;
        public static final int delete = 2132017507;
        public static final int delete_tab = 2132017515;
        public static final int description = 2132017523;
        public static final int edit_card = 2132017568;
        public static final int edit_tab = 2132017578;
        public static final int edit_tab_dialog_title_rename_tab = 2132017579;
        public static final int em_cont_desc_card = 2132017581;
        public static final int email = 2132017582;
        public static final int email_error = 2132017585;
        public static final int email_optional = 2132017597;
        public static final int email_ph_babysitter = 2132017598;
        public static final int email_ph_emergency = 2132017599;
        public static final int email_ph_medical = 2132017600;
        public static final int emergency_contact = 2132017606;
        public static final int enter_title = 2132017638;
        public static final int error_tab_name_incorrect = 2132017749;
        public static final int get_started = 2132017931;
        public static final int get_started_desc = 2132017932;
        public static final int info_library = 2132017961;
        public static final int jane_doe = 2132017983;
        public static final int medical = 2132018079;
        public static final int medical_desc_card = 2132018080;
        public static final int medical_name = 2132018081;
        public static final int menu_item_rename_tab = 2132018082;
        public static final int name = 2132018194;
        public static final int name_optional = 2132018195;
        public static final int new_card = 2132018206;
        public static final int new_shared_card = 2132018224;
        public static final int new_tab = 2132018225;
        public static final int new_update = 2132018226;
        public static final int no_cards = 2132018233;
        public static final int no_results = 2132018243;
        public static final int not_shared = 2132018248;
        public static final int optional = 2132018301;
        public static final int phone = 2132018403;
        public static final int phoneNumber = 2132018404;
        public static final int phoneNumber_error = 2132018405;
        public static final int phoneNumber_optional = 2132018406;
        public static final int phone_number_placeholder = 2132018414;
        public static final int private_cards = 2132018496;
        public static final int remove_card = 2132018569;
        public static final int remove_card_dialog = 2132018570;
        public static final int remove_tab_dialog = 2132018571;
        public static final int rename_tab = 2132018572;
        public static final int save = 2132018604;
        public static final int school = 2132018613;
        public static final int school_desc_card = 2132018614;
        public static final int school_name = 2132018615;
        public static final int search = 2132018617;
        public static final int share_card = 2132018673;
        public static final int shared = 2132018678;
        public static final int shared_card_description = 2132018686;
        public static final int shared_with_me = 2132018687;
        public static final int sort = 2132018699;
        public static final int state_optional = 2132018728;
        public static final int tab_name = 2132018751;
        public static final int tap_fab = 2132018756;
        public static final int template_card = 2132018758;
        public static final int title = 2132018781;
        public static final int title_asc = 2132018782;
        public static final int title_desc = 2132018784;
        public static final int unable_to_delete_tab_body = 2132018809;
        public static final int unable_to_delete_tab_title = 2132018810;
        public static final int updated_card = 2132018829;
        public static final int view_card = 2132018891;
        public static final int view_content = 2132018892;
        public static final int viewed = 2132018897;
        public static final int viewed_timestamp = 2132018899;
        public static final int zip = 2132018933;

        private string() {}
    }
}
