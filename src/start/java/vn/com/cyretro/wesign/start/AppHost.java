package vn.com.cyretro.wesign.start;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.firebase.CloudMessagingStandIn;
import stubs.server.StubServer;
import vn.com.cyretro.misapoint.base.ServiceRetrofit;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of Android's activity manager inside Robolectric: starts the launcher activity that the
 * manifest names, starts each activity that the app starts, finishes them as the app does (a back stack with
 * results), runs the main looper while the app's network calls answer, and reads or draws what the screen holds.
 * The start command (AppStart) and the tests drive the app through it, against the stub server.
 */
public final class AppHost {
    private static StubServer server;
    private static Application application;

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The hosts started in this JVM whose activities still live. */
    private static final List<AppHost> HOSTS = new ArrayList<>();
    /** The intents the app started for other apps (a chooser, a browser), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private String lastToast;
    /** The system picker that the app opened for a result and that is not answered yet. */
    private Picker picker;
    /** The permission prompts answered already. */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** The page that each web view shows. */
    private final Map<WebView, Page> pages = new java.util.WeakHashMap<>();

    private static final class Picker {
        final Activity activity;
        final Intent intent;

        Picker(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed = true;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The stub server of this JVM, started once; the setting points the app at it before its classes load. At a
     * test's first call, the app of an earlier test that did not end (see end) ends first.
     */
    public static synchronized StubServer server() {
        deviceRetrofit();
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(StubServer.SETTING, server.baseUrl());
        }
        if (application != RuntimeEnvironment.getApplication()) {
            end();
            application = RuntimeEnvironment.getApplication();
            installProviders();
            server.takeRequests(); // requests() tells of this test's requests only
        }
        return server;
    }

    /**
     * The app's process ends, as when its user closes it: AppTestRunner calls this at each test's end, before
     * Robolectric tears the test's application down and sets up the next one. Its activities end, then the requests
     * still on their way are let be answered, and what their answers post to the main thread never runs (Robolectric
     * drops it with the test's main looper), as an ended process runs nothing more; so nothing that one test's app
     * asked for or posted reaches the next test's set-up, server state or screens.
     */
    public static synchronized void end() {
        if (application == null) {
            return;
        }
        endActivities();
        // a request that the app sent just before may not have reached the server yet: quiet for a while from now
        long start = System.currentTimeMillis();
        while (!(server.quiet(300) && System.currentTimeMillis() - start >= 300) && System.currentTimeMillis() - start < 5000) {
            sleep(20);
        }
        forgetProcessState();
        forgetSharedFolders();
        application = null;
    }

    /** Ends the activities of the app, as the end of its process would, so that none still hears the app's events. */
    private static void endActivities() {
        for (AppHost host : HOSTS) {
            while (!host.stack.isEmpty()) {
                try {
                    host.finishTop();
                } catch (RuntimeException e) {
                    // a screen failing as its process ends is no part of what the test checks
                }
            }
        }
        HOSTS.clear();
    }

