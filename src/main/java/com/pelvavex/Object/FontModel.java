/*
 * A font's asset path, prefixed by prepareFonts, with its selection state.
 */
package com.pelvavex.Object;

public class FontModel {

    public String font;
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}
