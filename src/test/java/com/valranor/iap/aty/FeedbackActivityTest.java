/*
 * Drives FeedbackActivity through submitting feedback. Empty text is rejected with a toast.
 * Otherwise the text, phone number and the label of the checked type button are sent to the
 * backend, and the screen closes after a success toast. Each test notes how many feedbacks the
 * server already holds, so the new entry is found by index.
 */
package com.valranor.iap.aty;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valranor.iap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsSentWithItsTypeAndCloses() {
        BackendServer server = server();
        int before = server.feedbacks().size();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // Empty: a toast and nothing sent.
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_fb)).setText("换发型后头发颜色不对");
        // The counter shows typed characters against a limit of 256: the text above has 10
        // characters.
        assertEquals("10/256", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_phone_num)).setText("13800000000");
        RadioButton afterSales = screen.findViewById(R.id.rb_sh);
        afterSales.setChecked(true);
        screen.findViewById(R.id.btn_commit).performClick();
        // Submission is asynchronous; the screen finishes only once the server has answered.
        await(screen::isFinishing);

        assertEquals("反馈成功，感谢您", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, server.feedbacks().size());
        BackendServer.Feedback sent = server.feedbacks().get(before);
        assertEquals("换发型后头发颜色不对", sent.content);
        assertEquals("13800000000", sent.telephone);
        // The type sent is the radio button's visible label, not its id.
        assertEquals(afterSales.getText().toString(), sent.type);
    }

    @Test
    public void withNoTypeCheckedTheLastLabelIsSent() {
        BackendServer server = server();
        int before = server.feedbacks().size();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_fb)).setText("建议");
        screen.findViewById(R.id.btn_commit).performClick();
        await(screen::isFinishing);
        // With no button checked, the rb_xg label is sent.
        assertEquals(((RadioButton) screen.findViewById(R.id.rb_xg)).getText().toString(), server.feedbacks().get(before).type);
    }
}
