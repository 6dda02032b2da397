package com.selnemex.muslimmarriagebiodata;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int array_dot_active = 2130903040;
        public static final int array_dot_inactive = 2130903041;
        public static final int blood_group = 2130903042;
        public static final int caste = 2130903043;
        public static final int day = 2130903044;
        public static final int education = 2130903045;
        public static final int height = 2130903046;
        public static final int month = 2130903047;
        public static final int sub_caste = 2130903048;
        public static final int weight = 2130903049;
        public static final int year = 2130903050;

        private array() {
        }
    }

    public static final class color {
        public static final int actionBar = 2131099675;
        public static final int actionbar_color = 2131099676;
        public static final int active_color = 2131099677;
        public static final int back = 2131099680;
        public static final int black = 2131099685;
        public static final int blue = 2131099686;
        public static final int btn_colour = 2131099693;
        public static final int btn_colour2 = 2131099694;
        public static final int btn_colour3 = 2131099695;
        public static final int colorAccent = 2131099704;
        public static final int colorPrimary = 2131099705;
        public static final int colorPrimaryDark = 2131099706;
        public static final int colorTransparent = 2131099707;
        public static final int colours = 2131099708;
        public static final int counter_text_back = 2131099720;
        public static final int green = 2131099770;
        public static final int gray = 2131099769;
        public static final int ic_launcher_background = 2131099773;
        public static final int inactive = 2131099774;
        public static final int inactive_color = 2131099775;
        public static final int light_black = 2131099776;
        public static final int light_grey = 2131099777;
        public static final int navy_blue = 2131100432;
        public static final int our_flag = 2131100435;
        public static final int purple_200 = 2131100444;
        public static final int purple_500 = 2131100445;
        public static final int purple_700 = 2131100446;
        public static final int roboto_calendar_background = 2131100449;
        public static final int roboto_calendar_circle_1 = 2131100450;
        public static final int roboto_calendar_circle_2 = 2131100451;
        public static final int roboto_calendar_current_day_ring = 2131100452;
        public static final int roboto_calendar_day_of_the_month_font = 2131100453;
        public static final int roboto_calendar_day_of_the_week_font = 2131100454;
        public static final int roboto_calendar_month_arrow = 2131100455;
        public static final int roboto_calendar_month_font = 2131100456;
        public static final int roboto_calendar_selected_day_background = 2131100457;
        public static final int roboto_calendar_selected_day_font = 2131100458;
        public static final int sky_blue = 2131100463;
        public static final int sub_txt = 2131100464;
        public static final int tab_select_txt = 2131100471;
        public static final int tab_txt_color = 2131100472;
        public static final int tab_unselect_txt = 2131100473;
        public static final int teal_200 = 2131100474;
        public static final int teal_700 = 2131100475;
        public static final int text_back = 2131100476;
        public static final int text_colour = 2131100477;
        public static final int toolBar = 2131100478;
        public static final int toolbar_1 = 2131100479;
        public static final int transparent = 2131100482;
        public static final int transperent = 2131100483;
        public static final int txt_color = 2131100484;
        public static final int view_line = 2131100510;
        public static final int walkthrough_txt = 2131100511;
        public static final int white = 2131100525;

        private color() {
        }
    }

    public static final class drawable {
        public static final int active_dot = 2131230840;
        public static final int add = 2131230841;
        public static final int alert_dialog_btn = 2131230842;
        public static final int already_reg_found = 2131230843;
        public static final int app_logo = 2131230844;
        public static final int app_logo_2 = 2131230845;
        public static final int background_lang = 2131230848;
        public static final int background_new = 2131230849;
        public static final int background_new2 = 2131230850;
        public static final int baseline_fullscreen_24 = 2131230851;
        public static final int baseline_photo_shape = 2131230852;
        public static final int btn_background = 2131230853;
        public static final int cancel = 2131230862;
        public static final int catalog_banner = 2131230863;
        public static final int cursor_colour = 2131230883;
        public static final int default_user = 2131230884;
        public static final int edit_pencil = 2131230890;
        public static final int edit_text_back = 2131230891;
        public static final int female = 2131230892;
        public static final int frame10 = 2131230893;
        public static final int frame11 = 2131230894;
        public static final int frame12 = 2131230895;
        public static final int frame13 = 2131230896;
        public static final int frame14 = 2131230897;
        public static final int frame4 = 2131230898;
        public static final int frame5 = 2131230899;
        public static final int frame8 = 2131230900;
        public static final int frame9 = 2131230901;
        public static final int frame_four = 2131230902;
        public static final int frame_nine = 2131230903;
        public static final int frame_one = 2131230904;
        public static final int frame_seven = 2131230905;
        public static final int frame_seventeen = 2131230906;
        public static final int frame_sixteen = 2131230907;
        public static final int frame_thirty = 2131230908;
        public static final int frame_thirty_one = 2131230909;
        public static final int frame_thirty_three = 2131230910;
        public static final int frame_thirty_two = 2131230911;
        public static final int frame_three = 2131230912;
        public static final int frame_twenty_eight = 2131230913;
        public static final int frame_twenty_five = 2131230914;
        public static final int frame_twenty_four = 2131230915;
        public static final int frame_twenty_nine = 2131230916;
        public static final int frame_twenty_seven = 2131230917;
        public static final int frame_twenty_six = 2131230918;
        public static final int frame_twenty_three = 2131230919;
        public static final int frame_twenty_two = 2131230920;
        public static final int frame_two = 2131230921;
        public static final int hollow_square = 2131230924;
        public static final int ic_add_24 = 2131230925;
        public static final int ic_arrow_right_24 = 2131230928;
        public static final int ic_baseline_add_24 = 2131230929;
        public static final int ic_baseline_arrow_back = 2131230930;
        public static final int ic_baseline_arrow_down = 2131230931;
        public static final int ic_baseline_arrow_up = 2131230932;
        public static final int ic_baseline_close_24 = 2131230933;
        public static final int ic_baseline_cloud_download_24 = 2131230934;
        public static final int ic_baseline_create_24 = 2131230935;
        public static final int ic_baseline_delete_24 = 2131230936;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131230937;
        public static final int ic_baseline_keyboard_arrow_up_24 = 2131230938;
        public static final int ic_baseline_refresh_24 = 2131230939;
        public static final int ic_baseline_share_24 = 2131230940;
        public static final int ic_call = 2131230941;
        public static final int ic_copy_24 = 2131230950;
        public static final int ic_delete_24 = 2131230951;
        public static final int ic_edit_24 = 2131230952;
        public static final int ic_email = 2131230953;
        public static final int ic_font = 2131230954;
        public static final int ic_launcher_background = 2131230956;
        public static final int ic_launcher_foreground = 2131230957;
        public static final int ic_pdf = 2131230965;
        public static final int ic_shape = 2131230969;
        public static final int ic_text = 2131230970;
        public static final int ic_time_24 = 2131230972;
        public static final int ic_whatsapp = 2131230973;
        public static final int image_circle = 2131230974;
        public static final int image_no = 2131230975;
        public static final int image_rounded_square = 2131230976;
        public static final int image_square = 2131230977;
        public static final int loading = 2131230979;
        public static final int male = 2131230991;
        public static final int marital_status = 2131230992;
        public static final int new_frame_eight = 2131231041;
        public static final int new_frame_eleven = 2131231042;
        public static final int new_frame_five = 2131231043;
        public static final int new_frame_four = 2131231044;
        public static final int new_frame_nine = 2131231045;
        public static final int new_frame_one = 2131231046;
        public static final int new_frame_seven = 2131231047;
        public static final int new_frame_six = 2131231048;
        public static final int new_frame_ten = 2131231049;
        public static final int new_frame_three = 2131231050;
        public static final int new_frame_twelve = 2131231051;
        public static final int new_frame_two = 2131231052;
        public static final int no_internet_connection = 2131231053;
        public static final int nonactive_dot = 2131231054;
        public static final int not_found = 2131231055;
        public static final int onfailure = 2131231069;
        public static final int pdf_file = 2131231070;
        public static final int remove = 2131231071;
        public static final int right_arrow = 2131231072;
        public static final int rounded_corner = 2131231073;
        public static final int rounded_corner2 = 2131231074;
        public static final int slider_one = 2131231084;
        public static final int slider_one_new = 2131231085;
        public static final int slider_two = 2131231086;
        public static final int solid_round_white = 2131231087;
        public static final int solid_rounded_colored = 2131231088;
        public static final int texture_eighteen = 2131231090;
        public static final int texture_seven = 2131231091;
        public static final int texture_twenty = 2131231092;
        public static final int texture_two = 2131231093;
        public static final int tworingz_banner = 2131231096;

        private drawable() {
        }
    }

    public static final class font {
        public static final int aileron_bold = 2131296256;
        public static final int aileron_regular = 2131296257;
        public static final int expletussans_bold = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int Default = 2131361796;
        public static final int Ed_edit_btn = 2131361797;
        public static final int Fd_edit_btn = 2131361799;
        public static final int Fd_text_view = 2131361800;
        public static final int Hd_edit_btn = 2131361801;
        public static final int SliderDots = 2131361809;
        public static final int TextInputLayout = 2131361812;
        public static final int add_more_TextInputEditText = 2131361870;
        public static final int add_more_personal_btn = 2131361871;
        public static final int add_size = 2131361872;
        public static final int address_input = 2131361873;
        public static final int age_input = 2131361876;
        public static final int bioData_name = 2131361902;
        public static final int bioData_title = 2131361903;
        public static final int bio_data_image = 2131361904;
        public static final int birth_place = 2131361905;
        public static final int birth_time = 2131361906;
        public static final int bloodGRP_input = 2131361908;
        public static final int brother_input = 2131361916;
        public static final int btnLL = 2131361917;
        public static final int btn_add_label = 2131361918;
        public static final int btn_add_more_education = 2131361919;
        public static final int btn_add_more_family = 2131361920;
        public static final int btn_add_more_horoscope = 2131361921;
        public static final int btn_add_more_other = 2131361922;
        public static final int btn_cancel = 2131361923;
        public static final int btn_retry = 2131361924;
        public static final int btn_save = 2131361925;
        public static final int cancel = 2131361933;
        public static final int cancel_btn = 2131361934;
        public static final int caste_input = 2131361937;
        public static final int check_circle = 2131361946;
        public static final int check_no_image = 2131361948;
        public static final int check_rounded_square = 2131361949;
        public static final int check_square = 2131361950;
        public static final int circularProgressBar = 2131361955;
        public static final int close_btn = 2131361961;
        public static final int complexion_input = 2131361964;
        public static final int conc_whatsapp = 2131361966;
        public static final int cont_whatsapp = 2131361969;
        public static final int contact_input = 2131361970;
        public static final int copy = 2131361979;
        public static final int counter = 2131361981;
        public static final int create = 2131361984;
        public static final int create_bioData_btn = 2131361985;
        public static final int create_bio_data = 2131361986;
        public static final int create_pdf_button = 2131361987;
        public static final int cross_d = 2131361988;
        public static final int customer_care = 2131361992;
        public static final int days_input = 2131361996;
        public static final int dec_size = 2131361997;
        public static final int decrease_1x = 2131362001;
        public static final int delete = 2131362003;
        public static final int dismiss_btn = 2131362019;
        public static final int down_swap = 2131362022;
        public static final int download = 2131362023;
        public static final int download_btn_fab = 2131362024;
        public static final int ed_text_view = 2131362038;
        public static final int edit = 2131362040;
        public static final int edit_image = 2131362041;
        public static final int education_data_set_lin = 2131362044;
        public static final int education_detail_input = 2131362045;
        public static final int education_header = 2131362046;
        public static final int education_level = 2131362047;
        public static final int email_input = 2131362049;
        public static final int error_msg = 2131362055;
        public static final int expectation_input = 2131362060;
        public static final int family_data_set_lin = 2131362062;
        public static final int family_header = 2131362063;
        public static final int father_name_input = 2131362064;
        public static final int father_occ_input = 2131362065;
        public static final int feedback = 2131362066;
        public static final int flag = 2131362077;
        public static final int font_size = 2131362080;
        public static final int font_size_view = 2131362081;
        public static final int g_father_name_input = 2131362086;
        public static final int g_mother_name_input = 2131362087;
        public static final int hd_text_view = 2131362106;
        public static final int header_name = 2131362107;
        public static final int height = 2131362109;
        public static final int height_input = 2131362110;
        public static final int hobbies_input = 2131362113;
        public static final int horoscope_header = 2131362120;
        public static final int image = 2131362128;
        public static final int imageView = 2131362129;
        public static final int image_size = 2131362130;
        public static final int image_view_N = 2131362131;
        public static final int income_input = 2131362139;
        public static final int increase_1x = 2131362140;
        public static final int increase_2x = 2131362141;
        public static final int india = 2131362143;
        public static final int label_head = 2131362152;
        public static final int label_input_receiver = 2131362153;
        public static final int label_personal_details = 2131362154;
        public static final int label_text_store = 2131362155;
        public static final int label_val = 2131362156;
        public static final int layout_education_details_list = 2131362160;
        public static final int layout_family_details_list = 2131362161;
        public static final int layout_horoscope_details_list = 2131362162;
        public static final int layout_other_details_list = 2131362163;
        public static final int layout_personal_details_list = 2131362164;
        public static final int lin_back_ground = 2131362172;
        public static final int lin_copy_btn = 2131362173;
        public static final int lin_create_bioData = 2131362174;
        public static final int lin_delete_btn = 2131362175;
        public static final int lin_download_bioData = 2131362176;
        public static final int lin_edit_btn = 2131362177;
        public static final int lin_expandable_view = 2131362178;
        public static final int linearCreateBiodata = 2131362182;
        public static final int ll1 = 2131362185;
        public static final int lll = 2131362187;
        public static final int maternal_input = 2131362217;
        public static final int menu_add = 2131362219;
        public static final int menu_refresh = 2131362222;
        public static final int month = 2131362227;
        public static final int mother_name_input = 2131362234;
        public static final int mother_occ_input = 2131362235;
        public static final int myToolBar = 2131362261;
        public static final int my_lin = 2131362262;
        public static final int my_toolbar = 2131362263;
        public static final int name = 2131362264;
        public static final int name_input = 2131362265;
        public static final int occupation_input = 2131362284;
        public static final int od_edit_btn = 2131362285;
        public static final int od_text_view = 2131362286;
        public static final int open_pdf = 2131362290;
        public static final int other_country = 2131362305;
        public static final int other_data_set_lin = 2131362306;
        public static final int other_header = 2131362307;
        public static final int parents_contact_input = 2131362317;
        public static final int paternal_input = 2131362319;
        public static final int payment = 2131362322;
        public static final int pd_edit_btn = 2131362323;
        public static final int pdfView = 2131362324;
        public static final int personal_data_set_lin = 2131362327;
        public static final int personal_header = 2131362328;
        public static final int photo_shape = 2131362329;
        public static final int photo_size = 2131362330;
        public static final int photo_style = 2131362331;
        public static final int privacy_policy = 2131362336;
        public static final int rate = 2131362342;
        public static final int recyclerView = 2131362345;
        public static final int recycler_view = 2131362346;
        public static final int refund_policy = 2131362347;
        public static final int relative_home_page = 2131362348;
        public static final int religion_caste = 2131362349;
        public static final int remarks_input_layout = 2131362350;
        public static final int remove_btn = 2131362351;
        public static final int rv_drop_down = 2131362362;
        public static final int save_btn = 2131362369;
        public static final int search_work_role = 2131362391;
        public static final int send_email = 2131362396;
        public static final int shape_text = 2131362397;
        public static final int share_app = 2131362398;
        public static final int share_btn_fab = 2131362399;
        public static final int share_img_btn_fab = 2131362400;
        public static final int siblings_input = 2131362407;
        public static final int sister_input = 2131362409;
        public static final int size_text = 2131362410;
        public static final int sub_caste_input = 2131362443;
        public static final int subs_price = 2131362446;
        public static final int subscription_btn = 2131362447;
        public static final int template_image = 2131362463;
        public static final int terns_and_conditions = 2131362464;
        public static final int text = 2131362467;
        public static final int text1 = 2131362468;
        public static final int text_View = 2131362475;
        public static final int text_sec = 2131362479;
        public static final int text_view = 2131362480;
        public static final int title = 2131362491;
        public static final int title_input = 2131362493;
        public static final int tool_bar = 2131362498;
        public static final int up_swap = 2131362525;
        public static final int user_image = 2131362527;
        public static final int user_name = 2131362528;
        public static final int value = 2131362529;
        public static final int viewCreate = 2131362531;
        public static final int viewDownload = 2131362532;
        public static final int viewPager = 2131362533;
        public static final int web_view = 2131362543;
        public static final int weight = 2131362544;
        public static final int year = 2131362559;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_create_bio_data = 2131558428;
        public static final int activity_customer_care = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_policy_details = 2131558431;
        public static final int activity_preview_on_view = 2131558432;
        public static final int activity_templates = 2131558433;
        public static final int activity_view_pdfactivity = 2131558434;
        public static final int add_more_personal_details_layout = 2131558435;
        public static final int add_static_view_layout = 2131558436;
        public static final int appbar = 2131558437;
        public static final int buy_suscription_layout = 2131558438;
        public static final int country_selection = 2131558439;
        public static final int country_selection_home_fragment = 2131558440;
        public static final int custom_slider_layout = 2131558442;
        public static final int dialog_layout = 2131558459;
        public static final int download_dialog_layout = 2131558460;
        public static final int dropdown_layout_search = 2131558462;
        public static final int dropdown_layout_single_item = 2131558463;
        public static final int edit_header_dialog_layout = 2131558464;
        public static final int font_dialog_layout = 2131558465;
        public static final int internet_connection_layout = 2131558468;
        public static final int onfailure_layout = 2131558526;
        public static final int onphoto_size_layout = 2131558527;
        public static final int onphoto_style_layout = 2131558528;
        public static final int progress_layout = 2131558529;
        public static final int recycler_template_layout = 2131558530;
        public static final int template_layout = 2131558542;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_menu = 2131689472;
        public static final int template_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951645;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951664;
        public static final int google_api_key = 2131951699;
        public static final int google_app_id = 2131951700;
        public static final int google_crash_reporting_api_key = 2131951701;
        public static final int google_storage_bucket = 2131951702;
        public static final int project_id = 2131951817;
        public static final int customer_care = 2131951683;
        public static final int default_web_client_id = 2131951684;
        public static final int gcm_defaultSenderId = 2131951698;
        public static final int font_size = 2131951697;
        public static final int feedback = 2131951696;
        public static final int image_size = 2131951706;
        public static final int photo_style = 2131951815;
        public static final int privacy_policy = 2131951816;
        public static final int rate = 2131951818;
        public static final int refund_policy = 2131951819;
        public static final int share_app = 2131951824;
        public static final int terms_and_conditions = 2131951828;
        public static final int letters = 2131951708;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BioDataApp = 2132017699;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148226;
        public static final int network_security_config = 2132148230;
        public static final int provider_path = 2132148231;

        private xml() {
        }
    }
}
