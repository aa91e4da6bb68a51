/*
 * Holds typed references to the views of the activity_insta_font layout. Three included layouts
 * are exposed as their own bindings (GlobalNoNetworkLayoutBinding, GlobalBannerLayoutBinding and
 * GlobalNoDataFoundLayoutBinding) rather than as raw views. inflate builds the layout and hands
 * its root to bind, which looks up eleven ids in a fixed order and binds each included view as
 * soon as it is found. The object is constructed only when all eleven are present; the first
 * missing id ends the process with a NullPointerException carrying its resource name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ActivityInstaFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout NoInternetlayout;

  @NonNull
  public final MaterialRippleLayout fancyRippleLay;

  @NonNull
  public final RelativeLayout header;

  /**
   * Nested binding over the view with id include; its children are reached through its own fields.
   */
  @NonNull
  public final GlobalNoNetworkLayoutBinding include;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final GlobalBannerLayoutBinding relAdBanner;

  /**
   * Nested binding over the view with id server_lay, distinct from serverLayout, which is a plain
   * RelativeLayout found by the id server_layout.
   */
  @NonNull
  public final GlobalNoDataFoundLayoutBinding serverLay;

  @NonNull
  public final RelativeLayout serverLayout;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtfancytop;

  /**
   * Stores each reference as given; bind is the path that confirms every view was found before
   * calling this.
   */
  public ActivityInstaFontBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout NoInternetlayout, @NonNull MaterialRippleLayout fancyRippleLay,
      @NonNull RelativeLayout header, @NonNull GlobalNoNetworkLayoutBinding include,
      @NonNull RecyclerView listView1, @NonNull GlobalBannerLayoutBinding relAdBanner,
      @NonNull GlobalNoDataFoundLayoutBinding serverLay, @NonNull RelativeLayout serverLayout,
      @NonNull ProgressBar simpleProgressBar, @NonNull TextView textView1,
      @NonNull TextView txtfancytop) {
    this.rootView = rootView;
    this.NoInternetlayout = NoInternetlayout;
    this.fancyRippleLay = fancyRippleLay;
    this.header = header;
    this.include = include;
    this.listView1 = listView1;
    this.relAdBanner = relAdBanner;
    this.serverLay = serverLay;
    this.serverLayout = serverLayout;
    this.simpleProgressBar = simpleProgressBar;
    this.textView1 = textView1;
    this.txtfancytop = txtfancytop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the new root;
    // attaching is done below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insta_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstaFontBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so leaving this block without returning
    // means exactly the id in id was missing.
    missingId: {
      id = R.id.NoInternetlayout;
      RelativeLayout NoInternetlayout = ViewBindings.findChildViewById(rootView, id);
      if (NoInternetlayout == null) {
        break missingId;
      }

      id = R.id.fancy_ripple_lay;
      MaterialRippleLayout fancyRippleLay = ViewBindings.findChildViewById(rootView, id);
      if (fancyRippleLay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound here, before listView1 is looked up, so this nested bind runs
      // even if a later id turns out to be missing.
      GlobalNoNetworkLayoutBinding binding_include = GlobalNoNetworkLayoutBinding.bind(include);

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.rel_ad_banner;
      View relAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (relAdBanner == null) {
        break missingId;
      }
      // Same pattern for the banner: the constructor receives the nested binding built from the
      // rel_ad_banner view.
      GlobalBannerLayoutBinding binding_relAdBanner = GlobalBannerLayoutBinding.bind(relAdBanner);

      id = R.id.server_lay;
      View serverLay = ViewBindings.findChildViewById(rootView, id);
      if (serverLay == null) {
        break missingId;
      }
      // Same pattern for server_lay, bound before server_layout is looked up.
      GlobalNoDataFoundLayoutBinding binding_serverLay = GlobalNoDataFoundLayoutBinding.bind(serverLay);

      id = R.id.server_layout;
      RelativeLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.simpleProgressBar;
      ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txtfancytop;
      TextView txtfancytop = ViewBindings.findChildViewById(rootView, id);
      if (txtfancytop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // RelativeLayouts NoInternetlayout, header and serverLayout, so a swap would compile but
      // wire the wrong fields.
      return new ActivityInstaFontBinding((RelativeLayout) rootView, NoInternetlayout,
          fancyRippleLay, header, binding_include, listView1, binding_relAdBanner, binding_serverLay,
          serverLayout, simpleProgressBar, textView1, txtfancytop);
    }
    // For example, a layout lacking txtfancytop gives a message ending in id/txtfancytop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
