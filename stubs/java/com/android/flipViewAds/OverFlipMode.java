// Stand-in for the "FlipView" library's OverFlipMode (not served): the effect shown when flipping
// past the ends. FlipView here wraps around, so the mode is only stored.
package com.android.flipViewAds;

public enum OverFlipMode {
    RUBBER_BAND
}
