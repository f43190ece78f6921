/*
 * Looks up comic volumes (bands) in a MariaDB database over JDBC and leaves the results in public
 * fields for the caller to read. Most methods open their own connection from the static db, user
 * and pwd settings with a five-second login timeout, run their queries and close it again. They
 * report through the Boolean found flag and print or append errors to errmsg instead of throwing
 * them. SearchISBN also caches a four-column copy of every band row in a static table. It searches
 * that copy when it cannot connect, so an offline lookup can only match after one online search
 * has succeeded.
 */
package com.example.CoBuDB;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.CoBuDB.ui.main.DatenItem;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


public class DataBaseSQL {
    /**
     * Picture of the last band found by SearchISBN. Searches reset it to null, and it stays null
     * when the row has no picture or the lookup ran offline.
     */
    public Bitmap datenpic;
    public String datenisbn = "";
    public String datenartikelnum = "";
    private int price = 0;
    private String help, sql, errmsg = "";
    public String datenstatus = "";
    public String datenorginalnum = "";
    /**
     * Each search sets this to say whether anything matched, and the Boolean methods return it
     * directly.
     */
    public Boolean datengefunden = false;
    public Integer datenID = -1;
    public String datenSerie = "";
    public String datenUntertitel = "";
    public String datenBandnummer = "";
    public String datenAnzahl = "";
    public String datenAuflage = "";
    /**
     * Row count of the most recent main query, read by moving the cursor to the last row.
     */
    public Integer zeilen = 0;
    public String DBName ="";
    /**
     * Result list of SearchSerie, cleared and refilled on each call that reaches the database.
     */
    public ArrayList<DatenItem> DBcomics = new ArrayList<DatenItem>();
    /**
     * Static snapshot of the band table. Each row holds the normalised ISBN, the status name, the
     * article number and the original number, with missing values stored as the text "null". All
     * instances share it; SearchISBN writes it when online and reads it when offline.
     */
    private static String[][] DBmirror;

    /**
     * Connection URL and credentials shared by all instances. They must be set before any method
     * that connects with them.
     */
    public static String db = "";
    public static String user = "";
    public static String pwd = "";


    public Map<Integer, String> SearchStatus(){
        Connection con;
        datengefunden = false;
        datenID = -1;
        Map<Integer, String> values = new HashMap<Integer, String>();

        try {
            Class.forName("org.mariadb.jdbc.Driver");
            DriverManager.setLoginTimeout(5);
            datenpic = null;
            con = DriverManager.getConnection(db, user, pwd);
            sql = "SELECT status.ID, status.name FROM status ORDER BY status.name;";
            PreparedStatement st = con.prepareStatement(sql);
            ResultSet rs = st.executeQuery();
            // Counts rows by jumping to the last row and reading its number, then rewinds. On an
            // empty result getRow gives 0, so the map comes back empty.
            rs.last();
            zeilen = rs.getRow();
            rs.first();
            if (zeilen > 0){
                datengefunden = true;
            }

            if (datengefunden) {
                do {
                    // IDs arrive as text and are parsed here. A non-numeric ID throws into the
                    // catch below, and the map keeps only the entries read so far.
                    values.put(Integer.valueOf(rs.getString(1)),rs.getString(2));
                } while (rs.next());
            }
            st.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
            errmsg = e.getMessage();
        }
        return values;
    }

