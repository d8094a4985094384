package com.mivetec.filmhunt;

public final class R {
    public static final class anim {
        public static final int fade_in = 0x7f040000;
        public static final int fade_out = 0x7f040001;
    }

    public static final class array {
        public static final int lrl = 0x7f0b0001;
        public static final int theme = 0x7f0b0000;
    }

    public static final class attr {
        public static final int confirm_logout = 0x7f01001f;
        public static final int done_button_background = 0x7f010019;
        public static final int done_button_text = 0x7f010017;
        public static final int extra_fields = 0x7f010014;
        public static final int fetch_user_info = 0x7f010020;
        public static final int fontFamily = 0x7f01000e;
        public static final int is_cropped = 0x7f010024;
        public static final int login_text = 0x7f010021;
        public static final int logout_text = 0x7f010022;
        public static final int multi_select = 0x7f01001a;
        public static final int preset_size = 0x7f010023;
        public static final int radius_in_meters = 0x7f01001b;
        public static final int results_limit = 0x7f01001c;
        public static final int search_text = 0x7f01001d;
        public static final int show_pictures = 0x7f010013;
        public static final int show_search_box = 0x7f01001e;
        public static final int show_title_bar = 0x7f010015;
        public static final int switchMinWidth = 0x7f010007;
        public static final int switchPadding = 0x7f010008;
        public static final int switchStyle = 0x7f010000;
        public static final int switchTextAppearance = 0x7f010006;
        public static final int textAllCaps = 0x7f010012;
        public static final int textAppearance = 0x7f010009;
        public static final int textColor = 0x7f01000a;
        public static final int textColorHighlight = 0x7f01000f;
        public static final int textColorHint = 0x7f010010;
        public static final int textColorLink = 0x7f010011;
        public static final int textOff = 0x7f010004;
        public static final int textOn = 0x7f010003;
        public static final int textSize = 0x7f01000b;
        public static final int textStyle = 0x7f01000c;
        public static final int thumb = 0x7f010001;
        public static final int thumbTextPadding = 0x7f010005;
        public static final int title_bar_background = 0x7f010018;
        public static final int title_text = 0x7f010016;
        public static final int track = 0x7f010002;
        public static final int typeface = 0x7f01000d;
    }

    public static final class color {
        public static final int com_facebook_blue = 0x7f0a0002;
        public static final int com_facebook_loginview_text_color = 0x7f0a0006;
        public static final int com_facebook_picker_search_bar_background = 0x7f0a0000;
        public static final int com_facebook_picker_search_bar_text = 0x7f0a0001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f0a0004;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f0a0003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f0a0005;
        public static final int default_back_color = 0x7f0a000c;
        public static final int deselection = 0x7f0a0019;
        public static final int exam_actions_text = 0x7f0a0015;
        public static final int exam_black = 0x7f0a0016;
        public static final int exam_notepad = 0x7f0a0011;
        public static final int exam_notepad_line = 0x7f0a0012;
        public static final int exam_patient_dec_text = 0x7f0a0013;
        public static final int exam_patient_info_titles = 0x7f0a0014;
        public static final int exam_tool = 0x7f0a0017;
        public static final int exam_tool_selected = 0x7f0a0018;
        public static final int image_border_center = 0x7f0a000b;
        public static final int image_border_end = 0x7f0a000a;
        public static final int image_border_start = 0x7f0a0009;
        public static final int result_back_color = 0x7f0a0010;
        public static final int result_border_center = 0x7f0a000f;
        public static final int result_border_end = 0x7f0a000e;
        public static final int result_border_start = 0x7f0a000d;
        public static final int selectioin = 0x7f0a001a;
        public static final int splash_bg = 0x7f0a0007;
        public static final int splash_blue = 0x7f0a0008;
    }

