// The app's host here, standing in for an Android device: Robolectric starts the launcher against the
// backend stand-in, follows it to the screen it opens, prints what that screen shows and saves a
// screenshot to target/screen.png. Not a test: only `mvn -Pstart test` runs it.
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.activities.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        // A device starts the manifest's content providers with the app; Robolectric does it on demand.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity launcher = Robolectric.setupActivity(SplashActivity.class);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle(1);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        Class<? extends Activity> screenClass =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        settle(30);
        System.out.println("Screen: " + screenClass.getSimpleName());
        NavigationView navigationView = screen.findViewById(R.id.nav_view);
        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("Drawer item: " + menu.getItem(i).getTitle());
            }
        }
        View decor = screen.getWindow().getDecorView();
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        server.stop();
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Shown: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
