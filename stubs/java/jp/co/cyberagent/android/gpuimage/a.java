// Stand-in for GPUImage's obfuscated renderer class a (jp.co.cyberagent.android.gpuimage.GPUImage role;
// not served). Only unreached code in DashActivity calls it, so c() returns a copy of the image
// WITHOUT applying the filter (no GL renderer here).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a {

    private Bitmap image;

    public a(Context context) {
    }

    /** Sets the image. */
    public void a(Bitmap bitmap) {
        image = bitmap;
    }

    /** Sets the filter (not applied here). */
    public void a(c filter) {
    }

    /** The image "with the filter applied": here a plain copy of the image (null if none). */
    public Bitmap c() {
        if (image == null) {
            return null;
        }
        return image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, true);
    }
}
