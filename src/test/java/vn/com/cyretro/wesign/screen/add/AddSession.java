package vn.com.cyretro.wesign.screen.add;

import java.io.File;
import java.util.function.BooleanSupplier;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.DeviceStandIns;

/** Test helper of the add and points parts: the app started from its launcher and logged in as a user does. */
public final class AddSession {
    /** The PDF that the stub's Dropbox serves in its Contracts folder. */
    public static final File CONTRACT = new File("stubs/server/drive/Contracts/contract.pdf");

    private AddSession() {
    }

    /**
     * The stub server as seeded, the app launched signed out, the user's name and password typed on the login
     * screen (and, for a user of several companies, the company tapped); the main screen, its first tip closed.
     */
    public static AppHost login(String userName, String password, String company) throws Exception {
        AppHost.server().state().reset();
        DeviceStandIns.reset();
        AppHost host = AppHost.launch();
        host.waitForActivity(LoginActivity.class, 5000);
        host.type("ceiUserName", userName);
        host.type("ceiPass", password);
        host.click("ctvLogin");
        if (company != null) {
            host.waitFor("the companies", () -> host.find(company) != null, 10000);
            host.click(company);
            host.click("ctvNext");
        }
        host.waitForActivity(MainActivity.class, 10000);
        host.waitFor("the home's tip", () -> host.find("tvMessage") != null, 5000);
        closeTip(host);
        return host;
    }

    /** Closes the tip that the app shows over a screen the first time (a user taps beside it). */
    public static void closeTip(AppHost host) {
        if (host.find("tvMessage") != null) {
            host.back();
        }
    }

    /** Logs an.nguyen in (see login). */
    public static AppHost login() throws Exception {
        return login("an.nguyen@example.com", "An@12345", null);
    }

    /** Answers the storage (or camera) prompt that the app raised, if it raised one. */
    public static void allowIfAsked(AppHost host) {
        host.pass(300);
        if (host.screenText().contains("[permission prompt]")) {
            host.allow();
        }
    }

    /** Waits for the condition, allowing what the app asks if it raises a prompt meanwhile (as after the server's answer). */
    public static void allowUntil(AppHost host, String what, BooleanSupplier condition, long timeoutMillis) {
        host.waitFor(what, () -> {
            if (host.screenText().contains("[permission prompt]")) {
                host.allow();
            }
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Taps the main screen's + and, once storage is allowed, the sheet's row (File, Camera, Photo). */
    public static void add(AppHost host, String row) {
        host.click("cvAdd");
        allowUntil(host, "the add sheet", () -> host.find(row) != null, 5000);
        host.click(row);
        allowIfAsked(host);
    }

    /** The wizard's first step as a user does it: + / File, the PDF picked and uploaded, named, then Next. */
    public static void addNamed(AppHost host, File pdf, String name) {
        add(host, host.current().getString(R.string.file));
        host.pick(pdf);
        host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the upload", () -> host.find(pdf.getName()) != null, 10000);
        host.type("ceiDocName", name);
        host.pass(1100); // the wizard drops a second press within a second
        host.click("tvRightToolbar");
        host.pass(1100);
    }
}
