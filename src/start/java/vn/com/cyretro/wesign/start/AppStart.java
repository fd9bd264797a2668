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

/**
 * The start: runs the app as its users start it, inside Robolectric, against the stub server on this machine.
 * It launches the launcher activity, follows it as it moves on, and after each step prints what the screen holds
 * and saves a screenshot (target/start/screen-N.png). A person or a script drives it with steps, one a line in the
 * file named by -Dstart.script, or separated by ';' in -Dstart.steps:
 *   click ID-NAME|TEXT     type ID-NAME TEXT     wait MILLIS     back     show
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
        host.pass(1500);
        n = show(host, shots, n, "started");
        for (String raw : steps) {
            String step = raw.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            String[] words = step.split("\\s+", 3);
            switch (words[0]) {
                case "click":
                    host.click(step.substring(6).trim());
                    break;
                case "type":
                    host.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "wait":
                    host.pass(Long.parseLong(words[1]));
                    break;
                case "back":
                    host.back();
                    break;
                case "show":
                    break;
                default:
                    System.out.println("[start] unknown step: " + step);
                    continue;
            }
            host.pass(300);
            n = show(host, shots, n, step);
        }
    }

    private static int show(AppHost host, File dir, int n, String step) throws Exception {
        File shot = new File(dir, "screen-" + n + ".png");
        host.screenshot(shot);
        System.out.println("[start] after: " + step + "  (screenshot " + shot + ")");
        System.out.print(host.screenText());
        return n + 1;
    }
}