    public static final class dimen {
        public static final int com_facebook_loginview_compound_drawable_padding = 0x7f090008;
        public static final int com_facebook_loginview_padding_bottom = 0x7f090007;
        public static final int com_facebook_loginview_padding_left = 0x7f090004;
        public static final int com_facebook_loginview_padding_right = 0x7f090005;
        public static final int com_facebook_loginview_padding_top = 0x7f090006;
        public static final int com_facebook_loginview_text_size = 0x7f090009;
        public static final int com_facebook_picker_divider_width = 0x7f090001;
        public static final int com_facebook_picker_place_image_size = 0x7f090000;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09000c;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f09000b;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f09000a;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f09000d;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f090003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f090002;
        public static final int exam_doc_info_bar_height = 0x7f090012;
        public static final int exam_patient_info_title_text_size = 0x7f090014;
        public static final int exam_patient_name_text_size = 0x7f090013;
        public static final int exam_patient_pic_height = 0x7f090010;
        public static final int exam_patient_pic_width = 0x7f09000f;
        public static final int exam_patientinfo_width = 0x7f09000e;
        public static final int exam_reason_for_visit_scrollview_height = 0x7f090015;
        public static final int exam_tool_bar_height = 0x7f090011;
    }

    public static final class drawable {
        public static final int bg = 0x7f020000;
        public static final int bg_centre = 0x7f020001;
        public static final int bg_layout = 0x7f020002;
        public static final int bg_spinner = 0x7f020003;
        public static final int btn = 0x7f020004;
        public static final int btn_fifty = 0x7f020005;
        public static final int btn_fiftydisable = 0x7f020006;
        public static final int btn_hint = 0x7f020007;
        public static final int btn_skip = 0x7f020008;
        public static final int btn_still = 0x7f020009;
        public static final int button = 0x7f02000a;
        public static final int com_facebook_button_blue = 0x7f02000b;
        public static final int com_facebook_button_blue_focused = 0x7f02000c;
        public static final int com_facebook_button_blue_normal = 0x7f02000d;
        public static final int com_facebook_button_blue_pressed = 0x7f02000e;
        public static final int com_facebook_button_check = 0x7f02000f;
        public static final int com_facebook_button_check_off = 0x7f020010;
        public static final int com_facebook_button_check_on = 0x7f020011;
        public static final int com_facebook_button_grey_focused = 0x7f020012;
        public static final int com_facebook_button_grey_normal = 0x7f020013;
        public static final int com_facebook_button_grey_pressed = 0x7f020014;
        public static final int com_facebook_close = 0x7f020015;
        public static final int com_facebook_inverse_icon = 0x7f020016;
        public static final int com_facebook_list_divider = 0x7f020017;
        public static final int com_facebook_list_section_header_background = 0x7f020018;
        public static final int com_facebook_loginbutton_silver = 0x7f020019;
        public static final int com_facebook_logo = 0x7f02001a;
        public static final int com_facebook_picker_default_separator_color = 0x7f02006c;
        public static final int com_facebook_picker_item_background = 0x7f02001b;
        public static final int com_facebook_picker_list_focused = 0x7f02001c;
        public static final int com_facebook_picker_list_longpressed = 0x7f02001d;
        public static final int com_facebook_picker_list_pressed = 0x7f02001e;
        public static final int com_facebook_picker_list_selector = 0x7f02001f;
        public static final int com_facebook_picker_list_selector_background_transition = 0x7f020020;
        public static final int com_facebook_picker_list_selector_disabled = 0x7f020021;
        public static final int com_facebook_picker_magnifier = 0x7f020022;
        public static final int com_facebook_picker_top_button = 0x7f020023;
        public static final int com_facebook_place_default_icon = 0x7f020024;
        public static final int com_facebook_profile_default_icon = 0x7f020025;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020026;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020027;
        public static final int com_facebook_tooltip_black_background = 0x7f020028;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f020029;
        public static final int com_facebook_tooltip_black_topnub = 0x7f02002a;
        public static final int com_facebook_tooltip_black_xout = 0x7f02002b;
        public static final int com_facebook_tooltip_blue_background = 0x7f02002c;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02002d;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f02002e;
        public static final int com_facebook_tooltip_blue_xout = 0x7f02002f;
        public static final int com_facebook_top_background = 0x7f020030;
        public static final int com_facebook_top_button = 0x7f020031;
        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020032;
        public static final int edit = 0x7f020033;
        public static final int film_opt = 0x7f020034;
        public static final int game_scores = 0x7f020035;
        public static final int high = 0x7f020036;
        public static final int hindi = 0x7f020037;
        public static final int ic_drawer = 0x7f020038;
        public static final int ic_launcher = 0x7f020039;
        public static final int image_border = 0x7f02003a;
        public static final int kannada = 0x7f02003b;
        public static final int leader = 0x7f02003c;
        public static final int location = 0x7f02003d;
        public static final int location_text = 0x7f02003e;
        public static final int logo = 0x7f02003f;
        public static final int lrl_list_item_bg = 0x7f020040;
        public static final int mal = 0x7f020041;
        public static final int options = 0x7f020042;
        public static final int play = 0x7f020043;
        public static final int player = 0x7f020044;
        public static final int player_name = 0x7f020045;
        public static final int range_limit = 0x7f020046;
        public static final int result_page = 0x7f020047;
        public static final int result_text = 0x7f020048;
        public static final int rl_combo = 0x7f020049;
        public static final int rounded_button_foc = 0x7f02004a;
        public static final int rounded_button_hov = 0x7f02004b;
        public static final int rounded_button_norm = 0x7f02004c;
        public static final int rounded_button_sel = 0x7f02004d;
        public static final int score_text = 0x7f02004e;
        public static final int setting = 0x7f02004f;
        public static final int settings = 0x7f020050;
        public static final int share = 0x7f020051;
        public static final int share_friend = 0x7f020052;
        public static final int skip = 0x7f020053;
        public static final int skip_disable = 0x7f020054;
        public static final int still_disable = 0x7f020055;
        public static final int submit = 0x7f020056;
        public static final int switch_bg_disabled_holo_dark = 0x7f020057;
        public static final int switch_bg_disabled_holo_light = 0x7f020058;
        public static final int switch_bg_focused_holo_dark = 0x7f020059;
        public static final int switch_bg_focused_holo_light = 0x7f02005a;
        public static final int switch_bg_holo_dark = 0x7f02005b;
        public static final int switch_bg_holo_light = 0x7f02005c;
        public static final int switch_inner_holo_dark = 0x7f02005d;
        public static final int switch_inner_holo_light = 0x7f02005e;
        public static final int switch_thumb_activated_holo_dark = 0x7f02005f;
        public static final int switch_thumb_activated_holo_light = 0x7f020060;
        public static final int switch_thumb_disabled_holo_dark = 0x7f020061;
        public static final int switch_thumb_disabled_holo_light = 0x7f020062;
        public static final int switch_thumb_holo_dark = 0x7f020063;
        public static final int switch_thumb_holo_light = 0x7f020064;
        public static final int switch_thumb_pressed_holo_dark = 0x7f020065;
        public static final int switch_thumb_pressed_holo_light = 0x7f020066;
        public static final int switch_track_holo_dark = 0x7f020067;
        public static final int switch_track_holo_light = 0x7f020068;
        public static final int tamil = 0x7f020069;
        public static final int telugu = 0x7f02006a;
        public static final int top = 0x7f02006b;
    }

