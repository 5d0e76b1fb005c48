/*
 * A name, which EffectAdpater uses as a drawable name, with its selection state.
 */
package com.pelvavex.Object;

public class FilterModel {

    public String Filter;
    public boolean isSelected;

    public FilterModel(String Filter, boolean isSelected) {
        this.Filter = Filter;
        this.isSelected = isSelected;
    }
}