    /**
     * Writes a new status ID to one band, and nothing runs unless both value and BandID are
     * positive. Nothing here sets datengefunden to true, so the result is always false and
     * failures show up only in errmsg.
     */
    public Boolean SetStatus(Integer BandID, Integer value){
        Connection con;
        datengefunden = false;
        datenID = BandID;

        try {
            if (value > 0) {
                if (BandID > 0) {
                    Class.forName("org.mariadb.jdbc.Driver");
                    DriverManager.setLoginTimeout(5);
                    datenpic = null;
                    con = DriverManager.getConnection(db, user, pwd);
                    try {
                        sql = "UPDATE band SET band.status =" + value.toString() + " WHERE band.ID= " + datenID.toString() + ";";
                        PreparedStatement st = con.prepareStatement(sql);
                        ResultSet rs = st.executeQuery();
                        rs.close();
                        st.close();
                        con.close();
                    } catch (SQLException throwables) {
                        errmsg = errmsg + throwables.getMessage();
                        con.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errmsg = errmsg + e.getMessage();
        }
        return datengefunden;
    }

    /**
     * Lists bands whose series name matches sucheserie with SQL LIKE, so the caller supplies any %
     * or _ wildcards. Results go to DBcomics in series and volume order.
     */
    public Boolean SearchSerie(String sucheserie){
        Connection con;
        datengefunden = false;
        datenID = -1;

        try {
            Class.forName("org.mariadb.jdbc.Driver");
            DriverManager.setLoginTimeout(5);
            datenpic = null;
            con = DriverManager.getConnection(db, user, pwd);
            try {
                sql = "SELECT band.untertitel, band.bandnummer, band.auflage, serien.name, status.name, band.pic, band.ID FROM band, serien, status " +
                        "WHERE band.titel = serien.ID AND band.status = status.ID AND serien.name LIKE ? ORDER BY serien.name, band.bandnummer;";
                PreparedStatement st = con.prepareStatement(sql);
                st.setString(1, sucheserie);
                ResultSet rs = st.executeQuery();
                rs.last();
                zeilen = rs.getRow();
                rs.first();
                if (zeilen > 0) {
                    datengefunden = true;
                }

                DBcomics.clear();
                int i = 0;
                if (datengefunden) {
                    // At most 41 bands are listed. A band with no picture gets an empty stream,
                    // which decodes to no picture.
                    do {
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(rs.getBytes(6) != null ? rs.getBytes(6) : new byte[0]);
                        // DatenItem gets, in this order, the picture stream, series name,
                        // subtitle, volume number, edition and status name.
                        DBcomics.add(new DatenItem(inputStream, rs.getString(4), rs.getString(1), rs.getString(2),rs.getString(3), rs.getString(5)));
                        i = i+1;
                    } while (rs.next() && i <= 40);
                }
                st.close();
                con.close();
            } catch (SQLException throwables) {
                errmsg = errmsg + throwables.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errmsg = errmsg + e.getMessage();
        }
        return datengefunden;
    }


    /**
     * Finds one band whose ISBN, article number or original number equals the normalised search
     * text, and fills the daten fields from it. The comparison runs in Java over all rows rather
     * than in SQL, so each call reads the whole band table.
     */
    public Boolean SearchISBN(String sucheisbn, int datenbankverbindung){
        Connection con;
        datengefunden = false;
        datenID = -1;
        // The search term is normalised the same way as the stored ISBNs, so "3-16-148410-X"
        // matches a stored "316148410X".
        sucheisbn = GetISBNNum(sucheisbn);

        try {
            Class.forName("org.mariadb.jdbc.Driver");
            DriverManager.setLoginTimeout(5);
            datenpic = null;
            // 1 uses a fixed connection (its address from the system property CoBuDB.pi, by
            // default the one written here) and 2 uses the static db, user and pwd. Any other
            // value returns false before anything is read.
            if (datenbankverbindung == 1){
                con = DriverManager.getConnection(System.getProperty("CoBuDB.pi", "jdbc:mariadb://192.168.189.30:3306/cobu_CoBuDB"), "cobuuser", "PASSWORD_PLACEHOLDER");
            } else if (datenbankverbindung == 2){
                con = DriverManager.getConnection(db, user, pwd);
            } else {
                return datengefunden;
            }

            try {
                // Hier wird tentativ eine Tabelle erzeugt. Die erste Spalte ist die ISBN, ohne Bindestriche
                sql = "SELECT band.isbn, status.name, band.ID, band.artikelnum, band.orginalnum FROM band, status WHERE band.status = status.ID";
                PreparedStatement st = con.prepareStatement(sql);
                ResultSet rs = st.executeQuery();
                rs.last();
                zeilen = rs.getRow();
                // The mirror is rebuilt on each online search. The loop reads a row before
                // checking for one, so an empty table ends in the inner catch with an empty
                // mirror.
                DBmirror = new String[zeilen][4];
                rs.first();
                int i = 0;
                do {
                    datenisbn = rs.getString(1);
                    if (datenisbn != null) {
                        help = GetISBNNum(datenisbn);
                    } else {
                        // Rows with no ISBN are stored as the text "null", so the offline loop can
                        // call equals without a null check.
                        help = "null";
                    }
                    DBmirror[i][0] = help;
                    datenartikelnum = rs.getString(4);
                    datenorginalnum = rs.getString(5);
                    DBmirror[i][1] = rs.getString(2);

                    if (datenartikelnum != null) {
                        DBmirror[i][2] = rs.getString(4);
                    } else {
                        DBmirror[i][2] = "null";
                        datenartikelnum = "null";
                    }

                    if (datenorginalnum != null) {
                        DBmirror[i][3] = rs.getString(5);
                    } else {
                        DBmirror[i][3] = "null";
                        datenorginalnum = "null";
                    }
                    i = i + 1;
                } while (rs.next());


                // Status ermitteln
                rs.first();
                do {
                    datenisbn = rs.getString(1);
                    if (datenisbn != null) {
                        help = GetISBNNum(datenisbn);
                    } else {
                        help = "null";
                    }
                    datenstatus = rs.getString(2);
                    datenID = rs.getInt(3);

                    if (rs.getString(4) != null) {
                        datenartikelnum = rs.getString(4);
                    } else {
                        datenartikelnum = "null";
                    }
                    if (rs.getString(5) != null) {
                        datenorginalnum = rs.getString(5);
                    } else {
                        datenorginalnum  = "null";
                    }

                    // Repeats the stripping GetISBNNum has just done, so help ends up with the
                    // same value; for a null ISBN help stays "null".
                    if (datenisbn != null) {
                        help = datenisbn.replace("-", "");
                        help = help.replace(" ", "");
                        help = help.replace(".", "");
                        help = help.replace(",", "");
                        help = help.replace("/", "");
                        help = help.replace("\\n", "");
                        help = help.replace("\\t", "");
                    }
                    if ((help != null) && (datenartikelnum!=null) && (datenorginalnum!=null)) {
                        // The first row that matches on any of the three numbers wins, and the
                        // break below stops the scan there, so later rows with the same number are
                        // ignored.
                        if (help.equals(sucheisbn) || datenartikelnum.equals(sucheisbn) || datenorginalnum.equals(sucheisbn)) {
                            // Loads the full details of the matched band by its ID and joins its
                            // series for the series name and volume count.
                            sql = "SELECT band.ID, band.untertitel, band.isbn, status.name, serien.name, band.pic, band.bandnummer, serien.anzahl, band.auflage FROM band, status, serien " +
                                    "WHERE serien.ID = band.titel AND band.status = status.ID AND band.ID=" + datenID.toString();
                            PreparedStatement st1 = con.prepareStatement(sql);
                            ResultSet rs1 = st1.executeQuery();

                            while (rs1.next()) {
                                datenID = rs1.getInt(1);
                                datenUntertitel = rs1.getString(2);
                                datenisbn = rs1.getString(3);
                                datenstatus = rs1.getString(4);
                                datenSerie = rs1.getString(5);
                                // DBName tells the caller whether the data came from the database
                                // or from the offline mirror. It is only set here, when the detail
                                // row exists.
                                DBName = "DB ist Online";
                                if (rs1.getBytes(6) != null) {
                                    datenpic = BitmapFactory.decodeStream(new ByteArrayInputStream(rs1.getBytes(6)));
                                }
                                datenBandnummer = rs1.getString(7);
                                datenAnzahl = rs1.getString(8);
                                datenAuflage = rs1.getString(9);
                            }
                            st1.close();
                            // Found is set even if the detail query returned no row; in that case
                            // the daten fields keep what the scan put there.
                            datengefunden = true;
                            break;
                        }
                    }
                } while (rs.next());
                st.close();
                con.close();
            } catch (SQLException throwables) {
                errmsg = errmsg + throwables.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errmsg = errmsg + e.getMessage();
            // Ohne Verbindung in der zuletzt geladenen Kopie der Tabelle suchen
            if (DBmirror != null){
                datenUntertitel = "---";
                datenSerie = "---";
                DBName = "DB ist Offline";
                // Offline matches carry only the status and the three numbers, while the text
                // fields get "---" and the picture is cleared. With no match, the daten fields
                // hold the last mirror row but found stays false.
                for (int j = 0; j <= DBmirror.length-1; j++) {
                    datenisbn = DBmirror[j][0];
                    datenstatus = DBmirror[j][1];
                    datenartikelnum = DBmirror[j][2];
                    datenorginalnum = DBmirror[j][3];
                    if (sucheisbn.equals(datenisbn) || sucheisbn.equals(datenartikelnum) || sucheisbn.equals(datenorginalnum)){
                        datenUntertitel = "---";
                        datenSerie = "---";
                        datenBandnummer = "---";
                        datenAnzahl = "---";
                        datenAuflage = "---";
                        datengefunden = true;
                        datenpic = null;
                        break;
                    }
                }
            }
        }
        return datengefunden;
    }


    /**
     * Strips hyphens, spaces, dots, commas and slashes, plus the two-character texts backslash-n
     * and backslash-t. For example, "978-3-16 148410.0" becomes "9783161484100", and null gives an
     * empty string.
     */
    private String GetISBNNum(String isbn){
        String help = "";
        if (isbn != null){

            help = isbn.replace("-","");
            help = help.replace(" ", "");
            help = help.replace(".","");
            help = help.replace(",","");
            help = help.replace("/","");
            help = help.replace("\\n", "");
            help = help.replace("\\t", "");

        }
        return help;
    }


    /**
     * Returns true only if a connection opens with the static settings. Any exception is swallowed
     * and gives false without touching errmsg.
     */
    public Boolean TestDBConnect(){
        datengefunden = false;
        try {
            Class.forName("org.mariadb.jdbc.Driver");
            DriverManager.setLoginTimeout(5);
            Connection con = DriverManager.getConnection(db, user, pwd);
            if (con != null){
                datengefunden = true;
                con.close();
            }
        } catch (Exception e) {
        }
        return datengefunden;
    }

}
