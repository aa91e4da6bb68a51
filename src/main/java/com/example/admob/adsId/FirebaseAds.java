/*
 * Resolves the ad unit id string for each ad format and screen placement, plus two remote settings
 * that are not ids. Twenty-four of the getters follow one path. When Utility.verifyForTest is true
 * and the context is present, a non-empty remote config value under a per-placement key wins, and
 * the bundled string resource is used otherwise. A null context yields a literal string, and when
 * verifyForTest is false a hard-coded id shared by that ad format is returned. Six static
 * per-format flags, read at each getter's return, can replace the resolved id with an empty
 * string; apart from them nothing is stored, so the getters can be called in any order.
 */
package com.example.admob.adsId;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.admob.R;
import com.example.admob.helper.Utility;
import com.example.base.firebase.remoteConfig.RcManager;

/**
 * Static-only holder with no instance state other than the failure flags, so every call asks
 * RcManager afresh and later remote config changes show up on the next call.
 */
public class FirebaseAds {

    // used to fail ads
    public static Boolean wantToFailBanner = false;
    /**
     * Read by the six native getters (big, theme detail, reload, recycler, onboarding and home),
     * so setting it blanks all native placements at once; like every flag here it is a boxed
     * Boolean, and setting it to null makes the unboxing in the return statements throw a
     * NullPointerException.
     */
    public static Boolean wantToFailNative = false;
    /**
     * Read by the four interstitial getters: the default, the capping, the splash and the reload
     * variants.
     */
    public static Boolean wantToFailInter = false;
    /**
     * Read by the three app-open getters: default, splash and reload.
     */
    public static Boolean wantToFailOpenAds = false;
    /**
     * Read only by rewardedAdLoader_ID and rewardedAdLoader_ID_reload.
     */
    public static Boolean wantToFailReward = false;
    /**
     * Read only by the two rewarded-interstitial getters, kept apart from wantToFailReward so each
     * rewarded format can be blanked on its own.
     */
    public static Boolean wantToFailRewardInter = false;

