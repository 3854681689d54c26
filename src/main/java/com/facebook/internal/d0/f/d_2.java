/*
 * A file filter that accepts only whole names such as error_log_6.json; names without digits, or
 * with text after .json, are rejected.
 */
package com.facebook.internal.d0.f;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the error report files that a_2 names: error_log_<seconds>.json.
 */
public final class d_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("error_log_[0-9]+\\.json");
    }
}
