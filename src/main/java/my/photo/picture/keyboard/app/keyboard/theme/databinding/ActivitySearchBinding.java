/*
 * Holds typed references to the views of the activity_search layout, so callers don't need a
 * findViewById call per view. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an existing root straight to bind. bind looks up every listed id in a
 * fixed order and builds the object only when all of them are present. Otherwise it throws, naming
 * the first id it could not find. Every field is final and set once by the constructor, so a
 * binding reflects the view tree it was built from.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * a root of any other class fails with ClassCastException once the lookups have passed.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView DoneBtn;

  @NonNull
  public final MaterialRippleLayout DoneBtnLay;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final MaterialRippleLayout btncloseLay;

  @NonNull
  public final ImageView btnnext;

  @NonNull
  public final MaterialRippleLayout btnnextLay;

  @NonNull
  public final ImageView btnprevious;

  @NonNull
  public final MaterialRippleLayout btnpreviousLay;

  @NonNull
  public final ImageView btnrefresh;

  @NonNull
  public final MaterialRippleLayout btnrefreshLay;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout navigationLay;

  @NonNull
  public final RelativeLayout searchLay;

  @NonNull
  public final LinearLayout searchbox;

  @NonNull
  public final ImageView searh;

  @NonNull
  public final MaterialRippleLayout searhLay;

  @NonNull
  public final ImageView tempimg;

  @NonNull
  public final WebView webView;

  /**
   * Stores each argument as given, without checking it. bind is the path that ensures every
   * argument was actually found, and the parameter order here must match the order in which bind
   * passes the views.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView DoneBtn,
      @NonNull MaterialRippleLayout DoneBtnLay, @NonNull ImageView btnclose,
      @NonNull MaterialRippleLayout btncloseLay, @NonNull ImageView btnnext,
      @NonNull MaterialRippleLayout btnnextLay, @NonNull ImageView btnprevious,
      @NonNull MaterialRippleLayout btnpreviousLay, @NonNull ImageView btnrefresh,
      @NonNull MaterialRippleLayout btnrefreshLay, @NonNull EditText editText1,
      @NonNull LinearLayout navigationLay, @NonNull RelativeLayout searchLay,
      @NonNull LinearLayout searchbox, @NonNull ImageView searh,
      @NonNull MaterialRippleLayout searhLay, @NonNull ImageView tempimg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.DoneBtn = DoneBtn;
    this.DoneBtnLay = DoneBtnLay;
    this.btnclose = btnclose;
    this.btncloseLay = btncloseLay;
    this.btnnext = btnnext;
    this.btnnextLay = btnnextLay;
    this.btnprevious = btnprevious;
    this.btnpreviousLay = btnpreviousLay;
    this.btnrefresh = btnrefresh;
    this.btnrefreshLay = btnrefreshLay;
    this.editText1 = editText1;
    this.navigationLay = navigationLay;
    this.searchLay = searchLay;
    this.searchbox = searchbox;
    this.searh = searh;
    this.searhLay = searhLay;
    this.tempimg = tempimg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Delegates to the three-argument overload.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; the parent only supplies layout params, and the root is added explicitly below.
    // bind therefore always receives the RelativeLayout it casts.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it contains all eighteen ids checked below. The
   * lookups run top to bottom and stop at the first gap.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after any break id still holds the view that
    // failed. Example: if DoneBtn and DoneBtn_lay are found but btnclose is not, the block exits
    // with id equal to R.id.btnclose, and no later id is looked up.
    missingId: {
      id = R.id.DoneBtn;
      ImageView DoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (DoneBtn == null) {
        break missingId;
      }

      id = R.id.DoneBtn_lay;
      MaterialRippleLayout DoneBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (DoneBtnLay == null) {
        break missingId;
      }

      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnclose_lay;
      MaterialRippleLayout btncloseLay = ViewBindings.findChildViewById(rootView, id);
      if (btncloseLay == null) {
        break missingId;
      }

      id = R.id.btnnext;
      ImageView btnnext = ViewBindings.findChildViewById(rootView, id);
      if (btnnext == null) {
        break missingId;
      }

      id = R.id.btnnext_lay;
      MaterialRippleLayout btnnextLay = ViewBindings.findChildViewById(rootView, id);
      if (btnnextLay == null) {
        break missingId;
      }

      id = R.id.btnprevious;
      ImageView btnprevious = ViewBindings.findChildViewById(rootView, id);
      if (btnprevious == null) {
        break missingId;
      }

      id = R.id.btnprevious_lay;
      MaterialRippleLayout btnpreviousLay = ViewBindings.findChildViewById(rootView, id);
      if (btnpreviousLay == null) {
        break missingId;
      }

      id = R.id.btnrefresh;
      ImageView btnrefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnrefresh == null) {
        break missingId;
      }

      id = R.id.btnrefresh_lay;
      MaterialRippleLayout btnrefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (btnrefreshLay == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.navigationLay;
      LinearLayout navigationLay = ViewBindings.findChildViewById(rootView, id);
      if (navigationLay == null) {
        break missingId;
      }

      id = R.id.searchLay;
      RelativeLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.searchbox;
      LinearLayout searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      id = R.id.searh;
      ImageView searh = ViewBindings.findChildViewById(rootView, id);
      if (searh == null) {
        break missingId;
      }

      id = R.id.searh_lay;
      MaterialRippleLayout searhLay = ViewBindings.findChildViewById(rootView, id);
      if (searhLay == null) {
        break missingId;
      }

      id = R.id.tempimg;
      ImageView tempimg = ViewBindings.findChildViewById(rootView, id);
      if (tempimg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivitySearchBinding((RelativeLayout) rootView, DoneBtn, DoneBtnLay, btnclose,
          btncloseLay, btnnext, btnnextLay, btnprevious, btnpreviousLay, btnrefresh, btnrefreshLay,
          editText1, navigationLay, searchLay, searchbox, searh, searhLay, tempimg, webView);
    }
    // getResourceName turns the numeric id into its full resource name. In the example above, the
    // message then shows a name ending in id/btnclose rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller never receives an object with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
