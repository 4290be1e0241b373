/*
 * launch builds the launcher activity, then loops over queued window events. handle turns them
 * into touches or keys, and settle advances the main looper by elapsed wall time. settle also
 * follows started and finished activities through show and dropFinished. draw renders the
 * activity, its top dialog and the toast into a bitmap and copies it to a BufferedImage. Fields
 * carry state between these calls: the started stack, the shown activity, the dialog offset that
 * touch reuses from the last draw, the gesture target and the last idle time.
 */
package com.lanrorex.lvd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import org.robolectric.RuntimeEnvironment;
import java.awt.AWTEvent;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.renderer.MediaRenderer;
import stubs.server.ContentServer;

/**
 * Starts the manifest's launcher activity with Robolectric as its host (not a unit test: not matched
 * by surefire's default includes). After each step it draws the screen to a PNG in
 * target/screenshots; an activity that the shown one starts is started in turn, over the ones it keeps, and
 * when the shown one finishes the one under it is resumed and shown (the run ends with the last). With
 * -Dlauncher.window=true and a DISPLAY (Xvfb) it shows the screen in a window, until that is closed, whose
 * mouse presses, drags and releases reach the activity (or the dialog over it) as touches, whose typed keys
 * go into the focused text field (Backspace deletes, Enter is the field's editor action) and whose Escape is
 * the back key. A dialog is placed as its window's attributes say (size, gravity, offset), and the app's
 * latest toast is drawn near the bottom for its length; the looper's clock keeps pace with the wall's, so a
 * snackbar shows in the window as long as its duration. The app reads its
 * content from the stand-in content server, which starts first; the App finds it by the lvd.host property.
 * The device's screen is W x H px (360 x 640 dp at xhdpi), so the app lays itself out at the size drawn and touched.
 * Run: mvn test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * At xhdpi a dp is 2 px, so 360 x 640 dp gives 720 x 1280.
     */
    static final int W = 720, H = 1280;
    private final File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    /**
     * Numbers the file names in order: step-00, step-01 and so on.
     */
    private int step;
    private Activity activity;
    /**
     * The top of the stack is the shown activity; push, peek and iteration all start at the top.
     */
    private final Deque<ActivityController<? extends Activity>> started = new ArrayDeque<>();
    /**
     * Where the dialog was placed in the last draw; touch subtracts it to get the dialog's own
     * coordinates.
     */
    private int dialogX, dialogY;
    /**
     * Down time of the current gesture, shared by all of its MotionEvents.
     */
    private long downTime;
    /**
     * The dialog decor that took the press, or null when the activity took it; moves and the
     * release follow it.
     */
    private View gesture;
    /**
     * Wall time of the last looper advance; 0 before the first one.
     */
    private long idled;
    /**
     * The toast being drawn, with its own view and the uptime at which it disappears.
     */
    private Toast toast;
    private TextView toastView;
    private long toastUntil;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts before the app is built, so lvd.host is set when the app reads it.
        System.setProperty("lvd.host", ContentServer.start(null));
        // the TV that casting finds, on this machine's loopback interface
        System.setProperty("lvd.cast.interface", "lo");
        new MediaRenderer("客厅电视").start();
    }

    @Test
    public void launch() throws Exception {
        // Finds the launcher activity the way a home screen does, with ACTION_MAIN and
        // CATEGORY_LAUNCHER limited to this package, and takes the first match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        show(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(info.activityInfo.packageName, info.activityInfo.name)));
        dir.mkdirs();
        // Advances the looper and follows new activities for three wall seconds before the first
        // shot.
        settle(3000);
        BufferedImage shot = snap();
        // Without the property, or with no display, the run ends after that one screenshot.
        if (!Boolean.getBoolean("launcher.window") || GraphicsEnvironment.isHeadless()) {
            return;
        }
        // AWT callbacks only queue events and this thread takes them off, so every Android call
        // stays on the thread that runs the app.
        LinkedBlockingQueue<AWTEvent> input = new LinkedBlockingQueue<>();
        JLabel label = new JLabel(new ImageIcon(shot));
        // A one-element array lets the lambda set the frame.
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new JFrame("LVD under Robolectric");
            frame[0].add(label);
            java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
                @Override public void mousePressed(java.awt.event.MouseEvent e) { input.add(e); }
                @Override public void mouseDragged(java.awt.event.MouseEvent e) { input.add(e); }
                @Override public void mouseReleased(java.awt.event.MouseEvent e) { input.add(e); }
            };
            label.addMouseListener(mouse);
            label.addMouseMotionListener(mouse);
            // Sees every key event first; returning false lets AWT go on dispatching it.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
                input.add(e);
                return false;
            });
            // Closing the window disposes it, which makes isDisplayable false and ends the loop
            // below.
            frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame[0].pack();
            frame[0].setVisible(true);
        });
        long stepAt = 0; // when the step that an input or a new screen began is saved, half a second on; the window redraws meanwhile
        while (frame[0].isDisplayable() && activity != null) {
            // The 100 ms timeout keeps the looper running and the window redrawn even without
            // input.
            AWTEvent e = input.poll(100, TimeUnit.MILLISECONDS);
            Activity shown = activity;
            if (e != null && handle(e)) {
                stepAt = System.currentTimeMillis() + 500;
            }
            settle(0);
            if (shown != activity) {
                stepAt = System.currentTimeMillis() + 500;
            }
            if (activity != null) {
                // When the pending time has come, the frame is also saved as a PNG and the pending
                // step is cleared. For example, a release at t gives a shot at t + 500 ms, after
                // the looper has run that long.
                boolean saved = stepAt != 0 && System.currentTimeMillis() >= stepAt;
                BufferedImage img = saved ? snap() : draw();
                stepAt = saved ? 0 : stepAt;
                SwingUtilities.invokeAndWait(() -> label.setIcon(new ImageIcon(img)));
            }
        }
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }

    /** Passes a mouse or key event of the window on to the shown screen; true when it ends a step (a release, Enter or Escape; typing is drawn, not saved). */
    private boolean handle(AWTEvent e) {
        if (e instanceof java.awt.event.MouseEvent) {
            java.awt.event.MouseEvent m = (java.awt.event.MouseEvent) e;
            // A press becomes DOWN, a release UP, and everything else, the drags, MOVE.
            int action = m.getID() == java.awt.event.MouseEvent.MOUSE_PRESSED ? MotionEvent.ACTION_DOWN
                    : m.getID() == java.awt.event.MouseEvent.MOUSE_RELEASED ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            touch(action, m.getX(), m.getY());
            return action == MotionEvent.ACTION_UP;
        }
        java.awt.event.KeyEvent k = (java.awt.event.KeyEvent) e;
        Dialog d = dialog();
        // Keys go to the focused view of the shown activity's top dialog if one is showing,
        // otherwise to the activity's window.
        View focus = (d != null ? d.getWindow() : activity.getWindow()).getDecorView().findFocus();
        EditText field = focus instanceof EditText ? (EditText) focus : null;
        // Orders the selection as start <= end, because a selection can run backwards; with no
        // field both are 0.
        int start = field == null ? 0 : Math.min(field.getSelectionStart(), field.getSelectionEnd());
        int end = field == null ? 0 : Math.max(field.getSelectionStart(), field.getSelectionEnd());
        // Control characters are skipped here because Backspace and Enter also arrive as typed
        // characters; they are handled once, on KEY_PRESSED.
        if (k.getID() == java.awt.event.KeyEvent.KEY_TYPED && !Character.isISOControl(k.getKeyChar()) && field != null) {
            field.getText().replace(start, end, String.valueOf(k.getKeyChar()));
            return false;
        } else if (k.getID() != java.awt.event.KeyEvent.KEY_PRESSED) {
            return false;
        } else if (k.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE && field != null) {
            // With no selection, the character before the cursor is deleted, so a cursor at 3
            // deletes 2..3 and a cursor at 0 deletes nothing; a selection is deleted whole.
            field.getText().delete(start == end ? Math.max(0, start - 1) : start, end);
            return false;
        } else if (k.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && field != null) {
            // Passes the action bits of the field's imeOptions, the same action the keyboard's
            // action key would send.
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (k.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            // Back is sent as a down and then an up, to the dialog if one is showing, otherwise to
            // the activity.
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent back = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0);
                if (d != null) {
                    d.dispatchKeyEvent(back);
                } else {
                    activity.dispatchKeyEvent(back);
                }
            }
        } else {
            return false;
        }
        // Only Enter and Escape reach here, the keys that end a step.
        return true;
    }

    /** Shows a newly built activity over the ones started before it, which pause and stop. */
    private void show(ActivityController<? extends Activity> next) {
        // The previous top is paused and stopped before setup creates, starts and resumes the new
        // one.
        ActivityController<? extends Activity> under = started.peek();
        if (under != null) {
            under.pause().stop();
        }
        started.push(next.setup().visible());
        activity = next.get();
    }

    /** Destroys the finished activities; when the shown one finished, the one under it is resumed and shown (none: the run ends). */
    private void dropFinished() {
        // Remembered so the loop can tell whether the shown activity itself finished.
        ActivityController<? extends Activity> top = started.peek();
        for (Iterator<ActivityController<? extends Activity>> it = started.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                it.remove();
                // Only the top is still resumed, so only it needs pause and stop before destroy;
                // the ones under it were already stopped by show.
                if (c == top) {
                    c.pause().stop();
                }
                c.destroy();
            }
        }
        // A new top is restarted, resumed and made visible; an empty stack sets activity to null,
        // which ends the run.
        if (started.peek() != top) {
            activity = started.isEmpty() ? null : started.peek().restart().resume().visible().get();
        }
    }

    /** Runs the main looper for a while (the app's timers and network answers) as far as the wall clock went, following started activities. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // With millis 0 the loop still makes one pass.
        do {
            long now = System.currentTimeMillis();
            // Moves the looper clock by the wall time since the last pass, so delays posted by the
            // app fire at their real time; the first pass moves it 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(idled == 0 ? 100 : now - idled, TimeUnit.MILLISECONDS);
            idled = now;
            watchToast();
            // Each call takes one started intent off the list, so several starts are followed one
            // pass at a time; an intent with no component is skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
                    // A new activity restarts the wait, so the full time is waited after it
                    // appears.
                    end = System.currentTimeMillis() + millis;
                } catch (ClassNotFoundException e) {
                    System.out.println("LaunchApp: not an activity of the app: " + next);
                }
            }
            dropFinished();
            // Sleeping keeps the loop from spinning; the next pass catches the looper up by the
            // time that passed.
            Thread.sleep(50);
        } while (activity != null && System.currentTimeMillis() < end);
    }

    /** A touch at x, y; a gesture goes on to the window (the dialog's or the activity's) that its press went to. */
    private void touch(int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        // A press picks the target and keeps it for the whole gesture, even if the dialog changes
        // meanwhile.
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = t;
            Dialog d = dialog();
            gesture = d != null ? d.getWindow().getDecorView() : null;
        }
        MotionEvent event = MotionEvent.obtain(downTime, t, action, x, y, 0);
        if (gesture != null) {
            // Shifts the point by the dialog's last placement, so a press at 360, 700 on a dialog
            // drawn at 60, 500 arrives at 300, 200.
            event.offsetLocation(-dialogX, -dialogY);
            gesture.dispatchTouchEvent(event);
        } else {
            activity.dispatchTouchEvent(event);
        }
        event.recycle();
    }

    /** The showing dialog of the shown activity that was shown last (the privacy popup and the other popups), drawn and touched above it. */
    private Dialog dialog() {
        // Dialogs are searched from the newest one shown, so the last still showing wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A dialog's context may wrap the activity, so base contexts are unwrapped until the
            // activity or a non-wrapper is reached; hidden dialogs and other activities' dialogs
            // are skipped.
            Context c = shown.get(i).isShowing() ? shown.get(i).getContext() : null;
            while (c instanceof ContextWrapper && c != activity) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == activity) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Takes up the app's latest toast, shown for its length (2 s short, 3.5 s long, as a phone's notification service has them) unless cancelled. */
    private void watchToast() {
        Toast latest = ShadowToast.getLatestToast();
        // A toast counts as new by identity, so showing the same Toast object again does not
        // restart its time.
        if (latest != null && latest != toast) {
            toast = latest;
            // Uptime follows the looper clock that settle advances, so a long toast stays for 3.5
            // s of that clock.
            toastUntil = SystemClock.uptimeMillis() + (latest.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
            // A TextView is built here to draw the toast's text: white 14 sp text on a dark grey
            // rounded background.
            toastView = new TextView(RuntimeEnvironment.getApplication());
            toastView.setText(ShadowToast.getTextOfLatestToast());
            toastView.setTextSize(14);
            toastView.setTextColor(Color.WHITE);
            toastView.setPadding(32, 20, 32, 20);
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(0xE6323232);
            pill.setCornerRadius(40);
            toastView.setBackground(pill);
        }
        // The toast is dropped once its time is up or the app cancels it.
        if (toastView != null && (SystemClock.uptimeMillis() >= toastUntil || shadowOf(toast).isCancelled())) {
            toastView = null;
        }
    }

    /** The size a window manager gives a window's view for a layout size of its attributes (MATCH_PARENT, WRAP_CONTENT or px). */
    private static int spec(int size, int screen) {
        // For example, a width of 900 px on a 720 px screen is measured as exactly 720.
        return size == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY)
                : size == WindowManager.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(Math.min(size, screen), View.MeasureSpec.EXACTLY);
    }

    private BufferedImage snap() throws Exception {
        BufferedImage img = draw();
        // Files are named by step and activity class, e.g. step-03-<class>.png.
        File out = new File(dir, String.format("step-%02d-%s.png", step++, activity.getClass().getSimpleName()));
        ImageIO.write(img, "png", out);
        System.out.println("LaunchApp: wrote " + out.getAbsolutePath());
        return img;
    }

    private BufferedImage draw() {
        View root = activity.getWindow().getDecorView();
        // The decor is measured and laid out at full screen on every frame, so each picture is
        // exactly W x H.
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View top = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            // The dialog is measured from its window's width and height, placed by gravity and
            // offsets within the screen, then drawn over a dimmed activity.
            top.measure(spec(lp.width, W), spec(lp.height, H));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            Rect frame = new Rect();
            // For example, a 600 x 400 dialog with CENTER gravity and no offset lands at 60, 440.
            Gravity.apply(lp.gravity, top.getMeasuredWidth(), top.getMeasuredHeight(), new Rect(0, 0, W, H), lp.x, lp.y, frame,
                    View.LAYOUT_DIRECTION_LTR);
            // Kept for touch, which maps presses into the dialog.
            dialogX = frame.left;
            dialogY = frame.top;
            // An alpha of 0x99 covers the activity with about 60% black.
            canvas.drawColor(0x99000000);
            // save and restore keep this translation from reaching the toast drawn next.
            canvas.save();
            canvas.translate(dialogX, dialogY);
            top.draw(canvas);
            canvas.restore();
        }
        if (toastView != null) {
            // a phone's text toast: centred near the bottom, 24 dp above it
            toastView.measure(View.MeasureSpec.makeMeasureSpec(W - 96, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            toastView.layout(0, 0, toastView.getMeasuredWidth(), toastView.getMeasuredHeight());
            // Centred and 48 px above the bottom; a 300 x 80 px toast lands at 210, 1152.
            canvas.translate((W - toastView.getMeasuredWidth()) / 2f, H - 48 - toastView.getMeasuredHeight());
            toastView.draw(canvas);
        }
        // Both images store one ARGB int per pixel, so the rows copy across as they are.
        int[] px = new int[W * H];
        bitmap.getPixels(px, 0, W, 0, 0, W, H);
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, W, H, px, 0, W);
        return img;
    }
}
