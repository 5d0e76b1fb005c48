// Stand-in for the "ColorSeekBar" library's view (not served). The app only reads and sets its
// visibility, so this is a plain View.
package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSeekBar extends View {

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
