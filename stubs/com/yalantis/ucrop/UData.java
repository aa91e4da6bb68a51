// Stand-in for com.yalantis.ucrop.UData, a class of the image-crop library build the app was made
// with, not in the published uCrop: only the shared empty event-parameter bundle the keyboard's
// language dialog logs with.
package com.yalantis.ucrop;

import android.os.Bundle;

public class UData {
    public static final Bundle bundle = new Bundle();
}