    /**
     * The in-memory state of the app's process, which a new process (a restart, the next test's app) has not: its
     * singletons (its cache, the points module's API client, the event bus), and the static fields that work under
     * way sets and its end would leave set (a re-login, the first of the two backs that leave, a download).
     */
    private static void forgetProcessState() {
        MISACache.instance = null;
        ServiceRetrofit.INSTANCE.setApiService(null);
        HandlerCallServiceWrapper.isReLogging = false;
        MISACommon.backPressedOnce = false;
        SignDocumentFragment.isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
        UploadFileAttachmentActivity.isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
        AddFileListFragment.isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * FileProvider keeps the folders it shares from in a static cache, read once per JVM; each test's app has its own
     * files folder, so an earlier test's folders would refuse this test's files.
     */
    private static void forgetSharedFolders() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the content providers of the manifest, as Android does when the app's process starts (Robolectric does not). */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            ProviderInfo[] providers = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app as its users do: the launcher activity of the manifest. */
    public static AppHost launch() {
        return launch(null);
    }

    /** Starts the launcher activity with extras added to its intent (e.g. what a push message carries). */
    public static AppHost launch(Intent extras) {
        server();
        Intent main = launcher();
        if (extras != null) {
            main.putExtras(extras);
            main.setAction(extras.getAction() != null ? extras.getAction() : Intent.ACTION_MAIN);
        }
        return start(main);
    }

    /**
     * On a device Retrofit hands its answers to the main thread (it finds Android by the VM's name); the JVM that
     * Robolectric runs on has another name, so Retrofit's platform is chosen here as a device would have it.
     */
    private static void deviceRetrofit() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the activity that an intent names, as Android does for an intent from outside the app. */
    public static AppHost start(Intent intent) {
        server();
        AppHost host = new AppHost();
        HOSTS.add(host);
        host.push(intent, -1);
        host.settle();
        return host;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                pause(stack.peek());
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.push(new Entry(controller, intent, requestCode));
            // the screen is shown before the answers to what it asked while it was created come, as on a device
            server.hold();
            try {
                controller.setup();
            } finally {
                server.release();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    /**
     * Starts an activity as Android does for the intent's flags and the activity's launch mode: a new task
     * clears the others (FLAG_ACTIVITY_CLEAR_TASK); an activity already in the stack gets the intent
     * (singleTask, singleTop, FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP) or is started again (CLEAR_TOP alone),
     * the activities above it ending.
     */
    private void launch(Intent intent, int requestCode) {
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: started as a standard activity
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                finishTop();
            }
            push(intent, requestCode);
            return;
        }
        Entry existing = null;
        for (Entry entry : stack) {
            if (entry.controller.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                existing = entry;
                break;
            }
        }
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean reuse = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) && existing == stack.peek();
        if (existing != null && (reuse || clearTop)) {
            while (stack.peek() != existing) {
                finishTop();
            }
            if (reuse || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                pause(existing);
                restart(existing);
                existing.controller.newIntent(intent).resume();
                existing.resumed = true;
                return;
            }
            finishTop();
        }
        push(intent, requestCode);
    }

    private void finishTop() {
        stack.peek().controller.get().finish();
        endTop();
    }

    /** Takes the activity on top off the stack, pausing, stopping and destroying it. */
    private Entry endTop() {
        Entry done = stack.pop();
        pause(done);
        stop(done);
        done.controller.destroy();
        return done;
    }

    private static void stop(Entry entry) {
        if (!entry.stopped) {
            entry.controller.stop();
            entry.stopped = true;
        }
    }

    /** A stopped activity that comes on top again starts again (onRestart, onStart) before it resumes. */
    private static void restart(Entry entry) {
        if (entry.stopped) {
            entry.controller.restart();
            entry.stopped = false;
        }
    }

    /**
     * Stops the activities that the one on top covers, as Android does once the top one is shown and idle (no
     * activity of the manifest has a translucent or floating theme, which would leave the one beneath it visible).
     */
    private boolean stopCovered() {
        boolean changed = false;
        for (Entry entry : stack) {
            if (entry != stack.peek() && !entry.stopped) {
                stop(entry);
                changed = true;
            }
        }
        return changed;
    }

    private static void pause(Entry entry) {
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
    }

    /** The activity on top. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs what is due on the main looper, starts what the app started and ends what it finished. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric records a start for a result in both of its lists: take it once.
            Intent started = shadowOf(app).getNextStartedActivity();
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(current()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent == started) {
                shadowOf(current()).getNextStartedActivityForResult();
            } else {
                forResult = null;
            }
            if (started != null) {
                if (started.getComponent() == null) {
                    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(started, 0);
                    if (!found.isEmpty() && app.getPackageName().equals(found.get(0).activityInfo.packageName)) {
                        started.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
                    }
                }
                if (started.getComponent() != null) {
                    launch(started, forResult != null ? forResult.requestCode : -1);
                    changed = true;
                } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                    System.out.println("[host] an intent for outside the app: " + started);
                    outside.add(started);
                    if (forResult != null && picks(started)) {
                        picker = new Picker(current(), started);
                    }
                }
            }
            while (!stack.isEmpty() && current().isFinishing()) {
                Entry done = endTop();
                ShadowActivity finished = shadowOf(done.controller.get());
                if (!stack.isEmpty()) {
                    restart(stack.peek());
                    if (done.requestCode >= 0) {
                        shadowOf(current()).receiveResult(done.intent, finished.getResultCode(), finished.getResultIntent());
                    }
                    if (!stack.peek().resumed) {
                        stack.peek().controller.resume();
                        stack.peek().resumed = true;
                    }
                }
                changed = true;
            }
            // an activity that finished under the top one (a splash that started the next screen) leaves the stack too
            for (java.util.Iterator<Entry> below = stack.iterator(); below.hasNext(); ) {
                Entry entry = below.next();
                if (entry != stack.peek() && entry.controller.get().isFinishing()) {
                    below.remove();
                    stop(entry);
                    entry.controller.destroy();
                    changed = true;
                }
            }
            if (!changed) {
                changed = answerGrantedPrompt() | loadPages() | download() | stopCovered();
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Lets time pass on the app's clock, and real time for the network, then settles. */
    public void pass(long millis) {
        long end = System.currentTimeMillis() + Math.min(millis, 2000);
        framesAround(millis);
        settle();
        while (System.currentTimeMillis() < end) {
            sleep(20);
            settle();
        }
    }

