package com.example.CoBuDB.ui.main;

import java.io.ByteArrayInputStream;

/**
 * One data row, with fields fixed at construction and no null checks. The getter returns the same
 * stream object, set back to its start, so every reader gets the whole picture.
 */
public class DatenItem {
    private ByteArrayInputStream minputStream;
    private String mserienname;
    private String muntertitel;
    private String mnummer;
    private String mausgabe;
    private String mstatus;



    public DatenItem(ByteArrayInputStream inputStream, String serienname, String untertitel, String nummer, String ausgabe, String status) {
        minputStream = inputStream;
        mserienname = serienname;
        muntertitel = untertitel;
        mnummer = nummer;
        mausgabe = ausgabe;
        mstatus = status;

    }

    public ByteArrayInputStream getinputStream() {
        minputStream.reset();
        return minputStream;
    }

    public String getserienname() {
        return mserienname;
    }

    public String getuntertitel() {
        return muntertitel;
    }

    public String getnummer() {
        return mnummer;
    }

    public String getausgabe() {
        return mausgabe;
    }

    public String getstatus() {
        return mstatus;
    }
}
