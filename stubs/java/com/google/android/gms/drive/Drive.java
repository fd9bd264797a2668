package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for the retired Google Play services Drive API (no longer served): only the scope that
 * the Google Drive sign-in asks for.
 */
public final class Drive {
    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");

    private Drive() {
    }
}
