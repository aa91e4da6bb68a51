/*
 * Binds the template layout: inflate builds R.layout.layout_keyboard_template and passes the root
 * to bind, which fetches each required child by ID into the final fields through the constructor.
 * A failed lookup makes bind throw, so a binding it returns has every view set. flTemplate is the
 * root itself, so flTemplate, rootView and getRoot all refer to the same RelativeLayout.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class LayoutKeyboardTemplateBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageButton addTemplate;

  public final RelativeLayout flTemplate;

  public final AppCompatImageView imageTemplateBackground;

  public final ListView lvTemplate;

  public final RelativeLayout templateLayout;

  public final AppCompatImageView upkeyboard;

  public LayoutKeyboardTemplateBinding(RelativeLayout rootView1, ImageButton addTemplate1,
      RelativeLayout flTemplate1, AppCompatImageView imageTemplateBackground1,
      ListView lvTemplate1, RelativeLayout templateLayout1, AppCompatImageView upkeyboard1) {
    this.rootView = rootView1;
    this.addTemplate = addTemplate1;
    this.flTemplate = flTemplate1;
    this.imageTemplateBackground = imageTemplateBackground1;
    this.lvTemplate = lvTemplate1;
    this.templateLayout = templateLayout1;
    this.upkeyboard = upkeyboard1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params for the root; the next step attaches the
    // root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.addTemplate;
      // Lookups run in field order, and the first one that returns null breaks out with id still
      // on it, so only that ID is reported. A view of the wrong class under an ID fails here with
      // ClassCastException instead.
      ImageButton addTemplate = ViewBindings.findChildViewById(rootView, id);
      if (addTemplate == null) {
        break missingId;
      }

      // flTemplate comes from the root by a cast rather than a lookup, so it is never reported
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout flTemplate1 = (RelativeLayout) rootView;

      id = R.id.imageTemplateBackground;
      AppCompatImageView imageTemplateBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageTemplateBackground == null) {
        break missingId;
      }

      id = R.id.lvTemplate;
      ListView lvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lvTemplate == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      RelativeLayout templateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout1 == null) {
        break missingId;
      }

      id = R.id.upkeyboard;
      AppCompatImageView upkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (upkeyboard == null) {
        break missingId;
      }

      return new LayoutKeyboardTemplateBinding((RelativeLayout) rootView, addTemplate,
          flTemplate1, imageTemplateBackground, lvTemplate, templateLayout1, upkeyboard);
    }
    // For example, a layout lacking upkeyboard passes the four earlier lookups, breaks at the last
    // one, and the message ends with the package-qualified name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
