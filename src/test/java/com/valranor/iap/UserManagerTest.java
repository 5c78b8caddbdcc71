/*
 * Checks UserManager's paywall rules against the member it holds. Members are built from JSON with
 * only the safe and stage fields set. The rules cover the no-member case, a safe member who has
 * not paid, a paid member, a member not flagged safe, and the free window that a rewarded video
 * opens. Flow.forgetMember runs before and after each test, because UserManager keeps the member
 * and the video stamp in static state that would otherwise leak between tests.
 */
package com.valranor.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valranor.iap.http.response.LoginResBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * safe and stage are spliced into the JSON as numbers, so member(1, 0) parses
     * {"safe":1,"stage":0}.
     */
    private static LoginResBean member(int safe, int stage) {
        // The member arrives from member/info as JSON, so it is made the way Gson makes it there.
        return new Gson().fromJson("{\"safe\":" + safe + ",\"stage\":" + stage + "}", LoginResBean.class);
    }

    /**
     * Running this both before and after each test means the first assertion below really sees no
     * member, whichever test ran earlier.
     */
    @Before
    @After
    public void reset() {
        Flow.forgetMember();
    }

    @Test
    public void paywallRulesFollowTheMember() {
        // No member yet: not safe, so everything is open.
        assertFalse(UserManager.isSafe());
        assertTrue(UserManager.funcOpen());
        // skipValid reports the same answer as funcOpen as an int: 1 while the features are open
        // and 0 while the paywall holds.
        assertEquals(1, UserManager.skipValid());

        // A safe member who has not paid: the paywall holds.
        UserManager.setUserInfo(member(1, 0));
        assertTrue(UserManager.isSafe());
        assertFalse(UserManager.isVip());
        assertFalse(UserManager.isFreeByVideo());
        assertFalse(UserManager.funcOpen());
        assertEquals(0, UserManager.skipValid());

        // A paid member passes.
        UserManager.setUserInfo(member(1, 1));
        assertTrue(UserManager.isVip());
        assertTrue(UserManager.funcOpen());

        // A member not flagged safe passes without paying.
        UserManager.setUserInfo(member(0, 0));
        assertTrue(UserManager.funcOpen());
    }

    @Test
    public void rewardedVideoOpensThirtySeconds() {
        UserManager.setUserInfo(member(1, 0));
        // The stamp is taken now, so the free window is open straight away.
        UserManager.updateFreeVideoTime();
        assertTrue(UserManager.isFreeByVideo());
        assertEquals(1, UserManager.skipValid());

        // The stamp is moved 31 s into the past, just beyond the thirty seconds the window lasts,
        // and the private static field is written directly rather than waiting.
        ReflectionHelpers.setStaticField(UserManager.class, "freeVideoStamp", System.currentTimeMillis() - 31_000L);
        assertFalse(UserManager.isFreeByVideo());
        assertFalse(UserManager.funcOpen());
    }
}