    public static final class id {
        public static final int GeneralLeaderBoardHeading = 0x7f08002a;
        public static final int LRLLength = 0x7f080029;
        public static final int PlayerLocation = 0x7f080027;
        public static final int PlayerName = 0x7f080024;
        public static final int RelHintDrawerClose = 0x7f08000d;
        public static final int RelHintDrawerOpen = 0x7f080011;
        public static final int RelHintEmblem = 0x7f08000e;
        public static final int RelQstlayout = 0x7f080016;
        public static final int bggamescores = 0x7f08002e;
        public static final int bglinear = 0x7f080007;
        public static final int bglinear1 = 0x7f080023;
        public static final int bglogo = 0x7f080003;
        public static final int btnDetailsSkip = 0x7f08003e;
        public static final int btnFB = 0x7f080031;
        public static final int btnHighScores = 0x7f080006;
        public static final int btnHindi = 0x7f080008;
        public static final int btnKannada = 0x7f08000c;
        public static final int btnMalayalam = 0x7f080009;
        public static final int btnOpenRankList = 0x7f080032;
        public static final int btnPlay = 0x7f080004;
        public static final int btnSettings = 0x7f080005;
        public static final int btnSubmitDetails = 0x7f08003f;
        public static final int btnTamil = 0x7f08000a;
        public static final int btnTelungu = 0x7f08000b;
        public static final int btnUploadSocial = 0x7f080038;
        public static final int com_facebook_body_frame = 0x7f080052;
        public static final int com_facebook_button_xout = 0x7f080054;
        public static final int com_facebook_login_activity_progress_bar = 0x7f080042;
        public static final int com_facebook_picker_activity_circle = 0x7f080041;
        public static final int com_facebook_picker_checkbox = 0x7f080044;
        public static final int com_facebook_picker_checkbox_stub = 0x7f080048;
        public static final int com_facebook_picker_divider = 0x7f08004c;
        public static final int com_facebook_picker_done_button = 0x7f08004b;
        public static final int com_facebook_picker_image = 0x7f080045;
        public static final int com_facebook_picker_list_section_header = 0x7f080049;
        public static final int com_facebook_picker_list_view = 0x7f080040;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f080046;
        public static final int com_facebook_picker_row_activity_circle = 0x7f080043;
        public static final int com_facebook_picker_search_text = 0x7f080051;
        public static final int com_facebook_picker_title = 0x7f080047;
        public static final int com_facebook_picker_title_bar = 0x7f08004e;
        public static final int com_facebook_picker_title_bar_stub = 0x7f08004d;
        public static final int com_facebook_picker_top_bar = 0x7f08004a;
        public static final int com_facebook_search_bar_view = 0x7f080050;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f080056;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f080055;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f080053;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f080059;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f080057;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f080058;
        public static final int evPlayerLocation = 0x7f08003d;
        public static final int evPlayerLocationResult = 0x7f080028;
        public static final int evPlayerNam = 0x7f08003b;
        public static final int evPlayerNameResult = 0x7f080026;
        public static final int ivFilmHuntEmblem = 0x7f08000f;
        public static final int ivFilmHuntHint5050 = 0x7f080015;
        public static final int ivFilmHuntHintBg = 0x7f080012;
        public static final int ivFilmHuntHintBtn = 0x7f080010;
        public static final int ivFilmHuntHintSkip = 0x7f080013;
        public static final int ivFilmHuntHintStill = 0x7f080014;
        public static final int ivFirstClue = 0x7f080017;
        public static final int ivResultImageUpload = 0x7f080037;
        public static final int large = 0x7f080002;
        public static final int lvLRLItems = 0x7f08002b;
        public static final int menuClear = 0x7f08005e;
        public static final int menuExit = 0x7f080060;
        public static final int menuSave = 0x7f08005f;
        public static final int menu_settings = 0x7f08005d;
        public static final int normal = 0x7f080001;
        public static final int optionRelativeLayout = 0x7f080018;
        public static final int picker_subtitle = 0x7f08004f;
        public static final int playTimeRelativeLayout = 0x7f08001a;
        public static final int playTotalTime = 0x7f08001c;
        public static final int radioAns1 = 0x7f08001e;
        public static final int radioAns2 = 0x7f08001f;
        public static final int radioAns3 = 0x7f080020;
        public static final int radioAns4 = 0x7f080021;
        public static final int resultViewLayout = 0x7f08002c;
        public static final int resultViewLayout1 = 0x7f08002f;
        public static final int resultViewlogoLayout = 0x7f08002d;
        public static final int resulttext = 0x7f080030;
        public static final int settings = 0x7f080022;
        public static final int small = 0x7f080000;
        public static final int spinnerLrl = 0x7f080025;
        public static final int splashVideo = 0x7f080039;
        public static final int tvFilmOptionResult = 0x7f080035;
        public static final int tvLeaderboardItem = 0x7f08005a;
        public static final int tvLeaderboardItemDate = 0x7f08005c;
        public static final int tvLeaderboardItemPoint = 0x7f08005b;
        public static final int tvPlayTime = 0x7f08001b;
        public static final int tvPlayTotalTime = 0x7f08001d;
        public static final int tvPlayerLocation = 0x7f08003c;
        public static final int tvPlayerName = 0x7f08003a;
        public static final int tvPlayerNameResult = 0x7f080036;
        public static final int tvPlayerScoreResult = 0x7f080034;
        public static final int tvPlayerlocation = 0x7f080033;
        public static final int tvSelectedOption = 0x7f080019;
    }

