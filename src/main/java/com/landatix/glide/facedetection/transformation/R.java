package com.landatix.glide.facedetection.transformation;

public final class R {
  public static final class attr {
    public static final int circleCrop = 0x7f03008d;
    public static final int imageAspectRatio = 0x7f030102;
    public static final int imageAspectRatioAdjust = 0x7f030103;
    public static final int buttonSize = 0x7f030057;
    public static final int colorScheme = 0x7f0300a5;
    public static final int scopeUris = 0x7f03015b;
  }
  public static final class color {
    public static final int common_google_signin_btn_text_dark = 0x7f05004d;
    public static final int common_google_signin_btn_text_dark_default = 0x7f05004e;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f05004f;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f050050;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f050051;
    public static final int common_google_signin_btn_text_light = 0x7f050052;
    public static final int common_google_signin_btn_text_light_default = 0x7f050053;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f050054;
    public static final int common_google_signin_btn_text_light_focused = 0x7f050055;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f050056;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f07008f;
    public static final int common_google_signin_btn_icon_dark = 0x7f070090;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070091;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070092;
    public static final int common_google_signin_btn_icon_light = 0x7f070095;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f070096;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070097;
    public static final int common_google_signin_btn_text_dark = 0x7f070099;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f07009a;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f07009b;
    public static final int common_google_signin_btn_text_light = 0x7f07009e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f07009f;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0700a0;
  }
  public static final class id {
    public static final int adjust_height = 0x7f09004f;
    public static final int adjust_width = 0x7f090050;
    public static final int auto = 0x7f09005b;
    public static final int dark = 0x7f09009a;
    public static final int icon_only = 0x7f0900c3;
    public static final int light = 0x7f0900e3;
    public static final int none = 0x7f090123;
    public static final int standard = 0x7f09016e;
    public static final int wide = 0x7f09019d;
  }
  public static final class integer {
    public static final int google_play_services_version = 0x7f0a0005;
  }
  public static final class string {
    public static final int app_name = 0x7f0e0020;
    public static final int common_google_play_services_enable_button = 0x7f0e0050;
    public static final int common_google_play_services_enable_text = 0x7f0e0051;
    public static final int common_google_play_services_enable_title = 0x7f0e0052;
    public static final int common_google_play_services_install_button = 0x7f0e0053;
    public static final int common_google_play_services_install_title = 0x7f0e0055;
    public static final int common_google_play_services_notification_ticker = 0x7f0e0057;
    public static final int common_google_play_services_unknown_issue = 0x7f0e0058;
    public static final int common_google_play_services_unsupported_text = 0x7f0e0059;
    public static final int common_google_play_services_update_button = 0x7f0e005a;
    public static final int common_google_play_services_update_text = 0x7f0e005b;
    public static final int common_google_play_services_update_title = 0x7f0e005c;
    public static final int common_google_play_services_updating_text = 0x7f0e005d;
    public static final int common_google_play_services_wear_update_text = 0x7f0e005e;
    public static final int common_open_on_phone = 0x7f0e005f;
    public static final int common_signin_button_text = 0x7f0e0060;
    public static final int common_signin_button_text_long = 0x7f0e0061;
  }
  public static final class styleable {
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] LoadingImageView = {
            0x7f03008d, 0x7f030102, 0x7f030103
    };
    public static final int[] SignInButton = {
            0x7f030057, 0x7f0300a5, 0x7f03015b
    };
  }
}
