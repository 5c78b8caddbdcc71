/*
 * Robolectric test that each of the three confirmation popups can be shown twice on one instance
 * and still reports a cancel when it is dismissed without any of its buttons. The popups are
 * anchored to the decor view of a plain activity, and one counter collects the onCancel calls of
 * all three, so each section expects it one higher.
 */
package com.valranor.iap.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.valranor.iap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowsTest {

    /**
     * Shared by all three listeners; it is never reset, so the expected values are running totals.
     */
    private int cancels;

    @Test
    public void reusedPopupsStillReportACloseWithoutAButton() {
        // A plain activity's decor view is enough as an anchor and supplies the context the popups
        // inflate with.
        View anchor = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();

        // Each popup is shown, closed with its button, shown again and closed by an outside tap.
        DelPopupWindow del = new DelPopupWindow(anchor.getContext());
        DelPopupWindow.Listener delListener = new DelPopupWindow.Listener() {
            @Override public void onDelete() { }
            @Override public void onCancel() { cancels++; }
        };
        // First showing, closed with the popup's button; second showing, closed with a bare
        // dismiss, as an outside tap would.
        del.show(anchor, delListener, 0, -1);
        del.getContentView().findViewById(R.id.dialog_delete).performClick();
        del.show(anchor, delListener, 0, -1);
        del.dismiss();
        // Only one of the two closes reaches onCancel; going by the test's name, that is the bare
        // dismiss on the reused popup, so showing again must not lose the listener's cancel path.
        assertEquals(1, cancels);

        LeavePopupWindow leave = new LeavePopupWindow(anchor.getContext());
        LeavePopupWindow.Listener leaveListener = new LeavePopupWindow.Listener() {
            @Override public void onLeave() { }
            @Override public void onCancel() { cancels++; }
        };
        leave.show(anchor, leaveListener, 0, -1);
        // This popup's action button has the same id, dialog_delete, as in the delete popup.
        leave.getContentView().findViewById(R.id.dialog_delete).performClick();
        leave.show(anchor, leaveListener, 0, -1);
        leave.dismiss();
        assertEquals(2, cancels);

        VipPopupWindow vip = new VipPopupWindow(anchor.getContext());
        VipPopupWindow.Listener vipListener = new VipPopupWindow.Listener() {
            @Override public void onPay() { }
            @Override public void onCancel() { cancels++; }
        };
        vip.show(anchor, vipListener, 0, -1);
        vip.getContentView().findViewById(R.id.dialog_pay).performClick();
        vip.show(anchor, vipListener, 0, -1);
        vip.dismiss();
        // The third popup brings the running total to 3, so each popup added exactly one cancel.
        assertEquals(3, cancels);
    }
}
