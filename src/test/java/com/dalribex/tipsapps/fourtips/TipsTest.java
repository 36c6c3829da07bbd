/*
 * Robolectric tests of the tips list and the detail screen. One clicks a list row and checks that
 * the intent from next() opens DetailActivity with that row's description as the "Des" extra. The
 * other stores two links in preferences, launches DetailActivity, and checks which link opens
 * after launch and after each click. It also checks the shown text, which ad views are visible and
 * that back finishes the activity.
 */
package com.dalribex.tipsapps.fourtips;

import static com.dalribex.tipsapps.fourtips.StartActivityTest.assertTab;
import static com.dalribex.tipsapps.fourtips.StartActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalribex.tipsapps.fourtips.adutils.Guide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Test
    public void tappingATipOpensItsText() {
        NextActivity activity = Robolectric.buildActivity(NextActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The expected text is tip_descriptions[1], so list position 1 must map straight onto
        // array index 1.
        list.performItemClick(null, 1, 1);
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.getResources().getStringArray(R.array.tip_descriptions)[1], detail.getStringExtra("Des"));
    }

    @Test
    public void detailOpensTheLinkShowsTheTextAndBackFinishes() {
        // These values are written and committed before the activity is built because its setup
        // reads them; "False" for isNative goes with the native card shown and ll_ads hidden
        // below.
        Guide_AppClass.preferences.edit().putString("isNative", "False").putString("qurekalink", "https://a.example/")
                .putString("qurekalink1", "https://b.example/").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("Des", "Tip text");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertTab(next(), "https://a.example/");
        assertEquals("Tip text", ((TextView) activity.findViewById(R.id.textview)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ads).getVisibility());

        // Opens alternate between the two links: launch took a, so these clicks expect b, a, b, a
        // in exactly this order.
        activity.findViewById(R.id.start_qureka1).performClick();
        assertTab(next(), "https://b.example/");
        activity.findViewById(R.id.start_qureka2).performClick();
        assertTab(next(), "https://a.example/");
        activity.findViewById(R.id.cardNative).performClick();
        assertTab(next(), "https://b.example/");
        activity.findViewById(R.id.imgBottombar).performClick();
        assertTab(next(), "https://a.example/");

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
