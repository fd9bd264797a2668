// Stand-in for com.github.tbruyelle:rxpermissions (rxpermissions2), which no registry here serves: the
// headless fragment that asks Android for permissions and emits the combined answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    public PublishSubject<Permission> subject;

    public void request(String[] permissions, PublishSubject<Permission> subject) {
        // Only one pending request is held: a second request before the answer replaces this
        // subject, so the first never completes, unlike the library, which keeps a subject per
        // permission name.
        this.subject = subject;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || subject == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        subject.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
        subject.onComplete();
        subject = null;
    }
}