    public static final class layout {
        public static final int activity_film_hunt_main = 0x7f030000;
        public static final int activity_film_hunt_play_option = 0x7f030001;
        public static final int activity_film_hunt_question = 0x7f030002;
        public static final int activity_film_hunt_settings = 0x7f030003;
        public static final int activity_leaderboard = 0x7f030004;
        public static final int activity_result_screen = 0x7f030005;
        public static final int activity_social_upload = 0x7f030006;
        public static final int activity_splash_screen = 0x7f030007;
        public static final int activity_user_details = 0x7f030008;
        public static final int com_facebook_friendpickerfragment = 0x7f030009;
        public static final int com_facebook_login_activity_layout = 0x7f03000a;
        public static final int com_facebook_picker_activity_circle_row = 0x7f03000b;
        public static final int com_facebook_picker_checkbox = 0x7f03000c;
        public static final int com_facebook_picker_image = 0x7f03000d;
        public static final int com_facebook_picker_list_row = 0x7f03000e;
        public static final int com_facebook_picker_list_section_header = 0x7f03000f;
        public static final int com_facebook_picker_search_box = 0x7f030010;
        public static final int com_facebook_picker_title_bar = 0x7f030011;
        public static final int com_facebook_picker_title_bar_stub = 0x7f030012;
        public static final int com_facebook_placepickerfragment = 0x7f030013;
        public static final int com_facebook_placepickerfragment_list_row = 0x7f030014;
        public static final int com_facebook_search_bar_layout = 0x7f030015;
        public static final int com_facebook_tooltip_bubble = 0x7f030016;
        public static final int com_facebook_usersettingsfragment = 0x7f030017;
        public static final int leaderboard_list_item = 0x7f030018;
    }

