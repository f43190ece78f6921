/*
 * Edits the database connection settings kept in SharedPreferences under Server, Port, DB, Name
 * and Passwd, the same keys Fragment1 fills from a configuration QR code. A missing key is shown
 * as "NC". Saving writes the fields and then sets the static DataBaseSQL.db, user and pwd from the
 * stored values. The test button sets the same static fields from the unsaved text and reports the
 * result of TestDBConnect in a dialog.
 */
package com.example.CoBuDB;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

//(fragment3_layout.XML)
public class Fragment3 extends Fragment implements View.OnClickListener{

    private View view;
    private Button button_parasave;
    private Button button_paraload;
    private Button button_dbtest;
    private TextView text_adr;
    private TextView text_port;
    private TextView text_dbname;
    private TextView text_user;
    private TextView text_pwd;
    DataBaseSQL dataBaseSQL = new DataBaseSQL();
    SharedPreferences pref;

    public Fragment3() {
    }

    public Fragment3(SharedPreferences mpref) {
        pref=mpref;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment3_layout,container,false);
        // Without preferences passed to the constructor, the app's private "CoBuDB" file is used.
        if (pref == null) {
            pref = requireActivity().getSharedPreferences("CoBuDB", Context.MODE_PRIVATE);
        }

        button_parasave = view.findViewById(R.id.parasave);
        button_paraload = view.findViewById(R.id.paraload);
        button_dbtest = view.findViewById(R.id.dbtest);

        text_adr = view.findViewById(R.id.servername);
        text_port= view.findViewById(R.id.serverport);
        text_dbname= view.findViewById(R.id.dbname);
        text_user= view.findViewById(R.id.dbuser);
        text_pwd= view.findViewById(R.id.dbpwd);

        button_parasave.setOnClickListener(this);
        button_paraload.setOnClickListener(this);
        button_dbtest.setOnClickListener(this);

        text_adr.setText(pref.getString("Server","NC"));
        text_port.setText(pref.getString("Port","NC"));
        text_dbname.setText(pref.getString("DB","NC"));
        text_user.setText(pref.getString("Name","NC"));
        text_pwd.setText(pref.getString("Passwd","NC"));

        return view;
    }

    @Override
    public void onClick(View view){
        String tmpDB ="jdbc:mariadb://";
        AlertDialog.Builder warn = new AlertDialog.Builder(super.getContext());
        switch (view.getId()){
            case R.id.parasave:
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("Server",text_adr.getText().toString());
                editor.putString("Port",text_port.getText().toString());
                editor.putString("DB",text_dbname.getText().toString());
                editor.putString("Name",text_user.getText().toString());
                editor.putString("Passwd",text_pwd.getText().toString());
                // commit writes synchronously, so the reads below already see the new values.
                editor.commit();
                tmpDB ="jdbc:mariadb://";
                tmpDB +=pref.getString("Server","NC");
                tmpDB +=":" +pref.getString("Port","NC");
                tmpDB +="/" +pref.getString("DB","NC");
                DataBaseSQL.db=tmpDB;
                DataBaseSQL.user = pref.getString("Name","NC");
                DataBaseSQL.pwd = pref.getString("Passwd","NC");
                break;

            case R.id.paraload:
                //ShowSharedData
                text_adr.setText(pref.getString("Server","NC"));
                text_port.setText(pref.getString("Port","NC"));
                text_dbname.setText(pref.getString("DB","NC"));
                text_user.setText(pref.getString("Name","NC"));
                text_pwd.setText(pref.getString("Passwd","NC"));
                break;

            case R.id.dbtest:
                // The test uses the fields as typed without saving them, but the static
                // DataBaseSQL fields keep these values until the next save or test.
                DataBaseSQL.db="jdbc:mariadb://"+text_adr.getText().toString()+":"+text_port.getText().toString();
                DataBaseSQL.db=DataBaseSQL.db+"/"+text_dbname.getText().toString();
                DataBaseSQL.user=text_user.getText().toString();
                DataBaseSQL.pwd=text_pwd.getText().toString();
                Boolean testret=dataBaseSQL.TestDBConnect();

                warn.setTitle("Datenbank Test");

                // The boolean from TestDBConnect only chooses the dialog message.
                if (testret){
                    warn.setMessage("Test OK");
                }else{
                    warn.setMessage("Test FAIL");
                }
                AlertDialog alertDialog = warn.create();
                alertDialog.show();

                break;

        }//switch
    }//onClick

    @Override
    public void onResume (){
        super.onResume();
        //load shared
        text_adr.setText(pref.getString("Server","NC"));
        text_port.setText(pref.getString("Port","NC"));
        text_dbname.setText(pref.getString("DB","NC"));
        text_user.setText(pref.getString("Name","NC"));
        text_pwd.setText(pref.getString("Passwd","NC"));

    }
}
