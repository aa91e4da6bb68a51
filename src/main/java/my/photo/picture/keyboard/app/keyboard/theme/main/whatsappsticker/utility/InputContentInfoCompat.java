/*
 * Wraps the content URI, MIME description and optional link URI for rich content, choosing an
 * implementation by API level. On API 25 and later, Api25Impl builds a platform InputContentInfo
 * through InputContentInfoFactory and delegates each getter to it. Below that, LegacyImpl only
 * stores the three values. Every public getter forwards to mImpl, which is fixed at construction.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.utility;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import com.seltetra.InputContentInfoFactory;

public final class InputContentInfoCompat {
    /**
     * Chosen once in the constructor and not reassigned, so every getter reflects the API level
     * present at creation.
     */
    public final InputContentInfoImpl mImpl;

    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        /**
         * Returns the platform object for handing to platform APIs, or null where none exists.
         */
        Object getInputContentInfo();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription description, Uri linkUri) {
        // The platform InputContentInfo exists from API 25 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.mImpl = new Api25Impl(uri, description, linkUri);
        } else {
            this.mImpl = new LegacyImpl(uri, description, linkUri);
        }
    }

    public Uri getContentUri() {
        return this.mImpl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.mImpl.getDescription();
    }

    public Uri getLinkUri() {
        return this.mImpl.getLinkUri();
    }

    /**
     * Null below API 25, so callers must check the result before passing it on.
     */
    public Object getInputContentInfo() {
        return this.mImpl.getInputContentInfo();
    }

    public static final class Api25Impl implements InputContentInfoImpl {
        public final InputContentInfo mObject;

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            // Reached only when the outer constructor's check finds API 25 or later. The getters
            // below read back from this object rather than from stored fields.
            this.mObject = InputContentInfoFactory.create(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return this.mObject.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.mObject.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.mObject.getLinkUri();
        }

        @Override
        public Object getInputContentInfo() {
            return this.mObject;
        }
    }

    public static final class LegacyImpl implements InputContentInfoImpl {
        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        public LegacyImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.mContentUri = contentUri;
            this.mDescription = description;
            this.mLinkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.mContentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.mDescription;
        }

        @Override
        public Uri getLinkUri() {
            return this.mLinkUri;
        }

        @Override
        public Object getInputContentInfo() {
            // No platform object exists before API 25, so this always returns null.
            return null;
        }
    }
}
