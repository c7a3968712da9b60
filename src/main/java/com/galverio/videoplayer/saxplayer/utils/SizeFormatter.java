package com.galverio.videoplayer.saxplayer.utils;

import java.util.Locale;

/**
 * Formats a size in bytes for the user, such as "1.5 MB".
 */
public class SizeFormatter {

    // si: units of 1000 bytes; otherwise units of 1024 bytes.
    public static String formatSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        double value = size;
        int exp = 0;
        while (value >= unit && exp < units.length - 1) {
            value /= unit;
            exp++;
        }
        return exp == 0 ? size + " B" : String.format(Locale.US, "%.1f %s", value, units[exp]);
    }
}
