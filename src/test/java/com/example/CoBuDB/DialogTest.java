/*
 * Covers the two dialogs on the scan tab. The dialog tagged "Sample Fragment2" edits the number in
 * textViewName. The dialog tagged "Sample Fragment" lists the statuses, and a tapped status is
 * written to the volume found by the last DB lookup. Setup inserts three statuses, one series and
 * one volume with status neu, then saves settings for the local database before starting the
 * activity. The fragment manager shows and dismisses dialogs through the main looper, so each
 * dialog lookup idles the looper first.
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 5: the scan tab's dialogs for the number and for a volume's status. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest extends AppTest {
    /**
     * neu and gelesen hold the generated status IDs, which are compared with band.status. band
     * holds the ID of the only volume.
     */
    private int neu;
    private int gelesen;
    private int band;

    @Before
    public void volume() throws Exception {
        neu = sql("INSERT INTO status (name) VALUES ('neu')");
        gelesen = sql("INSERT INTO status (name) VALUES ('gelesen')");
        // This status has no field, but tapStatus expects exactly three entries in the list.
        sql("INSERT INTO status (name) VALUES ('verliehen')");
        int serie = sql("INSERT INTO serien (name, anzahl) VALUES ('Asterix', 40)");
        // The ISBN is stored with dashes, while tappedStatusIsWrittenToTheVolumeLookedUp types
        // only the digits.
        band = band(serie, 1, "Asterix der Gallier", neu, cover(2, 2), "978-3-7704-0001-5", "4001", null);
        saveSettings("3306", PWD);
        start();
    }

    private DialogFragment dialog(String tag) {
        // Idling runs pending fragment transactions, so a dialog just shown is found and one just
        // dismissed gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void tapStatus(String name) {
        click(R.id.buttonStatus);
        ListView list = dialog("Sample Fragment").requireView().findViewById(R.id.status_list);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared to the name with equals, so the adapter must hold the status
            // names as strings. A tap is expected to close the dialog, as the assertion after the
            // loop checks.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        assertNull(dialog("Sample Fragment"));
    }

    @Test
    public void numberDialogWritesTheEditedNumberBackOnOkOnly() {
        type(R.id.textViewName, "978-3-7704");
        click(R.id.buttonISBN);
        View popup = dialog("Sample Fragment2").requireView();
        TextView field = popup.findViewById(R.id.isbn_txt);
        // The dialog opens with the current text of the number field.
        assertEquals("978-3-7704", field.getText().toString());
        field.setText("978-3-7704-0001-5");
        popup.findViewById(R.id.isbn_ok).performClick();
        assertEquals("978-3-7704-0001-5", text(R.id.textViewName));
        assertNull(dialog("Sample Fragment2"));

        click(R.id.buttonISBN);
        popup = dialog("Sample Fragment2").requireView();
        ((TextView) popup.findViewById(R.id.isbn_txt)).setText("0");
        popup.findViewById(R.id.isbn_abbruch).performClick();
        assertEquals("978-3-7704-0001-5", text(R.id.textViewName));
        assertNull(dialog("Sample Fragment2"));
    }

    @Test
    public void tappedStatusIsWrittenToTheVolumeLookedUp() throws Exception {
        // Only digits are typed here, although the stored ISBN has dashes.
        type(R.id.textViewName, "9783770400015");
        click(R.id.buttonDB);
        tapStatus("gelesen");
        assertEquals(gelesen, query("SELECT status FROM band WHERE ID = ?", band));
        // A second lookup reads the status back from the database into textSer.
        click(R.id.buttonDB);
        assertEquals("gelesen", text(R.id.textSer));
    }

    @Test
    public void withoutLookupNothingIsWritten() throws Exception {
        // No lookup has run, so the tap has no volume to write to and the status stays neu.
        tapStatus("gelesen");
        assertEquals(neu, query("SELECT status FROM band WHERE ID = ?", band));
        click(R.id.buttonStatus);
        // button2 must close the dialog without choosing a status.
        dialog("Sample Fragment").requireView().findViewById(R.id.button2).performClick();
        assertNull(dialog("Sample Fragment"));
    }
}
