package com.example.admob;

public final class R {
  public static final class attr {
    public static int gnt_template_type = 2130969301;
  }

  public static final class color {
    public static int ad_bedge_bg_color = 2131099678;

    public static int ad_bottom_bg = 2131099679;

    public static int ad_btn_color = 2131099680;

    public static int ad_btn_color1 = 2131099681;

    public static int ad_btn_color_trn = 2131099682;

    public static int ad_layout_bg_2 = 2131099683;

    public static int black = 2131099730;

    public static int grey71 = 2131099877;

    public static int main_theme_color = 2131100324;

    public static int main_title_color = 2131100326;

    public static int purple_200 = 2131100624;

    public static int purple_500 = 2131100625;

    public static int purple_700 = 2131100626;

    public static int teal_200 = 2131100653;

    public static int teal_700 = 2131100654;

    public static int white = 2131100680;
  }

  public static final class dimen {
    public static int _260dp = 2131165380;

    public static int _300dp = 2131165431;

    public static int _305dp = 2131165437;

    public static int _310dp = 2131165445;
  }

  public static final class drawable {
    public static int ad_btn1 = 2131230860;

    public static int ad_btn2 = 2131230861;

    public static int background_icon = 2131231012;

    public static int background_round = 2131231013;

    public static int background_round_corner = 2131231014;

    public static int bg_home_native_ads = 2131231024;

    public static int bg_native_ad = 2131231026;

    public static int bg_native_ad_exit = 2131231027;

    public static int bg_round_corner = 2131231029;

    public static int bg_round_corner_bottom = 2131231030;

    public static int bottom_curved_rectangle = 2131231037;

    public static int custom_icon = 2131231133;

    public static int custom_media = 2131231134;

    public static int ic_deleteaccount = 2131232283;

    public static int ic_launcher_foreground = 2131232353;

    public static int ic_right_aerrow = 2131232403;

    public static int ic_video_ad_sticker = 2131232468;

    public static int progress_bg = 2131232782;

    public static int progress_circle = 2131232783;
  }

  public static final class id {
    public static int ad_choices_container = 2131361903;

    public static int background = 2131362036;

    public static int cta = 2131362352;

    public static int cta_parent = 2131362354;

    public static int discription = 2131362412;

    public static int icon = 2131362644;

    public static int media_view = 2131363304;

    public static int media_view_card = 2131363305;

    public static int native_ad_view = 2131363398;

    public static int primary = 2131363542;

    public static int progressBar1 = 2131363548;

    public static int rel_custom_dialog = 2131363592;

    public static int rel_main_ad = 2131363599;

    public static int rel_progress = 2131363603;

    public static int rl_text_loading = 2131363687;

    public static int secondary = 2131363770;

    public static int tertiary = 2131363949;

    public static int textView1 = 2131363966;

    public static int third_line = 2131364041;

    public static int top_parent = 2131364067;

    public static int tvBody = 2131364104;

    public static int tvPrice = 2131364153;

    public static int tvRating = 2131364156;

    public static int txt_ads = 2131364253;
  }

  public static final class layout {
    public static int admob_custom_native_exit = 2131558478;

    public static int admob_native_exit = 2131558480;

    public static int admob_native_lang_on_boarding = 2131558481;

    public static int admob_native_medium = 2131558482;

    public static int admob_native_on_boarding = 2131558483;

    public static int admob_native_recyclerview = 2131558484;

    public static int admob_native_small = 2131558485;

    public static int admob_native_top_btn = 2131558486;

    public static int sticker_load_ad_dialog = 2131558859;
  }

  public static final class string {
    public static int Laoding_ADS = 2131951624;

    public static int adid_splash_onboard_banner = 2131951707;

    public static int adid_theme_detail_banner = 2131951708;

    public static int admob_appopen = 2131951710;

    public static int admob_appopen_splash = 2131951711;

    public static int admob_back_appopen = 2131951712;

    public static int admob_back_banner = 2131951713;

    public static int admob_back_interstitial = 2131951714;

    public static int admob_back_native = 2131951715;

    public static int admob_back_rewarded = 2131951717;

    public static int admob_banner = 2131951718;

    public static int admob_banner_control = 2131951719;

    public static int admob_banner_game = 2131951720;

    public static int admob_banner_home = 2131951721;

    public static int admob_banner_splash = 2131951722;

    public static int admob_home_native = 2131951723;

    public static int admob_interstitial = 2131951724;

    public static int admob_interstitial_game = 2131951725;

    public static int admob_interstitial_splash = 2131951726;

    public static int admob_native = 2131951727;

    public static int admob_native_onboarding = 2131951728;

    public static int admob_native_theme_details = 2131951730;

    public static int admob_recyclerview_native = 2131951731;

    public static int admob_rewarded = 2131951732;

    public static int admob_rv_banner = 2131951733;

    public static int app_name = 2131951805;

    public static int back_id_required = 2131951835;

    public static int back_reward_interstitial = 2131951836;

    public static int interstitial_capping_id = 2131952198;

    public static int load_ad = 2131952287;

    public static int reward_interstitial = 2131952606;
  }

  public static final class styleable {
    public static int[] TemplateView = { 2130969301 };

    public static int TemplateView_gnt_template_type = 0;
  }
}
