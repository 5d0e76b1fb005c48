package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.LogUtil;
import com.android.utils.PrefUtil;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {

    ArrayList<String> directoryName = new ArrayList<String>();
    FrameLayout frm_download_more;
    /**
     * Ten page dots. btnAction and updateDots address them one by one, so adding a dot means
     * extending both methods.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5,
            _dot6, _dot7, _dot8, _dot9, _dot10;
    /**
     * Drawable IDs for the selected and unselected dot, passed to setImageDots.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;
    ArrayList<String> fileList = new ArrayList<String>();
    ArrayList<String> thumbList = new ArrayList<String>();
    DownloadStickerFromServerAsync downloadStickerFronServerAsync;
    int flagMB = 0;
    RetrieveFeedTask retrieveFeedTask;
    /**
     * Finishes this screen on an "ACTION_STICKER_FINISH" broadcast. It receives only after initBC
     * has registered it.
     */
    BroadcastReceiver bc = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                LogUtil.debug(TAG, "ACTION_STICKER_FINISH");
                getActivity().finish();
            }
        }
    };

    private AVLoadingIndicatorView progressBar01;
    private AVLoadingIndicatorView progressBar02;
    private AVLoadingIndicatorView progressBar03;
    private AVLoadingIndicatorView progressBar04;
    private AVLoadingIndicatorView progressBar05;
    private AVLoadingIndicatorView progressBar06;
    private AVLoadingIndicatorView progressBar07;
    private AVLoadingIndicatorView progressBar08;
    private AVLoadingIndicatorView progressBar09;
    private AVLoadingIndicatorView progressBar10;
    private AVLoadingIndicatorView progressBar11;
    private AVLoadingIndicatorView progressBar12;

    /**
     * true shows the indicator and false uses GONE, which also frees its layout space. Each
     * progressStatusNN method needs its indicator field assigned before the call.
     */
    public void progressStatus01(boolean isstatus) {

        if (isstatus) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean isstatus) {
        if (isstatus) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean isstatus) {
        if (isstatus) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean isstatus) {
        if (isstatus) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean isstatus) {
        if (isstatus) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean isstatus) {
        if (isstatus) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean isstatus) {
        if (isstatus) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean isstatus) {
        if (isstatus) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean isstatus) {
        if (isstatus) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }

    public void progressStatus10(boolean isstatus) {
        if (isstatus) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.GONE);
        }
    }

    public void progressStatus11(boolean isstatus) {
        if (isstatus) {
            progressBar11.setVisibility(View.VISIBLE);
        } else {
            progressBar11.setVisibility(View.GONE);
        }
    }

    public void progressStatus12(boolean isstatus) {
        if (isstatus) {
            progressBar12.setVisibility(View.VISIBLE);
        } else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is hidden for every result before the code is checked.
        setProgress(false);
        // A result code of 9824 closes this screen as well.
        if (resultCode == 9824) {
            getActivity().finish();
        }
    }

    /**
     * btn is a zero-based index from 0 to 9 that marks exactly one dot as selected. Any other
     * value leaves all dots unchanged.
     */
    private void btnAction(int btn) {
        switch (btn) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);

                break;

            default:
                break;

        }
    }

    /**
     * Same result as btnAction(0).
     */
    private void initDots() {
        setImageDots(_dot1, selectedDot);
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);
    }

    private void setImageDots(ImageView dot_Image, int imageResoureView) {
        dot_Image.setImageResource(imageResoureView);
    }

    /**
     * which is the number of dots to show, from 1 to 10, counted from the first dot. Zero,
     * negative values and values above 10 hide all of them.
     */
    private void updateDots(int which) {

        if (which == 1) {// 1 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 2) {// 2 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 3) {// 3 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 4) {// 4 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 5) {// 5 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 6) {// 6 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);

        } else if (which == 7) {// 7 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);

        } else if (which == 8) {// 8 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 9) {// 9 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (which == 10) {// 10 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }

    }

    /**
     * Walks dir recursively. Directory names are recorded before their contents. Files ending in
     * "thumb.data" go to thumbList and other ".data" files go to fileList; other files are
     * ignored. Results pile up in the fields across calls, so clear them before a rescan to avoid
     * duplicates. Only fileList is returned; thumbs and directory names must be read from the
     * fields.
     */
    public ArrayList<String> getfile(File dir) {
        File listFile[] = dir.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; such a directory adds
        // nothing.
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    // Only the bare name is stored, so same-named folders at different depths give
                    // equal entries.
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);
                } else {
                    boolean booleanpdf = false;
                    if (listFile[i].getName().endsWith(".data")) {
                        booleanpdf = true;
                    } else {
                        booleanpdf = false;
                    }
                    if (booleanpdf) {
                        boolean booleanthumb = false;
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            booleanthumb = true;
                        } else {
                            booleanthumb = false;
                        }
                        if (booleanthumb) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is re-sorted case-insensitively after every add. fileList
                            // keeps listFiles order, which the platform does not specify.
                            Collections.sort(thumbList, new Comparator<String>() {
                                public int compare(String entry1, String entry2) {
                                    return entry1.compareToIgnoreCase(entry2);
                                }
                            });
                        } else {
                            fileList.add("file://" + listFile[i].getAbsolutePath());
                        }

                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Returns an array the same length as dir. Matches are packed at the front in input order and
     * the rest of the slots stay null. For {"a/cat1/x", "b/y", "a/cat1/z"} with cat "cat1", the
     * result is {"a/cat1/x", "a/cat1/z", null}. The match is a case-sensitive substring test, so
     * an empty cat matches every entry.
     */
    public String[] getImageOfCategory(String[] dir, String cat) {
        String filRes[] = new String[dir.length];
        int i, j = 0;
        for (i = 0; i < dir.length; i++) {
            if (dir[i].contains(cat)) {
                filRes[j] = dir[i];
                j++;
            }
        }
        return filRes;
    }

    public static float Redondear(float numero, int decimales) {
        // The BigDecimal is built from the float's exact binary value, so ties are rare. For exact
        // values HALF_EVEN rounds to the even digit: 0.125 gives 0.12 and 0.375 gives 0.38. The
        // result is turned back into a float, so 0.12 is stored only approximately but still
        // prints as "0.12".
        return new BigDecimal(numero).setScale(decimales, RoundingMode.HALF_EVEN).floatValue();
    }

    @Override
    public void onBackPressed() {
        // The ad calls run before the tasks are cancelled and the screen is finished.
        processAd();
        rotateAd();
        // cancel(true) may interrupt the background work. A cancelled AsyncTask skips
        // onPostExecute, so the frame and progress are not touched after finish.
        if (retrieveFeedTask != null)
            retrieveFeedTask.cancel(true);
        if (downloadStickerFronServerAsync != null)
            downloadStickerFronServerAsync.cancel(true);
        getActivity().finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.debug(TAG, "onResume ::");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.debug(TAG, "onPause ::");
    }

    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Shown here and hidden at the end of onPostExecute. A cancelled task leaves that
            // second step to its caller.
            setProgress(true);
        }

        /**
         * Only the connection is opened, to read the response's declared length; the body is never
         * read.
         */
        protected Float doInBackground(Void... urls) {
            URL url = null;
            try {
                url = new URL("https://downloads.example/data/uploads/tma_resources/water_stickers.zip");
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
            URLConnection ucon = null;
            try {
                ucon = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ucon.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength returns -1 when the server sends no length. That -1 becomes 0.0 MB
            // after rounding.
            float contentLength = ucon.getContentLength();
            return contentLength;
        }

        protected void onPostExecute(Float result) {
            // Bytes are converted to KB and then MB using 1024.
            float kb = result / 1024.0f;
            float mb = kb / 1024.0f;
            float fileSizeInMB = Redondear(mb, 2);
            LogUtil.debug(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // When flagMB is 1 the dialog is shown with the size. Otherwise the stored size
            // decides whether the download-more frame appears.
            if (flagMB == 1) {
                DownloadStickDialog(fileSizeInMB + "");
            } else if (PrefUtil.getString(getActivity(), "STICKER_ZIP_SIZE_1", "0").equals(fileSizeInMB + "")) {
                frm_download_more.setVisibility(View.GONE);
                LogUtil.debug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
            } else {
                LogUtil.debug(TAG, "MMMMBBBB" + fileSizeInMB);
                frm_download_more.setVisibility(View.VISIBLE);
            }
            setProgress(false);
        }
    }

    private void initBC() {
        try {
            // Must be paired with destroyBC, or the registered receiver keeps a reference to this
            // screen.
            registerReceiver(bc, new IntentFilter(
                    "ACTION_STICKER_FINISH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyBC() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. The catch lets this run more than once, or without a prior initBC.
            unregisterReceiver(bc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
