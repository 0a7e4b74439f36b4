/*
 * Builds an intent for the chosen class with string extras, starts the local servers and runs the
 * activity through setup. It then pumps the main looper for about three seconds, prints the
 * visible texts depth-first and draws the decor view into a bitmap. Native graphics mode makes
 * draw produce real pixels, and the fixed qualifiers give every run the same screen size.
 */
package launch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app and one screen (-Dscreen=class, default the launcher; -Dextras=key=value,key=value),
 * prints the texts it shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "com.ixvolia.mojinclx.main.MainActivity");
        // Only the class comes from the property; the package name in the component is fixed.
        Intent intent = new Intent().setComponent(new ComponentName("com.ixvolia.meifaxj", screen));
        String extras = System.getProperty("extras", "");
        // "a=b,c" gives extra a with value "b" and skips "c", which has no '='. The check eq > 0
        // also skips an empty key such as "=x", and "k=a=b" keeps "a=b" as the value. An empty
        // property splits into one empty string, which is skipped.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
        // The servers start before the activity is built, so calls made during onCreate can reach
        // them.
        startStandIns();
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 60 rounds of 50 ms come to about three seconds.
        for (int i = 0; i < 60; i++) { // let background work (server calls) answer
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + screen);
        print(root);
        // The bitmap takes the decor view's laid-out size; at xhdpi the 360dp width is 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the class's simple name, so a rerun of the same screen overwrites
        // its PNG.
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        // Creates target/screens on the first run; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /**
     * The loopback stand-ins (face API, image store, backend with WeChat's code exchange); a port in use is left as
     * it is. The app is pointed at them unless the command line gives the settings.
     */
    private static void startStandIns() {
        // The Baidu base URL is a static field set directly, while the WeChat base is written back
        // as a system property so the app reads either the given value or the default.
        ai.baidu.BaiduTokenManager.baseUrl = System.getProperty("baidu.api.base", "http://127.0.0.1:18510");
        System.setProperty("wx.api.base", System.getProperty("wx.api.base", "http://127.0.0.1:8091/"));
        try {
            backend.AccountServer.start(8091);
        } catch (java.io.IOException ignored) {
        }
        try {
            new baidu.standin.BaiduAiServer(18510, "YOUR_API_KEY", "YOUR_SECRET_KEY");
        } catch (java.io.IOException ignored) {
        }
        try {
            new upload.standin.FileStoreServer(8090, "wxhellow");
        } catch (java.io.IOException ignored) {
        }
    }

    /**
     * A view that is GONE or INVISIBLE is skipped together with all of its children. Empty texts
     * are not printed, and children are visited in index order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
