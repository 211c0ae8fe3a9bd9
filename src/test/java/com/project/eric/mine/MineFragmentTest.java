/*
 * Walks the mine tab of MainActivity with the stub backend running, first finding the
 * MineFragment's view. It opens the hotline dialog twice: confirming must start a dial intent for
 * the shown number and close the dialog, while cancelling must close it without starting anything.
 * It then checks two controls that only toast and three rows that each open their own screen. The
 * server is stopped in finally, so a failed assertion still frees the port.
 */
package com.project.eric.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.mine.activity.AboutUsActivity;
import com.project.eric.mine.activity.OftenQuestionsActivity;
import com.project.eric.mine.activity.SettingActivity;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void hotlineDialogDialsOrCancelsAndRowsOpenTheirScreens() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Selecting the mine radio button is what brings MineFragment's view into
            // MainActivity.
            click(main.findViewById(R.id.main_rbtn_mine));
            View mine = null;
            // The loop keeps the view of the last MineFragment among the attached fragments; if
            // none is attached, the later lookups fail on a null view.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                mine = fragment instanceof MineFragment ? fragment.getView() : mine;
            }
            // Trimming gives the bare number that the dialog text and the tel: URI are compared
            // against.
            String number = ((TextView) mine.findViewById(R.id.mine_txt_customerHotlineNum)).getText().toString().trim();

            click(mine.findViewById(R.id.mine_rLayout_hotline));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.dialog_app_tip)).getText().toString().contains(number));
            click(dialog.findViewById(R.id.dialog_app_btn_enter));
            Intent dial = shadowOf(main).getNextStartedActivity();
            // Confirming must start a dial intent, not a call, for exactly the number shown on
            // screen.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + number, dial.getDataString());
            assertFalse(dialog.isShowing());

            click(mine.findViewById(R.id.mine_rLayout_hotline));
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(R.id.dialog_app_btn_cancel));
            assertFalse(dialog.isShowing());
            // Reading the next started activity removes it from the queue, so null here means
            // cancel started nothing after the dial intent was taken.
            assertNull(shadowOf(main).getNextStartedActivity());

            click(mine.findViewById(R.id.mine_simpleDraweeView));
            assertEquals("暂不支持！", ShadowToast.getTextOfLatestToast());
            // Clearing the recorded toasts makes the next assertion prove the logout button raised
            // its own toast instead of rereading the avatar's.
            ShadowToast.reset();
            click(mine.findViewById(R.id.mine_btn_exitLogin));
            assertEquals("暂不支持！", ShadowToast.getTextOfLatestToast());

            // The rows and screens arrays run in parallel: the row at each index must start the
            // activity at the same index.
            int[] rows = {R.id.mine_rLayout_aboutUs, R.id.mine_oftenQuestions, R.id.mine_rLayout_setting};
            Class<?>[] screens = {AboutUsActivity.class, OftenQuestionsActivity.class, SettingActivity.class};
            for (int i = 0; i < rows.length; i++) {
                click(mine.findViewById(rows[i]));
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Idling after each click lets dialogs, toasts and fragment changes posted to the main looper
     * take effect before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
