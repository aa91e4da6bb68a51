/*
 * Fetches the DIY effect list for an activity and passes it to an EffectInterface callback. The
 * request runs on the RxJava io scheduler and every callback arrives on the Android main thread.
 * The caller sees preload first, then one add per effect, then either onsccess or one of the two
 * failure callbacks.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.EffectInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

public class DiyEffectApi {
    public void getDataFromServer(FragmentActivity activity, String appType,
                                  String display, EffectInterface<EffectThemeModel> cb) {
        // A new service is built on every call, from the base URL that getBaseUrlNode returns for
        // this activity.
        APIService mAPIService = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity));
        // Runs before the request is sent, so the callback can show a loading state before any add
        // or result arrives.
        cb.preload();
        mAPIService.getEffectList(UtilsKt.getDiy_Effect(activity), display, CommonExtKt.getCountryCode(activity), CommonExtKt.getDeviceVersion(activity), CommonExtKt.getAppVersion(activity), CommonExtKt.getRegionName(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EffectThemeModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull EffectThemeModel response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // RxJava ends a stream with either onError or onComplete, never both, so a
                        // failed call never reaches onsccess. The connectivity check at error time
                        // decides whether the failure is reported as a server error or as no
                        // network.
                        if (Utils.isNetworkAvailable(activity)) {
                            cb.onfailed();
                        } else {
                            cb.onNetfailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        cb.onsccess();

                    }

                    private void handleResponse(EffectThemeModel response) {

                        List<EffectThemeModel> arr = response.getEffectList();
                        for (int i = 0; i < arr.size(); i++) {
                            // Each effect is sent in its own one-element list, so a response with
                            // three effects gives three cb.add calls, each holding one model.
                            ArrayList<EffectThemeModel> a1 = new ArrayList<EffectThemeModel>();
                            a1.add(arr.get(i));
                            cb.add(a1);

                        }
                    }


                });

    }
}
