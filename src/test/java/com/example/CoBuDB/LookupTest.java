/*
 * Checks the DB button on the scan tab: the number typed into textViewName is looked up in band,
 * joined with serien and status, and shown in the scan tab's fields. Setup stores two volumes of
 * one series. The first has only an article number; the second has an ISBN, an article number and
 * an original number. Their covers differ in size, so the shown cover's pixels tell which row was
 * read. Further cases are a volume without a cover, an unknown number, and a new activity whose
 * settings point at port 1.
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the DB button on the scan tab looks a volume up and shows it. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest extends AppTest {

    @Before
    public void volumes() throws Exception {
        int gelesen = sql("INSERT INTO status (name) VALUES ('gelesen')");
        int serie = sql("INSERT INTO serien (name, anzahl) VALUES ('Asterix', 40)");
        // With no ISBN and no original number, this volume can only be found by "4001".
        band(serie, 1, "Asterix der Gallier", gelesen, cover(3, 4), null, "4001", null);
        band(serie, 2, "Die goldene Sichel", gelesen, cover(5, 7), "978-3-7704-0002-2", "4002", "7002");
        saveSettings("3306", PWD);
        start();
    }

    private void lookUp(String number) {
        type(R.id.textViewName, number);
        click(R.id.buttonDB);
    }

    private void assertSecondVolumeShown() {
        assertEquals("Asterix", text(R.id.textViewAddress));
        assertEquals("978-3-7704-0002-2", text(R.id.textViewISBN));
        assertEquals("4002", text(R.id.textViewArtikelNr));
        assertEquals("7002", text(R.id.textViewOriginalNr));
        assertEquals("Die goldene Sichel", text(R.id.textTyp));
        assertEquals("gelesen", text(R.id.textSer));
        // textAnz joins the volume number and serien.anzahl: 2 and 40 give "2 von 40".
        assertEquals("2 von 40", text(R.id.textAnz));
        assertEquals("1. Auflage", text(R.id.textAuf));
        assertEquals("DB ist Online", text(R.id.textzugriff));
        BitmapDrawable pic = (BitmapDrawable) ((ImageView) view(R.id.dbpic)).getDrawable();
        assertEquals(5, pic.getBitmap().getWidth());
        assertEquals(7, pic.getBitmap().getHeight());
    }

    @Test
    public void findsVolumeByIsbnTypedWithDashesAndSpaces() {
        // The dashes and the space in "978-3-7704 0002-2" must not stop a match with the stored
        // "978-3-7704-0002-2". The second lookup, by article number, must replace all the shown
        // values with those of the first volume.
        lookUp("978-3-7704 0002-2");
        assertSecondVolumeShown();
        lookUp("4001");
        assertEquals("Asterix der Gallier", text(R.id.textTyp));
        assertEquals("1 von 40", text(R.id.textAnz));
    }

    @Test
    public void findsVolumeByOriginalNumberOnTheFixedServer() {
        ((RadioButton) view(R.id.DB_pi)).setChecked(true);
        lookUp("7002");
        assertSecondVolumeShown();
    }

    @Test
    public void volumeWithoutCoverIsShownOnline() throws Exception {
        // Setup's IDs are local to volumes(), so the only series and the only status are read back
        // by query. The cover is null.
        band(query("SELECT ID FROM serien"), 3, "Der Kampf der Häuptlinge", query("SELECT ID FROM status"), null,
                null, "4003", null);
        lookUp("4003");
        assertEquals("Der Kampf der Häuptlinge", text(R.id.textTyp));
        assertEquals("3 von 40", text(R.id.textAnz));
        assertEquals("DB ist Online", text(R.id.textzugriff));
        // The ImageView still holds a BitmapDrawable, but with no bitmap in it.
        assertNull(((BitmapDrawable) ((ImageView) view(R.id.dbpic)).getDrawable()).getBitmap());
    }

    @Test
    public void unknownNumberResetsTheFields() {
        lookUp("978-3-7704-0002-2");
        // A number matching no row, after a hit, must clear every earlier value: text fields go to
        // "-" and textSer to "NULL".
        lookUp("123");
        for (int id : new int[]{R.id.textViewName, R.id.textViewAddress, R.id.textViewISBN, R.id.textViewArtikelNr,
                R.id.textViewOriginalNr, R.id.textTyp, R.id.textAnz, R.id.textAuf}) {
            assertEquals("-", text(id));
        }
        assertEquals("NULL", text(R.id.textSer));
        assertNull(((BitmapDrawable) ((ImageView) view(R.id.dbpic)).getDrawable()).getBitmap());
    }

    @Test
    public void withServerUnreachableSearchesTheCopyOfTheLastRead() {
        // The first lookup runs while the database can be reached.
        lookUp("4001");
        // Port 1 makes the connection fail, and the settings only reach the activity started next.
        // The offline answer is expected to keep the typed number, the status and the article
        // number, show "---" for the other fields and report "DB ist Offline".
        saveSettings("1", PWD);
        start();
        lookUp("9783770400022");
        assertEquals("9783770400022", text(R.id.textViewISBN));
        assertEquals("gelesen", text(R.id.textSer));
        assertEquals("---", text(R.id.textViewAddress));
        assertEquals("---", text(R.id.textTyp));
        assertEquals("--- von ---", text(R.id.textAnz));
        assertEquals("---", text(R.id.textAuf));
        assertEquals("DB ist Offline", text(R.id.textzugriff));
        assertEquals("4002", text(R.id.textViewArtikelNr));
    }
}
