package com.fenvinex.modbussidtrucksawit;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int animateOnBoundary = 0x7f040062;

    public static final int autoPlay = 0x7f04006d;

    public static final int bnc_mode = 0x7f04009b;

    public static final int bt_active = 0x7f0400b2;

    public static final int bt_badgeBackgroundColor = 0x7f0400b3;

    public static final int bt_badgeText = 0x7f0400b4;

    public static final int bt_badgeTextColor = 0x7f0400b5;

    public static final int bt_badgeTextSize = 0x7f0400b6;

    public static final int bt_colorActive = 0x7f0400b7;

    public static final int bt_colorInactive = 0x7f0400b8;

    public static final int bt_duration = 0x7f0400b9;

    public static final int bt_icon = 0x7f0400ba;

    public static final int bt_iconHeight = 0x7f0400bb;

    public static final int bt_iconWidth = 0x7f0400bc;

    public static final int bt_padding = 0x7f0400bd;

    public static final int bt_shape = 0x7f0400be;

    public static final int bt_shapeColor = 0x7f0400bf;

    public static final int bt_showShapeAlways = 0x7f0400c0;

    public static final int bt_title = 0x7f0400c1;

    public static final int bt_titlePadding = 0x7f0400c2;

    public static final int bt_titleSize = 0x7f0400c3;

    public static final int centered = 0x7f0400e9;

    public static final int disableAutoPlayOnUserInteraction = 0x7f0401ac;

    public static final int durationSize = 0x7f0401cb;

    public static final int emptyColor = 0x7f0401d6;

    public static final int fillColor = 0x7f040213;

    public static final int imageCover = 0x7f040271;

    public static final int indicatorGravity = 0x7f04027c;

    public static final int indicatorMarginHorizontal = 0x7f04027e;

    public static final int indicatorMarginVertical = 0x7f04027f;

    public static final int indicatorOrientation = 0x7f040280;

    public static final int indicatorVisibility = 0x7f040286;

    public static final int loadedColor = 0x7f040315;

    public static final int pageColor = 0x7f0403b8;

    public static final int pageTransformInterval = 0x7f0403b9;

    public static final int pageTransformer = 0x7f0403ba;

    public static final int radius = 0x7f040400;

    public static final int selectedAction1 = 0x7f040426;

    public static final int selectedAction2 = 0x7f040427;

    public static final int selectedAction3 = 0x7f040428;

    public static final int slideInterval = 0x7f040452;

    public static final int snap = 0x7f040457;

    public static final int strokeColor = 0x7f040479;

    public static final int strokeWidth = 0x7f04047a;

    public static final int unselectedAction1 = 0x7f040540;

    public static final int unselectedAction2 = 0x7f040541;

    public static final int unselectedAction3 = 0x7f040542;

    public static final int vpiCirclePageIndicatorStyle = 0x7f040553;
  }

  public static final class bool {
    private bool() {}

    public static final int default_circle_indicator_centered = 0x7f050003;

    public static final int default_circle_indicator_snap = 0x7f050004;
  }

  public static final class color {
    private color() {}

    public static final int buble_tab = 0x7f060049;

    public static final int button_download = 0x7f06004a;

    public static final int button_next = 0x7f06004e;

    public static final int colorAccent = 0x7f060053;

    public static final int colorPrimary = 0x7f060054;

    public static final int colorPrimaryDark = 0x7f060055;

    public static final int default_badge_background_color = 0x7f060068;

    public static final int default_badge_text_color = 0x7f060069;

    public static final int default_circle_indicator_fill_color = 0x7f06006a;

    public static final int default_circle_indicator_page_color = 0x7f06006b;

    public static final int default_circle_indicator_stroke_color = 0x7f06006c;

    public static final int default_inactive_color = 0x7f06006d;

    public static final int default_inactive_shape_color = 0x7f06006e;

    public static final int default_shape_inactive_color = 0x7f06006f;

    public static final int grey_button = 0x7f0600a9;

    public static final int home_layout = 0x7f0600ac;

    public static final int home_text = 0x7f0600ad;

    public static final int native_back = 0x7f0602b6;

    public static final int native_background = 0x7f0602b7;

    public static final int native_button = 0x7f0602b8;

    public static final int native_description = 0x7f0602b9;

    public static final int native_stroke_background = 0x7f0602ba;

    public static final int native_text_button = 0x7f0602bb;

    public static final int native_title = 0x7f0602bc;

    public static final int text_color_button = 0x7f0602d6;

    public static final int white = 0x7f0602da;
  }

  public static final class dimen {
    private dimen() {}

    public static final int default_badge_corner_radii = 0x7f07008b;

    public static final int default_circle_indicator_radius = 0x7f07008c;

    public static final int default_circle_indicator_stroke_width = 0x7f07008d;

    public static final int default_corner_radii = 0x7f07008e;

    public static final int default_icon_size = 0x7f07008f;

    public static final int default_indicator_margin_horizontal = 0x7f070090;

    public static final int default_indicator_margin_vertical = 0x7f070091;

    public static final int default_nav_item_badge_padding = 0x7f070093;

    public static final int default_nav_item_badge_text_size = 0x7f070094;

    public static final int default_nav_item_padding = 0x7f070095;

    public static final int default_nav_item_text_padding = 0x7f070096;

    public static final int default_nav_item_text_size = 0x7f070097;

    public static final int default_nav_item_title_max_width = 0x7f070098;
  }

  public static final class drawable {
    private drawable() {}

    public static final int addons = 0x7f080082;

    public static final int avatar = 0x7f080105;

    public static final int badge_background_white = 0x7f080108;

    public static final int baseline_arrow_back_24 = 0x7f080109;

    public static final int baseline_arrow_back_ios_24 = 0x7f08010a;

    public static final int baseline_arrow_back_ios_new_24 = 0x7f08010b;

    public static final int baseline_arrow_forward_ios_24 = 0x7f08010c;

    public static final int baseline_close_24 = 0x7f08010d;

    public static final int baseline_close_24x = 0x7f08010e;

    public static final int baseline_content_copy_24 = 0x7f08010f;

    public static final int baseline_download_24 = 0x7f080110;

    public static final int baseline_download_24_black = 0x7f080111;

    public static final int baseline_exit_to_app_24 = 0x7f080112;

    public static final int baseline_network_check_24 = 0x7f080113;

    public static final int baseline_pause_24 = 0x7f080114;

    public static final int baseline_play_arrow_24 = 0x7f080115;

    public static final int baseline_play_arrow_24_black = 0x7f080116;

    public static final int baseline_radio_24 = 0x7f080117;

    public static final int baseline_search_24 = 0x7f080119;

    public static final int baseline_warning_24 = 0x7f08011a;

    public static final int boardwalk_by_the_ocean = 0x7f08011b;

    public static final int bus = 0x7f080124;

    public static final int default_background_rounded_rect = 0x7f080138;

    public static final int default_icon = 0x7f080139;

    public static final int dream = 0x7f08013f;

    public static final int exit = 0x7f080140;

    public static final int exitview = 0x7f080141;

    public static final int ic_launcher_background = 0x7f080149;

    public static final int ic_launcher_foreground = 0x7f08014a;

    public static final int journal_and_coffee_at_table = 0x7f080153;

    public static final int kimicon = 0x7f080154;

    public static final int maps = 0x7f080160;

    public static final int mapss = 0x7f080161;

    public static final int menu = 0x7f08016c;

    public static final int music = 0x7f080192;

    public static final int pack = 0x7f0801a1;

    public static final int radio = 0x7f0801a3;

    public static final int reviews = 0x7f0801a4;

    public static final int rounded_rect = 0x7f0801a7;

    public static final int rounded_rect_white = 0x7f0801a8;

    public static final int share = 0x7f0801ab;

    public static final int tying_down_tent_fly = 0x7f0801b5;

    public static final int wall_stuff_item = 0x7f0801b6;

    public static final int wall_stuff_item2 = 0x7f0801b7;
  }

  public static final class id {
    private id() {}

    public static final int RelativeLayout1 = 0x7f0a0007;

    public static final int c_item_happy = 0x7f0a00c6;

    public static final int c_item_pack = 0x7f0a00c7;

    public static final int c_item_room = 0x7f0a00c8;

    public static final int carouselView = 0x7f0a00ce;

    public static final int cdDownload = 0x7f0a00d1;

    public static final int depth = 0x7f0a00ff;

    public static final int drawer_layout = 0x7f0a0116;

    public static final int floatingActionButtonLeft = 0x7f0a0140;

    public static final int floatingActionButtonRight = 0x7f0a0141;

    public static final int flow = 0x7f0a0142;

    public static final int gone = 0x7f0a014a;

    public static final int horizontal = 0x7f0a0155;

    public static final int imageView2 = 0x7f0a0162;

    public static final int imageView6 = 0x7f0a0163;

    public static final int imgClose = 0x7f0a0167;

    public static final int imgDetailMaps = 0x7f0a0169;

    public static final int imgDownload = 0x7f0a016a;

    public static final int imgExit = 0x7f0a016b;

    public static final int imgMod = 0x7f0a016c;

    public static final int imgOpen = 0x7f0a016d;

    public static final int imgPlay = 0x7f0a016e;

    public static final int imgShowDown = 0x7f0a0170;

    public static final int inside = 0x7f0a0175;

    public static final int invisible = 0x7f0a017c;

    public static final int layAds = 0x7f0a0183;

    public static final int layAds2 = 0x7f0a0184;

    public static final int layButton = 0x7f0a0185;

    public static final int layDownload = 0x7f0a0186;

    public static final int layNatives = 0x7f0a0187;

    public static final int layklik = 0x7f0a0189;

    public static final int menu = 0x7f0a01b4;

    public static final int mod_bus = 0x7f0a01b8;

    public static final int packed = 0x7f0a0201;

    public static final int pgShowDown = 0x7f0a020d;

    public static final int progress = 0x7f0a0214;

    public static final int progressBar = 0x7f0a0215;

    public static final int recMods = 0x7f0a021b;

    public static final int search = 0x7f0a0237;

    public static final int slide_over = 0x7f0a0261;

    public static final int spread = 0x7f0a026d;

    public static final int tbDownload = 0x7f0a0293;

    public static final int tbExit = 0x7f0a0294;

    public static final int tbLivery1 = 0x7f0a0295;

    public static final int tbLivery2 = 0x7f0a0296;

    public static final int tbRate = 0x7f0a0297;

    public static final int tbYes = 0x7f0a0298;

    public static final int tbshare = 0x7f0a0299;

    public static final int textView = 0x7f0a02a1;

    public static final int textView3 = 0x7f0a02a3;

    public static final int textView6 = 0x7f0a02a6;

    public static final int toolbar = 0x7f0a02b8;

    public static final int top_navigation_constraint = 0x7f0a02bb;

    public static final int txtCategoryAudio = 0x7f0a02c5;

    public static final int txtDetailDownloadMaps = 0x7f0a02c6;

    public static final int txtShowDown = 0x7f0a02c7;

    public static final int txtTitleAudio = 0x7f0a02ca;

    public static final int txtTitleMod = 0x7f0a02cb;

    public static final int vertical = 0x7f0a02d1;

    public static final int view_pager = 0x7f0a02d6;

    public static final int visible = 0x7f0a02dc;

    public static final int zoom = 0x7f0a02eb;
  }

  public static final class integer {
    private integer() {}

    public static final int default_circle_indicator_orientation = 0x7f0b0009;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_detail_livery = 0x7f0d001c;

    public static final int activity_detail_maps = 0x7f0d001d;

    public static final int activity_detail_mod = 0x7f0d001e;

    public static final int activity_main = 0x7f0d0021;

    public static final int activity_splash = 0x7f0d0022;

    public static final int audio_item = 0x7f0d0037;

    public static final int dialog_open = 0x7f0d004e;

    public static final int fragment_audio = 0x7f0d0053;

    public static final int fragment_bussid = 0x7f0d0054;

    public static final int fragment_recent = 0x7f0d0055;

    public static final int layout_progressbar = 0x7f0d0058;

    public static final int maps_item = 0x7f0d005e;

    public static final int maps_item_2 = 0x7f0d005f;

    public static final int mod_item = 0x7f0d0084;

    public static final int radio_item = 0x7f0d00c6;

    public static final int show_close = 0x7f0d00cb;

    public static final int show_maps_download = 0x7f0d00cc;

    public static final int show_maps_download_home = 0x7f0d00cd;

    public static final int show_mods_download = 0x7f0d00ce;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_search = 0x7f0f0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static final int admobappid = 0x7f13001e;

    public static final int all_item = 0x7f130055;

    public static final int app_name = 0x7f130057;

    public static final int audio = 0x7f130067;

    public static final int best_maps = 0x7f13006b;

    public static final int category_audio = 0x7f130072;

    public static final int close = 0x7f130077;

    public static final int confirm_exit = 0x7f13008a;

    public static final int confirm_exit_ = 0x7f13008b;

    public static final int copy_radio = 0x7f13008d;

    public static final int copy_radio_ = 0x7f13008e;

    public static final int download = 0x7f130091;

    public static final int download_audio = 0x7f130092;

    public static final int download_audio_ = 0x7f130093;

    public static final int download_map = 0x7f130094;

    public static final int exit = 0x7f130097;

    public static final int finish_download_audio = 0x7f13009f;

    public static final int finish_install_liveri_ = 0x7f1300a0;

    public static final int finish_install_maps = 0x7f1300a1;

    public static final int finish_install_maps_ = 0x7f1300a2;

    public static final int finish_install_mods_ = 0x7f1300a3;

    public static final int install_maps = 0x7f1300a7;

    public static final int install_mods = 0x7f1300a8;

    public static final int load_audio = 0x7f1300b2;

    public static final int loading_download = 0x7f1300b3;

    public static final int open_game = 0x7f130123;

    public static final int progress_download = 0x7f13012b;

    public static final int progress_download_livery = 0x7f13012c;

    public static final int progress_download_mod = 0x7f13012d;

    public static final int radio = 0x7f13012e;

    public static final int rate = 0x7f13012f;

    public static final int result_download = 0x7f130130;

    public static final int sdk_key_applovin = 0x7f130138;

    public static final int share_button = 0x7f13013d;

    public static final int shareit = 0x7f13013e;

    public static final int vehicle = 0x7f130149;

    public static final int wrong_pn = 0x7f13014e;

    public static final int wrong_pn_description = 0x7f13014f;

    public static final int yes = 0x7f130150;
  }

  public static final class style {
    private style() {}

    public static final int AppSaa = 0x7f14002a;

    public static final int AppTheme = 0x7f14002b;

    public static final int AppTheme3 = 0x7f140030;

    public static final int AppTheme_AdAttribution = 0x7f14002c;

    public static final int AppTheme_AppBarOverlay = 0x7f14002d;

    public static final int AppTheme_NoActionBar = 0x7f14002e;

    public static final int AppTheme_PopupOverlay = 0x7f14002f;

    public static final int SheetDialog = 0x7f1401cf;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BubbleNavigationConstraintView = {
      0x7f04009b
    };

    public static final int BubbleNavigationConstraintView_bnc_mode = 0;

    public static final int[] BubbleToggleView = {
      0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5,
      0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9,
      0x7f0400ba, 0x7f0400bb, 0x7f0400bc, 0x7f0400bd,
      0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1,
      0x7f0400c2, 0x7f0400c3
    };

    public static final int BubbleToggleView_bt_active = 0;

    public static final int BubbleToggleView_bt_badgeBackgroundColor = 1;

    public static final int BubbleToggleView_bt_badgeText = 2;

    public static final int BubbleToggleView_bt_badgeTextColor = 3;

    public static final int BubbleToggleView_bt_badgeTextSize = 4;

    public static final int BubbleToggleView_bt_colorActive = 5;

    public static final int BubbleToggleView_bt_colorInactive = 6;

    public static final int BubbleToggleView_bt_duration = 7;

    public static final int BubbleToggleView_bt_icon = 8;

    public static final int BubbleToggleView_bt_iconHeight = 9;

    public static final int BubbleToggleView_bt_iconWidth = 10;

    public static final int BubbleToggleView_bt_padding = 11;

    public static final int BubbleToggleView_bt_shape = 12;

    public static final int BubbleToggleView_bt_shapeColor = 13;

    public static final int BubbleToggleView_bt_showShapeAlways = 14;

    public static final int BubbleToggleView_bt_title = 15;

    public static final int BubbleToggleView_bt_titlePadding = 16;

    public static final int BubbleToggleView_bt_titleSize = 17;

    public static final int[] CarouselView = {
      0x7f040062, 0x7f04006d, 0x7f0400dd, 0x7f0401ac,
      0x7f0401d9, 0x7f040213, 0x7f040278, 0x7f04027c,
      0x7f04027e, 0x7f04027f, 0x7f040280, 0x7f040281,
      0x7f040282, 0x7f040283, 0x7f040285, 0x7f040286,
      0x7f0403b8, 0x7f0403b9, 0x7f0403ba, 0x7f040400,
      0x7f04040f, 0x7f040417, 0x7f04042b, 0x7f04042c,
      0x7f040450, 0x7f040452, 0x7f040457, 0x7f040458,
      0x7f040479, 0x7f04047a
    };

    public static final int CarouselView_animateOnBoundary = 0;

    public static final int CarouselView_autoPlay = 1;

    public static final int CarouselView_carouselOffset = 2;

    public static final int CarouselView_disableAutoPlayOnUserInteraction = 3;

    public static final int CarouselView_enableSnapping = 4;

    public static final int CarouselView_fillColor = 5;

    public static final int CarouselView_indicatorAnimationType = 6;

    public static final int CarouselView_indicatorGravity = 7;

    public static final int CarouselView_indicatorMarginHorizontal = 8;

    public static final int CarouselView_indicatorMarginVertical = 9;

    public static final int CarouselView_indicatorOrientation = 10;

    public static final int CarouselView_indicatorPadding = 11;

    public static final int CarouselView_indicatorRadius = 12;

    public static final int CarouselView_indicatorSelectedColor = 13;

    public static final int CarouselView_indicatorUnselectedColor = 14;

    public static final int CarouselView_indicatorVisibility = 15;

    public static final int CarouselView_pageColor = 16;

    public static final int CarouselView_pageTransformInterval = 17;

    public static final int CarouselView_pageTransformer = 18;

    public static final int CarouselView_radius = 19;

    public static final int CarouselView_resource = 20;

    public static final int CarouselView_scaleOnScroll = 21;

    public static final int CarouselView_setAutoPlay = 22;

    public static final int CarouselView_setAutoPlayDelay = 23;

    public static final int CarouselView_size = 24;

    public static final int CarouselView_slideInterval = 25;

    public static final int CarouselView_snap = 26;

    public static final int CarouselView_spacing = 27;

    public static final int CarouselView_strokeColor = 28;

    public static final int CarouselView_strokeWidth = 29;

    public static final int[] CirclePageIndicator = {
      0x010100c4, 0x010100d4, 0x7f0400e9, 0x7f040213,
      0x7f0403b8, 0x7f040400, 0x7f040457, 0x7f040479,
      0x7f04047a
    };

    public static final int CirclePageIndicator_android_background = 1;

    public static final int CirclePageIndicator_android_orientation = 0;

    public static final int CirclePageIndicator_centered = 2;

    public static final int CirclePageIndicator_fillColor = 3;

    public static final int CirclePageIndicator_pageColor = 4;

    public static final int CirclePageIndicator_radius = 5;

    public static final int CirclePageIndicator_snap = 6;

    public static final int CirclePageIndicator_strokeColor = 7;

    public static final int CirclePageIndicator_strokeWidth = 8;

    public static final int[] ViewPagerIndicator = {
      0x7f040553
    };

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    public static final int[] interactiveplayerview = {
      0x7f0401cb, 0x7f0401d6, 0x7f040271, 0x7f040315,
      0x7f040426, 0x7f040427, 0x7f040428, 0x7f040540,
      0x7f040541, 0x7f040542
    };

    public static final int interactiveplayerview_durationSize = 0;

    public static final int interactiveplayerview_emptyColor = 1;

    public static final int interactiveplayerview_imageCover = 2;

    public static final int interactiveplayerview_loadedColor = 3;

    public static final int interactiveplayerview_selectedAction1 = 4;

    public static final int interactiveplayerview_selectedAction2 = 5;

    public static final int interactiveplayerview_selectedAction3 = 6;

    public static final int interactiveplayerview_unselectedAction1 = 7;

    public static final int interactiveplayerview_unselectedAction2 = 8;

    public static final int interactiveplayerview_unselectedAction3 = 9;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;
  }
}
