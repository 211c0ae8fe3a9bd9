/*
 * Opens AboutUsActivity against the stub backend and waits for its logo. It then checks the title
 * and the description text, and that the back arrow finishes the screen. The server is stopped in
 * finally whatever the outcome.
 */
package com.project.eric.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.project.eric.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutFillsTitleDescriptionAndLogoAndBackCloses() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            // Polls for up to five seconds, idling the main looper so posted load results can run,
            // until the logo is a bitmap 120 pixels wide; the test treats that as the served image
            // having arrived.
            long end = System.currentTimeMillis() + 5000;
            while (!(about.usImgIcon.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) about.usImgIcon.getDrawable()).getBitmap().getWidth() == 120)) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("关于我们", about.usTxtTitle.getText().toString());
            assertEquals("   我们是一个帮助大家结识新朋友、分享生活点滴的平台。在这里你可以浏览人物、发布动态、参与讨论。", about.usTxtContent.getText().toString());
            about.aboutUsTitleView.getImg_back().performClick();
            assertTrue(about.isFinishing());
        } finally {
            server.stop();
        }
    }
}
