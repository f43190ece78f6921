/*
 * Simulates barcode scans for the scan tab. scan presses buttonScan and checks that zxing's
 * CaptureActivity was started for a result with IntentIntegrator.REQUEST_CODE. It then pauses and
 * stops the activity, hands back a result Intent built from zxing's Intents.Scan extras, and
 * restarts and resumes the activity so the scan tab handles the answer. The cases are JSON QR
 * codes, EAN-13, CODE_128 cut down to an EAN-13, settings QR codes saved to the preferences, Data
 * Matrix codes, a cancelled scan and a recreated activity. No database rows are inserted.
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 2: the Scan button starts zxing's scanner; its answer comes back to the scan tab. The camera
 * does not run here, so the test hands back the result Intent as the scanner would.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTest {

    @Before
    public void scanTab() {
        start();
        // The text "alt" lets cancelledScanLeavesTheClearedFields show that the field was cleared,
        // not left untouched.
        type(R.id.textViewName, "alt");
    }

    /** Scan button, scanner in front (activity paused and stopped), its result, back to the app. */
    private void scan(int resultCode, String contents, String format) {
        click(R.id.buttonScan);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", started.intent.getComponent().getClassName());
        // The result is delivered while the activity is stopped and before it restarts, as with a
        // real scanner. The scan tab can pick it up only on the resume that follows.
        controller.pause().stop();
        Intent data = null;
        // A null data Intent is what a cancelled scanner hands back.
        if (contents != null) {
            data = new Intent().putExtra(Intents.Scan.RESULT, contents).putExtra(Intents.Scan.RESULT_FORMAT, format);
        }
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        controller.restart().resume();
    }

    @Test
    public void jsonCodeFillsNameAndAddress() {
        // The name and address keys of a JSON QR code fill the two fields.
        scan(Activity.RESULT_OK, "{\"name\":\"Comicladen\",\"address\":\"Hauptstr. 1\"}", "QR_CODE");
        assertEquals("Comicladen", text(R.id.textViewName));
        assertEquals("Hauptstr. 1", text(R.id.textViewAddress));
    }

    @Test
    public void ean13GoesIntoTheNumberField() {
        scan(Activity.RESULT_OK, "9783770400022", "EAN_13");
        assertEquals("9783770400022", text(R.id.textViewName));
        // For a code that is not JSON, textViewAddress shows the format name.
        assertEquals("EAN_13", text(R.id.textViewAddress));
    }

    @Test
    public void code128GivesTheEan13CutOutOfIt() {
        // Expected cut: the 13 digits from "978" on, without dashes, so "X12-978-3-7704-0002-2/55"
        // gives "9783770400022". The next scan shows that a "979" start is also taken:
        // "12.979-10-1234-567-8" gives "9791012345678".
        scan(Activity.RESULT_OK, "X12-978-3-7704-0002-2/55", "CODE_128");
        assertEquals("9783770400022", text(R.id.textViewName));
        scan(Activity.RESULT_OK, "12.979-10-1234-567-8", "CODE_128");
        assertEquals("9791012345678", text(R.id.textViewName));
    }

    /** The app's settings code for the given plain text, as ReverseStringDecrypt reads it. */
    private static String settingsCode(String plain) {
        // Raises each char by one and then reverses the whole string, so "ab" becomes "bc" and
        // then "cb".
        StringBuilder code = new StringBuilder();
        for (char c : plain.toCharArray()) {
            code.append((char) (c + 1));
        }
        return code.reverse().toString();
    }

    @Test
    public void settingsCodeSavesTheConnectionSettings() {
        scan(Activity.RESULT_OK, settingsCode(
                "CoBuDB-QR-Daten,V1.0,server,db.example,port,3307,db,comics,login,leser,pwd,geheim"), "QR_CODE");
        SharedPreferences prefs = activity.getSharedPreferences("CoBuDB", Context.MODE_PRIVATE);
        assertEquals("db.example", prefs.getString("Server", "NC"));
        assertEquals("3307", prefs.getString("Port", "NC"));
        assertEquals("comics", prefs.getString("DB", "NC"));
        assertEquals("leser", prefs.getString("Name", "NC"));
        assertEquals("geheim", prefs.getString("Passwd", "NC"));
    }

    @Test
    public void settingsCodeEndingInAKeyWithoutValueSavesThePairsBeforeIt() {
        // The trailing key "port" has no value, so only the server pair before it is saved and
        // Port keeps its default "NC". The header-only code after it must change nothing.
        scan(Activity.RESULT_OK, settingsCode("CoBuDB-QR-Daten,V1.0,server,db.example,port"), "QR_CODE");
        SharedPreferences prefs = activity.getSharedPreferences("CoBuDB", Context.MODE_PRIVATE);
        assertEquals("db.example", prefs.getString("Server", "NC"));
        assertEquals("NC", prefs.getString("Port", "NC"));
        scan(Activity.RESULT_OK, settingsCode("CoBuDB-QR-Daten"), "QR_CODE");
        assertEquals("db.example", prefs.getString("Server", "NC"));
    }

    @Test
    public void tabsComeBackWhenTheActivityIsRecreated() {
        // Visiting tab 2 and coming back sets up all the tab fragments before the activity is
        // recreated.
        ViewPager pager = view(R.id.view_pager);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0);
        // recreate builds a new activity instance, so the field must be reassigned before scan and
        // view use it.
        activity = controller.recreate().get();
        scan(Activity.RESULT_OK, settingsCode("CoBuDB-QR-Daten,V1.0,server,db.example"), "QR_CODE");
        ((ViewPager) view(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("db.example", text(R.id.servername));
    }

    @Test
    public void dataMatrixShowsTypeNameWeekAndNumber() {
        scan(Activity.RESULT_OK, "0104012345678901210" + "2324-007" + "\u001d240EL-M2-01", "DATA_MATRIX");
        assertEquals("EL-M2-01 - eLogic LSig-8R", text(R.id.textTyp));
        assertEquals("KW23/24 Nr:007", text(R.id.textSer));
    }

    @Test
    public void dataMatrixTooShortOrWithoutTypeNameShowsWhatItHas() {
        // A 16-char code only sets the format in textViewAddress, and textTyp stays "NC".
        scan(Activity.RESULT_OK, "0104012345678901", "DATA_MATRIX");
        assertEquals("DATA_MATRIX", text(R.id.textViewAddress));
        assertEquals("NC", text(R.id.textTyp));
        // A type name without dashes, "ELM201", is shown alone with no description added.
        scan(Activity.RESULT_OK, "0104012345678901210" + "2324-007" + "\u001d240ELM201", "DATA_MATRIX");
        assertEquals("ELM201", text(R.id.textTyp));
        assertEquals("KW23/24 Nr:007", text(R.id.textSer));
    }

    @Test
    public void cancelledScanLeavesTheClearedFields() {
        // After a cancel the fields must hold their cleared values, and the "alt" typed in setup
        // is gone.
        scan(Activity.RESULT_CANCELED, null, null);
        assertEquals("-", text(R.id.textViewName));
        assertEquals("-", text(R.id.textViewAddress));
        assertEquals("NULL", text(R.id.textSer));
        assertEquals("Unbestimmt", text(R.id.textzugriff));
    }
}
