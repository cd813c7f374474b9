package com.selrilio.bangbang.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long LIMIT = 115200000;
    private final Context context = RuntimeEnvironment.getApplication();
    // minus, field, plus: diamonds, gold, stamina
    private static final int[][] STEPPERS = {
            {R.id.tvtru1, R.id.kc, R.id.tvcong1},
            {R.id.tv_tru2, R.id.vang, R.id.tv_cong2},
            {R.id.tv_tru3, R.id.theluc, R.id.tv_cong3}};

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private void saveRequest(long age) {
        SharedPrefs.saveBoolean(context, "ok", true);
        SharedPrefs.saveString(context, "hack", "bob");
        SharedPrefs.saveString(context, "kc", "2000");
        SharedPrefs.saveLong(context, "time", System.currentTimeMillis() - age);
    }

    private int background(MainActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void steppersAddAndTakeAThousand() {
        MainActivity activity = start();
        for (int[] stepper : STEPPERS) {
            activity.findViewById(stepper[2]).performClick();
            assertEquals("1000", text(activity.findViewById(stepper[1])));
            assertEquals(R.drawable.selecter_button_coypy, background(activity, stepper[0]));
            activity.findViewById(stepper[0]).performClick();
            assertEquals("0", text(activity.findViewById(stepper[1])));
            ((TextView) activity.findViewById(stepper[1])).setText("");
            activity.findViewById(stepper[2]).performClick();
            assertEquals("1000", text(activity.findViewById(stepper[1])));
        }
    }

    @Test
    public void minusAtZeroKeepsTheNumber() {
        MainActivity activity = start();
        for (int[] stepper : STEPPERS) {
            activity.findViewById(stepper[2]).performClick();
            activity.findViewById(stepper[0]).performClick();
            activity.findViewById(stepper[0]).performClick();
            assertEquals("0", text(activity.findViewById(stepper[1])));
            assertEquals(R.drawable.tru, background(activity, stepper[0]));
        }
    }

    @Test
    public void submitSavesTheRequestAndAsksToWait() {
        MainActivity activity = start();
        activity.findViewById(R.id.hack).performClick();
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.edt_name)).setText("alice");
        activity.findViewById(R.id.tvcong1).performClick();
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.hack).performClick();
        assertEquals(activity.getString(R.string.hack), text(activity.findViewById(R.id.tv_status)));
        assertTrue(SharedPrefs.getBoolean(context, "ok"));
        assertEquals("alice", SharedPrefs.getString(context, "hack"));
        assertEquals("1000", SharedPrefs.getString(context, "kc"));
        long time = SharedPrefs.getLong(context, "time");
        assertTrue(time >= before && time <= System.currentTimeMillis());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please wait for results after 24 hours", text(dialog.findViewById(R.id.txtMessage)));
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.selrilio.bangbang.diamond",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void reopenWithin32HoursRestoresTheRequest() {
        saveRequest(LIMIT - 1000);
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.hack), text(activity.findViewById(R.id.tv_status)));
        assertEquals("bob", text(activity.findViewById(R.id.edt_name)));
        assertEquals("2000", text(activity.findViewById(R.id.kc)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reopenLaterShowsOverloadAndBothButtonsClear() {
        for (int button : new int[] {R.id.btnOk, R.id.btnhuy}) {
            saveRequest(LIMIT + 1000);
            MainActivity activity = start();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Error. Server App is overloaded .Please try again",
                    text(dialog.findViewById(R.id.hacktv)));
            assertEquals("", text(activity.findViewById(R.id.tv_status)));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(SharedPrefs.getBoolean(context, "ok"));
            assertEquals("", SharedPrefs.getString(context, "hack"));
        }
    }

    @Test
    public void withoutNetworkAsksForItAndKeepsTheName() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SharedPrefs.saveString(context, "hack", "bob");
        MainActivity activity = start();
        TextView status = activity.findViewById(R.id.tv_status);
        assertEquals("Please turn on the network connection", text(status));
        assertEquals(context.getColor(R.color.dor), status.getCurrentTextColor());
        assertEquals("bob", text(activity.findViewById(R.id.edt_name)));
        activity.findViewById(R.id.hack).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(SharedPrefs.getBoolean(context, "ok"));
    }
}
