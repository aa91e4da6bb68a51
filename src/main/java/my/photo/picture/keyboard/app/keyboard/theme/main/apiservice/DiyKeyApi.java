/*
 * Fetches the DIY key style list for an activity and passes it to a DiykeyInterface callback. The
 * request runs on the io scheduler and callbacks arrive on the main thread. The callback gets
 * preload, then one add per key style, then onsccess, or a failure callback if the call errors.
 * Each entry is rebuilt as a new KeyThemeModel that carries only name, preview image, key data and
 * premium flag.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.DiykeyInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.KeyThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

public class DiyKeyApi {
    /**
     * Log tag prefixed to the response dump in handleResponse.
     */
    public static String TAG = "DiyKeyApi";

    public void getDataFromServer(FragmentActivity activity, String appType,
                                  DiykeyInterface<KeyThemeModel> cb) {
        // The service is built per call from the base URL that getBaseUrlNode reads for the
        // activity.
        APIService mAPIService = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity));
        // Called before the request starts, so the callback can prepare for incoming adds.
        cb.preload();
        // The path comes from getDiy_Keys, and country, device version, app version and region are
        // sent along with it.
        mAPIService.getDIYKeysList(UtilsKt.getDiy_Keys(activity), CommonExtKt.getCountryCode(activity), CommonExtKt.getDeviceVersion(activity), CommonExtKt.getAppVersion(activity), CommonExtKt.getRegionName(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeyThemeModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull KeyThemeModel response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // The network check runs after the failure, so onNetfailed means the
                        // device was offline when the error arrived, and onfailed means it was
                        // online.
                        if (Utils.isNetworkAvailable(activity)) {
                            cb.onfailed();
                        } else {
                            cb.onNetfailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Not called after an error; RxJava ends the stream with onError or
                        // onComplete, never both.
                        cb.onsccess();

                    }

                    private void handleResponse(KeyThemeModel response) {
                        Log.w("msg", TAG + " response== " + response.getKeyList());
                        List<KeyThemeModel> arr = response.getKeyList();
                        for (int i = 0; i < arr.size(); i++) {

                            String Name = arr.get(i).getName();
                            String previewImage = arr.get(i).getPreviewImg();
                            String keyData = arr.get(i).getKeyData();
                            boolean is_premium = arr.get(i).getIsPremium();
                            // Only these four fields are carried into the copy. A response with
                            // two keys gives two cb.add calls, each with a one-element list.
                            ArrayList<KeyThemeModel> a1 = new ArrayList<KeyThemeModel>();
                            a1.add(new KeyThemeModel(Name, previewImage, keyData,is_premium));
                            cb.add(a1);
                        }

                    }


                });

    }
}
