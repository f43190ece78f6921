/*
 * Dialog that loads status labels with DataBaseSQL.SearchStatus, shows them in a list and, on a
 * tap, writes the chosen status id for the record given by the "datenID" argument through
 * DataBaseSQL.SetStatus before closing. The map's keys and values are copied into two parallel
 * lists, so a list position maps a shown label back to its status id.
 */
package com.example.CoBuDB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.example.CoBuDB.ui.main.DatenItemStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyDialogSetStatus extends DialogFragment {
    public Integer mID;
    public Integer statusID = -1;
    public ArrayList<DatenItemStatus> MyDBStatus = new ArrayList<>();
    DataBaseSQL mysql = new DataBaseSQL();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup4fragm1, container, false);

        getDialog().setTitle("Simple Dialog");

        // getInt returns 0 when "datenID" is missing, which the click handler then treats as no
        // valid record.
        mID = getArguments().getInt("datenID");

        Map<Integer, String> bestand = abfrageStatus();
        // keySet() and values() of one map iterate in the same order, so row i pairs label
        // values.get(i) with id ids.get(i); for {3=A, 7=B}, tapping row 1 sets status 7.
        final List<Integer> ids = new ArrayList<>(bestand.keySet());
        ArrayList<String> values = new ArrayList<>(bestand.values());

        final ListView listView = rootView.findViewById(R.id.status_list);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, values));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // daten vorbereiten um übertragen zu werden
                Integer statusID = ids.get(position);
                // Ids of zero or below skip the update, but the dialog still closes.
                if (mID > 0) // nur bei gültiger ID
                {
                    // Status setzen
                    mysql.SetStatus(mID, statusID);
                }
                dismiss(); // schliesst MyDialog
            }
        });

        Button buttonAbb = rootView.findViewById(R.id.button2);
        buttonAbb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    /**
     * Returns status id mapped to label from SearchStatus.
     */
    public Map<Integer, String> abfrageStatus() {
        return mysql.SearchStatus();
    }
}