    /** Runs the app until the condition holds (network answers come on other threads) or fails after the timeout. */
    public void waitFor(String what, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen:\n" + screenText());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
    }

    /** Waits until the activity on top is of the given class. */
    public <T extends Activity> T waitForActivity(Class<T> cls, long timeoutMillis) {
        waitFor(cls.getSimpleName(), () -> cls.isInstance(current()), timeoutMillis);
        return cls.cast(current());
    }

    /**
     * Android's back: the topmost window first (a sheet, a dialog, a popup), then the activity. An open
     * system screen (a picker, a permission prompt) is closed without an answer.
     */
    public void back() {
        if (openPicker() != null) {
            answerPicker(Activity.RESULT_CANCELED, null);
            return;
        }
        if (prompt() != null) {
            deny();
            return;
        }
        if (current() == null) {
            throw new AssertionError("the app is closed: back reaches no screen of it");
        }
        View top = null;
        for (View root : seen()) {
            if ((flags(root) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                top = root;
            }
        }
        if (top == null || top == current().getWindow().getDecorView()) {
            current().onBackPressed();
        } else {
            long t = SystemClock.uptimeMillis();
            top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            top.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
        redraw();
    }

    /** The root views of every window shown (the activity's, dialogs', popups'), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.isShown()) {
                    out.add(v);
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows that the user sees: those of the activity on top, and the windows of no activity (toasts). */
    private List<View> seen() {
        List<View> out = new ArrayList<>();
        for (View root : windows()) {
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            for (Entry entry : stack) {
                // an activity's own window has a context of the application's (DecorContext)
                if (entry.controller.get().getWindow().peekDecorView() == root) {
                    context = entry.controller.get();
                }
            }
            if (!(context instanceof Activity) || context == current()) {
                out.add(root);
            }
        }
        return out;
    }

    /** The seen windows that take touches, bottom first. */
    private List<View> touchable() {
        List<View> out = new ArrayList<>();
        for (View root : seen()) {
            if ((flags(root) & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                out.add(root);
            }
        }
        return out;
    }

    /** True when the user sees the view: shown, with a size, and a part of it inside its window's visible part. */
    private static boolean visible(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Finds a view that the user sees by its id name (R.id.NAME) or by the text it shows, topmost window first;
     * "target#N" gives the N-th such view (from 1). Null when there is none.
     */
    public View find(String target) {
        List<View> all = matches(target);
        int n = index(target);
        int seenCount = 0;
        for (View view : all) {
            if (visible(view) && ++seenCount == n) {
                return view;
            }
        }
        return null;
    }

    /** The N of "target#N", 1 without it. */
    private static int index(String target) {
        return target.matches(".+#[0-9]+") ? Integer.parseInt(target.substring(target.lastIndexOf('#') + 1)) : 1;
    }

    /** Every view of the seen windows, shown or not, that the target names, topmost window first. */
    private List<View> matches(String target) {
        String name = target.matches(".+#[0-9]+") ? target.substring(0, target.lastIndexOf('#')) : target;
        List<View> out = new ArrayList<>();
        List<View> roots = seen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collect(roots.get(i), name, out);
        }
        return out;
    }

    private static void collect(View view, String target, List<View> out) {
        if (view.getId() != View.NO_ID && target.equals(idName(view))
                || view instanceof TextView && !(view instanceof EditText) && target.equals(String.valueOf(((TextView) view).getText()).trim())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), target, out);
            }
        }
    }

    /** The view that the target names, which the user sees; else an AssertionError that says why not. */
    private View seenView(String target) {
        View view = find(target);
        if (view != null) {
            return view;
        }
        List<View> all = matches(target);
        if (all.isEmpty() || index(target) > 1) {
            throw new AssertionError("nothing named " + target + " is shown on the screen:\n" + screenText());
        }
        throw new AssertionError(target + " can't be reached: " + whyNotSeen(all.get(0)) + "; screen:\n" + screenText());
    }

