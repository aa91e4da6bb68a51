/*
 * Fetches the DIY font list for an activity and passes it to a FontInterface callback. The request
 * runs on the io scheduler and results are handled on the main thread. The callback gets preload,
 * then one add per font, then onsccess, or onfailed or onNetfailed if the call errors. Each font
 * is copied field by field into a new FontFreeModel before it is handed on.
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

import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.FontInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

public class DiyFontApi {
    public void getDataFromServer(FragmentActivity activity, String appType,
                                   FontInterface<FontFreeModel> cb) {
        // The service is rebuilt for each request from the base URL that getBaseUrlNode returns
        // for the activity.
        APIService mAPIService = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity));
        cb.preload();
        // The list path comes from getDiy_Font, and the remaining arguments send country, device
        // version, app version and region with the request.
        mAPIService.getDIYFontList(UtilsKt.getDiy_Font(activity), CommonExtKt.getCountryCode(activity), CommonExtKt.getDeviceVersion(activity), CommonExtKt.getAppVersion(activity), CommonExtKt.getRegionName(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FontFreeModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FontFreeModel response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Connectivity is checked only after the error, so the same failure
                        // becomes onfailed when the device is online and onNetfailed when it is
                        // offline.
                        if (Utils.isNetworkAvailable(activity)) {
                            cb.onfailed();
                        } else {
                            cb.onNetfailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when the stream ends without error, after every add from
                        // handleResponse has already been delivered.
                        cb.onsccess();

                    }

                    private void handleResponse(FontFreeModel response) {
                        // The list is raw, so each element is cast to FontFreeModel below; an
                        // element of any other type throws ClassCastException.
                        List arr = response.getFontList();
                        Log.w("msg","fontList=== "+arr);

                        for (int i =0;i<arr.size();i++)
                        {
                            String id = ((FontFreeModel)arr.get(i)).getId();
                            String name = ((FontFreeModel)arr.get(i)).getName();
                            String previewImg = ((FontFreeModel)arr.get(i)).getPreviewImg();
                            String largePreviewImg = ((FontFreeModel)arr.get(i)).getLargePreviewImg();
                            String fontFile = ((FontFreeModel)arr.get(i)).getFontFile();
                            boolean isPremium = ((FontFreeModel)arr.get(i)).getIsPremium();

                            ArrayList<FontFreeModel> a1 = new ArrayList<FontFreeModel>();
                            // The constructor takes name before id and fontFile before
                            // largePreviewImg, which is not the order the fields are read above;
                            // keep the arguments in this order when editing. For three fonts,
                            // cb.add runs three times, each with a one-element list.
                            a1.add(new FontFreeModel(name, id, previewImg,fontFile,largePreviewImg,isPremium));
                            cb.add(a1);
                        }

                    }


                });

    }
}
