/*
 * Base class for the Robolectric tests that run against a local MariaDB database. Before each test
 * it empties the band, serien and status tables over JDBC. Each subclass then inserts its own rows
 * with sql and band, stores the app's connection settings with saveSettings and launches
 * MainActivity with start. After start, view, text, type and click act on the activity held in the
 * shared field, so start must run first. Every JDBC helper opens and closes its own connection for
 * each call.
 */
package com.example.CoBuDB;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.imageio.ImageIO;

/**
 * Test helper: the MariaDB database set up by db/setup.sh, emptied before every test, with rows
 * that each test puts in itself, and MainActivity started under Robolectric as the launcher does.
 */
public abstract class AppTest {
    static final String USER = "cobuuser";
    static final String PWD = "PASSWORD_PLACEHOLDER";
    /**
     * The helpers connect with the same host, database name and user that saveSettings writes, so
     * the app and the tests see the same rows.
     */
    static final String URL = "jdbc:mariadb://127.0.0.1:3306/cobu_CoBuDB";

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void emptyDatabase() throws Exception {
        // each Robolectric sandbox loads (and so registers) the driver anew
        Class.forName("org.mariadb.jdbc.Driver");
        // Band rows hold the IDs of serien and status rows, so clearing band first leaves no row
        // pointing at a deleted series or status.
        sql("DELETE FROM band");
        sql("DELETE FROM serien");
        sql("DELETE FROM status");
    }

    /** Runs one statement with its values as parameters; gives the generated key, if any. */
    static int sql(String sql, Object... values) throws Exception {
        // Try-with-resources closes the statement and then the connection, even if executeUpdate
        // throws.
        try (Connection con = DriverManager.getConnection(URL, USER, PWD);
             PreparedStatement st = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            // JDBC parameters count from 1, so values[0] binds to the first "?".
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            st.executeUpdate();
            // An INSERT into status or serien returns the new row's ID, which the tests pass on as
            // keys. A statement that generates no key, such as a DELETE, returns -1.
            ResultSet keys = st.getGeneratedKeys();
            return keys.next() ? keys.getInt(1) : -1;
        }
    }

    /**
     * Returns the int in the first column of the first row. The result of rs.next() is not
     * checked, so a query that returns no rows makes getInt throw.
     */
    static int query(String sql, Object... values) throws Exception {
        try (Connection con = DriverManager.getConnection(URL, USER, PWD);
             PreparedStatement st = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            ResultSet rs = st.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
    }

    /** A tiny PNG of the given size, as a cover. */
    static byte[] cover(int width, int height) throws Exception {
        // A new BufferedImage is all black, so only its size differs. The tests tell covers apart
        // by width and height: cover(5, 7) must come back as a bitmap 5 wide and 7 high.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * The series ID goes into the titel column. The edition is always '1. Auflage', which
     * LookupTest expects in textAuf. Returns the new band ID.
     */
    static int band(int serie, int nummer, String untertitel, int status, byte[] pic, String isbn,
                    String artikelnum, String orginalnum) throws Exception {
        return sql("INSERT INTO band (titel, bandnummer, untertitel, auflage, status, pic, isbn, artikelnum, orginalnum)"
                + " VALUES (?, ?, ?, '1. Auflage', ?, ?, ?, ?, ?)", serie, nummer, untertitel, status, pic, isbn,
                artikelnum, orginalnum);
    }

    /** The connection settings as Fragment3 saves them. */
    void saveSettings(String port, String pwd) {
        // Writes the keys Server, Port, DB, Name and Passwd to the "CoBuDB" preferences. commit
        // writes synchronously, so the values are stored before a following start launches the
        // activity.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("CoBuDB", Context.MODE_PRIVATE).edit();
        editor.putString("Server", "127.0.0.1").putString("Port", port).putString("DB", "cobu_CoBuDB")
                .putString("Name", USER).putString("Passwd", pwd).commit();
    }

    MainActivity start() {
        // setup drives the new activity through create, start and resume. A second call builds a
        // new activity and replaces both fields; the earlier activity is not destroyed.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * The caller's target type decides the cast, so a wrong type fails with ClassCastException
     * where the result is assigned. The result is null if the id is not in the activity's views.
     */
    @SuppressWarnings("unchecked")
    <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /**
     * performClick runs the click listener at once on the test thread, so callers can assert right
     * after it.
     */
    void click(int id) {
        view(id).performClick();
    }
}
