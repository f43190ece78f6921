/*
 * Holds an int ID and a name, both set once in the constructor and only read afterwards through
 * the two getters.
 */
package com.example.CoBuDB.ui.main;

public class DatenItemStatus {
    private int sID;
    private String sname;



    public DatenItemStatus(int vID, String vname) {
        sID = vID;
        sname = vname;
    }

    public int getID() {
        return sID;
    }

    public String getname() {
        return sname;
    }


}
