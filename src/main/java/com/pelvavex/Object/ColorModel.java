/*
 * A colour string paired with whether its gallery item is selected.
 */
package com.pelvavex.Object;

public class ColorModel {

    public String color;
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