    public static final class menu {
        public static final int activity_film_hunt_main = 0x7f0c0000;
    }

    public static final class raw {
        public static final int correct = 0x7f050000;
        public static final int splash = 0x7f050001;
        public static final int wrong = 0x7f050002;
    }

    public static final class string {
        public static final int FilmOpt = 0x7f060040;
        public static final int FilmOptResult = 0x7f060041;
        public static final int FirstClueImage = 0x7f060036;
        public static final int General = 0x7f060024;
        public static final int HighScores = 0x7f060030;
        public static final int Hindi = 0x7f060035;
        public static final int Hints = 0x7f060037;
        public static final int Home = 0x7f06001d;
        public static final int Kannada = 0x7f060033;
        public static final int LRL = 0x7f06003a;
        public static final int LRLBtn = 0x7f060046;
        public static final int LRLTv = 0x7f060045;
        public static final int LRLLength = 0x7f06003b;
        public static final int LeaderListHeader = 0x7f06004c;
        public static final int Loading = 0x7f06002d;
        public static final int Malayalam = 0x7f060031;
        public static final int Option = 0x7f060020;
        public static final int Play = 0x7f06002e;
        public static final int Settings = 0x7f06002f;
        public static final int PlayerDetailsSkip = 0x7f060052;
        public static final int PlayerDetailsSubmit = 0x7f060051;
        public static final int PlayerLocation = 0x7f06004f;
        public static final int PlayerLocationRes = 0x7f060050;
        public static final int PlayerName = 0x7f06003c;
        public static final int PlayerNameLocVal = 0x7f06004e;
        public static final int PlayerNameResult = 0x7f06003d;
        public static final int Question = 0x7f060021;
        public static final int Rank = 0x7f060042;
        public static final int RankResult = 0x7f060043;
        public static final int Result = 0x7f060022;
        public static final int SocialShare = 0x7f060023;
        public static final int Score = 0x7f06003e;
        public static final int ScoreResult = 0x7f06003f;
        public static final int Setting = 0x7f06001f;
        public static final int Sound = 0x7f060038;
        public static final int Tamil = 0x7f060032;
        public static final int Telugu = 0x7f060034;
        public static final int Theme = 0x7f060039;
        public static final int UserDetails = 0x7f06001e;
        public static final int UserDetailsHeader = 0x7f06004d;
        public static final int app_id = 0x7f06001c;
        public static final int app_name = 0x7f060025;
        public static final int chk_Option = 0x7f060047;
        public static final int chk_TotTimer = 0x7f060048;
        public static final int com_facebook_choose_friends = 0x7f060011;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f060002;
        public static final int com_facebook_internet_permission_error_message = 0x7f060015;
        public static final int com_facebook_internet_permission_error_title = 0x7f060014;
        public static final int com_facebook_loading = 0x7f060013;
        public static final int com_facebook_loginview_cancel_action = 0x7f060008;
        public static final int com_facebook_loginview_log_in_button = 0x7f060004;
        public static final int com_facebook_loginview_log_out_action = 0x7f060007;
        public static final int com_facebook_loginview_log_out_button = 0x7f060003;
        public static final int com_facebook_loginview_logged_in_as = 0x7f060005;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f060006;
        public static final int com_facebook_logo_content_description = 0x7f060009;
        public static final int com_facebook_nearby = 0x7f060012;
        public static final int com_facebook_picker_done_button_text = 0x7f060010;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f06000e;
        public static final int com_facebook_placepicker_subtitle_format = 0x7f06000d;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f06000f;
        public static final int com_facebook_requesterror_password_changed = 0x7f060018;
        public static final int com_facebook_requesterror_permissions = 0x7f06001a;
        public static final int com_facebook_requesterror_reconnect = 0x7f060019;
        public static final int com_facebook_requesterror_relogin = 0x7f060017;
        public static final int com_facebook_requesterror_web_login = 0x7f060016;
        public static final int com_facebook_tooltip_default = 0x7f06001b;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f06000a;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7f06000b;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f06000c;
        public static final int empty = 0x7f060027;
        public static final int eula = 0x7f060029;
        public static final int eula_title = 0x7f06002a;
        public static final int eula_accept = 0x7f06002b;
        public static final int eula_refuse = 0x7f06002c;
        public static final int updates = 0x7f060028;
        public static final int fb_twitter = 0x7f060044;
        public static final int menuClear = 0x7f060049;
        public static final int menuExit = 0x7f06004b;
        public static final int menuSave = 0x7f06004a;
        public static final int menu_settings = 0x7f060026;
        public static final int textOff = 0x7f060001;
        public static final int textOn = 0x7f060000;
    }

