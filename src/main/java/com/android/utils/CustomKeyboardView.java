/*
 * A KeyboardView with only the constructor that layout inflation calls, so it can be declared in
 * XML.
 */
package com.android.utils;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
