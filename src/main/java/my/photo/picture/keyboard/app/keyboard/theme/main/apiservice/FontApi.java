/*
 * Fetches the font list for an activity and passes it to a FontInterface callback. It calls the
 * same endpoint with the same arguments as DiyFontApi. It runs the request on the io scheduler and
 * delivers preload, one add per font, and then onsccess or a failure callback on the main thread.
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

public class FontApi {
    public void getDataFromServer(FragmentActivity activity, String appType,
                                   FontInterface<FontFreeModel> cb) {
        // The service is created fresh for each call from the base URL given by getBaseUrlNode.
        APIService mAPIService = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity));
        // Lets the callback enter its loading state before any network result is delivered.
        cb.preload();
        // getDiy_Font supplies the list path, followed by country code, device version, app
        // version and region name.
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
                        // Whether this is reported as a server failure or as no network depends on
                        // connectivity at the moment the error is handled.
                        if (Utils.isNetworkAvailable(activity)) {
                            cb.onfailed();
                        } else {
                            cb.onNetfailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after all fonts have been added, and only if no error ended
                        // the stream.
                        cb.onsccess();

                    }

                    private void handleResponse(FontFreeModel response) {
                        // The elements are cast to FontFreeModel one by one, so a list holding any
                        // other type fails with ClassCastException in the loop.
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
                            // The argument order is name, id, previewImg, fontFile,
                            // largePreviewImg, isPremium, which differs from the order the fields
                            // are read. Each font goes to cb.add alone, so five fonts mean five
                            // calls.
                            a1.add(new FontFreeModel(name, id, previewImg,fontFile,largePreviewImg,isPremium));
                            cb.add(a1);
                        }

                    }


                });

    }
}
