/*
 * Holds typed references to the views of the popup_lay layout: twenty buttons, buttona through
 * buttont, and two LinearLayouts under a RelativeLayout root. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every child by id and passes them all to the
 * constructor, and it can also be called directly on a tree inflated elsewhere. All references are
 * final, so one instance mirrors one tree, and another tree needs a new bind. If any child is
 * missing, no instance is created and bind throws instead.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class PopupLayBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it so callers can attach or show the whole popup as
   * one view.
   */
  public final RelativeLayout rootView;

  /**
   * Each of the twenty button fields is set once by the constructor; when the instance comes from
   * bind, each was checked for null before construction.
   */
  @NonNull
  public final Button buttona;

  @NonNull
  public final Button buttonb;

  @NonNull
  public final Button buttonc;

  @NonNull
  public final Button buttond;

  @NonNull
  public final Button buttone;

  @NonNull
  public final Button buttonf;

  @NonNull
  public final Button buttong;

  @NonNull
  public final Button buttonh;

  @NonNull
  public final Button buttoni;

  @NonNull
  public final Button buttonj;

  @NonNull
  public final Button buttonk;

  @NonNull
  public final Button buttonl;

  @NonNull
  public final Button buttonm;

  @NonNull
  public final Button buttonn;

  @NonNull
  public final Button buttono;

  @NonNull
  public final Button buttonp;

  @NonNull
  public final Button buttonq;

  @NonNull
  public final Button buttonr;

  @NonNull
  public final Button buttons;

  @NonNull
  public final Button buttont;

  /**
   * Two LinearLayout containers found by the ids popup_linear1 and popup_linear2; bind looks them
   * up only after all twenty buttons have resolved.
   */
  @NonNull
  public final LinearLayout popupLinear1;

  @NonNull
  public final LinearLayout popupLinear2;

  /**
   * Stores the given views without checking them; bind is the path that ensures each is present,
   * so a direct caller must pass non-null views from the same tree.
   */
  public PopupLayBinding(@NonNull RelativeLayout rootView, @NonNull Button buttona,
      @NonNull Button buttonb, @NonNull Button buttonc, @NonNull Button buttond,
      @NonNull Button buttone, @NonNull Button buttonf, @NonNull Button buttong,
      @NonNull Button buttonh, @NonNull Button buttoni, @NonNull Button buttonj,
      @NonNull Button buttonk, @NonNull Button buttonl, @NonNull Button buttonm,
      @NonNull Button buttonn, @NonNull Button buttono, @NonNull Button buttonp,
      @NonNull Button buttonq, @NonNull Button buttonr, @NonNull Button buttons,
      @NonNull Button buttont, @NonNull LinearLayout popupLinear1,
      @NonNull LinearLayout popupLinear2) {
    this.rootView = rootView;
    this.buttona = buttona;
    this.buttonb = buttonb;
    this.buttonc = buttonc;
    this.buttond = buttond;
    this.buttone = buttone;
    this.buttonf = buttonf;
    this.buttong = buttong;
    this.buttonh = buttonh;
    this.buttoni = buttoni;
    this.buttonj = buttonj;
    this.buttonk = buttonk;
    this.buttonl = buttonl;
    this.buttonm = buttonm;
    this.buttonn = buttonn;
    this.buttono = buttono;
    this.buttonp = buttonp;
    this.buttonq = buttonq;
    this.buttonr = buttonr;
    this.buttons = buttons;
    this.buttont = buttont;
    this.popupLinear1 = popupLinear1;
    this.popupLinear2 = popupLinear2;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding contract so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent LayoutInflater drops the layout
   * params declared on the XML root, so the caller must supply them when adding the view.
   */
  @NonNull
  public static PopupLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params of the
    // parent's type without adding the view; the add, if wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.popup_lay, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root already sits
    // in parent.
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root whose descendants carry all twenty-two ids; the cast in the
   * final return throws ClassCastException for any other root type.
   */
  @NonNull
  public static PopupLayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw,
    // while id keeps the last value tried, which is the missing view's id.
    missingId: {
      id = R.id.buttona;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the generic result is cast to Button at assignment, so a view of another type with
      // this id throws ClassCastException.
      Button buttona = ViewBindings.findChildViewById(rootView, id);
      if (buttona == null) {
        break missingId;
      }

      id = R.id.buttonb;
      Button buttonb = ViewBindings.findChildViewById(rootView, id);
      if (buttonb == null) {
        break missingId;
      }

      id = R.id.buttonc;
      Button buttonc = ViewBindings.findChildViewById(rootView, id);
      if (buttonc == null) {
        break missingId;
      }

      id = R.id.buttond;
      Button buttond = ViewBindings.findChildViewById(rootView, id);
      if (buttond == null) {
        break missingId;
      }

      id = R.id.buttone;
      Button buttone = ViewBindings.findChildViewById(rootView, id);
      if (buttone == null) {
        break missingId;
      }

      id = R.id.buttonf;
      Button buttonf = ViewBindings.findChildViewById(rootView, id);
      if (buttonf == null) {
        break missingId;
      }

      id = R.id.buttong;
      Button buttong = ViewBindings.findChildViewById(rootView, id);
      if (buttong == null) {
        break missingId;
      }

      id = R.id.buttonh;
      Button buttonh = ViewBindings.findChildViewById(rootView, id);
      if (buttonh == null) {
        break missingId;
      }

      id = R.id.buttoni;
      Button buttoni = ViewBindings.findChildViewById(rootView, id);
      if (buttoni == null) {
        break missingId;
      }

      id = R.id.buttonj;
      Button buttonj = ViewBindings.findChildViewById(rootView, id);
      if (buttonj == null) {
        break missingId;
      }

      id = R.id.buttonk;
      Button buttonk = ViewBindings.findChildViewById(rootView, id);
      if (buttonk == null) {
        break missingId;
      }

      id = R.id.buttonl;
      Button buttonl = ViewBindings.findChildViewById(rootView, id);
      if (buttonl == null) {
        break missingId;
      }

      id = R.id.buttonm;
      Button buttonm = ViewBindings.findChildViewById(rootView, id);
      if (buttonm == null) {
        break missingId;
      }

      id = R.id.buttonn;
      Button buttonn = ViewBindings.findChildViewById(rootView, id);
      if (buttonn == null) {
        break missingId;
      }

      id = R.id.buttono;
      Button buttono = ViewBindings.findChildViewById(rootView, id);
      if (buttono == null) {
        break missingId;
      }

      id = R.id.buttonp;
      Button buttonp = ViewBindings.findChildViewById(rootView, id);
      if (buttonp == null) {
        break missingId;
      }

      id = R.id.buttonq;
      Button buttonq = ViewBindings.findChildViewById(rootView, id);
      if (buttonq == null) {
        break missingId;
      }

      id = R.id.buttonr;
      Button buttonr = ViewBindings.findChildViewById(rootView, id);
      if (buttonr == null) {
        break missingId;
      }

      id = R.id.buttons;
      Button buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttont;
      Button buttont = ViewBindings.findChildViewById(rootView, id);
      if (buttont == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if a button and a container are both absent, only the
      // earlier button's id is reported.
      id = R.id.popup_linear1;
      LinearLayout popupLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (popupLinear1 == null) {
        break missingId;
      }

      id = R.id.popup_linear2;
      LinearLayout popupLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (popupLinear2 == null) {
        break missingId;
      }

      return new PopupLayBinding((RelativeLayout) rootView, buttona, buttonb, buttonc, buttond,
          buttone, buttonf, buttong, buttonh, buttoni, buttonj, buttonk, buttonl, buttonm, buttonn,
          buttono, buttonp, buttonq, buttonr, buttons, buttont, popupLinear1, popupLinear2);
    }
    // Worked case: if buttonc is absent, buttona and buttonb resolve, id is R.id.buttonc when the
    // block breaks, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
