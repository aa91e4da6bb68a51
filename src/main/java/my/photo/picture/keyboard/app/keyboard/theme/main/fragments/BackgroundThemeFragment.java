package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentDiyBackgroundBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;

/**
 * The DIY editor's background tab; its background list (BackgroundThemeAdapter) comes with the DIY
 * issue. The list's camera and gallery cells call getCaptureImage and getImage; a photo taken,
 * picked or listed becomes the keyboard background through setCropImage.
 */
public class BackgroundThemeFragment extends Fragment {

    private FragmentDiyBackgroundBinding binding;

    private final ActivityResultLauncher<Void> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(), this::setBackground);

    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    String path = pathOf(result.getData().getData());
                    if (path != null) setCropImage(path);
                }
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiyBackgroundBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Takes a photo with the camera for the background. */
    public void getCaptureImage() {
        cameraLauncher.launch(null);
    }

    /** Picks a photo from the gallery for the background. */
    public void getImage() {
        galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** The image file at path becomes the keyboard background. */
    public void setCropImage(String path) {
        setBackground(BitmapFactory.decodeFile(path));
    }

    private void setBackground(Bitmap bitmap) {
        if (bitmap != null && getActivity() instanceof CreateCustomThemeActivity) {
            ((CreateCustomThemeActivity) getActivity()).setKeyboardBackgrounds(bitmap);
        }
    }

    private String pathOf(Uri uri) {
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return null;
    }
}
