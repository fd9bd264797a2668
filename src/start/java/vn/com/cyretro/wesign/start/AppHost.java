package vn.com.cyretro.wesign.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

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

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed = true;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The stub server of this JVM, started once; the setting points the app at it before its classes load. At a
     * test's first call, the answers still due to an earlier test's app are let run out first, so that they do not
     * reach this test's state and screens.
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
            if (application != null) {
                drain();
                endEarlierTests();
                forgetSharedFolders();
            }
            application = RuntimeEnvironment.getApplication();
            installProviders();
        }
        return server;
    }

    private static void drain() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            boolean idle = server.quiet(1000) && shadowOf(Looper.getMainLooper()).isIdle();
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // an earlier test's screen failing on a late answer is no part of this test
            }
            if (idle) {
                return;
            }
            sleep(50);
        }
    }

    /** Ends the activities of earlier tests, as the end of their process would, so that none still hears the app's events. */
    private static void endEarlierTests() {
        for (AppHost host : HOSTS) {
            while (!host.stack.isEmpty()) {
                try {
                    host.finishTop();
                } catch (RuntimeException e) {
                    // an earlier test's screen failing as it ends is no part of this test
                }
            }
        }
        HOSTS.clear();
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
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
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
            controller.setup();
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
        done.controller.stop().destroy();
        return done;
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
                } else {
                    System.out.println("[host] an intent for outside the app: " + started);
                    outside.add(started);
                }
            }
            while (!stack.isEmpty() && current().isFinishing()) {
                Entry done = endTop();
                ShadowActivity finished = shadowOf(done.controller.get());
                if (!stack.isEmpty()) {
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
            if (!changed) {
                return;
            }
        }
    }

    /** Lets time pass on the app's clock, and real time for the network, then settles. */
    public void pass(long millis) {
        long end = System.currentTimeMillis() + Math.min(millis, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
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

    /** Presses back, as the system does. */
    public void back() {
        current().onBackPressed();
        settle();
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
            if (!(context instanceof Activity) || context == current()) {
                out.add(root);
            }
        }
        return out;
    }

    /** Finds a shown view by its id name (R.id.NAME) or by the text it shows, topmost window first. */
    public View find(String target) {
        List<View> roots = seen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String target) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID && target.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView && !(view instanceof EditText) && target.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view (or its nearest clickable parent) named by id name or text. */
    public void click(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing named " + target + " on the screen:\n" + screenText());
        }
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() ? clickable : view).performClick();
        settle();
    }

    /** Scrolls a list, as a finger does, to a row and gives the row's view once it is laid out. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types text into an input named by id name. */
    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no input named " + target + " on the screen:\n" + screenText());
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** The texts of the screen, topmost window last: each shown text with its id name, and the latest toast. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append('\n');
        for (View root : seen()) {
            dump(root, out);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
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
        List<View> roots = seen();
        if (roots.isEmpty()) {
            return;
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
            if (root != base) {
                canvas.drawColor(0x66000000);
            }
            canvas.translate(dx, dy);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
