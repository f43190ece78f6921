/*
 * Covers the series tab, pager item 1. search types a pattern with "%" into
 * editTextTextPersonName, presses button_Suchen and returns the RecyclerView rv. Setup inserts
 * three series and four volumes out of order. The expected cards are therefore ordered by series
 * name and then by volume number, and each cover has its own width so a card's image shows which
 * volume it holds. The 1000dp screen height keeps all cards on screen, so the child at index i is
 * the card at adapter position i. Native graphics mode gives covers whose bitmap width can be
 * read.
 */
package com.example.CoBuDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 6: the series tab lists the volumes of the matching series as cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesTest extends AppTest {

    @Before
    public void volumes() throws Exception {
        int neu = sql("INSERT INTO status (name) VALUES ('neu')");
        int gelesen = sql("INSERT INTO status (name) VALUES ('gelesen')");
        int asterix = sql("INSERT INTO serien (name, anzahl) VALUES ('Asterix', 40)");
        int astro = sql("INSERT INTO serien (name, anzahl) VALUES ('Astro Boy', 23)");
        int lucky = sql("INSERT INTO serien (name, anzahl) VALUES ('Lucky Luke', 90)");
        // Inserted order: Astro Boy 1, Asterix 2, Asterix 1, Lucky Luke 1. For "Ast%" the expected
        // list is Asterix 1, Asterix 2, Astro Boy 1, and Lucky Luke does not match.
        band(astro, 1, "Der Roboter", neu, cover(3, 3), null, null, null);
        band(asterix, 2, "Die goldene Sichel", gelesen, cover(2, 5), "978-3-7704-0002-2", null, null);
        band(asterix, 1, "Asterix der Gallier", neu, cover(1, 4), null, null, null);
        band(lucky, 1, "Arizona", neu, cover(6, 6), null, null, null);
        saveSettings("3306", PWD);
        start();
    }

    private RecyclerView search(String pattern) {
        ((ViewPager) view(R.id.view_pager)).setCurrentItem(1);
        // Idling after the page change lets the tab's views exist before the pattern is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.editTextTextPersonName, pattern);
        click(R.id.button_Suchen);
        shadowOf(Looper.getMainLooper()).idle();
        return view(R.id.rv);
    }

    private static String card(RecyclerView rv, int position, int id) {
        // getChildAt counts laid-out children, not adapter positions; the two match only while
        // every card fits on screen.
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static int coverWidth(RecyclerView rv, int position) {
        ImageView photo = rv.getChildAt(position).findViewById(R.id.comic_photo);
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void listsTheVolumesOfMatchingSeriesInOrder() {
        RecyclerView rv = search("Ast%");
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(3, rv.getChildCount());
        // The number card shows "[volume number]subtitle".
        String[][] cards = {{"Asterix", "[1]Asterix der Gallier", "neu"},
                {"Asterix", "[2]Die goldene Sichel", "gelesen"}, {"Astro Boy", "[1]Der Roboter", "neu"}};
        int[] widths = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            assertEquals(cards[i][0], card(rv, i, R.id.comic_name));
            assertEquals(cards[i][1], card(rv, i, R.id.comic_nummer));
            assertEquals(cards[i][2], card(rv, i, R.id.comic_status));
            assertEquals(widths[i], coverWidth(rv, i));
        }
        // a card bound again, as after scrolling out and back, still shows its cover
        rv.getAdapter().notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, coverWidth(rv, 1));
    }

    @Test
    public void volumeWithoutCoverDoesNotEndTheList() throws Exception {
        // Volume number 0 with no cover must sort first as "[0]Sonderband", and the list must
        // still go on to Astro Boy at index 3.
        band(query("SELECT ID FROM serien WHERE name = 'Asterix'"), 0, "Sonderband", query("SELECT MIN(ID) FROM status"),
                null, null, null, null);
        RecyclerView rv = search("Ast%");
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("[0]Sonderband", card(rv, 0, R.id.comic_nummer));
        assertEquals("Astro Boy", card(rv, 3, R.id.comic_name));
    }

    @Test
    public void aLongSeriesListsItsFirst41Volumes() throws Exception {
        // Of the 42 volumes inserted, the adapter is expected to hold 41.
        int serie = sql("INSERT INTO serien (name, anzahl) VALUES ('Perry Rhodan', 42)");
        for (int i = 1; i <= 42; i++) {
            band(serie, i, "Band " + i, query("SELECT MIN(ID) FROM status"), cover(1, 1), null, null, null);
        }
        assertEquals(41, search("Perry%").getAdapter().getItemCount());
    }

    @Test
    public void patternMatchingNothingShowsNoCards() {
        assertEquals(3, search("Ast%").getChildCount());
        assertEquals(0, search("Tim%").getChildCount());
        // SearchSerie on a new DataBaseSQL, outside the activity, must report no match with false.
        assertFalse(new DataBaseSQL().SearchSerie("Tim%"));
    }

    @Test
    public void serieTakesTheSeriesShownOnTheScanTab() {
        // The lookup shows Asterix on the scan tab. Clearing the search field first shows that
        // button_Serie puts the series name there.
        type(R.id.textViewName, "9783770400022");
        click(R.id.buttonDB);
        type(R.id.editTextTextPersonName, "");
        click(R.id.button_Serie);
        assertEquals("Asterix", text(R.id.editTextTextPersonName));
    }
}
