/*
 * Builds the platform's InputContentInfo from a content URI, its ClipDescription and an optional
 * link URI, with one constructor call and no state of its own.
 */
package com.seltetra;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public abstract class InputContentInfoFactory {

    /**
     * A new platform InputContentInfo for the content URI, its description and an optional link.
     */
    public static InputContentInfo create(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
