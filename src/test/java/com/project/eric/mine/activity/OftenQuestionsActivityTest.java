/*
 * Loads OftenQuestionsActivity against the stub backend and waits until its adapter holds four
 * questions. It then checks the second row's question and answer, and that the back arrow finishes
 * the screen.
 */
package com.project.eric.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OftenQuestionsActivityTest {

    @Test
    public void questionsListQuestionAndAnswerAndBackCloses() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            OftenQuestionsActivity faq = Robolectric.buildActivity(OftenQuestionsActivity.class).setup().get();
            ListView list = faq.oftenPullListView.getRefreshableView();
            long end = System.currentTimeMillis() + 5000;
            // The list fills asynchronously; the loop idles the main looper every 20 ms so posted
            // results reach the adapter, and fails after five seconds.
            while (faq.adapter.getCount() < 4) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            // getView is called directly with no recycled view, so the row for position 1 is
            // inflated fresh, independent of what the list has laid out.
            View row = faq.adapter.getView(1, null, list);
            assertEquals("忘记密码怎么办？", ((TextView) row.findViewById(R.id.item_txt_question_name)).getText().toString());
            assertEquals("在登录页面点击“忘记密码”，通过手机验证码重置密码。", ((TextView) row.findViewById(R.id.item_txt_question_content)).getText().toString());
            // Checked again after reading the row, so that a count above four fails too, not only
            // one below.
            assertEquals(4, faq.adapter.getCount());
            faq.oftenTitleView.getImg_back().performClick();
            assertTrue(faq.isFinishing());
        } finally {
            server.stop();
        }
    }
}
