// Stand-in for GPUImage's obfuscated renderer class a (jp.co.cyberagent.android.gpuimage.GPUImage role;
// not served). Only unreached code in DashActivity calls it, so c() returns a copy of the image
// WITHOUT applying the filter (no GL renderer here).
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a {

    private final Context context;
    private Bitmap image;
    private c filter;

    public a(Context context) {
        this.context = context;
    }

    /** Sets the image. */
    public void a(Bitmap bitmap) {
        image = bitmap;
    }

    /** Sets the filter. */
    public void a(c filter) {
        this.filter = filter;
    }

    /** The image "with the filter applied": here a plain copy of the image (null if none). */
    public Bitmap c() {
        if (image == null) {
            return null;
        }
        return image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, true);
    }
}
