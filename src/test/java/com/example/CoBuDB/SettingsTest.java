/*
 * Covers the settings tab, pager item 2, with its five connection fields. No settings are saved
 * before start here, so a fresh preference file shows "NC" in every field. parasave stores the
 * fields and paraload reads them back. A newly started activity must then use the stored values
 * for a real lookup and show them on its settings tab. dbtest shows a dialog whose message is
 * "Test OK" or "Test FAIL".
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the settings tab saves, loads and tests the connection settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    /**
     * The order server, port, database, user and password matches the arguments of fill and
     * assertFields.
     */
    private static final int[] FIELDS = {R.id.servername, R.id.serverport, R.id.dbname, R.id.dbuser, R.id.dbpwd};

    private void settingsTab() {
        ((ViewPager) view(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * values needs at least five entries, one for each field.
     */
    private void fill(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            type(FIELDS[i], values[i]);
        }
    }

    private void assertFields(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(values[i], text(FIELDS[i]));
        }
    }

    private String testResult() {
        click(R.id.dbtest);
        // android.R.id.message is the platform's message view in an AlertDialog, so the dialog
        // shown last gives the result text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void savedSettingsComeBackAndAreUsed() throws Exception {
        int status = sql("INSERT INTO status (name) VALUES ('neu')");
        int serie = sql("INSERT INTO serien (name, anzahl) VALUES ('Asterix', 40)");
        band(serie, 1, "Asterix der Gallier", status, cover(2, 2), "978-3-7704-0001-5", null, null);
        start();
        settingsTab();
        assertFields("NC", "NC", "NC", "NC", "NC");
        fill("127.0.0.1", "3306", "cobu_CoBuDB", USER, PWD);
        click(R.id.parasave);
        // Different values typed here show that paraload restores the stored settings and does not
        // just leave the fields as they were.
        fill("x", "1", "y", "z", "w");
        click(R.id.paraload);
        assertFields("127.0.0.1", "3306", "cobu_CoBuDB", USER, PWD);

        // The new activity has no typed settings, so the lookup can only use what parasave stored.
        start();
        type(R.id.textViewName, "9783770400015");
        click(R.id.buttonDB);
        assertEquals("Asterix", text(R.id.textViewAddress));
        settingsTab();
        assertFields("127.0.0.1", "3306", "cobu_CoBuDB", USER, PWD);
    }

    @Test
    public void testSaysOkForTheLocalDatabaseAndFailForAWrongPassword() {
        start();
        settingsTab();
        fill("127.0.0.1", "3306", "cobu_CoBuDB", USER, PWD);
        assertEquals("Test OK", testResult());
        // Only the password changes, so a FAIL comes from that field alone.
        type(R.id.dbpwd, "falsch");
        assertEquals("Test FAIL", testResult());
    }
}
