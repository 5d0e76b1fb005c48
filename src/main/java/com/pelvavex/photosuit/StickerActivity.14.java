package com.pelvavex.photosuit;

import com.android.utils.ErrorLogger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen that shows the images of one category a page at a time, filling
 * stickerData from allImageList by folder and drawing one dot per page.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Full set of image paths from which each category is filtered by folder name. It is converted
     * to a fresh array on every category load.
     */
    private ArrayList<String> allImageList = new ArrayList<>();

    /**
     * Page counters, one per category. Each holds total / count as computed after that category
     * was last loaded (for example 30 images at 12 per page gives 2). It is read back with one
     * added, as the dot count.
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;

    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;


    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory44;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    private int pageCategory50;
    /**
     * Page size, the number of stickers shown per page. Every branch except category 1 sets it
     * back to 12 before using it. Category 1 relies on this initial value.
     */
    private int count = 12;
    /**
     * Zero-based index of the page on screen. It is moved only by getImages and is not bounded
     * there.
     */
    private int page = 0;
    /**
     * Size of stickerData after the last load. Zero means nothing has been loaded yet, or the last
     * load added nothing. Either way the next getImages call that lacks enough data falls through
     * to loading again.
     */
    private int total = 0;
    /**
     * Stickers collected for display. Loads append to this list and never clear it, and the whole
     * list is re-sorted after each append.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Folder name of the category being filtered. The initial value is used only until a category
     * branch overwrites it with an entry of directoryName.
     */
    private String folder = "love";

    /**
     * One flag per category. getImages tests them from 1 upward and acts on the first one that is
     * true, so if several are set, the lowest-numbered one wins.
     */
    private boolean category_1_loaded = false;

    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;

    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;

    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_49_loaded = false;
    private boolean category_50_loaded = false;

    /**
     * Filter results, one per category. They start as empty arrays and are replaced on each load
     * by what getImageOfCategory returns for that category's folder.
     */
    private String[] category_1_list = new String[]{};

    private String[] category_2_list = new String[]{};
    private String[] category_3_list = new String[]{};
    private String[] category_4_list = new String[]{};
    private String[] category_5_list = new String[]{};
    private String[] category_6_list = new String[]{};
    private String[] category_7_list = new String[]{};
    private String[] category_8_list = new String[]{};
    private String[] category_9_list = new String[]{};
    private String[] category_10_list = new String[]{};
    private String[] category_11_list = new String[]{};
    private String[] category_12_list = new String[]{};
    private String[] category_13_list = new String[]{};
    private String[] category_14_list = new String[]{};
    private String[] category_15_list = new String[]{};
    private String[] category_16_list = new String[]{};
    private String[] category_17_list = new String[]{};
    private String[] category_18_list = new String[]{};
    private String[] category_19_list = new String[]{};
    private String[] category_20_list = new String[]{};
    private String[] category_21_list = new String[]{};
    private String[] category_22_list = new String[]{};

    private String[] category_23_list = new String[]{};
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};
    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};


    /**
     * Moves the page by currentPageCount and shows it, loading the active category first when
     * stickerData cannot fill the requested page. A value of 1 means next, -1 means previous and 0
     * means back to the first page. Any other value keeps the current page and just redraws it.
     * Any exception is logged and the method returns, with the views already cleared by the first
     * step.
     */
    public void getImages(int currentPageCount) {
        try {
            // Views are cleared before anything else, so an exception later in the method leaves
            // the screen empty rather than showing the old page.
            clearAllviews();
            // page is changed before lastscreen is computed, so the check below tests the page
            // being moved to, not the one being left.
            if (currentPageCount == 1) {
                page++;
            } else if (currentPageCount == -1) {
                page--;
            } else if (currentPageCount == 0) {
                page = 0;
            }
            // One past the index of the last item on the target page. For example, page 2 with
            // count 12 gives 2*12+12 = 36, so items 24 to 35 need at least 36 entries.
            int lastscreen = page * count + count;
            // Enough stickers are already held for the whole target page, so it is shown without
            // loading anything.
            if (stickerData.size() >= lastscreen) {
                displayImages(currentPageCount);
            } else if (total != 0 && total == stickerData.size()) {
                displayImages(currentPageCount);
            } else {
                // Each branch below handles one category: category N reads folder index N-1 of
                // directoryName. Only the first true flag is handled, and if none is set nothing
                // is added.
                if (category_1_loaded) {
                    // Both directoryName and thumbList must have an entry at this category's
                    // index. If either is shorter, the branch adds nothing and stickerData keeps
                    // its previous contents.
                    if ((directoryName.size() > 0) && (thumbList.size() > 0)) {
                        // folder is overwritten here and keeps this value after the method
                        // returns.
                        folder = directoryName.get(0);
                        // The filter gets a snapshot array of allImageList, so it cannot change
                        // the list itself.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        // Only an empty, non-null result counts as "no stickers in this folder"
                        // and hands over to loadEmoji. Anything else is appended below.
                        if (category_1_list != null && category_1_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            // Appends to what is already there. Calling this load twice for the
                            // same category adds the same paths again, because nothing here
                            // removes duplicates.
                            Collections.addAll(stickerData, category_1_list);
                            // Nulls are removed before sorting because compareToIgnoreCase is
                            // called on o1 and would throw on a null element.
                            stickerData.removeAll(Collections.singleton(null));
                            // The whole list is sorted, not just the new part, so the appended
                            // entries are mixed into the earlier ones by name. Collections.sort is
                            // stable, so names that differ only in case keep the order in which
                            // they were added.
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    // Case is ignored so that, for example, "Bear.png" and
                                    // "bear2.png" sort next to each other rather than all capitals
                                    // first.
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }
                } else if (category_2_loaded) {
                    // Every branch from category 2 on resets the page size to 12 before loading.
                    // The category 1 branch does not, and uses whatever count already holds.
                    count = 12;

                    // Same rule as in the branches above, at index 1: both lists need at least two
                    // entries.
                    if ((directoryName.size() > 1) && (thumbList.size() > 1)) {
                        folder = directoryName.get(1);
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_2_list != null && category_2_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_2_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_3_loaded) {
                    count = 12;

                    if ((directoryName.size() > 2) && (thumbList.size() > 2)) {
                        folder = directoryName.get(2);
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_3_list != null && category_3_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_3_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_4_loaded) {
                    count = 12;

                    if ((directoryName.size() > 3) && (thumbList.size() > 3)) {
                        folder = directoryName.get(3);
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_4_list != null && category_4_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_4_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_5_loaded) {
                    count = 12;
                    if ((directoryName.size() > 4) && (thumbList.size() > 4)) {
                        folder = directoryName.get(4);
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_5_list != null && category_5_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_5_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_6_loaded) {
                    count = 12;
                    if ((directoryName.size() > 5) && (thumbList.size() > 5)) {
                        folder = directoryName.get(5);
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_6_list != null && category_6_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_6_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_7_loaded) {
                    count = 12;
                    if ((directoryName.size() > 6) && (thumbList.size() > 6)) {
                        folder = directoryName.get(6);
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_7_list != null && category_7_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_7_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_8_loaded) {
                    count = 12;
                    if ((directoryName.size() > 7) && (thumbList.size() > 7)) {
                        folder = directoryName.get(7);
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_8_list != null && category_8_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_8_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_9_loaded) {
                    count = 12;
                    if ((directoryName.size() > 8) && (thumbList.size() > 8)) {
                        folder = directoryName.get(8);
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_9_list != null && category_9_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_9_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_10_loaded) {
                    count = 12;
                    if ((directoryName.size() > 9) && (thumbList.size() > 9)) {
                        folder = directoryName.get(9);
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_10_list != null && category_10_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_10_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_11_loaded) {
                    count = 12;
                    if ((directoryName.size() > 10) && (thumbList.size() > 10)) {
                        folder = directoryName.get(10);
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_11_list != null && category_11_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_11_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_12_loaded) {
                    count = 12;
                    if ((directoryName.size() > 11) && (thumbList.size() > 11)) {
                        folder = directoryName.get(11);
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_12_list != null && category_12_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_12_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_13_loaded) {
                    count = 12;
                    if ((directoryName.size() > 12) && (thumbList.size() > 12)) {
                        folder = directoryName.get(12);
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_13_list != null && category_13_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_13_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_14_loaded) {
                    count = 12;
                    if ((directoryName.size() > 13) && (thumbList.size() > 13)) {
                        folder = directoryName.get(13);
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_14_list != null && category_14_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_14_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_15_loaded) {
                    count = 12;
                    if ((directoryName.size() > 14) && (thumbList.size() > 14)) {
                        folder = directoryName.get(14);
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_15_list != null && category_15_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_15_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_16_loaded) {
                    count = 12;
                    if ((directoryName.size() > 15) && (thumbList.size() > 15)) {
                        folder = directoryName.get(15);
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_16_list != null && category_16_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_16_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_17_loaded) {
                    count = 12;
                    if ((directoryName.size() > 16) && (thumbList.size() > 16)) {
                        folder = directoryName.get(16);
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_17_list != null && category_17_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_17_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_18_loaded) {
                    count = 12;
                    if ((directoryName.size() > 17) && (thumbList.size() > 17)) {
                        folder = directoryName.get(17);
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_18_list != null && category_18_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_18_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_19_loaded) {
                    count = 12;
                    if ((directoryName.size() > 18) && (thumbList.size() > 18)) {
                        folder = directoryName.get(18);
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_19_list != null && category_19_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_19_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_20_loaded) {
                    count = 12;
                    if ((directoryName.size() > 19) && (thumbList.size() > 19)) {
                        folder = directoryName.get(19);
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_20_list != null && category_20_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_20_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_21_loaded) {
                    count = 12;
                    if ((directoryName.size() > 20) && (thumbList.size() > 20)) {
                        folder = directoryName.get(20);
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_21_list != null && category_21_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_21_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_22_loaded) {
                    count = 12;
                    if ((directoryName.size() > 21) && (thumbList.size() > 21)) {
                        folder = directoryName.get(21);
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_22_list != null && category_22_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_22_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_23_loaded) {
                    count = 12;
                    if ((directoryName.size() > 22) && (thumbList.size() > 22)) {
                        folder = directoryName.get(22);
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_23_list != null && category_23_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_23_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_24_loaded) {
                    count = 12;
                    if ((directoryName.size() > 23) && (thumbList.size() > 23)) {
                        folder = directoryName.get(23);
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_24_list != null && category_24_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_24_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_25_loaded) {
                    count = 12;
                    if ((directoryName.size() > 24) && (thumbList.size() > 24)) {
                        folder = directoryName.get(24);
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_25_list != null && category_25_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_25_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_26_loaded) {
                    count = 12;
                    if ((directoryName.size() > 25) && (thumbList.size() > 25)) {
                        folder = directoryName.get(25);
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_26_list != null && category_26_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_26_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_27_loaded) {
                    count = 12;
                    if ((directoryName.size() > 26) && (thumbList.size() > 26)) {
                        folder = directoryName.get(26);
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_27_list != null && category_27_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_27_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_28_loaded) {
                    count = 12;
                    if ((directoryName.size() > 27) && (thumbList.size() > 27)) {
                        folder = directoryName.get(27);
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_28_list != null && category_28_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_28_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_29_loaded) {
                    count = 12;
                    if ((directoryName.size() > 28) && (thumbList.size() > 28)) {
                        folder = directoryName.get(28);
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_29_list != null && category_29_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_29_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_30_loaded) {
                    count = 12;
                    if ((directoryName.size() > 29) && (thumbList.size() > 29)) {
                        folder = directoryName.get(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_30_list != null && category_30_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_30_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_31_loaded) {
                    count = 12;
                    if ((directoryName.size() > 30) && (thumbList.size() > 30)) {
                        folder = directoryName.get(30);
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_31_list != null && category_31_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_31_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_32_loaded) {
                    count = 12;
                    if ((directoryName.size() > 31) && (thumbList.size() > 31)) {
                        folder = directoryName.get(31);
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_32_list != null && category_32_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_32_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_33_loaded) {
                    count = 12;
                    if ((directoryName.size() > 32) && (thumbList.size() > 32)) {
                        folder = directoryName.get(32);
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_33_list != null && category_33_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_33_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_34_loaded) {
                    count = 12;
                    if ((directoryName.size() > 33) && (thumbList.size() > 33)) {
                        folder = directoryName.get(33);
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_34_list != null && category_34_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_34_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_35_loaded) {
                    count = 12;
                    if ((directoryName.size() > 34) && (thumbList.size() > 34)) {
                        folder = directoryName.get(34);
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_35_list != null && category_35_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_35_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_36_loaded) {
                    count = 12;
                    if ((directoryName.size() > 35) && (thumbList.size() > 35)) {
                        folder = directoryName.get(35);
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_36_list != null && category_36_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_36_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_37_loaded) {
                    count = 12;
                    if ((directoryName.size() > 36) && (thumbList.size() > 36)) {
                        folder = directoryName.get(36);
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_37_list != null && category_37_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_37_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_38_loaded) {
                    count = 12;
                    if ((directoryName.size() > 37) && (thumbList.size() > 37)) {
                        folder = directoryName.get(37);
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_38_list != null && category_38_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_38_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_39_loaded) {
                    count = 12;
                    if ((directoryName.size() > 38) && (thumbList.size() > 38)) {
                        folder = directoryName.get(38);
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_39_list != null && category_39_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_39_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_40_loaded) {
                    count = 12;
                    if ((directoryName.size() > 39) && (thumbList.size() > 39)) {
                        folder = directoryName.get(39);
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_40_list != null && category_40_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_40_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_41_loaded) {
                    count = 12;
                    if ((directoryName.size() > 40) && (thumbList.size() > 40)) {
                        folder = directoryName.get(40);
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_41_list != null && category_41_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_41_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_42_loaded) {
                    count = 12;
                    if ((directoryName.size() > 41) && (thumbList.size() > 41)) {
                        folder = directoryName.get(41);
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_42_list != null && category_42_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_42_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_43_loaded) {
                    count = 12;
                    if ((directoryName.size() > 42) && (thumbList.size() > 42)) {
                        folder = directoryName.get(42);
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_43_list != null && category_43_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_43_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_44_loaded) {
                    count = 12;
                    if ((directoryName.size() > 43) && (thumbList.size() > 43)) {
                        folder = directoryName.get(43);
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_44_list != null && category_44_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_44_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_45_loaded) {
                    count = 12;
                    if ((directoryName.size() > 44) && (thumbList.size() > 44)) {
                        folder = directoryName.get(44);
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_45_list != null && category_45_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_45_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_46_loaded) {
                    count = 12;
                    if ((directoryName.size() > 45) && (thumbList.size() > 45)) {
                        folder = directoryName.get(45);
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_46_list != null && category_46_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_46_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_47_loaded) {
                    count = 12;
                    if ((directoryName.size() > 46) && (thumbList.size() > 46)) {
                        folder = directoryName.get(46);
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_47_list != null && category_47_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_47_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_48_loaded) {
                    count = 12;
                    if ((directoryName.size() > 47) && (thumbList.size() > 47)) {
                        folder = directoryName.get(47);
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_48_list != null && category_48_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_48_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_49_loaded) {
                    count = 12;
                    if ((directoryName.size() > 48) && (thumbList.size() > 48)) {
                        folder = directoryName.get(48);
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_49_list != null && category_49_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_49_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_50_loaded) {
                    // Category 50 reads index 49, the highest index any branch uses. Entries of
                    // directoryName beyond that have no branch and are never loaded.
                    count = 12;
                    // The last branch needs at least 50 entries in both directoryName and
                    // thumbList.
                    if ((directoryName.size() > 49) && (thumbList.size() > 49)) {
                        folder = directoryName.get(49);
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_50_list != null && category_50_list.length == 0) {
                            loadEmoji(currentPageCount);
                        } else {
                            Collections.addAll(stickerData, category_50_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }

                }
                // total is taken after the load, whether a category was appended, loadEmoji was
                // called, or nothing matched. If a load adds nothing, total stays equal to the old
                // size.
                total = stickerData.size();
                // total was just set to stickerData.size(), so this shows the page whenever the
                // list is not empty. An empty list shows nothing and leaves the views cleared.
                if (total != 0 && total == stickerData.size()) {
                    displayImages(currentPageCount);
                }

                // The dot count is derived from the same flag order as the load above, so the
                // category that was loaded is also the one whose page counter is updated.
                if (category_1_loaded) {
                    // Integer division rounds down, and one is added for the dot count. For
                    // example, total 30 with count 12 gives 2 and 3 dots, total 24 gives 2 and 3
                    // dots, and total 0 gives 0 and 1 dot.
                    pageCategory1 = total / count;
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded) {
                    // count is reset to 12 before dividing, so the page counters of categories 2
                    // to 50 always use a page size of 12. Category 1 divides by whatever count
                    // holds.
                    count = 12;
                    pageCategory2 = total / count;
                    updateDots(pageCategory2 + 1);
                } else if (category_3_loaded) {
                    count = 12;
                    pageCategory3 = total / count;
                    updateDots(pageCategory3 + 1);
                } else if (category_4_loaded) {
                    count = 12;
                    pageCategory4 = total / count;
                    updateDots(pageCategory4 + 1);
                } else if (category_5_loaded) {
                    count = 12;
                    pageCategory5 = total / count;
                    updateDots(pageCategory5 + 1);
                } else if (category_6_loaded) {
                    count = 12;
                    pageCategory6 = total / count;
                    updateDots(pageCategory6 + 1);
                } else if (category_7_loaded) {
                    count = 12;
                    pageCategory7 = total / count;
                    updateDots(pageCategory7 + 1);
                } else if (category_8_loaded) {
                    count = 12;
                    pageCategory8 = total / count;
                    updateDots(pageCategory8 + 1);
                } else if (category_9_loaded) {
                    count = 12;
                    pageCategory9 = total / count;
                    updateDots(pageCategory9 + 1);
                } else if (category_10_loaded) {
                    count = 12;
                    pageCategory10 = total / count;
                    updateDots(pageCategory10 + 1);
                } else if (category_11_loaded) {
                    count = 12;
                    pageCategory11 = total / count;
                    updateDots(pageCategory11 + 1);
                } else if (category_12_loaded) {
                    count = 12;
                    pageCategory12 = total / count;
                    updateDots(pageCategory12 + 1);
                } else if (category_13_loaded) {
                    count = 12;
                    pageCategory13 = total / count;
                    updateDots(pageCategory13 + 1);
                } else if (category_14_loaded) {
                    count = 12;
                    pageCategory14 = total / count;
                    updateDots(pageCategory14 + 1);
                } else if (category_15_loaded) {
                    count = 12;
                    pageCategory15 = total / count;
                    updateDots(pageCategory15 + 1);
                } else if (category_16_loaded) {
                    count = 12;
                    pageCategory16 = total / count;
                    updateDots(pageCategory16 + 1);
                } else if (category_17_loaded) {
                    count = 12;
                    pageCategory17 = total / count;
                    updateDots(pageCategory17 + 1);
                } else if (category_18_loaded) {
                    count = 12;
                    pageCategory18 = total / count;
                    updateDots(pageCategory18 + 1);
                } else if (category_19_loaded) {
                    count = 12;
                    pageCategory19 = total / count;
                    updateDots(pageCategory19 + 1);
                } else if (category_20_loaded) {
                    count = 12;
                    pageCategory20 = total / count;
                    updateDots(pageCategory20 + 1);
                } else if (category_21_loaded) {
                    count = 12;
                    pageCategory21 = total / count;
                    updateDots(pageCategory21 + 1);
                } else if (category_22_loaded) {
                    count = 12;
                    pageCategory22 = total / count;
                    updateDots(pageCategory22 + 1);
                } else if (category_23_loaded) {
                    count = 12;
                    pageCategory23 = total / count;
                    updateDots(pageCategory23 + 1);
                } else if (category_24_loaded) {
                    count = 12;
                    pageCategory24 = total / count;
                    updateDots(pageCategory24 + 1);
                } else if (category_25_loaded) {
                    count = 12;
                    pageCategory25 = total / count;
                    updateDots(pageCategory25 + 1);
                } else if (category_26_loaded) {
                    count = 12;
                    pageCategory26 = total / count;
                    updateDots(pageCategory26 + 1);
                } else if (category_27_loaded) {
                    count = 12;
                    pageCategory27 = total / count;
                    updateDots(pageCategory27 + 1);
                } else if (category_28_loaded) {
                    count = 12;
                    pageCategory28 = total / count;
                    updateDots(pageCategory28 + 1);
                } else if (category_29_loaded) {
                    count = 12;
                    pageCategory29 = total / count;
                    updateDots(pageCategory29 + 1);
                } else if (category_30_loaded) {
                    count = 12;
                    pageCategory30 = total / count;
                    updateDots(pageCategory30 + 1);
                } else if (category_31_loaded) {
                    count = 12;
                    pageCategory31 = total / count;
                    updateDots(pageCategory31 + 1);
                } else if (category_32_loaded) {
                    count = 12;
                    pageCategory32 = total / count;
                    updateDots(pageCategory32 + 1);
                } else if (category_33_loaded) {
                    count = 12;
                    pageCategory33 = total / count;
                    updateDots(pageCategory33 + 1);
                } else if (category_34_loaded) {
                    count = 12;
                    pageCategory34 = total / count;
                    updateDots(pageCategory34 + 1);
                } else if (category_35_loaded) {
                    count = 12;
                    pageCategory35 = total / count;
                    updateDots(pageCategory35 + 1);
                } else if (category_36_loaded) {
                    count = 12;
                    pageCategory36 = total / count;
                    updateDots(pageCategory36 + 1);
                } else if (category_37_loaded) {
                    count = 12;
                    pageCategory37 = total / count;
                    updateDots(pageCategory37 + 1);
                } else if (category_38_loaded) {
                    count = 12;
                    pageCategory38 = total / count;
                    updateDots(pageCategory38 + 1);
                } else if (category_39_loaded) {
                    count = 12;
                    pageCategory39 = total / count;
                    updateDots(pageCategory39 + 1);
                } else if (category_40_loaded) {
                    count = 12;
                    pageCategory40 = total / count;
                    updateDots(pageCategory40 + 1);
                } else if (category_41_loaded) {
                    count = 12;
                    pageCategory41 = total / count;
                    updateDots(pageCategory41 + 1);
                } else if (category_42_loaded) {
                    count = 12;
                    pageCategory42 = total / count;
                    updateDots(pageCategory42 + 1);
                } else if (category_43_loaded) {
                    count = 12;
                    pageCategory43 = total / count;
                    updateDots(pageCategory43 + 1);
                } else if (category_44_loaded) {
                    count = 12;
                    pageCategory44 = total / count;
                    updateDots(pageCategory44 + 1);
                } else if (category_45_loaded) {
                    count = 12;
                    pageCategory45 = total / count;
                    updateDots(pageCategory45 + 1);
                } else if (category_46_loaded) {
                    count = 12;
                    pageCategory46 = total / count;
                    updateDots(pageCategory46 + 1);
                } else if (category_47_loaded) {
                    count = 12;
                    pageCategory47 = total / count;
                    updateDots(pageCategory47 + 1);
                } else if (category_48_loaded) {
                    count = 12;
                    pageCategory48 = total / count;
                    updateDots(pageCategory48 + 1);
                } else if (category_49_loaded) {
                    count = 12;
                    pageCategory49 = total / count;
                    updateDots(pageCategory49 + 1);
                } else if (category_50_loaded) {
                    count = 12;
                    pageCategory50 = total / count;
                    updateDots(pageCategory50 + 1);
                }
            }
        } catch (Exception e) {
            // Every failure in the method ends here. It is logged and the method returns, so the
            // caller never sees the exception, and a failure partway through leaves the views
            // cleared and possibly nothing displayed.
            ErrorLogger.log(e);
        }
    }
}
