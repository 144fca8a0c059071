/*
 * Seeds the "app_settings" preferences from -Dprefs, builds one activity chosen by -Dstart, then
 * replays each -Dtap entry. After every tap it idles the looper for a fixed time and prints the
 * next started intent and the latest toast. At the end it prints every shown non-empty text,
 * paints the activity window and, when a dialog is showing, the dialog centred on top, and saves
 * the result as a PNG.
 */
package ibuger.xuehuaxia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example: launches one screen of the app against the server its api_base_url names, taps
 * what -Dtap lists, prints the texts shown, the activities started and the toasts, and draws the screen
 * to target/screens/NAME.png. README's Start section lists its -D settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Format "k=v,k2=v2": entries without '=' are skipped, and split("=", 2) keeps later '='
        // in the value, so "a=b=c" stores "b=c" under "a".
        for (String kv : System.getProperty("prefs", "").split(",")) {
            if (kv.contains("=")) {
                context.getSharedPreferences("app_settings", 0).edit().putString(kv.split("=")[0], kv.split("=", 2)[1]).commit();
            }
        }
        String start = System.getProperty("start", "me");
        Intent intent = new Intent();
        String name;
        // "me" uses the package's launch intent, so the activity is whichever launcher activity
        // the manifest declares.
        if (start.equals("me")) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            name = intent.getComponent().getClassName();
        } else if (start.startsWith("create")) {
            name = "com.eltevio.xiaonei.activity.CreateSectionActivity";
            if (start.equals("create-kind")) {
                // For example "-Dkinds=1,3" gives kindType {1, 3} with "from" as the int 1; a
                // non-numeric entry makes parseInt throw.
                String[] kinds = System.getProperty("kinds", "1").split(",");
                int[] kindType = new int[kinds.length];
                for (int i = 0; i < kinds.length; i++) {
                    kindType[i] = Integer.parseInt(kinds[i]);
                }
                intent.putExtra("from", 1).putExtra("kindType", kindType);
            } else if (start.equals("create-auth")) {
                // Here "from" carries a class name string, not the int used by create-kind.
                intent.putExtra("from", "com.eltevio.dgc.authcredit.AuthenticationActivity");
            }
        } else {
            // Any other start opens a section built from -Dchannel, -Dname and -Dkind, defaulting
            // to channel "101" and kind 0.
            name = "com.eltevio.xiaonei.section.SectionMainActivity";
            intent.putExtra(com.eltevio.db.bean.Channel.class.getName(), new com.eltevio.db.bean.Channel(System.getProperty("channel", "101"), System.getProperty("name", "校园杂谈"),
                    Integer.parseInt(System.getProperty("kind", "0"))));
        }
        // asSubclass throws when the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        settle();
        // Entries: "back", "menu:TITLE", or an id name or visible text, optionally prefixed
        // "long:"; empty entries are skipped, so the default taps nothing.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("tap " + tap);
            if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.startsWith("menu:")) {
                RoboMenu menu = new RoboMenu(activity);
                activity.onCreateOptionsMenu(menu);
                for (int i = 0; i < menu.size(); i++) {
                    // Every item whose title matches is selected, not just the first.
                    if (tap.substring(5).contentEquals(menu.getItem(i).getTitle())) {
                        activity.onOptionsItemSelected(menu.getItem(i));
                    }
                }
            } else if (!tap(activity, tap)) {
                // Not on the screen: scroll the lists to their ends, as a user would, and look again.
                scroll(top(activity));
                settle();
                if (!tap(activity, tap)) {
                    System.out.println("  nothing to tap");
                }
            }
            settle();
            // Only the next started intent is popped and printed; for a chooser the wrapped
            // intent's extras are printed too.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("  started " + started + " extras " + started.getExtras() + (shared != null ? " sharing " + shared.getExtras() : ""));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
                // Reset so the next tap reports only its own toast.
                ShadowToast.reset();
            }
        }
        System.out.println("finishing: " + activity.isFinishing() + ", texts shown:");
        print(top(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View dialog = top(activity);
        // The dialog's window is drawn over the activity, centred: with a root 720 px wide and a
        // dialog 600 px wide the shift is 60 px.
        if (dialog != root) {
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // For create- starts the name gains the text after "create", so "create-kind" writes
        // CreateSectionActivity-kind.png.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + (start.startsWith("create-") ? start.substring(6) : "") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /** The showing dialog's window, else the activity's. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed is ignored, and the activity window is used
        // instead.
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    /** Lets the answers of the server arrive. */
    private static void settle() throws InterruptedException {
        // Always runs the full 150 rounds of 10 ms with no condition, so answers arriving later
        // are not seen.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static boolean tap(Activity activity, String tap) {
        // The "long:" prefix is stripped for both the text match and the id lookup; getIdentifier
        // returns 0 for an unknown name, which turns off the id match.
        return click(top(activity), tap.replace("long:", ""), tap.startsWith("long:"),
                activity.getResources().getIdentifier(tap.replace("long:", ""), "id", activity.getPackageName()));
    }

    /**
     * Depth first; an AdapterView is scrolled to its last item and its children are not visited.
     */
    private static void scroll(View view) {
        if (view instanceof AdapterView) {
            ((AdapterView<?>) view).setSelection(((AdapterView<?>) view).getCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean click(View view, String tap, boolean longPress, int id) {
        // An id match clicks the view even when it is not shown.
        if (id != 0 && view.getId() == id) {
            return longPress ? view.performLongClick() : view.performClick();
        }
        if (view instanceof TextView && view.isShown() && tap.contentEquals(((TextView) view).getText())) {
            if (view.hasOnClickListeners()) {
                return view.performClick();
            }
            View row = view;
            // Walks up to the view directly under the AdapterView, which is the row holding the
            // text.
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                long itemId = list.getItemIdAtPosition(position);
                // A long press calls the list's item long-click listener directly; a plain tap
                // goes through performItemClick, which returns whether an item listener ran.
                return longPress ? list.getOnItemLongClickListener().onItemLongClick(list, row, position, itemId)
                        : list.performItemClick(row, position, itemId);
            }
            return longPress ? view.performLongClick() : view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in depth-first order stops the search.
                if (click(((ViewGroup) view).getChildAt(i), tap, longPress, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        // Prints shown, non-empty texts in tree order, indented under the "texts shown" line.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
