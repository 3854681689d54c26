/*
 * A file filter that accepts only names that are, in full, crash_log_ then one or more digits then
 * .json; crash_log_.json and crash_log_5.json.bak are rejected.
 */
package com.facebook.internal.crashreport;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the crash report files that com.facebook.internal.d0.a_2 names: crash_log_<seconds>.json.
 */
public final class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("crash_log_[0-9]+\\.json");
    }
}
