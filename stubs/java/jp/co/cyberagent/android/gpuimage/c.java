// Stand-in for GPUImage's obfuscated lookup filter class c (GPUImageLookupFilter role; not served).
// Only unreached code in DashActivity calls it; it just holds the lookup-table bitmap.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class c {

    private Bitmap lookup;

    public c() {
    }

    /** Sets the lookup-table bitmap. */
    public void a(Bitmap lookup) {
        this.lookup = lookup;
    }
}