    //AD Ids
    public static String bigNativeAdLoader_ID(Context context) {
        // Remote key photo_adid_native, resource admob_native; for example, with verifyForTest
        // true, a non-null context and an empty remote value, the resource string is chosen, and
        // if wantToFailNative is true the caller still gets "" even though the log shows the
        // resource value.
        String response = "";
        // The verifyForTest gate comes before the null check, so it receives the context even when
        // that context is null, and only its false branch skips RcManager and the resources
        // entirely.
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                // An empty remote value counts as unset, which lets the bundled resource act as
                // the default until the remote key is filled in.
                if (!RcManager.Companion.getInstance().getString("photo_adid_native").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_native");
                } else {
                    response = context.getString(R.string.admob_native);

                }
            } else {
                response = "YOUR_NATIVE_AD_UNIT_ID";
            }
        } else {
            // The same fixed id is used by all six native getters, so on this branch every native
            // placement resolves to one value.
            response = "ca-app-pub-3940256099942544/2247696110";

        }
        // Logging happens before the failure flag is applied, so the logged id is what was
        // resolved, not necessarily what is returned.
        Log.w("msg", "FirebaseAds admob_native : " + response);
        // The flag is checked only here, after resolution, so the remote and resource lookups
        // still run when the ad is forced to fail.
        return !wantToFailNative ? response : "";
    }

    /**
     * Theme-detail native id: remote key photo_adid_theme_details_native, resource
     * admob_native_theme_details; it shares wantToFailNative and the fixed id with
     * bigNativeAdLoader_ID.
     */
    public static String bigNativeAdLoader_ID_themeDetail(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_theme_details_native").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_theme_details_native");
                } else {
                    response = context.getString(R.string.admob_native_theme_details);
                }
            } else {
                response = "YOUR_THEME_DETAILS_NATIVE_AD_UNIT_ID";
            }

        } else {
            response = "ca-app-pub-3940256099942544/2247696110";

        }
        Log.w("msg", "FirebaseAds admob_native : " + response);
        return !wantToFailNative ? response : "";
    }

    /**
     * Native id for the back variant: remote key photo_back_adid_native, resource
     * admob_back_native; apart from the keys and the log label it resolves exactly like
     * bigNativeAdLoader_ID.
     */
    public static String bigNativeAdLoader_ID_reload(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_back_adid_native").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_back_adid_native");
                } else {
                    response = context.getString(R.string.admob_back_native);

                }
            } else {
                response = "YOUR_BACK_NATIVE_AD_UNIT_ID";
            }

        } else {
            response = "ca-app-pub-3940256099942544/2247696110";

        }
        Log.w("msg", "FirebaseAds back_admob_native : " + response);
        return !wantToFailNative ? response : "";
    }

    /**
     * App-open id: remote key photo_adid_app_open, resource admob_appopen; unlike the native
     * getters it logs only which branch was taken, not the final id.
     */
    public static String loadOpenAd_ID(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_app_open").equals("")) {
                    Log.w("msg", "admob open ad from app but not play_store_download_required  iff-- ");
                    response = RcManager.Companion.getInstance().getString("photo_adid_app_open");
                } else {
                    Log.w("msg", "admob open ad from app but not play_store_download_required also no  else-- ");
                    // Reads through getResources().getString, which yields the same string as the
                    // Context.getString form used in the other getters.
                    response = context.getResources().getString(R.string.admob_appopen);
                }
            } else {
                response = "YOUR_APP_OPEN_AD_UNIT_ID";
            }
        } else {
            // Fixed app-open id shared by all three app-open getters.
            response = "ca-app-pub-3940256099942544/3419835294";

        }
        return !wantToFailOpenAds ? response : "";
    }

    /**
     * Splash app-open id: remote key photo_adid_app_open_splash, resource admob_appopen_splash,
     * and the same fixed id and wantToFailOpenAds flag as loadOpenAd_ID.
     */
    public static String loadOpenAd_ID_splash(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_app_open_splash").equals("")) {
                    Log.w("msg", "admob open ad from app but not play_store_download_required  iff-- ");
                    response = RcManager.Companion.getInstance().getString("photo_adid_app_open_splash");
                } else {
                    Log.w("msg", "admob open ad from app but not play_store_download_required also no  else-- ");
                    response = context.getResources().getString(R.string.admob_appopen_splash);
                }
            } else {
                response = "YOUR_SPLASH_APP_OPEN_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/3419835294";

        }
        return !wantToFailOpenAds ? response : "";
    }

    /**
     * App-open id for the back variant: remote key photo_back_adid_appopen, resource
     * admob_back_appopen.
     */
    public static String ReloadOpenAd_ID(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_back_adid_appopen").equals("")) {
                    Log.w("msg", "admob open ad from reload  app but not play_store_download_required  iff-- ");
                    response = RcManager.Companion.getInstance().getString("photo_back_adid_appopen");
                } else {
                    Log.w("msg", "admob open ad from  reload app but not play_store_download_required also no  else-- ");
                    response = context.getResources().getString(R.string.admob_back_appopen);
                }
            } else {
                response = context.getResources().getString(R.string.admob_back_appopen);
            }
        } else {
            response = "ca-app-pub-3940256099942544/3419835294";

        }
        return !wantToFailOpenAds ? response : "";
    }

    /**
     * Interstitial id: remote key photo_adid_interstitial, resource admob_interstitial.
     */
    public static String interestialAdLoaderIDS(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_interstitial").equals("")) {
                    // The log line reads the remote value itself, so RcManager is queried three
                    // times on this branch: check, log and assignment.
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + RcManager.Companion.getInstance().getString("photo_adid_interstitial"));
                    response = RcManager.Companion.getInstance().getString("photo_adid_interstitial");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    response = context.getString(R.string.admob_interstitial);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                response = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            // Fixed interstitial id shared by all four interstitial getters.
            response = "ca-app-pub-3940256099942544/1033173712";

        }
        Log.w("msg", "FirebaseAds admob_interstitial : " + response);
        return !wantToFailInter ? response : "";
    }

    /**
     * Capping interstitial id: remote key photo_interstitial_capping_id, resource
     * interstitial_capping_id; it shares wantToFailInter with the other interstitial getters, so
     * one flag blanks all four.
     */
    public static String interestialAdLoaderCappingIDS(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_interstitial_capping_id").equals("")) {
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + RcManager.Companion.getInstance().getString("photo_interstitial_capping_id"));
                    response = RcManager.Companion.getInstance().getString("photo_interstitial_capping_id");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    response = context.getString(R.string.interstitial_capping_id);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                response = "YOUR_CAPPING_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/1033173712";

        }
        // The only interstitial getter with its own log label; the default, splash and reload
        // variants all log under the same admob_interstitial label.
        Log.w("msg", "FirebaseAds admob_interstitial_capping : " + response);
        return !wantToFailInter ? response : "";
    }

    /**
     * Splash interstitial id: remote key photo_adid_interstitial_splash, resource
     * admob_interstitial_splash.
     */
    public static String SplashInterestialAdLoaderIDS(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_interstitial_splash").equals("")) {
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + RcManager.Companion.getInstance().getString("photo_adid_interstitial_splash"));
                    response = RcManager.Companion.getInstance().getString("photo_adid_interstitial_splash");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    response = context.getString(R.string.admob_interstitial_splash);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                response = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/1033173712";

        }
        Log.w("msg", "FirebaseAds admob_interstitial : " + response);
        return !wantToFailInter ? response : "";
    }

    /**
     * Interstitial id for the back variant: remote key photo_back_adid_interstitial, resource
     * admob_back_interstitial.
     */
    public static String interestialAdLoaderIDS_reLoad(Context context) {
        String response = "";

        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_back_adid_interstitial").equals("")) {
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + RcManager.Companion.getInstance().getString("photo_back_adid_interstitial"));
                    response = RcManager.Companion.getInstance().getString("photo_back_adid_interstitial");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    response = context.getString(R.string.admob_back_interstitial);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                response = "YOUR_BACK_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/1033173712";

        }
        Log.w("msg", "FirebaseAds admob_interstitial : " + response);
        return !wantToFailInter ? response : "";
    }


    /**
     * Banner id: remote key photo_adid_banner, resource admob_banner; it takes an Activity, which
     * as a Context serves both the verifyForTest call and the resource lookup.
     */
    public static String bannerAds_ID(Activity activity) {
        String response = "";
        if (Utility.verifyForTest(activity)) {

            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_banner").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_banner");
                } else {
                    response = activity.getString(R.string.admob_banner);
                }
            } else {
                response = "YOUR_BANNER_AD_UNIT_ID";
            }
        } else {
            // Fixed banner id shared by six banner getters, and by bannerAds_ID_home when isHome
            // is false.
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }

    /**
     * Banner id for the back variant: remote key photo_back_adid_banner, resource
     * admob_back_banner.
     */
    public static String bannerAds_ID_reload(Activity activity) {
        String response = "";

        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("photo_back_adid_banner").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_back_adid_banner");
                } else {
                    response = activity.getString(R.string.admob_back_banner);
                }
            } else {
                response = "YOUR_BACK_BANNER_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }

    /**
     * Rewarded id: remote key photo_adid_reward, resource admob_rewarded.
     */
    public static String rewardedAdLoader_ID(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_reward").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_reward");
                } else {
                    response = context.getString(R.string.admob_rewarded);
                }
            } else {
                response = "YOUR_REWARDED_AD_UNIT_ID";
            }
        } else {
            // Fixed rewarded id shared with rewardedAdLoader_ID_reload.
            response = "ca-app-pub-3940256099942544/5224354917";
        }
        Log.w("msg", "FirebaseAds admob_rewarded : " + response);
        return !wantToFailReward ? response : "";
    }

    /**
     * Rewarded id for the back variant: remote key photo_back_adid_reward, resource
     * admob_back_rewarded.
     */
    public static String rewardedAdLoader_ID_reload(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion
                        .getInstance()
                        .getString("photo_back_adid_reward")
                        .equals("")) {
                    response = RcManager
                            .Companion
                            .getInstance()
                            .getString("photo_back_adid_reward");
                } else {
                    response = context.getString(R.string.admob_back_rewarded);
                }
            } else {
                response =
                        "YOUR_BACK_REWARDED_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/5224354917";
        }
        Log.w("msg", "FirebaseAds back_admob_rewarded : " + response);
        return !wantToFailReward ? response : "";
    }

    /**
     * Recycler-list native id: remote key photo_adid_native_recyclerview, resource
     * admob_recyclerview_native.
     */
    public static String recyclerNativeAdLoader_ID(Context context) {
        String response = "";

        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_native_recyclerview").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_native_recyclerview");
                } else {
                    response = context.getString(R.string.admob_recyclerview_native);
                }
            } else {
                response = "YOUR_RECYCLERVIEW_NATIVE_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/2247696110";

        }
        Log.w("msg", "FirebaseAds admob_recyclerview_native : " + response);
        return !wantToFailNative ? response : "";
    }

    //    all other activity bottom ads
    public static String admob_banner_control(Context context) {
        // Returns a setting, not an ad id: it skips the verifyForTest gate and the failure flags
        // and reads all_activity_bottom_ad from the enable-control model instead of a keyed
        // string; for example, a null context returns "banner", and an empty remote value falls
        // back to the admob_banner_control resource.
        String response = "";
        if (context != null) {
            if (!RcManager.Companion.getInstance().getEnableControlRcDataModel().getAll_activity_bottom_ad().equals("")) {
                response = RcManager.Companion.getInstance().getEnableControlRcDataModel().getAll_activity_bottom_ad();
            } else {
                response = context.getString(R.string.admob_banner_control);
            }
        } else {
            response = "banner";
        }
        return response;
    }

    /**
     * Also a setting returned as a String rather than a boolean: with a null context it answers
     * "true", and with an empty remote back_id_required it falls back to the back_id_required
     * resource, so callers must compare text.
     */
    public static String isBackIdRequired(Context context) {
        String response = "";
        if (context != null) {
            if (!RcManager.Companion.getInstance().getEnableControlRcDataModel().getBack_id_required().equals("")) {
                response = RcManager.Companion.getInstance().getEnableControlRcDataModel().getBack_id_required();
            } else {
                response = context.getString(R.string.back_id_required);
            }
        } else {
            response = "true";
        }
        return response;
    }

    /**
     * Splash banner id: remote key photo_adid_banner_splash, resource admob_banner_splash.
     */
    public static String bannerAds_ID_splash(Activity activity) {
        String response = "";
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_banner_splash").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_banner_splash");
                } else {
                    response = activity.getString(R.string.admob_banner_splash);
                }
            } else {
                response = "YOUR_SPLASH_BANNER_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }

    /**
     * Home banner id: remote key photo_adid_banner_home, resource admob_banner_home; isHome is
     * read only when verifyForTest is false.
     */
    public static String bannerAds_ID_home(Activity activity, boolean isHome) {
        String response = "";
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_banner_home").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_banner_home");
                } else {
                    response = activity.getString(R.string.admob_banner_home);
                }
            } else {
                response = "YOUR_HOME_BANNER_AD_UNIT_ID";
            }
        } else {
            // For example, isHome true picks the id ending 2014213617, while false picks the same
            // 6300978111 id the other banner getters use.
            response = isHome ? "ca-app-pub-3940256099942544/2014213617" : "ca-app-pub-3940256099942544/6300978111";
        }
        return !wantToFailBanner ? response : "";
    }

    /**
     * Recycler-list banner id: remote key photo_adid_recycler_banner, resource admob_rv_banner.
     */
    public static String bannerRvAdsId(Activity activity) {
        String response = "";
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_recycler_banner").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_recycler_banner");
                } else {
                    response = activity.getString(R.string.admob_rv_banner);
                }
            } else {
                response = "YOUR_RECYCLER_BANNER_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }

    /**
     * Rewarded interstitial id: remote key photo_adid_reward_interstitial, resource
     * reward_interstitial; it is blanked by wantToFailRewardInter, not wantToFailReward.
     */
    public static String rewardedInterstrial_ID(Context context) {
        String response = "";

        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_reward_interstitial").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_reward_interstitial");
                } else {
                    response = context.getString(R.string.reward_interstitial);
                }
            } else {
                response = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            // Fixed rewarded-interstitial id shared with rewardedInterstrial_ID_reLoad.
            response = "ca-app-pub-3940256099942544/5354046379";

        }
        Log.w("msg", "FirebaseAds RewardedInterstrial_Load_ID : " + response);
        return !wantToFailRewardInter ? response : "";
    }

    /**
     * Rewarded interstitial id for the back variant: remote key
     * photo_back_adid_reward_interstitial, resource back_reward_interstitial.
     */
    public static String rewardedInterstrial_ID_reLoad(Context context) {
        String response = "";

        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_back_adid_reward_interstitial").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_back_adid_reward_interstitial");
                } else {
                    response = context.getString(R.string.back_reward_interstitial);
                }
            } else {
                response = "YOUR_BACK_REWARDED_INTERSTITIAL_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/5354046379";
        }
        Log.w("msg", "FirebaseAds RewardedInterstrial_ReLoad_ID : " + response);
        return !wantToFailRewardInter ? response : "";
    }

    /**
     * Onboarding native id: remote key photo_adid_onboarding_native, resource
     * admob_native_onboarding; it logs under the same admob_native label as bigNativeAdLoader_ID,
     * so the two cannot be told apart in the log.
     */
    public static String onBoardingNativeAdLoader_ID(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_onboarding_native").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_onboarding_native");
                } else {
                    response = context.getString(R.string.admob_native_onboarding);
                }
            } else {
                response = "YOUR_ONBOARDING_NATIVE_AD_UNIT_ID";
            }

        } else {
            response = "ca-app-pub-3940256099942544/2247696110";
        }
        Log.w("msg", "FirebaseAds admob_native : " + response);
        return !wantToFailNative ? response : "";
    }

    /**
     * Home native id: remote key photo_adid_home_native, resource admob_home_native; unlike the
     * other native getters it writes no log line.
     */
    public static String getAdmobHomeNativeAds(Context context) {
        String response = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!RcManager.Companion.getInstance().getString("photo_adid_home_native").equals("")) {
                    response = RcManager.Companion.getInstance().getString("photo_adid_home_native");
                } else {
                    response = context.getString(R.string.admob_home_native);
                }
            } else {
                response = "YOUR_HOME_NATIVE_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/2247696110";

        }
        return !wantToFailNative ? response : "";
    }

    //    Theme Detail activities
    public static String bannerAdsIDThemeDetailBackNative(Activity activity) {
        // Theme-detail banner id: its remote key adid_theme_detail_banner lacks the photo_ prefix
        // most keys here carry, and the same name is used for the fallback resource.
        String response = "";
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("adid_theme_detail_banner").equals("")) {
                    response = RcManager.Companion.getInstance().getString("adid_theme_detail_banner");

                } else {
                    response = activity.getString(R.string.adid_theme_detail_banner);
                }
            } else {
                response = "YOUR_THEME_DETAIL_BANNER_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }

    //    OnBoarding Activities
    public static String bannerAdsIDOnBoardingBackNative(Activity activity) {
        // Onboarding banner id: remote key and resource are both named adid_splash_onboard_banner,
        // again without the photo_ prefix; like every banner getter it is blanked by
        // wantToFailBanner.
        String response = "";
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!RcManager.Companion.getInstance().getString("adid_splash_onboard_banner").equals("")) {
                    response = RcManager.Companion.getInstance().getString("adid_splash_onboard_banner");
                } else {
                    response = activity.getString(R.string.adid_splash_onboard_banner);
                }
            } else {
                response = "YOUR_ONBOARDING_BANNER_AD_UNIT_ID";
            }
        } else {
            response = "ca-app-pub-3940256099942544/6300978111";

        }
        return !wantToFailBanner ? response : "";
    }
}
