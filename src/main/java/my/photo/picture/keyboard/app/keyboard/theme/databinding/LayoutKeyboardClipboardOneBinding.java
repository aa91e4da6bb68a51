/*
 * Wraps one inflated clipboard-panel view tree and exposes its five child views as final fields,
 * so callers skip repeated lookups. Either inflate overload ends in bind, which finds each child
 * by id under the root and only then runs the constructor, so an instance never holds a null view.
 * A missing child stops binding with an exception naming the first id that was not found.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Holds the views of R.layout.layout_keyboard_clipboard_one: the keyboard's clipboard panel, with
 * the pinned, recent and tip lists and the button to the edit panel.
 */
public final class LayoutKeyboardClipboardOneBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind was handed; getRoot returns this object, so callers attach
   * or remove the whole panel through it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvClipboardPinned;

  @NonNull
  public final RecyclerView rvClipboardRecent;

  @NonNull
  public final RecyclerView rvClipboardTip;

  @NonNull
  public final TextView tvClipboardOneEdit;

  @NonNull
  public final TextView tvClipboardOnePinned;

  public LayoutKeyboardClipboardOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvClipboardPinned, @NonNull RecyclerView rvClipboardRecent,
      @NonNull RecyclerView rvClipboardTip, @NonNull TextView tvClipboardOneEdit,
      @NonNull TextView tvClipboardOnePinned) {
    this.rootView = rootView;
    this.rvClipboardPinned = rvClipboardPinned;
    this.rvClipboardRecent = rvClipboardRecent;
    this.rvClipboardTip = rvClipboardTip;
    this.tvClipboardOneEdit = tvClipboardOneEdit;
    this.tvClipboardOnePinned = tvClipboardOnePinned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardClipboardOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout parameters and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardClipboardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when asked; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_keyboard_clipboard_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardClipboardOneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block knows which view to name.
    missingId: {
      id = R.id.rvClipboardPinned;
      RecyclerView rvClipboardPinned = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboardPinned == null) {
        break missingId;
      }

      id = R.id.rvClipboardRecent;
      RecyclerView rvClipboardRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboardRecent == null) {
        break missingId;
      }

      id = R.id.rvClipboardTip;
      RecyclerView rvClipboardTip = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboardTip == null) {
        break missingId;
      }

      id = R.id.tvClipboardOneEdit;
      TextView tvClipboardOneEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardOneEdit == null) {
        break missingId;
      }

      id = R.id.tvClipboardOnePinned;
      TextView tvClipboardOnePinned = ViewBindings.findChildViewById(rootView, id);
      if (tvClipboardOnePinned == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a RelativeLayout; binding any other
      // view type throws ClassCastException here.
      return new LayoutKeyboardClipboardOneBinding((RelativeLayout) rootView, rvClipboardPinned,
          rvClipboardRecent, rvClipboardTip, tvClipboardOneEdit, tvClipboardOnePinned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
