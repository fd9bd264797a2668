package vn.com.cyretro.misapoint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.List;

import stubs.server.StubServer;
import vn.com.cyretro.misapoint.base.ServiceRetrofit;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.misapoint.MPointActivity;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the points part: a platform session with its MISA ID token (what the login
 * leaves in the cache), then the points module opened as the More tab's entry opens it.
 */
final class PointsSession {

    private PointsSession() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    static final String AN = "an.nguyen@example.com";
    /** A user with no points. */
    static final String DUNG = "dung.pham@example.com";

    /** The stub server's id of the user. */
    static String userId(String userName) {
        return server().state().find("users", "userName", userName).get("id").getAsString();
    }

    /**
     * Opens a session of the user on the stub server and stores its tokens as the login does. The
     * module's singletons (its cached API client, the event bus) outlive a test in Robolectric's
     * sandbox: they start afresh here.
     */
    static JsonObject signIn(String userName) {
        String userId = userId(userName);
        MISACache.instance = null; // the cache of this test's application, not of an earlier one
        ServiceRetrofit.INSTANCE.setApiService(null);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        JsonObject session = new JsonObject();
        session.addProperty("userId", userId);
        session.addProperty("misaIdAccessToken", "access-" + userId);
        session.addProperty("misaIdRefreshToken", "refresh-" + userId);
        server().state().insert("sessions", session);
        MISACache.getInstance().putString("KEY_SESSION_ID", session.get("id").getAsString());
        MISACache.getInstance().putString("KEY_MISAID_TOKEN",
                "{\"accessToken\":\"access-" + userId + "\",\"refreshToken\":\"refresh-" + userId + "\"}");
        return session;
    }

    /** Starts MPointActivity (the More tab's points entry) and waits for the home screen's balance. */
    static AppHost open(String userName) {
        signIn(userName);
        AppHost host = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MPointActivity.class));
        host.waitFor("the points balance", () -> !text(host.current(), R.id.tvPoint).isEmpty(), 10000);
        return host;
    }

    /** Waits until the topmost screen (fragment) of the activity on top is of the class. */
    static <T extends Fragment> T screen(AppHost host, Class<T> cls) {
        host.waitFor(cls.getSimpleName(), () -> cls.isInstance(top(host.current())), 5000);
        return cls.cast(top(host.current()));
    }

    /** The dialog or bottom sheet shown by the activity on top, once it is of the class. */
    static <T extends DialogFragment> T dialog(AppHost host, Class<T> cls) {
        host.waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) return true;
            }
            return false;
        }, 5000);
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError();
    }

    static Fragment top(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            // screens only: no dialogs, no headless fragments (Glide adds one)
            if (!(fragments.get(i) instanceof DialogFragment) && fragments.get(i).getView() != null) return fragments.get(i);
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(Fragment fragment, int id) {
        return text(fragment.requireView().findViewById(id));
    }

    static String text(View view) {
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    static void click(AppHost host, View view) {
        view.performClick();
        host.settle();
    }

    /** Waits for the list to hold count rows. */
    static RecyclerView list(AppHost host, View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        host.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        return list;
    }

    /** Taps a row of the list once it is laid out. */
    static void clickRow(AppHost host, RecyclerView list, int position) {
        click(host, host.row(list, position));
    }

    /** The points the server holds for the user. */
    static int points(String userName) {
        return server().state().find("points", "userId", userId(userName)).get("pointAvaliable").getAsInt();
    }
}
