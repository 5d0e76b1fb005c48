/*
 * Runs a scripted session of the app in one JUnit run: it opens the launcher screen, applies each
 * step to the screen or dialog on top, and prints what happens. Screens the app starts in its own
 * package are built in turn and kept on a stack. Each is paired with its request intent so that a
 * finishing screen's result reaches the screen below it. Intents for other apps are held in
 * external until a back, pick or camera step answers them. settle() advances the main looper after
 * every step and is where new screens open and finished ones close. The closing printout and the
 * PNG snapshots come from the screen and dialog on top at the end.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start (not a test; Launch runs it). It opens the launcher activity and
 * applies each step: click:ID (or click:TEXT), type:ID=TEXT, item:ID=N, seek:ID=N, back, allow
 * (grant the permission asked for), pick:FILE (answer the gallery), camera:FILE (answer the
 * camera), wait:SECONDS, offline, open:CLASS. Screens the app starts are opened in turn and their
 * results handed back; intents to other apps and toasts are printed. It then prints the views and
 * writes target/screen.png (and target/dialog.png when a dialog is on top).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchScript.MediaScanner.class)
public class LaunchScript {

    /**
     * The device's media scanner: it adds each scanned file to the media store and calls the
     * listener back with the file's content Uri (Robolectric's never calls back).
     */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Called once per path, each getting its own inserted row. The listener receives the new
         * row's content Uri, which is what the app later hands to other apps.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (callback != null) {
                    callback.onScanCompleted(path, uri);
                }
            }
        }
    }

    /**
     * The first element is the screen on top. Every controller pushed here comes from open().
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Runs parallel to stack: the intent a screen was started with for a result, or an empty
     * intent when none was asked. The empty intent has no component, which tells settle() not to
     * deliver a result.
     */
    private final Deque<Intent> requests = new ArrayDeque<>();
    /**
     * The latest intent sent outside the app, held until a back, pick or camera step answers it;
     * externalForResult records whether it was started for a result.
     */
    private Intent external;
    private boolean externalForResult;
    /**
     * Makes the closing message print only once, even though settle() keeps looping.
     */
    private boolean closed;

    @Test
    public void run() throws Exception {
        // The server address must be stored before the launcher screen opens. Launch joins the
        // steps with newlines; with none, the split gives one empty step, which is skipped.
        Utils.setPrefString(RuntimeEnvironment.getApplication(), "server_url", System.getProperty("photosuit.server"));
        drive(System.getProperty("photosuit.steps", "").split("\n"));
    }

    /** Opens the launcher screen, applies the steps and prints the screen on top. */
    private void drive(String... steps) throws Exception {
        // Declares a camera so the device reports one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        AppTestBase.supportOpenGlEs2(RuntimeEnvironment.getApplication());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // an installed app has a signing certificate
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature(pkg.getBytes(StandardCharsets.UTF_8))};
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg), false);
        // 4 seconds of settling, 80 rounds, before the first step.
        settle(4);
        for (String step : steps) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Everything after the first colon; "back" has no colon, so indexOf gives -1 and arg
            // is the whole step. For "item:list=3", arg is "list=3", name "list" and value "3";
            // without an '=', value equals arg.
            String arg = step.substring(step.indexOf(':') + 1);
            // ID=VALUE for type, item and seek
            String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
            String value = arg.substring(arg.indexOf('=') + 1);
            // Dialog and toast count are taken before the step, so only toasts that the step
            // raised are printed.
            Dialog dialog = dialog();
            int toasts = ShadowToast.shownToastCount();
            if (step.startsWith("click:")) {
                // click uses the whole arg, so text containing '=' still matches.
                find(arg, dialog).performClick();
            } else if (step.startsWith("type:")) {
                ((TextView) find(name, dialog)).setText(value);
            } else if (step.equals("back")) {
                if (external != null) {
                    // Back in the other app returns to this one; a screen that asked for a result
                    // gets "cancelled"
                    if (externalForResult) {
                        shadowOf(top()).receiveResult(external, Activity.RESULT_CANCELED, null);
                    }
                    external = null;
                    System.out.println("== back from the other app");
                } else if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
            } else if (step.equals("allow")) {
                // The zero-filled result array reports every permission as granted, since
                // PackageManager.PERMISSION_GRANTED is 0. Any pending outside request is dropped
                // as well.
                ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                external = null;
            } else if (step.startsWith("pick:")) {
                answer(new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
            } else if (step.startsWith("camera:")) {
                // Writes the file where the app's camera intent asked for it; this needs external
                // to be that camera intent.
                Uri output = external.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (OutputStream out = top().getContentResolver().openOutputStream(output)) {
                    Files.copy(new File(arg).toPath(), out);
                }
                answer(new Intent());
            } else if (step.startsWith("wait:")) {
                settle(Integer.parseInt(arg));
            } else if (step.startsWith("item:")) {
                tapItem(find(name, dialog), Integer.parseInt(value));
            } else if (step.startsWith("seek:")) {
                drag((SeekBar) find(name, dialog), Integer.parseInt(value));
            } else if (step.equals("offline")) {
                shadowOf((ConnectivityManager) top().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            } else if (step.startsWith("open:")) {
                // A name relative to the package: "open:DashActivity" opens the package's
                // DashActivity, not for a result.
                open(new Intent().setClassName(top().getPackageName(), top().getPackageName() + "." + arg), false);
            }
            // One second of settling after each step lets the screens it started or finished be
            // followed.
            settle(1);
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("== " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView(), "");
        snap(top().getWindow().getDecorView(), "target/screen.png");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("-- dialog on top:");
            print(dialog.getWindow().getDecorView(), "");
            snap(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view with that id name; where the app has no such id, the shown view with that text. */
    private View find(String idName, Dialog dialog) {
        // getIdentifier returns 0 for an unknown name, which falls back to matching visible text,
        // searching the dialog first.
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        if (id == 0) {
            View view = dialog != null ? withText(dialog.getWindow().getDecorView(), idName) : null;
            return view != null ? view : withText(top().getWindow().getDecorView(), idName);
        }
        // The dialog is searched first, since it sits over the screen.
        View view = dialog != null ? dialog.findViewById(id) : null;
        return view != null ? view : top().findViewById(id);
    }

    private View withText(View view, String text) {
        // Depth first; the first shown TextView whose text matches exactly wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps item n of a list: an Android AdapterView hands the tap to its item click listener; other
     * lists (the editor's HListView) take it through a click listener on the item's view.
     */
    private void tapItem(View list, int n) {
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // Child views are indexed from the first visible position; for an item scrolled out of
            // view a view is built from the adapter.
            View item = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
            if (item == null) {
                item = adapterView.getAdapter().getView(n, null, adapterView);
            }
            adapterView.performItemClick(item, n, adapterView.getItemIdAtPosition(n));
        } else {
            // n counts views with click listeners in depth-first order, including the list itself
            // if it has one.
            clickable(list, new ArrayList<View>()).get(n).performClick();
        }
    }

    private List<View> clickable(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickable(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Moves a slider as a user's drag does: start tracking, a change from the user, stop tracking. */
    private void drag(SeekBar bar, int progress) {
        // Calls SeekBar's internal methods by reflection so the listener sees the full drag with
        // fromUser true; the last argument turns off animation.
        ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
        ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal", ClassParameter.from(int.class, progress),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
    }

    /** An intent with its data string and extras; an intent inside the extras (a chooser's) likewise. */
    private String describe(Intent intent, String indent) {
        StringBuilder text = new StringBuilder(intent.toString());
        if (intent.getDataString() != null) {
            text.append(" data=").append(intent.getDataString());
        }
        Bundle extras = intent.getExtras();
        for (String key : extras != null ? extras.keySet() : new ArrayList<String>()) {
            Object value = extras.get(key);
            // A nested intent is indented four more spaces; arrays print their contents.
            text.append('\n').append(indent).append(key).append('=').append(value instanceof Intent ? describe((Intent) value, indent + "    ")
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return text.toString();
    }

    private void open(Intent intent, boolean forResult) throws Exception {
        if (!stack.isEmpty()) {
            // The current top is paused and stopped, not destroyed, so it can be restarted when
            // the new screen finishes.
            stack.peek().pause().stop();
        }
        // Needs an explicit component; both callers pass one.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        // Pushed alongside the controller so the two stacks stay paired.
        requests.push(forResult ? intent : new Intent());
        System.out.println("== opened " + cls.getSimpleName());
    }

    /** Hands the result of the outside app (gallery or camera) back to the screen that asked. */
    private void answer(Intent data) {
        // Answers with the same intent the app sent, so its request code is matched.
        shadowOf(top()).receiveResult(external, Activity.RESULT_OK, data);
        external = null;
    }

    /** Lets the main looper, background tasks and the clock run, following screen changes. */
    private void settle(int seconds) throws Exception {
        // 20 rounds per second, each moving looper time 50 ms and sleeping 20 ms of real time so
        // background threads can post back; 1 second is 20 x 50 ms.
        for (int i = 0; i < 20 * seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // An intent started for a result shows up in both of the shadow's queues; same-object
            // identity tells the cases apart, and the result queue is consumed too.
            Intent intent = shadowOf(top()).getNextStartedActivity();
            if (intent != null) {
                ShadowActivity.IntentForResult started = shadowOf(top()).peekNextStartedActivityForResult();
                boolean forResult = started != null && started.intent == intent;
                if (forResult) {
                    shadowOf(top()).getNextStartedActivityForResult();
                }
                // Screens of the app itself are opened; anything else is left for a later step to
                // answer.
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(top().getPackageName())) {
                    open(intent, forResult);
                } else {
                    external = intent;
                    externalForResult = forResult;
                    System.out.println("== asked another app: " + describe(intent, "    "));
                }
            }
            // A finishing screen that is not the root is destroyed and popped with its request. If
            // it was asked for a result, its result code and intent go to the screen below, which
            // is then restarted.
            if (top().isFinishing() && stack.size() > 1) {
                Activity done = top();
                ActivityController<? extends Activity> controller = stack.pop();
                Intent request = requests.pop();
                controller.pause().stop().destroy();
                if (request.getComponent() != null) {
                    shadowOf(top()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().restart().resume();
                System.out.println("== back to " + top().getClass().getSimpleName());
            }
            // The root screen finishing means the app closed; it stays on the stack so it can
            // still be printed.
            if (top().isFinishing() && stack.size() == 1 && !closed) {
                closed = true;
                System.out.println("== " + top().getClass().getSimpleName() + " finished: the app is closed");
            }
        }
    }

    private void print(View view, String indent) {
        // Views with neither an id nor text are not printed, except progress bars, but their
        // children are still walked; gone subtrees are skipped.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String state = view.getVisibility() == View.GONE ? " (gone)" : view.getVisibility() == View.INVISIBLE ? " (invisible)" : "";
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ProgressBar) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + state);
        }
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private void snap(View view, String path) throws Exception {
        // The target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(path)) {
            AppUtils.getBitmapFromView(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + path);
    }
}
