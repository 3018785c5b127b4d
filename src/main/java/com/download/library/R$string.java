/*
 * Integer ids of the download-related string resources, kept as public constants for code that
 * looks up text.
 */
package com.download.library;

public final class R$string {
    /**
     * Fields given a value on their declaration are compile-time constants that Java copies into
     * callers. Fields assigned in the static block are read from this class at run time, so
     * editing those affects callers without recompiling them.
     */
    public static final int download_click_open;
    public static final int download_coming_soon_download;
    public static final int download_current_downloaded_length;
    public static final int download_current_downloading_progress;
    public static final int download_download_fail = 2131886156;
    public static final int download_file_download;
    public static final int download_paused;
    public static final int download_tips = 2131886160;
    public static final int download_trickter;

    static {
        download_click_open = 2131886152;
        download_coming_soon_download = 2131886153;
        download_current_downloaded_length = 2131886154;
        download_current_downloading_progress = 2131886155;
        download_file_download = 2131886158;
        download_paused = 2131886159;
        download_trickter = 2131886161;
    }
}