    private static String whyNotSeen(View view) {
        if (!view.isShown()) {
            return "it is not shown";
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "it has no size";
        }
        return "it lies outside the visible part of its window";
    }

    /**
     * A finger's tap on a view that the target names (id name or shown text, "#N" for the N-th): touch down and
     * up at its centre, sent to the top window; whatever a finger hits there gets the touch.
     */
    public void click(String target) {
        tap(seenView(target));
    }

    /** A finger's tap on a view that the caller holds (e.g. a list's row); refused for a view the user can't tap. */
    public void tap(View view) {
        float[] at = touchPoint(view);
        View root = view.getRootView();
        touchOutside(root);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, at[0], at[1]));
        root.dispatchTouchEvent(touch(t, t + 60, MotionEvent.ACTION_UP, at[0], at[1]));
        redraw();
    }

    /** What follows a touch or a key before the next one: the app's work, and the screen laid out and drawn again. */
    private void redraw() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
    }

    /** A finger on the view: down at its centre, moving by dx, dy pixels, up there. */
    public void drag(String target, int dx, int dy) {
        drag(seenView(target), dx, dy);
    }

    /** A finger on the view: down at its centre, moving by dx, dy pixels, up there. */
    public void drag(View view, int dx, int dy) {
        move(view, dx, dy, 20, 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
    }

    /** A quick finger stroke across the view: "left", "right", "up" or "down" (the way the finger moves). */
    public void swipe(String target, String direction) {
        View view = seenView(target);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int dx = rect.width() * 2 / 3;
        int dy = rect.height() / 2;
        switch (direction) {
            case "left": move(view, -dx, 0, 5, 10); break;
            case "right": move(view, dx, 0, 5, 10); break;
            case "up": move(view, 0, -dy, 5, 10); break;
            case "down": move(view, 0, dy, 5, 10); break;
            default: throw new IllegalArgumentException("swipe left, right, up or down, not " + direction);
        }
        framesAround(1000);
        settle();
    }

    /**
     * The app's clock moved on by millis between frames, as Android draws the screen while time passes: a view's
     * animation (a refresh spinner's) starts on the frame before, and ends on the second frame after its time.
     */
    private void framesAround(long millis) {
        drawScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        drawScreen();
        drawScreen();
    }

    private void move(View view, int dx, int dy, int steps, long stepMillis) {
        float[] at = touchPoint(view);
        View root = view.getRootView();
        touchOutside(root);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, at[0], at[1]));
        for (int i = 1; i <= steps; i++) {
            root.dispatchTouchEvent(touch(t, t + i * stepMillis, MotionEvent.ACTION_MOVE, at[0] + dx * i / (float) steps, at[1] + dy * i / (float) steps));
        }
        root.dispatchTouchEvent(touch(t, t + steps * stepMillis + 10, MotionEvent.ACTION_UP, at[0] + dx, at[1] + dy));
    }

    private static MotionEvent touch(long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return event;
    }

    /**
     * Where a finger touches the view, in its window's coordinates: the centre of its visible part. Refused for
     * a view that is not shown, has no size, lies outside its window's visible part, is disabled (or the view
     * that would take its tap is), or lies under another window that takes every touch (a dialog, a sheet).
     */
    private float[] touchPoint(View view) {
        if (prompt() != null || openPicker() != null) {
            throw new AssertionError("can't tap " + describe(view) + ": the system's " + (prompt() != null
                    ? "permission prompt covers the app (allow or deny)" : "file picker covers the app (pick a file or back)"));
        }
        if (!visible(view)) {
            throw new AssertionError("can't tap " + describe(view) + ": " + whyNotSeen(view) + "; screen:\n" + screenText());
        }
        View handler = view;
        while (!handler.isClickable() && handler.getParent() instanceof View) {
            handler = (View) handler.getParent();
        }
        if (!handler.isClickable()) {
            handler = view;
        }
        if (!handler.isEnabled()) {
            throw new AssertionError("can't tap " + describe(view) + ": " + (handler == view ? "it" : describe(handler)) + " is disabled");
        }
        List<View> roots = touchable();
        View root = view.getRootView();
        if (!roots.contains(root)) {
            throw new AssertionError("can't tap " + describe(view) + ": its window is not one that the user sees");
        }
        for (int i = roots.size() - 1; roots.get(i) != root; i--) {
            if ((flags(roots.get(i)) & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                throw new AssertionError("can't tap " + describe(view) + ": it lies under another window (" + windowName(roots.get(i))
                        + ") that takes every touch: close it first (back); screen:\n" + screenText());
            }
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return new float[]{rect.exactCenterX(), rect.exactCenterY()};
    }

    /** A touch that starts outside the windows above the view's (which let it through): those that watch for it hear of it. */
    private void touchOutside(View root) {
        List<View> roots = touchable();
        for (int i = roots.size() - 1; i >= 0 && roots.get(i) != root; i--) {
            if ((flags(roots.get(i)) & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                long t = SystemClock.uptimeMillis();
                roots.get(i).dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_OUTSIDE, 0, 0));
            }
        }
    }

    private static int flags(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
    }

    private static String describe(View view) {
        String id = view.getId() != View.NO_ID ? idName(view) : null;
        if (id != null) {
            return id;
        }
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName();
    }

    private static String windowName(View root) {
        CharSequence title = root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle() : null;
        return title != null && title.length() > 0 ? title.toString() : root.getClass().getSimpleName();
    }

    /** Scrolls a list, as a finger does, to a row and gives the row's view once it is laid out. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null
                || position >= list.getAdapter().getItemCount(), 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("the list holds no row " + position + " (it changed); screen:\n" + screenText());
        }
        return holder.itemView;
    }

    /** Types text into an input that the user sees, or into the input that a container (e.g. ceiPass) holds; "#N" too. */
    public void type(String target, String text) {
        View view = seenView(target);
        EditText input = view instanceof EditText ? (EditText) view : input(view);
        if (input == null) {
            throw new AssertionError(target + " is no input and holds none; screen:\n" + screenText());
        }
        touchPoint(input); // refused as a tap is: an input that the user can't reach takes no typing
        input.requestFocus();
        input.setText(text);
        input.setSelection(input.length());
        redraw();
    }

    private static EditText input(View view) {
        if (view instanceof EditText && visible(view)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The keyboard's action key (Done, or the action the input asks for: Next, Search…) on the focused input. */
    public void enter() {
        List<View> roots = seen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View focused = roots.get(i).findFocus();
            if (focused instanceof TextView && visible(focused)) {
                int action = ((TextView) focused).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((TextView) focused).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE
                        ? EditorInfo.IME_ACTION_DONE : action);
                redraw();
                return;
            }
        }
        throw new AssertionError("no input has the focus; screen:\n" + screenText());
    }

    /** The permission prompt that the activity on top raised and that is not answered yet, or null. */
    private ShadowActivity.PermissionsRequest prompt() {
        ShadowActivity.PermissionsRequest request = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        return request == null || answered.contains(request) ? null : request;
    }

    /** The user allows what the open permission prompt asks. */
    public void allow() {
        answerPrompt(true);
    }

    /** The user denies what the open permission prompt asks. */
    public void deny() {
        answerPrompt(false);
    }

    private void answerPrompt(boolean allow) {
        ShadowActivity.PermissionsRequest request = prompt();
        if (request == null) {
            throw new AssertionError("no permission prompt is open; screen:\n" + screenText());
        }
        answered.add(request);
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(application).grantPermissions(request.requestedPermissions);
        } else {
            for (String permission : request.requestedPermissions) {
                shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // the answer comes back as Android's prompt sends it, so that the activity may ask again
        Intent answer = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(current()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        settle();
    }

    /** Android shows no prompt for permissions that the app holds already: it answers at once. */
    private boolean answerGrantedPrompt() {
        ShadowActivity.PermissionsRequest request = prompt();
        if (request == null) {
            return false;
        }
        for (String permission : request.requestedPermissions) {
            if (application.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        answerPrompt(true);
        return true;
    }

    /**
     * Plays Android's download manager: each request that the app enqueued and that is not done yet is fetched with
     * its headers from this machine's server (no other address is reached) into its destination; its query then
     * tells the status and size, and the app gets the completion broadcast with the download's id, as on a device.
     */
    private boolean download() {
        DownloadManager manager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        List<Long> due = new ArrayList<>();
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            while (queued.moveToNext()) {
                int status = queued.getInt(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
                    due.add(queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
                }
            }
        }
        for (long id : due) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
            String url = request.getUri().toString();
            File destination = new File(request.getDestination().getPath());
            int status = DownloadManager.STATUS_FAILED;
            if (url.startsWith(server.baseUrl())) {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    for (android.util.Pair<String, String> header : request.getRequestHeaders()) {
                        c.setRequestProperty(header.first, header.second);
                    }
                    if (c.getResponseCode() / 100 == 2) {
                        destination.getParentFile().mkdirs();
                        try (java.io.InputStream in = c.getInputStream()) {
                            java.nio.file.Files.copy(in, destination.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        }
                        request.setTotalSize(destination.length());
                        request.setBytesSoFar(destination.length());
                        status = DownloadManager.STATUS_SUCCESSFUL;
                    }
                } catch (java.io.IOException e) {
                    System.out.println("[host] the download of " + url + " failed: " + e);
                }
            }
            request.setStatus(status);
            System.out.println("[host] download manager: " + url + " -> " + (status == DownloadManager.STATUS_SUCCESSFUL ? destination : "failed"));
            application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(application.getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        return !due.isEmpty();
    }

    /**
     * Answers the system's file or image picker that the app opened for a result (GET_CONTENT, OPEN_DOCUMENT,
     * PICK, or a chooser of them) with a copy of the file in the device's Download folder, as its file:// Uri.
     */
    public void pick(File file) {
        if (openPicker() == null) {
            throw new AssertionError("no file picker is open; screen:\n" + screenText());
        }
        answerPicker(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(outsideCopy(file))));
    }

    /** The system picker that the activity on top opened and that is not answered yet, or null. */
    private Picker openPicker() {
        return picker != null && picker.activity == current() && !picker.activity.isFinishing() ? picker : null;
    }

    /** True for the system's file and image pickers, and a chooser of them. */
    private static boolean picks(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        return inner != null && (Intent.ACTION_GET_CONTENT.equals(inner.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(inner.getAction())
                || Intent.ACTION_PICK.equals(inner.getAction()));
    }

    private void answerPicker(int resultCode, Intent data) {
        Picker open = picker;
        picker = null;
        shadowOf(open.activity).receiveResult(open.intent, resultCode, data);
        settle();
    }

    /** A copy of a file of this machine where another app puts it: the device's Download folder. */
    private static File outsideCopy(File file) {
        if (!file.isFile()) {
            throw new AssertionError("no file " + file.getAbsolutePath());
        }
        // under the shared storage root that FileProvider's external-path reads (Robolectric puts the public
        // Download folder elsewhere)
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File copy = new File(dir, file.getName());
        try {
            java.nio.file.Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /** Another app opens the file with this app (ACTION_VIEW to the activity that the manifest names for it). */
    public void open(File file) {
        Uri uri = Uri.fromFile(outsideCopy(file));
        fromOutside(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Another app shares the file with this app (ACTION_SEND with the file as its stream). */
    public void share(File file) {
        Uri uri = Uri.fromFile(outsideCopy(file));
        fromOutside(new Intent(Intent.ACTION_SEND).setType(mimeType(file)).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(java.util.Locale.ROOT);
        if (name.endsWith(".docx")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }

    /** Starts the app's activity that the manifest names for an intent of another app, the app running or closed. */
    private void fromOutside(Intent intent) {
        Intent query = new Intent(intent).setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(query, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no activity for " + intent);
        }
        intent.setComponent(new ComponentName(application, found.get(0).activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (stack.isEmpty()) {
            push(intent, -1);
        } else {
            launch(intent, -1);
        }
        settle();
    }

    /** The push server sends a message (a JSON object of keys and values) to the app's messaging service. */
    public void push(String json) {
        Map<String, String> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            data.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentServices(event, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no messaging service");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>) Class.forName(found.get(0).serviceInfo.name);
            CloudMessagingStandIn.deliver(Robolectric.setupService(cls), data);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** A tap on the newest notification that the app shows: its intent starts, the app running or closed. */
    public void notification() {
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification newest = null;
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (newest == null || shown.getPostTime() >= newest.getPostTime()) {
                newest = shown;
            }
        }
        if (newest == null) {
            throw new AssertionError("the app shows no notification");
        }
        Notification notification = newest.getNotification();
        if (notification.contentIntent == null) {
            throw new AssertionError("the notification " + notification.extras.get(Notification.EXTRA_TITLE) + " does nothing when tapped");
        }
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(newest.getTag(), newest.getId());
        }
        try {
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError("the notification's intent was cancelled", e);
        }
        settle();
    }

    /**
     * The app's process ends and the launcher starts it again: every activity ends, the in-memory state that a new
     * process would not have is gone (its preferences and files stay), then the launcher activity starts.
     * It ends once the answers to what it asked have come: an ended process gets none, while here they would reach
     * the new one's main thread.
     */
    public void restart() {
        long end = System.currentTimeMillis() + 5000;
        do {
            settle();
            sleep(20);
        } while (!server.quiet(300) && System.currentTimeMillis() < end);
        settle();
        while (!stack.isEmpty()) {
            finishTop();
        }
        picker = null;
        forgetProcessState();
        push(launcher(), -1);
        settle();
    }

    /** The launcher activity's intent, from the manifest. */
    private static Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        List<ResolveInfo> found = application.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return main.setComponent(new ComponentName(application, found.get(0).activityInfo.name));
    }

    /** The page that a web view shows: its address and its HTML, as this machine's server answered. */
    private static final class Page {
        /** The address that the app last loaded into the web view, which this page follows. */
        final String loaded;
        final String url;
        final String html;

        Page(String loaded, String url, String html) {
            this.loaded = loaded;
            this.url = url;
            this.html = html;
        }
    }

    /** Every web view of the seen windows, topmost window first. */
    private List<WebView> webViews() {
        List<WebView> out = new ArrayList<>();
        List<View> roots = seen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            webViews(roots.get(i), out);
        }
        return out;
    }

    private static void webViews(View view, List<WebView> out) {
        if (view instanceof WebView && view.isShown()) {
            out.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Does a web view's part for the pages that the app loads: fetches each new address from this machine's server
     * (no other address is reached) and tells the web view's client that the page has finished. Scripts don't run.
     */
    private boolean loadPages() {
        boolean changed = false;
        for (WebView web : webViews()) {
            String url = shadowOf(web).getLastLoadedUrl();
            Page page = pages.get(web);
            if (url != null && (page == null || !url.equals(page.loaded)) && url.startsWith(server.baseUrl())) {
                pages.put(web, new Page(url, url, http("GET", url, null)[1]));
                if (shadowOf(web).getWebViewClient() != null) {
                    shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Submits the form of the page that the app's web view shows, with the given "name=value" fields beside the
     * form's own, as a browser does, and hands the answer to the web view: a new address goes to its client
     * (shouldOverrideUrlLoading, then the page's load and onPageFinished). On a page without a form, it follows the
     * page's link (what its script does).
     */
    public void web(String... fieldEqualsValue) {
        settle();
        List<WebView> views = webViews();
        Page page = views.isEmpty() ? null : pages.get(views.get(0));
        if (page == null) {
            throw new AssertionError("no web page is shown; screen:\n" + screenText());
        }
        WebView web = views.get(0);
        Matcher form = Pattern.compile("(?is)<form([^>]*)>(.*?)</form>").matcher(page.html);
        if (!form.find()) {
            if (fieldEqualsValue.length > 0) {
                throw new AssertionError("the page " + page.url + " has no form; web alone follows its link; screen:\n" + screenText());
            }
            Matcher link = Pattern.compile("(?i)(?:href=|url=)\"?([^\"'>\\s]+)").matcher(page.html);
            if (!link.find()) {
                throw new AssertionError("the page " + page.url + " has no form and no link");
            }
            navigate(web, resolve(page.url, link.group(1).replace("&amp;", "&")));
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher input = Pattern.compile("(?i)<input([^>]*)>").matcher(form.group(2));
        while (input.find()) {
            String name = attribute(input.group(1), "name");
            if (name != null) {
                String value = attribute(input.group(1), "value");
                fields.put(name, value == null ? "" : value);
            }
        }
        for (String pair : fieldEqualsValue) {
            int eq = pair.indexOf('=');
            if (eq < 0 || !fields.containsKey(pair.substring(0, eq))) {
                throw new AssertionError("the form of " + page.url + " has no field " + pair + "; its fields: " + fields.keySet());
            }
            fields.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(encode(field.getKey())).append('=').append(encode(field.getValue()));
        }
        String action = attribute(form.group(1), "action");
        String target = resolve(page.url, action == null ? page.url : action.replace("&amp;", "&"));
        boolean post = "post".equalsIgnoreCase(attribute(form.group(1), "method"));
        String[] answer = post ? http("POST", target, body.toString()) : http("GET", target + (target.contains("?") ? "&" : "?") + body, null);
        if (answer[0] != null) {
            navigate(web, resolve(target, answer[0]));
            return;
        }
        pages.put(web, new Page(page.loaded, target, answer[1]));
        if (shadowOf(web).getWebViewClient() != null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, target);
        }
        settle();
        Matcher refresh = Pattern.compile("(?i)http-equiv=\"refresh\"[^>]*url=([^\"]+)\"").matcher(answer[1]);
        if (refresh.find()) {
            navigate(web, resolve(target, refresh.group(1).replace("&amp;", "&")));
        }
    }

    /** The web view goes to an address: its client may take it over; else the page loads and finishes. */
    private void navigate(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        settle();
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("(?i)\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1).replace("&amp;", "&").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">") : null;
    }

    private static String resolve(String base, String url) {
        return java.net.URI.create(base).resolve(url).toString();
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A browser's request to this machine's server: {redirect address or null, page text}. */
    private static String[] http(String method, String url, String form) {
        if (!url.startsWith(server.baseUrl())) {
            throw new AssertionError("the web view would reach " + url + ", which is not on this machine");
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod(method);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (java.io.OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            java.io.InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new String[]{status / 100 == 3 ? c.getHeaderField("Location") : null, text};
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "METHOD path status" of each request that reached the stub server since the last call. */
    public List<String> requests() {
        return server.takeRequests();
    }

    /** The texts of the screen, topmost window last: each shown text with its id name, and the latest toast. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        for (View root : seen()) {
            dump(root, out);
        }
        if (prompt() != null) {
            out.append("  [permission prompt] ").append(String.join(", ", prompt().requestedPermissions)).append("  (allow | deny)\n");
        }
        if (openPicker() != null) {
            out.append("  [system picker] ").append(picker.intent).append("  (pick FILE | back)\n");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView && pages.get(view) != null) {
            Page page = pages.get(view);
            out.append("  [web ").append(page.url).append("] ")
                    .append(page.html.replaceAll("(?is)<(script|head)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            Matcher input = Pattern.compile("(?i)<input[^>]*name=\"([^\"]*)\"").matcher(page.html);
            StringBuilder names = new StringBuilder();
            while (input.find()) {
                names.append(' ').append(input.group(1));
            }
            out.append(names.length() > 0 ? "  (form fields:" + names + ")" : "").append('\n');
        } else if (!visible(view)) {
            // not seen: its own text is left out, its children may still show
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            for (android.view.ViewParent up = view.getParent(); hint == null && up instanceof View; up = up.getParent()) {
                if (up instanceof com.google.android.material.textfield.TextInputLayout) {
                    hint = ((com.google.android.material.textfield.TextInputLayout) up).getHint(); // its label, moved off the input
                }
            }
            String id = view.getId() != View.NO_ID ? idName(view) : null;
            if ((text != null && text.length() > 0) || view instanceof EditText) {
                out.append(view instanceof EditText ? "  [input" : "  [text").append(id != null ? " " + id : "").append("] ")
                        .append(text != null && text.length() > 0 ? text : hint != null ? "(" + hint + ")" : "").append('\n');
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.append("  [").append(view.getClass().getSimpleName()).append("] ").append(view.getContentDescription()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws every shown window, as the screen shows them, into a PNG file. */
    public void screenshot(File file) throws Exception {
        Bitmap bitmap = drawScreen();
        if (bitmap == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Every shown window drawn, as the screen shows them, at the app's time (Android sets it before each frame, and
     * a view's animation reads it); null with no window.
     */
    private Bitmap drawScreen() {
        List<View> roots = seen();
        if (roots.isEmpty()) {
            return null;
        }
        View base = roots.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            int dx = Math.max(0, (width - root.getWidth()) / 2);
            int dy = Math.max(0, (height - root.getHeight()) / 2);
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                dy = Math.max(0, height - root.getHeight());
            }
            if (root != base && (flags(root) & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(0x66000000);
            }
            canvas.translate(dx, dy);
            try {
                Field attachInfo = View.class.getDeclaredField("mAttachInfo");
                attachInfo.setAccessible(true);
                Object info = attachInfo.get(root);
                if (info != null) {
                    Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
                    drawingTime.setAccessible(true);
                    drawingTime.setLong(info, SystemClock.uptimeMillis());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
