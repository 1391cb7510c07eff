package com.business.goter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app headlessly: the stand-in server and LoginActivity under Robolectric with native
 * graphics. With -Dgoter.user (a demo user's mobile) it signs in through the form and opens
 * HomeActivity; with -Dgoter.screen (an activity's class name) it then opens that screen. It
 * prints the view tree of the screen it reaches and writes its PNG under target/.
 * Not matched by surefire's default includes; see the README for the command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner extends AppTestBase {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("goter.user", "");
        String screen = System.getProperty("goter.screen", "");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!user.isEmpty()) {
            ((EditText) activity.findViewById(R.id.txtUserMobile)).setText(user);
            ((EditText) activity.findViewById(R.id.txtUserPassword)).setText(System.getProperty("goter.password", "demo123"));
            activity.findViewById(R.id.btnSignIn).performClick();
            activity = start(HomeActivity.class, next(activity));
            if (!screen.isEmpty()) {
                activity = start(screenClass(screen));
            }
        }
        settle();
        View decor = activity.getWindow().getDecorView();
        dump(decor, "");
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        String shot = "target/" + (screen.isEmpty() ? activity.getClass().getSimpleName() : screen) + ".png";
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + shot);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(String name) throws ClassNotFoundException {
        for (String pkg : new String[]{"activity.", "activity.history.", "activity.DMT."}) {
            try {
                return (Class<? extends Activity>) Class.forName("com.business.goter." + pkg + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    /** Lets the screen's requests and images arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? " #" + safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + v.getClass().getSimpleName() + id + " [" + v.getLeft() + "," + v.getTop()
                + " " + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return Integer.toHexString(v.getId());
        }
    }
}
