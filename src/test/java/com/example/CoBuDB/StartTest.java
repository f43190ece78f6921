/*
 * Finds the package's launcher Intent through the package manager and builds whatever Activity
 * class it names. It checks three tabs titled with tab_text_1 to tab_text_3 and four scan-tab
 * views that are visible right after launch. It does not extend AppTest, so no database rows or
 * settings are set up.
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsMainActivityWithThreeTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.CoBuDB");
        // The class comes from the launch Intent and is not written into the test. asSubclass
        // throws if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_text_1), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.tab_text_2), tabs.getTabAt(1).getText());
        assertEquals(activity.getString(R.string.tab_text_3), tabs.getTabAt(2).getText());
        // Each view must be in the activity's views and VISIBLE right after setup.
        for (int id : new int[]{R.id.buttonScan, R.id.buttonDB, R.id.textViewName, R.id.DB_hostpoint}) {
            View v = activity.findViewById(id);
            assertNotNull(v);
            assertEquals(View.VISIBLE, v.getVisibility());
        }
    }
}
