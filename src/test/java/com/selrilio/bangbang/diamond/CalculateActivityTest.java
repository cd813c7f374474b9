package com.selrilio.bangbang.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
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
public class CalculateActivityTest {

    private CalculateActivity start() {
        return Robolectric.buildActivity(CalculateActivity.class).setup().get();
    }

    private Dialog enter(CalculateActivity activity, int field, int button, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void showsTheCalculator() {
        CalculateActivity activity = start();
        assertEquals("Diamond Calculator", activity.getTitle().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void redirectsWhenTheGameIsInstalled() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.vng.mlbbvn";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        CalculateActivity activity = start();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void diamondFieldShowsTicketsNeeded() {
        Dialog dialog = enter(start(), R.id.edt_diamond, R.id.btn1, "500");
        assertEquals("Ticket need to buy 500 :19600.0", message(dialog));
    }

    @Test
    public void usdFieldShowsDiamondsAndCloses() {
        Dialog dialog = enter(start(), R.id.edt_usd, R.id.btn2, "1");
        assertEquals("Ticket get to buy 1 Diamond :35.0", message(dialog));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnRate).getVisibility());
        dialog.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void packBreakdownSpansSeveralPacks() {
        // 99.99 + 49.99 + 25.99 + 10.99 = 186.96: 3920 + 1910 + 990 + 410
        Dialog dialog = enter(start(), R.id.edt_usd, R.id.btn2, "187");
        assertEquals("Ticket get to buy 187 Diamond :7230.0", message(dialog));
    }

    @Test
    public void emptyOrDecimalInputIsWrong() {
        CalculateActivity activity = start();
        enter(activity, R.id.edt_diamond, R.id.btn1, "");
        assertEquals("wrong", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        enter(activity, R.id.edt_usd, R.id.btn2, "5.5");
        assertEquals("wrong", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
