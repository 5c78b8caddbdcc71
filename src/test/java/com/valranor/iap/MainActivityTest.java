package com.valranor.iap;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.idle;
import static com.valranor.iap.Flow.server;
import static com.valranor.iap.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.aty.VideoProductionAty;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.common.LocalVideoInfo;
import com.valranor.iap.util.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    @After
    public void forgetMember() {
        UserManager.setUserInfo(null);
    }

    private static MainActivity loggedIn() {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login's answer either opens the paywall or takes the home tab away.
        await(() -> shadowOf(main).peekNextStartedActivity() != null || main.getRbHome().getParent() == null);
        return main;
    }

    @Test
    public void loginKeepsTheMemberAndOpensThePaywall() {
        MainActivity main = loggedIn();
        // A new member is safe and has not paid.
        assertTrue(UserManager.isSafe());
        assertFalse(UserManager.funcOpen());
        started(main, VIPAty.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.blackOverlay).getVisibility());
        idle(200);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.blackOverlay).getVisibility());
        assertSame(main.getHomeFragment(), main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void failedLoginUncoversTheScreen() {
        server().failLogins(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.blackOverlay).getVisibility() == View.INVISIBLE);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertSame(main.getHomeFragment(), main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void memberNotSafeLosesTheHomeTab() {
        server().setSafe(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), 0);
        try {
            MainActivity main = loggedIn();
            idle(200);
            assertFalse(UserManager.isSafe());
            // Everything is open, so no paywall; the AI tab replaces home.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertNull(main.getRbHome().getParent());
            assertTrue(main.getRbAI().isChecked());
            assertTrue(main.getAiFragment().isVisible());
            assertTrue(main.getHomeFragment().isHidden());
        } finally {
            server().setSafe(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), 1);
        }
    }

    @Test
    public void tabsMakeEachFragmentOnceAndShowOnlyIt() {
        MainActivity main = loggedIn();
        Fragment home = main.getHomeFragment();

        main.getRbAI().performClick();
        idle(0);
        Fragment ai = main.getAiFragment();
        assertTrue(ai.isVisible());
        assertTrue(home.isHidden());

        main.getRbMy().performClick();
        idle(0);
        assertTrue(main.getMyFragment().isVisible());
        assertTrue(ai.isHidden());

        main.getRbHome().performClick();
        idle(0);
        assertTrue(home.isVisible());
        assertTrue(main.getMyFragment().isHidden());

        ((RadioButton) main.findViewById(R.id.rb_ai)).performClick();
        idle(0);
        assertSame(ai, main.getAiFragment());
        assertSame(home, main.getHomeFragment());
    }

    @Test
    public void homeShowsFourCategoriesOfTemplates() {
        MainActivity main = loggedIn();
        shadowOf(main).getNextStartedActivity();
        View home = main.getHomeFragment().requireView();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        ViewPager2 pager = home.findViewById(R.id.fragment_viewpager);
        assertEquals(4, tabs.getTabCount());
        assertEquals("汉服写真", tabs.getTabAt(2).getText().toString());

        for (int page = 0; page < 4; page++) {
            tabs.getTabAt(page).select();
            idle(500);
            assertEquals(page, pager.getCurrentItem());
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + page);
            RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
            assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(4, grid.getAdapter().getItemCount());
        }

        RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalVideoBean chosen = (LocalVideoBean) started(main, VideoProductionAty.class).getSerializableExtra("video");
        assertEquals(LocalVideoInfo.localVideos.get(1).getModelId(), chosen.getModelId());
    }
}
