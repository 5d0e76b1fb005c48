// Stand-in for GPUImage's obfuscated renderer class a (jp.co.cyberagent.android.gpuimage.GPUImage role;
// not served). Only unreached code in DashActivity calls it, so it keeps nothing and renders nothing.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a {

    public a(Context context) {
    }

    /** Sets the image (not kept here). */
    public void a(Bitmap bitmap) {
    }

    /** Sets the filter (not applied here). */
    public void a(c filter) {
    }

    /** The filtered image: none here. */
    public Bitmap c() {
        return null;
    }
}