    public static final class style {
        public static final int Answer = 0x7f070010;
        public static final int AppBaseTheme = 0x7f07000b;
        public static final int AppTheme = 0x7f07000c;
        public static final int AppThemeDark = 0x7f070003;
        public static final int AppThemeLight = 0x7f070004;
        public static final int FirstTheme = 0x7f070008;
        public static final int SecondTheme = 0x7f070009;
        public static final int SettingFont = 0x7f07000f;
        public static final int SettingHeadingFont = 0x7f07000e;
        public static final int SwitchFont = 0x7f070011;
        public static final int TextAppearance = 0x7f070002;
        public static final int Thirdheme = 0x7f07000a;
        public static final int com_facebook_loginview_default_style = 0x7f070005;
        public static final int com_facebook_loginview_silver_style = 0x7f070006;
        public static final int myImageView = 0x7f07000d;
        public static final int switch_dark = 0x7f070000;
        public static final int switch_light = 0x7f070001;
        public static final int tooltip_bubble_text = 0x7f070007;
    }

    public static final class styleable {
        public static final int[] Switch = { 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007, 0x7f010008 };
        public static final int Switch_switchMinWidth = 6;
        public static final int Switch_switchPadding = 7;
        public static final int Switch_switchTextAppearance = 5;
        public static final int Switch_textOff = 3;
        public static final int Switch_textOn = 2;
        public static final int Switch_thumb = 0;
        public static final int Switch_thumbTextPadding = 4;
        public static final int Switch_track = 1;

        public static final int[] TextAppearanceSwitch = { 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };

        public static final int TextAppearanceSwitch_fontFamily = 4;
        public static final int TextAppearanceSwitch_textAllCaps = 8;
        public static final int TextAppearanceSwitch_textColor = 0;
        public static final int TextAppearanceSwitch_textColorHighlight = 5;
        public static final int TextAppearanceSwitch_textColorHint = 6;
        public static final int TextAppearanceSwitch_textColorLink = 7;
        public static final int TextAppearanceSwitch_textSize = 1;
        public static final int TextAppearanceSwitch_textStyle = 2;
        public static final int TextAppearanceSwitch_typeface = 3;
        public static final int[] com_facebook_friend_picker_fragment = { 0x7f01001a };

        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        public static final int[] com_facebook_login_view = { 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };

        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;

        public static final int[] com_facebook_picker_fragment = { 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
                0x7f010017, 0x7f010018, 0x7f010019 };

        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;

        public static final int[] com_facebook_place_picker_fragment = { 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e };

        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        public static final int[] com_facebook_profile_picture_view = { 0x7f010023, 0x7f010024 };

        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
