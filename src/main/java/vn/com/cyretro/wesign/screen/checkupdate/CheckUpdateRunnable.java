/*
 * Checks on a background thread whether the app's store page shows a newer version than the
 * installed one and, if so, opens an update screen. run fetches the page with Jsoup, reads the
 * text beside the Current Version label, compares it using isNewerVersion, then fetches the page
 * again for the release notes. It stores the outcome in hasUpdate and whatNew, and posts a task to
 * the handler that calls notifyUpdateAvailable.
 */
package vn.com.cyretro.wesign.screen.checkupdate;

import vn.com.cyretro.wesign.network.request.PathService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.cyretro.amis.common.CheckUpdateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;

public class CheckUpdateRunnable implements Runnable {

    public final String packageName;
    public final String versionName;
    public String latestVersion;

    public final Context context;
    public final Handler handler;
    public boolean hasUpdate = false;
    public String whatNew = "";

    public CheckUpdateRunnable(Activity activity, Handler handler) {
        // Stores the application context; notifyUpdateAvailable starts the activity from it with
        // FLAG_ACTIVITY_NEW_TASK, which Android requires outside an activity context.
        this.context = activity.getApplicationContext();
        this.handler = handler;

        packageName = context.getPackageName();

        String versionName = new String();
        String latestVersionName = new String();
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            latestVersionName = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // versions stay empty
        } finally {
            // Assigned in finally so both fields are set even if the lookup fails, in which case
            // both stay empty. Because latestVersion starts equal to the installed version, a page
            // with no version text compares as no update.
            this.versionName = versionName;
            latestVersion = latestVersionName;
        }
    }

    /**
     * Returns true when dotted version s1 is greater than s2. The shorter list is padded with
     * zeros and the first differing part decides numerically: 1.10 against 1.9.1 becomes 1.10.0
     * against 1.9.1, and 10 > 9 gives true. Equal versions give false, and a non-numeric part
     * throws NumberFormatException, which run catches.
     */
    public final boolean isNewerVersion(String s1, String s2) {
        String[] ss1 = s1.split("\\.");
        String[] ss2 = s2.split("\\.");

        List<String> versionNumbers1 = new ArrayList<>(Arrays.asList(ss1));
        List<String> versionNumbers2 = new ArrayList<>(Arrays.asList(ss2));

        int diff = ss1.length - ss2.length;
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                versionNumbers2.add("0");
            }
        } else {
            for (int i = 0; i < Math.abs(diff); i++) {
                versionNumbers1.add("0");
            }
        }

        if (versionNumbers1.size() > 0) {
            for (int i = 0; i < versionNumbers1.size(); i++) {
                if (!versionNumbers1.get(i).equals(versionNumbers2.get(i))) {
                    return Integer.parseInt(versionNumbers1.get(i)) > Integer.parseInt(versionNumbers2.get(i));
                }
            }
        }
        return false;
    }

    public static void notifyUpdateAvailable(CheckUpdateRunnable runnable) {
        Objects.requireNonNull(runnable);
        try {
            // The update screen opens only when the cached IS_NOTIFICATION_UPDATE flag is true,
            // and it receives the release notes in the WHAT_NEW extra.
            if (MISACache.getInstance().getBoolean(MISAConstant.IS_NOTIFICATION_UPDATE))
                runnable.context.startActivity(new Intent(runnable.context
                        , CheckUpdateActivity.class)
                        .putExtra("WHAT_NEW", runnable.whatNew)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        boolean hasUpdate = false;
        try {
            Element element;
            Document document = Jsoup.connect(PathService.URL_STORE_APP + packageName + "&hl=en")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get();
            Elements element2 = document.getElementsContainingOwnText("Current Version");
            for (Element e2 : element2) {
                Iterator<Element> iterator = e2.siblingElements().iterator();
                while (iterator.hasNext()) {
                    element = iterator.next();
                    latestVersion = element.text();
                }
            }
            String latestVersionNumber = latestVersion.replaceAll("[a-zA-Z]", "");
            boolean isNewer;
            // If either version contains letters, a different rule applies. When only one side
            // contains RC, the result is true exactly when the installed build is the RC one, so
            // installed 2.1RC against store 2.1 gives true. Otherwise the two versions are
            // compared with their letters removed.
            if (!latestVersion.equals(latestVersionNumber) || !versionName.equals(versionName.replaceAll("[a-zA-Z]", ""))) {
                boolean isTest = latestVersion.contains("RC");
                boolean isTestInstalled = versionName.contains("RC");
                isNewer = isTest != isTestInstalled ? isTestInstalled : isNewerVersion(latestVersionNumber, versionName.replaceAll("[a-zA-Z]", ""));
            } else {
                isNewer = isNewerVersion(latestVersion, versionName);
            }
            Document document1 = Jsoup.connect(PathService.URL_STORE_APP + packageName + "&hl=en")
                    .timeout(30000)
                    .followRedirects(true)
                    .userAgent("Mozilla/5.0 (Windows NT 6.3; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36")
                    .referrer("http://www.google.com")
                    .get();
            Element element1 = document1.body();
            Elements elements1 = element1.getElementsByClass("DWPxHb");
            // Takes the first child of the second element with that class as the release notes; if
            // it is missing, an exception is thrown and caught below.
            whatNew = elements1.get(1).child(0).toString();
            // Set only after both fetches succeed, so any exception leaves hasUpdate false.
            hasUpdate = isNewer;

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.hasUpdate = hasUpdate;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CheckUpdateRunnable.this.hasUpdate) {
                        notifyUpdateAvailable(CheckUpdateRunnable.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void start() {
        new Thread(this).start();
    }
}
