/*
 * Lists the files in Constants.MY_WORKS_PATH in a grid, newest first by last-modified time, and
 * shows txt_no_works only when that list is empty. The folder is read once in onCreate, so files
 * saved while the screen is open appear only when it is created again. Each cell is a square a
 * third of the screen width, filled through the shared image loader, which initImageLoader sets up
 * before the adapter asks for views.
 */
package com.pelvavex.photosuit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the photos the editor saved, newest first, or a line of text when there are none.
 */
public class MyWorksActivity extends LocalBaseActivity {

    private final List<File> works = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_works);
        initImageLoader();

        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the text shows. Any subfolders are listed too.
        File[] files = new File(Constants.MY_WORKS_PATH).listFiles();
        if (files != null) {
            works.addAll(Arrays.asList(files));
        }
        Collections.sort(works, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b to a sorts in descending order: with b at 2000 and a at 1000 the
                // result is positive, so a goes after b.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        findViewById(R.id.txt_no_works).setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);

        // Integer division, e.g. 1080 / 3 = 360 px per cell.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        ((GridView) findViewById(R.id.grid_my_works)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return works.size();
            }

            @Override
            public File getItem(int position) {
                return works.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                // Only new views get their size and scale type; a recycled convertView is one this
                // adapter built, so the cast holds.
                if (imageView == null) {
                    imageView = new ImageView(getActivity());
                    imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                imageLoader.displayImage("file://" + getItem(position).getAbsolutePath(), imageView);
                return imageView;
            }
        });
    }
}
