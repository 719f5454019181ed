/*
 * Runs as a test but serves as a launcher. It starts StubServer on the port from -Dserver.port,
 * where 0 is the default, with users from -Dserver.users, and points the licence.url property at
 * that server. It then builds StartActivity, lays out its window at 1080 × 1920, prints every
 * visible text and writes the drawn screen as a PNG.
 */
package launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevia.noisemonitoring.launch.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The README's start command: with the stand-in server running, launches StartActivity, prints the
 * texts on its screen and saves a PNG of it (-Dscreen.png, default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchStartScreen {

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("server.port", 0), System.getProperty("server.users", "13800000000:123456:demo").split(","));
        System.out.println("stand-in server on 127.0.0.1:" + server.port());
        // The property is set before StartActivity is built, so anything that reads it during
        // startup gets this server's address.
        System.setProperty("licence.url", "http://127.0.0.1:" + server.port());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Exact measure specs force a 1080 × 1920 layout that matches the bitmap drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The class's native graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screen.png", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file);
        server.stop();
    }

    private static void printTexts(View view) {
        // The visibility check applies only to TextViews, Buttons included; the children of a
        // hidden group are still visited and printed if they are visible.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
