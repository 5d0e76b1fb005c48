package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Constants;
import com.android.utils.LogUtil;
import com.android.utils.PreferenceUtil;
import com.pelvavex.photosuit.loader.FailReason;
import com.pelvavex.photosuit.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {
    FrameLayout frm_download_more;
    private ImageView img_next;
    private ImageView img_previous;
    String rootPath;
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    private ArrayList<File> fileListsticker = new ArrayList<>();
    private ArrayList<String> TempDirList = new ArrayList<>();
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    // Hides the "download more" button only when the local sticker count matches the stored count.
    private void CheckDownloandBUtton() {
        this.rootPath = Constants.ROOT_PATH + "stickers/";
        File file = new File(this.rootPath);
        this.fileListsticker.clear();
        int stickerSize = getStickerSize(file);
        StringBuilder sb = new StringBuilder();
        sb.append("--==stickerSize==--");
        sb.append(stickerSize);
        LogUtil.log(this.TAG, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("--==stickerSSSize==--");
        sb2.append(PreferenceUtil.getInt(getActivity(), "STICKER_COUNT_1", 0));
        LogUtil.log(this.TAG, sb2.toString());
        // 8 is View.GONE and 0 is View.VISIBLE. With no stored count and no stickers on disk, 0
        // equals 0 and the button stays hidden.
        if (stickerSize == PreferenceUtil.getInt(getActivity(), "STICKER_COUNT_1", 0)) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("--==stickerSizeINN==--");
            sb3.append(stickerSize);
            LogUtil.log(this.TAG, sb3.toString());
            this.frm_download_more.setVisibility(8);
            return;
        }
        if (stickerSize < PreferenceUtil.getInt(getActivity(), "STICKER_COUNT_1", 0)) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("--==stickerSizeOUT=<<<=--");
            sb4.append(stickerSize);
            LogUtil.log(this.TAG, sb4.toString());
            this.frm_download_more.setVisibility(0);
            return;
        }
        // Reached when more stickers exist locally than were stored. This shows the button, the
        // same as the smaller case.
        StringBuilder sb5 = new StringBuilder();
        sb5.append("--==stickerSizeOUT==--");
        sb5.append(stickerSize);
        LogUtil.log(this.TAG, sb5.toString());
        this.frm_download_more.setVisibility(0);
    }

    // Recursively collects directories and ".data" files into fileListsticker.
    public int getStickerSize(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    this.fileListsticker.add(listFiles[i]);
                    // The recursive call's return value is ignored, because it adds to the same
                    // shared list.
                    getStickerSize(listFiles[i]);
                } else if (listFiles[i].getName().endsWith(".data")) {
                    this.fileListsticker.add(listFiles[i]);
                }
            }
        }
        // Returns the running total of the shared list, not only this level's entries.
        return this.fileListsticker.size();
    }

    /**
     * Counts only direct child directories, without recursion. It resets TempDirList on each call,
     * so the list holds this call's names only.
     */
    public int getDirectorySize(File file) {
        this.TempDirList.clear();
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    this.TempDirList.add(listFiles[i].getName());
                }
            }
        }
        return this.TempDirList.size();
    }

    /**
     * i must be a valid index into frm_Category_List in both branches.
     */
    private void setTextforCategory(final int i) {
        if (this.directoryName.size() > i) {
            if (this.directoryName.get(i).contains("_")) {
                // Keeps the text after the first underscore and capitalizes its first letter, so
                // "01_animals" shows as "Animals". Names without an underscore leave the label
                // unchanged.
                String substring = this.directoryName.get(i).substring(this.directoryName.get(i).indexOf("_") + 1);
                StringBuilder sb = new StringBuilder();
                sb.append(substring.substring(0, 1).toUpperCase());
                sb.append(substring.substring(1));
                this.txt_Category_List.get(i).setText(sb.toString());
            }
            this.frm_Category_List.get(i).setVisibility(0);
        } else {
            this.frm_Category_List.get(i).setVisibility(8);
        }
    }

    private void setThumbImageforCategory(final int i) {
        // Both caches are cleared on every call, even when i has no thumbnail.
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        if (this.thumbList.size() > i) {
            this.imageLoader.loadImage(this.thumbList.get(i), new ImageLoadingListener() {
                @Override // com.pelvavex.photosuit.listener.ImageLoadingListener
                public void onLoadingCancelled(String str, View view) {
                    LogUtil.trace(StickerActivity.this.TAG, "setThumbImg : onLoadingCancelled");
                }

                @Override // com.pelvavex.photosuit.listener.ImageLoadingListener
                public void onLoadingFailed(String str, View view, FailReason failReason) {
                    LogUtil.trace(StickerActivity.this.TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure, loads the same path again with displayImage straight into the
                    // category's ImageView.
                    StickerActivity.this.imageLoader.displayImage(StickerActivity.this.thumbList.get(i), (ImageView) StickerActivity.this.img_Category_List.get(i));
                }

                @Override // com.pelvavex.photosuit.listener.ImageLoadingListener
                public void onLoadingStarted(String str, View view) {
                    LogUtil.trace(StickerActivity.this.TAG, "setThumbImg : onLoadingStarted");
                }

                @Override // com.pelvavex.photosuit.listener.ImageLoadingListener
                public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                    LogUtil.trace(StickerActivity.this.TAG, "setThumbImg : onLoadingComplete");
                    ((ImageView) StickerActivity.this.img_Category_List.get(i)).setImageBitmap(bitmap);
                }
            });
        }
    }

    public void updateColorTheme() {
        // If the stored theme string is malformed, parseColor throws. The exception is logged, and
        // the tints already applied stay in place.
        try {
            int parseColor = Color.parseColor("#212121");
            // MULTIPLY scales each channel, so white icon pixels come out as #212121.
            this.img_next.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
            this.img_previous.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
            Color.parseColor(PreferenceUtil.getString(getActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
