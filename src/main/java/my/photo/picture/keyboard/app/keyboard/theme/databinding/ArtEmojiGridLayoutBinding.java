/*
 * Binds art_emoji_grid_layout, whose root is itself a GridView and which needs no child lookups,
 * so bind only checks for null and casts. Both fields end up referring to the same GridView
 * object.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.photo.picture.keyboard.app.keyboard.theme.R;

public final class ArtEmojiGridLayoutBinding implements ViewBinding {
   @NonNull
   public final GridView ArtEmojiGridView;
   /**
    * Same object as ArtEmojiGridView; bind passes the one root view into both constructor
    * parameters.
    */
   public final GridView root;

   public ArtEmojiGridLayoutBinding(@NonNull GridView rootView, @NonNull GridView ArtEmojiGridView) {
      this.root = rootView;
      this.ArtEmojiGridView = ArtEmojiGridView;
   }

   @Override
   @NonNull
   public GridView getRoot() {
      return this.root;
   }

   @NonNull
   public static ArtEmojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ArtEmojiGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.art_emoji_grid_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ArtEmojiGridLayoutBinding bind(@NonNull View rootView) {
      // An explicit null check replaces the id lookups other bindings use; a null root throws with
      // the message rootView.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root view is the grid, so a root of any other type throws ClassCastException here.
         GridView ArtEmojiGridView = (GridView)rootView;
         return new ArtEmojiGridLayoutBinding((GridView)rootView, ArtEmojiGridView);
      }
   }
}
