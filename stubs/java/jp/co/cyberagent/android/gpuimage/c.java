// Stand-in for GPUImage's obfuscated lookup filter class c (GPUImageLookupFilter role; not served).
// Only unreached code in DashActivity calls it; it does nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class c {

    public c() {
    }

    /** Sets the lookup-table bitmap (not used here). */
    public void a(Bitmap lookup) {
    }
}
