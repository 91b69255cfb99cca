/*
 * Starts the app as a runnable check rather than an assertion. It serves the call log from the
 * in-memory provider, waits for background and main-thread work, lays the window out at a fixed
 * size, then prints the texts that are visible and writes a PNG.
 */
package sellaza.call.international.phone.wifi.calling.Home;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import common.AppExecutors;
import host.CallLogStubProvider;

/**
 * The app's start under Robolectric, its host here: launches HomePageActivity with the stand-in
 * call log, prints what the screen shows and saves a screenshot to target/home.png. Run with
 * mvn test -Dtest=StartApp; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Registered before the activity starts, so the activity's call-log queries reach the
        // in-memory provider.
        Robolectric.setupContentProvider(CallLogStubProvider.class, CallLog.AUTHORITY);
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Waiting on an empty task lets io work queued before it finish, if that executor runs its
        // tasks in order. Idling then runs whatever that work posted to the main thread.
        AppExecutors.ioExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact 480 by 800 specs followed by layout give every view a size, which both the drawing
        // and isShown depend on. The bitmap uses the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            // PNG is lossless, so the quality of 100 has no effect. The relative path resolves
            // against the working directory, and target must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("shown: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
