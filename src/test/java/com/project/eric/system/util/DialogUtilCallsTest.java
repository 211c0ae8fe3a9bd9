/*
 * Checks each DialogUtil show method on a plain Robolectric activity: the dialog's title and tip,
 * which buttons reach the recorded listener and with what which code and label, the dial and
 * image-picker intents it starts, and the progress dialog that interrupts its worker thread when
 * dismissed. shown, text, click and item check the latest dialog and its views by id.
 */
package com.project.eric.system.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilCallsTest {

    private final List<String> clicks = new ArrayList<>();
    /**
     * Records each click as the which code and the item label, joined by a colon.
     */
    private final OnDialogClickListener record = (dialog, which, item) -> clicks.add(which + ":" + item);

    /** The dialog just shown, after checking its title and text. */
    private static AppDialog shown(String title, String tip) {
        // Showing may post work, so the looper is idled before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog, R.id.dialog_app_title));
        assertEquals(tip, text(dialog, R.id.dialog_app_tip));
        return dialog;
    }

    private static String text(AppDialog dialog, int id) {
        TextView view = (TextView) dialog.findViewById(id);
        // A hidden view reads as null, so shown(null, null) requires both title and tip to be
        // hidden.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static void click(AppDialog dialog, int id) {
        // performClick fires even on a hidden view, so visibility is checked first.
        assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        dialog.findViewById(id).performClick();
    }

    private static void item(AppDialog dialog, int index) {
        ListView list = (ListView) dialog.findViewById(R.id.dialog_app_list);
        // Choosing a list item must also dismiss the dialog.
        list.performItemClick(list.getChildAt(index), index, index);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachShowCallShowsItsDialogAndItsButtonsReachTheirListeners() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(host);

        DialogUtil.showAdditionalChargesDialog(host, "附加费", "需另付10元", record, record);
        AppDialog dialog = shown("附加费", "需另付10元");
        click(dialog, R.id.dialog_app_btn_cancel);
        click(dialog, R.id.dialog_app_btn_enter);
        // Cancel reports -2 and enter reports -1, the standard negative and positive button codes.
        assertEquals("[-2:取消, -1:确定]", clicks.toString());

        // Both phone dialogs are checked the same way: cancel only dismisses and starts nothing,
        // while enter dismisses and starts ACTION_DIAL on the tel: uri of the number.
        Runnable[] calls = {
                () -> DialogUtil.showCallPhoneDialog(host, "客服热线", "拨打电话？", "4001234567"),
                () -> DialogUtil.showCallPhoneDialog2(host, "客服热线", "拨打电话？", "4001234567")};
        for (Runnable call : calls) {
            call.run();
            dialog = shown("客服热线", "拨打电话？");
            click(dialog, R.id.dialog_app_btn_cancel);
            assertFalse(dialog.isShowing());
            assertNull(shadow.getNextStartedActivity());
            call.run();
            dialog = shown("客服热线", "拨打电话？");
            click(dialog, R.id.dialog_app_btn_enter);
            assertFalse(dialog.isShowing());
            Intent dial = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4001234567", dial.getDataString());
        }

        clicks.clear();
        DialogUtil.showEnterDialog(host, "提示", "已提交", record);
        click(shown("提示", "已提交"), R.id.dialog_app_btn3);
        DialogUtil.showOrderDialog(host, "下单", "确认下单？", record);
        dialog = shown("下单", "确认下单？");
        click(dialog, R.id.dialog_app_btn_cancel);
        assertFalse(dialog.isShowing());
        DialogUtil.showOrderDialog(host, "下单", "确认下单？", record);
        click(shown("下单", "确认下单？"), R.id.dialog_app_btn_enter);
        DialogUtil.showUpdateDialog(host, "新版本", "发现新版本", record, record);
        dialog = shown("新版本", "发现新版本");
        click(dialog, R.id.dialog_app_btn1);
        click(dialog, R.id.dialog_app_btn2);
        // Four clicks were made after the list was cleared, but only four entries are expected:
        // the enter dialog's single button gives -3, the order dialog's cancel reports nothing,
        // its enter gives -1, and the update dialog's buttons give -1 and -2.
        assertEquals("[-3:确定, -1:确定, -1:升级, -2:忽略此版本]", clicks.toString());

        // The worker sleeps 10 s; the latches prove that showDialog started it and that
        // dismissDialog interrupted it.
        final CountDownLatch started = new CountDownLatch(1), interrupted = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            started.countDown();
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        });
        DialogUtil.showDialog(host, "加载中…", worker);
        // The progress dialog hides title and tip and shows its text in the progress view.
        dialog = shown(null, null);
        assertEquals("加载中…", text(dialog, R.id.dialog_app_progress_text));
        assertTrue(started.await(5, TimeUnit.SECONDS));
        DialogUtil.dismissDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));

        String[] requests = {Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE};
        for (int i = 0; i < 2; i++) {
            DialogUtil.showSelectCustomImageDialog(host, "上传头像", 7);
            dialog = shown("上传头像", null);
            // The image dialog hides its button row and offers list items instead.
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_app_btn_layout).getVisibility());
            item(dialog, i);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(requests[i], pick.intent.getAction());
            assertEquals(7, pick.requestCode);
            if (i == 0) {
                assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
                assertEquals("image/*", pick.intent.getType());
            }
        }
    }
}
