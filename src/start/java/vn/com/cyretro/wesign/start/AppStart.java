package vn.com.cyretro.wesign.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;

import stubs.server.State;

/**
 * The start: runs the app as its users start it, inside Robolectric, against the stub server on this machine.
 * It launches the launcher activity, follows it as it moves on, and after each step prints what the screen holds
 * and saves a screenshot (target/start/screen-N.png). A person or a script drives it with steps, one a line in the
 * file named by -Dstart.script, or separated by ';' in -Dstart.steps:
 *   click ID|TEXT[#N]   type ID[#N] TEXT   drag ID DX DY   swipe ID|TEXT left|right|up|down   enter   back
 *   allow   deny   pick FILE   open FILE   share FILE   push JSON   notification   restart   web NAME=VALUE...
 *   wait MILLIS   show
 * "{mail}" in a step stands for the text of the newest mail that the stub server sent. After each step it also
 * prints the requests that reached the stub server (method, path, status) and its mails.
 * Run it with build/start (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        List<String> steps = new ArrayList<>();
        String script = System.getProperty("start.script", "");
        if (!script.isEmpty()) {
            steps.addAll(Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8));
        }
        String inline = System.getProperty("start.steps", "");
        if (!inline.isEmpty()) {
            steps.addAll(Arrays.asList(inline.split(";")));
        }
        File shots = new File(System.getProperty("start.out", "target/start"));
        System.out.println("[start] stub server at " + AppHost.server().baseUrl());
        AppHost host = AppHost.launch();
        int n = 0;
        int[] mails = {AppHost.server().state().table("mails").size()};
        host.pass(1500);
        n = show(host, shots, n, "started", mails);
        for (String raw : steps) {
            String step = raw.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            if (step.contains("{mail}")) {
                List<JsonObject> sent = AppHost.server().state().table("mails");
                step = step.replace("{mail}", sent.isEmpty() ? "" : State.str(sent.get(sent.size() - 1), "text"));
            }
            String[] words = step.split("\\s+", 3);
            String rest = step.substring(words[0].length()).trim();
            try {
                switch (words[0]) {
                    case "click": host.click(rest); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "drag": {
                        String[] d = rest.split("\\s+");
                        host.drag(d[0], Integer.parseInt(d[1]), Integer.parseInt(d[2]));
                        break;
                    }
                    case "swipe": host.swipe(rest.substring(0, rest.lastIndexOf(' ')).trim(), rest.substring(rest.lastIndexOf(' ') + 1)); break;
                    case "enter": host.enter(); break;
                    case "back": host.back(); break;
                    case "allow": host.allow(); break;
                    case "deny": host.deny(); break;
                    case "pick": host.pick(new File(rest)); break;
                    case "open": host.open(new File(rest)); break;
                    case "share": host.share(new File(rest)); break;
                    case "push": host.push(rest); break;
                    case "notification": host.notification(); break;
                    case "restart": host.restart(); break;
                    case "web": host.web(rest.isEmpty() ? new String[0] : rest.split("\\s+")); break;
                    case "wait": host.pass(Long.parseLong(words[1])); break;
                    case "show": break;
                    default:
                        System.out.println("[start] unknown step: " + step);
                        continue;
                }
                host.pass(300);
            } catch (AssertionError e) {
                System.out.println("[start] step refused: " + step + "\n" + e.getMessage());
                show(host, shots, n, step, mails);
                throw e;
            }
            n = show(host, shots, n, step, mails);
        }
    }

    /** Saves a screenshot, then prints the step's requests to the stub server, the mails it sent and the screen. */
    private static int show(AppHost host, File dir, int n, String step, int[] mails) throws Exception {
        File shot = new File(dir, "screen-" + n + ".png");
        host.screenshot(shot);
        System.out.println("[start] after: " + step + "  (screenshot " + shot + ")");
        for (String request : host.requests()) {
            System.out.println("  [request] " + request);
        }
        List<JsonObject> sent = AppHost.server().state().table("mails");
        synchronized (AppHost.server().state()) {
            for (; mails[0] < sent.size(); mails[0]++) {
                System.out.println("  [mail to " + State.str(sent.get(mails[0]), "to") + "] " + State.str(sent.get(mails[0]), "subject")
                        + ": " + State.str(sent.get(mails[0]), "text"));
            }
        }
        System.out.print(host.screenText());
        return n + 1;
    }
}
