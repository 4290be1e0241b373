package com.lanrorex.lvd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.renderer.MediaRenderer;
import stubs.server.ContentServer;

/**
 * Starts the manifest's launcher activity with Robolectric as its host (not a unit test: not matched
 * by surefire's default includes). After each step it draws the screen to a PNG in
 * target/screenshots; an activity that the shown one starts is started in turn. With
 * -Dlauncher.window=true and a DISPLAY (Xvfb) it shows the screen in a window whose clicks reach the
 * activity (or to the dialog over it) as touches, for 60 s. The app reads its
 * content from the stand-in content server, which starts first; the App finds it by the lvd.host property.
 * The device's screen is W x H px (360 x 640 dp at xhdpi), so the app lays itself out at the size drawn and touched.
 * Run: mvn test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    static final int W = 720, H = 1280;
    private final File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    private int step;
    private Activity activity;
    private int dialogX, dialogY;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("lvd.host", ContentServer.start(null));
        // the TV that casting finds, on this machine's loopback interface
        System.setProperty("lvd.cast.interface", "lo");
        new MediaRenderer("客厅电视").start();
    }

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().visible().get();
        dir.mkdirs();
        settle(3000);
        BufferedImage shot = snap();
        if (!Boolean.getBoolean("launcher.window") || GraphicsEnvironment.isHeadless()) {
            return;
        }
        LinkedBlockingQueue<Point> clicks = new LinkedBlockingQueue<>();
        JLabel label = new JLabel(new ImageIcon(shot));
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new JFrame("LVD under Robolectric");
            frame[0].add(label);
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override public void mouseClicked(java.awt.event.MouseEvent e) { clicks.add(e.getPoint()); }
            });
            frame[0].pack();
            frame[0].setVisible(true);
        });
        long end = System.currentTimeMillis() + 60_000L;
        int ticks = 0;
        while (System.currentTimeMillis() < end) {
            Point p = clicks.poll(100, TimeUnit.MILLISECONDS);
            Activity shown = activity;
            if (p != null) {
                tapAt(p.x, p.y);
            }
            settle(p != null ? 500 : 0);
            if (p != null || shown != activity || ++ticks % 10 == 0) {
                BufferedImage img = p != null || shown != activity ? snap() : draw();
                SwingUtilities.invokeAndWait(() -> label.setIcon(new ImageIcon(img)));
            }
        }
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }

    /** Runs the main looper for a while (the app's timers and network answers), following started activities. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().visible().get();
                    end = System.currentTimeMillis() + millis;
                } catch (ClassNotFoundException e) {
                    System.out.println("LaunchApp: not an activity of the app: " + next);
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    private void tapAt(int x, int y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        View top = dialog();
        if (top != null) {
            down.offsetLocation(-dialogX, -dialogY);
            up.offsetLocation(-dialogX, -dialogY);
            top.dispatchTouchEvent(down);
            top.dispatchTouchEvent(up);
        } else {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
    }

    /** The window of a showing dialog (the privacy popup and the other popups), drawn and touched above the activity. */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private BufferedImage snap() throws Exception {
        BufferedImage img = draw();
        File out = new File(dir, String.format("step-%02d-%s.png", step++, activity.getClass().getSimpleName()));
        ImageIO.write(img, "png", out);
        System.out.println("LaunchApp: wrote " + out.getAbsolutePath());
        return img;
    }

    private BufferedImage draw() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View top = dialog();
        if (top != null) {
            top.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            dialogX = (W - top.getMeasuredWidth()) / 2;
            dialogY = (H - top.getMeasuredHeight()) / 2;
            canvas.drawColor(0x99000000);
            canvas.translate(dialogX, dialogY);
            top.draw(canvas);
        }
        int[] px = new int[W * H];
        bitmap.getPixels(px, 0, W, 0, 0, W, H);
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, W, H, px, 0, W);
        return img;
    }
}
