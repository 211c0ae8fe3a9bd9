/*
 * Tests the image picking flow. A choice dialog from DialogUtil leads either to the camera or to
 * ImagesSelectActivity, which lists MediaStore images in a grid and limits how many can be
 * checked. That screen previews the checked images in ImagesScanActivity and returns compressed
 * copies. MediaStore is replaced by a content provider registered under its authority, whose rows
 * come from a static array set before each test; three rows point at real PNG files in the cache
 * folder and one at a path that does not exist. The helpers write those files, wait on
 * asynchronous loading, open the dialog, collect the grid's checkboxes and read the paths a
 * confirm tap sends.
 */
package com.project.eric.system.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.system.util.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /**
     * Absolute paths of the three real images, set before each test and compared with the returned
     * path lists.
     */
    private String a, b, c;

    /** The device's MediaStore: rows of (id, path). */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows served by query, each an id and a file path; the before-each method sets them
         * before the provider is registered.
         */
        static Object[][] rows;
        /**
         * The last cursor handed out, kept so a test can check the activity closed it.
         */
        static Cursor last;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever projection the caller asked for, and each row
            // fills the id and data columns by name. Selection, arguments and sort order are
            // ignored, so rows come back in array order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.newRow().add(MediaStore.Images.Media._ID, row[0]).add(MediaStore.Images.Media.DATA, row[1]);
            }
            last = cursor;
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static String image(String name) throws Exception {
        // Files go under the app cache folder; a name with a folder, such as Download/a.png, needs
        // its parent created first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // A 40 by 30 PNG at full quality gives the picker a decodable image of non-zero size.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls every 20 ms for up to five seconds, idling the main looper each round so posted
        // background results can run; the final assert fails the test if the condition never held.
        for (long end = System.currentTimeMillis() + 5000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    /**
     * Opens the choice dialog with a maximum of two images and taps the entry at the given
     * position; that tap must dismiss the dialog.
     */
    private static void pick(Activity host, int item) {
        DialogUtil.showSelectCustomImageDialog(host, "选择图片", 2, ImagesSelectActivity.class);
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_app_list);
        // The position is passed as both the position and the id.
        list.performItemClick(list.getChildAt(item), item, item);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Before
    public void giveMediaStoreRows() throws Exception {
        a = image("a.png");
        b = image("b.png");
        c = image("Download/a.png");
        // The second row names a file never written, and with four rows the grid is expected to
        // show three cells. The fourth file shares the first's name in another folder, so images
        // must be told apart by path, not by name.
        FakeMediaStore.rows = new Object[][]{{1, a}, {2, "/gone/d.png"}, {3, b}, {4, c}};
        // Registering under MediaStore.AUTHORITY routes the activity's media queries to the fake
        // provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    private static CheckBox[] boxes(ImagesSelectActivity select) throws Exception {
        final GridView grid = (GridView) select.findViewById(R.id.image_select_grid);
        // Three cells are four rows less the one whose file is missing.
        waitFor(() -> grid.getChildCount() == 3);
        CheckBox[] boxes = new CheckBox[3];
        for (int i = 0; i < 3; i++) {
            boxes[i] = (CheckBox) grid.getChildAt(i).findViewById(R.id.image_check);
        }
        return boxes;
    }

    private static String confirm(ImagesSelectActivity select) {
        select.findViewById(R.id.confirm_btn).performClick();
        // Confirm starts the preview screen, and the returned string is the path extra of that
        // start.
        return shadowOf(select).getNextStartedActivity().getStringExtra("images_path_after_pressing");
    }

    @Test
    public void pickerChecksUpToTheMaximumPreviewsAndReturnsCompressedPaths() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Entry 1 opens the camera with request code 10; entry 0 opens the selection screen with
        // request code 11 and the maximum passed as max_counts.
        pick(host, 1);
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(10, camera.requestCode);

        pick(host, 0);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(2, started.intent.getIntExtra("max_counts", 0));
        final ImagesSelectActivity select = Robolectric.buildActivity(ImagesSelectActivity.class, started.intent).setup().get();
        CheckBox[] boxes = boxes(select);
        // Confirming with nothing checked only toasts.
        select.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        TextView count = (TextView) select.findViewById(R.id.selectd_count);
        boxes[0].performClick();
        assertEquals("已选择1张", count.getText().toString());
        boxes[2].performClick();
        assertEquals("已选择2张", count.getText().toString());
        // With two already checked, a third check is refused: the box is unchecked again, the
        // count stays at two and the limit toast is shown.
        boxes[1].performClick();
        assertFalse(boxes[1].isChecked());
        assertEquals("已选择2张", count.getText().toString());
        assertEquals("您目前最多可选择的图片数量为2张", ShadowToast.getTextOfLatestToast());

        select.findViewById(R.id.confirm_btn).performClick();
        Intent scanIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(ImagesScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // Paths are joined with commas in grid order, and cells 0 and 2 hold a and the Download
        // copy c.
        assertEquals(a + "," + c, scanIntent.getStringExtra("images_path_after_pressing"));
        ImagesScanActivity scan = Robolectric.buildActivity(ImagesScanActivity.class, scanIntent).setup().get();
        TextView page = (TextView) scan.findViewById(R.id.page_indicator);
        // The indicator reads the current page over the total, counting from 1.
        assertEquals("1/2", page.getText().toString());
        ((ViewPager) scan.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals("2/2", page.getText().toString());
        scan.findViewById(R.id.titlebar_left_image).performClick();
        assertTrue(scan.isFinishing());

        // The right title bar text ends the selection: a progress dialog shows while the checked
        // images are compressed, then the screen sets its result and finishes.
        select.findViewById(R.id.titlebar_right_text).performClick();
        TextView progress = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_app_progress_text);
        assertEquals("正在处理图片，请稍候…", progress.getText().toString());
        waitFor(select::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        String[] paths = shadowOf(select).getResultIntent().getStringExtra("images_path_after_pressing").split(",");
        assertEquals(2, paths.length);
        // The first returned path is not the source a, and the two paths differ, so new files were
        // written; both must be non-empty.
        assertFalse(paths[0].equals(a));
        assertFalse(paths[0].equals(paths[1]));
        assertTrue(new File(paths[0]).length() > 0 && new File(paths[1]).length() > 0);
    }

    @Test
    public void atTheLimitCheckedCellsStillUncheckAndConfirmJoinsInGridOrder() throws Exception {
        Intent intent = new Intent().putExtra("max_counts", 2);
        ImagesSelectActivity select = Robolectric.buildActivity(ImagesSelectActivity.class, intent).setup().get();
        CheckBox[] boxes = boxes(select);
        // By the time the grid shows, the activity must have closed the cursor it read.
        assertTrue(FakeMediaStore.last.isClosed());
        // Checking cells 2 and 1 reaches the limit of two; unchecking a checked cell at that limit
        // must succeed without a limit toast.
        boxes[2].performClick();
        boxes[1].performClick();
        int toasts = ShadowToast.shownToastCount();
        boxes[2].performClick();
        assertFalse(boxes[2].isChecked());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("已选择1张", ((TextView) select.findViewById(R.id.selectd_count)).getText().toString());
        boxes[0].performClick();
        assertTrue(boxes[0].isChecked());
        // b was checked before a, yet the joined paths follow grid order: a, then b.
        assertEquals(a + "," + b, confirm(select));
        boxes[0].performClick();
        // With a unchecked only b remains, and a single path carries no comma.
        assertEquals(b, confirm(select));
    }
}
