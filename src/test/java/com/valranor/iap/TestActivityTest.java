/*
 * Starts TestActivity under Robolectric, checks that it finishes itself during setup, and hands it
 * to Flow.open with AIProductAty.class, the same call other tests use to reach that screen from
 * the activity that launched it.
 */
package com.valranor.iap;

import static com.valranor.iap.Flow.open;
import static org.junit.Assert.assertTrue;

import com.valranor.iap.aty.AIProductAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void opensTheAiResultAndFinishes() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(test.isFinishing());
        open(test, AIProductAty.class);
    }
}
