// Stand-in for com.github.tbruyelle:rxpermissions (rxpermissions2), which no registry here serves: the
// members that the app calls, written from its callers. requestEachCombined answers at once when every
// permission is held, else asks Android through a headless RxPermissionsFragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.LazyRxPermissionsFragment;

public class RxPermissions {

    public final FragmentActivity activity;
    public final Lazy<RxPermissionsFragment> fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = new LazyRxPermissionsFragment(this, activity.getSupportFragmentManager());
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                return Observable.just(new Permission(TextUtils.join(", ", permissions), true, false));
            }
            PublishSubject<Permission> subject = PublishSubject.create();
            fragment.get().request(permissions, subject);
            return subject;
        });
    }

    public interface Lazy<V> {
        V get();
    }
}
