package com.android.objects;

/**
 * One more-apps entry: the store package, and the name and icon the flip tiles show.
 */
public class AddData {

    public String package_name;
    public String app_name;
    public String icon;
}
