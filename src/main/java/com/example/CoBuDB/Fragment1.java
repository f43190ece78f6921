/*
 * Shows one scanned item and looks it up in a database. A scan is started through the ZXing
 * IntentIntegrator. onResume takes any stored result from the activity-scoped PageViewModel and
 * hands it to afterScann. afterScann fills the text views according to the barcode format, or
 * stores connection settings read from a configuration QR code. The database button passes the
 * code in textViewName to DataBaseSQL.SearchISBN and copies the found record into the views,
 * keeping its id in heftID for the status dialog. Several text views are static so that Fragment2
 * can read the series field, and this class also writes Fragment2's search field.
 */
package com.example.CoBuDB;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.example.CoBuDB.ui.main.DatenItemStatus;
import com.example.CoBuDB.ui.main.PageViewModel;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//(fragment1_layout.XML)
public class Fragment1 extends Fragment implements View.OnClickListener{
    private View view;
    private Button buttonScan;
    private ImageButton buttonStatus;
    private ImageButton buttonISBN;
    private RadioButton DB_pi;
    private RadioButton DB_hostpoint;
    private Button buttonDB;
    /**
     * Static so other fragments can reach it without a reference to this instance; each
     * onCreateView replaces it with the newly inflated view.
     */
    public static TextView textViewName;
    private TextView textzugriff;
    private IntentIntegrator qrScan;
    private View view2;
    /**
     * Holds the series after a successful lookup, or the barcode format name after a scan whose
     * content is not JSON; Fragment2 copies this text into its search field.
     */
    public static TextView textViewAddress;
    public static TextView textViewISBN;
    public static TextView textViewOriginalNr;
    public static TextView textViewArtikelNr;
    private ListView statuslistview;
    private TextView textTyp;
    private TextView textAnz;
    private TextView textAuf;
    private TextView textSer;
    TableLayout tableLayout;
    public String[][] gs1ID={{"01","GTIN der Handelseinheit"},
            {"02","GTIN der enthaltenen Einheit"},
            {"20","Produktvariante"},
            {"21","Seriennummer"},
            {"240","Zusätzliche Produktinformation"},
            {"241","Kundenteilenummer"},
            {"242","Unternehmensspezifische Variationsnummer"},
            {"250","Seriennummer eines integrierten Bauteils"}};
    /**
     * Maps the type code found after the first hyphen of a DATA_MATRIX type text to a display
     * name; afterScann searches the rows in order and uses the first match.
     */
    public String[][] TypNameListe={{"M1","eLogic Rahmen CPU X24"},
            {"M2","eLogic LSig-8R"},
            {"M3","eLogic LSig-4R"},
            {"M4","eLogic LSig-4StR"},
            {"M5","eLogic LSig-64IO"},
            {"M6","eLogic LSig-32I"},
            {"M7","eLogic LSig-32O"},
            {"M8","eLogic LSig-Konf"},
            {"M9","eLogic LSig-NoLo"}};
public String isbn = "";
public int price = 0;
    public String errmsg = "";
    public Boolean retstatus = false;
    private PageViewModel viewModel;
    private ImageView dbpic;
    private LiveData<IntentResult> scanresult2;
    IntentResult scanresult;
    public String gs1con= Integer.toString(29);
    /**
     * Id of the record loaded by the last successful lookup; -1 means no record is loaded, and
     * that is the value the status dialog then receives.
     */
    private Integer heftID = -1;

    /**
     * qrScan is created in onCreateView, so this only works once the view exists.
     */
    public void run(){
        qrScan.initiateScan();
    }


    public ArrayList<DatenItemStatus> MeDBStatus= new ArrayList<DatenItemStatus>();
/**
 * Each fragment creates its own DataBaseSQL, while Fragment3 sets the connection settings as
 * static fields of the class.
 */
DataBaseSQL dataBaseSQL = new DataBaseSQL();
    SharedPreferences pref;

    public Fragment1() {
    }

    public Fragment1(SharedPreferences mpref) {
        pref=mpref;
    }

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment1_layout,container,false);
        // Without preferences passed to the constructor, the app's private "CoBuDB" file is used.
        if (pref == null) {
            pref = requireActivity().getSharedPreferences("CoBuDB", Context.MODE_PRIVATE);
        }
        buttonScan = view.findViewById(R.id.buttonScan);
        buttonDB = view.findViewById(R.id.buttonDB);
        buttonISBN = view.findViewById(R.id.buttonISBN);
        buttonStatus = view.findViewById(R.id.buttonStatus);

        DB_pi = view.findViewById(R.id.DB_pi);
        DB_hostpoint = view.findViewById(R.id.DB_hostpoint);

        textViewName = view.findViewById(R.id.textViewName);
        textzugriff = view.findViewById(R.id.textzugriff);
        textViewAddress = view.findViewById(R.id.textViewAddress);
        textViewISBN = view.findViewById(R.id.textViewISBN);
        textViewArtikelNr = view.findViewById(R.id.textViewArtikelNr);
        textViewOriginalNr = view.findViewById(R.id.textViewOriginalNr);


        textTyp=view.findViewById(R.id.textTyp);
        textAnz=view.findViewById(R.id.textAnz);
        textAuf=view.findViewById(R.id.textAuf);
        textSer=view.findViewById(R.id.textSer);


        makeDbListStatus();

        dbpic=view.findViewById(R.id.dbpic);

        //setting Button Click listeners
        buttonScan.setOnClickListener(this);
        buttonDB.setOnClickListener(this);
        buttonISBN.setOnClickListener(this);
        buttonStatus.setOnClickListener(this);

        //initializing scan object
        qrScan = new IntentIntegrator(super.getActivity());
        // A freshly inflated view shows no record, so the loaded id is reset as well.
        heftID = -1;
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // allow database access on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Fills the views from one scan result; a null result or one without contents changes nothing.
     * Content that parses as a JSON object sets name and address from its "name" and "address"
     * keys. A JSON error, including a missing "address" after the name was already set, moves on
     * to the per-format handling in the catch block.
     */
    public void afterScann(IntentResult result) {
        qrScan.setBarcodeImageEnabled(false);
        if (result != null) {

            //if qr contains data
            if (result.getContents() != null) {
                //converting the data to json
                try {

                    JSONObject obj = new JSONObject(result.getContents());
                    //setting values to textviews
                    textViewName.setText(obj.getString("name"));
                    textViewAddress.setText(obj.getString("address"));
                }catch (JSONException e){
                    e.printStackTrace();
                    //clear used data
                    textTyp.setText("NC");
                    textSer.setText("NC");

                    //when the qrcode has no json format
                    String tres = result.getContents();
                    String fname = result.getFormatName();
                    textViewAddress.setText(fname);
                    switch (fname){
                        // Separators are stripped first, then a 13-digit run starting with 977,
                        // 978 or 979 is cut out; for example "978-3-16-148410-0" becomes
                        // "9783161484100".
                        case "CODE_128" :
                            //set pure ean13 to edit field
                            textViewName.setText(SearchEAN13(CleanISBNNum(tres)));
                            break;
                        case "EAN_13":
                            textViewName.setText(tres);
                            break;
                        case "QR_CODE":
                            //Read QR- command data
                            String isdeccode = ReverseStringDecrypt(tres);
                            //split data
                            String[] sall=isdeccode.split(",");
                            if((sall[0]).equals("CoBuDB-QR-Daten") && sall.length > 1 && (sall[1]).equals("V1.0")){
                                SharedPreferences.Editor editor = pref.edit();
                                editor.commit();
                                // key/value pairs follow the header
                                for(int ii=2; ii+1<sall.length; ii=ii+2){
                                    switch (sall[ii]) {
                                        case "server":
                                            editor.putString("Server", sall[ii + 1]);
                                            break;
                                        case "port":
                                            editor.putString("Port", sall[ii + 1]);
                                            break;
                                        case "db":
                                            editor.putString("DB", sall[ii + 1]);
                                            break;
                                        case "login":
                                            editor.putString("Name", sall[ii + 1]);
                                            break;
                                        case "pwd":
                                            editor.putString("Passwd", sall[ii + 1]);
                                            break;
                                        default:
                                    }
                                }
                                // Commit the edits!
                                editor.commit();
                            }
                            break;

                         // Needs at least 31 characters, or type and serial keep NC. Characters
                         // 19-20 and 21-22 form "KW" + the first pair + "/" + the second pair, and
                         // 24-26 are appended after " Nr:", so character 23 is skipped. The text
                         // from index 31 on is the type.
                         case "DATA_MATRIX":

                            tres.split(gs1con);
                            String TempTyp;
                            if (tres.length() < 31) {
                                break;
                            }
                            String wwoche="KW"+tres.substring(19,21);
                            wwoche=wwoche+"/"+tres.substring(21,23);
                            wwoche=wwoche+" Nr:"+tres.substring(24,27);

                            TempTyp=tres.substring(31);

                            // The piece after the first hyphen is looked up in TypNameListe, so a
                            // type text "ABC-M3" becomes "ABC-M3 - eLogic LSig-4R". Text without a
                            // hyphen, or with an unknown code, is shown as it is.
                            String [] strwtyp=TempTyp.split("-");
                            for (int iiw=0; iiw<TypNameListe.length;iiw++){
                                if (strwtyp.length > 1 && strwtyp[1].equals(TypNameListe[iiw][0])){
                                    TempTyp= tres.substring(31)+" - "+TypNameListe[iiw][1];
                                    break;
                                }
                            }

                            textTyp.setText(TempTyp);
                            textSer.setText(wwoche);
                            break;

                        default:
                    }

                }
            }
        }
    }

    /**
     * Removes hyphens, spaces, dots, commas, slashes, newlines and tabs; null becomes an empty
     * string, so SearchEAN13 always receives a non-null value.
     */
    private String CleanISBNNum(String wtmp){
        if (wtmp != null) {
            wtmp=wtmp.replace("-","");
            wtmp=wtmp.replace(" ","");
            wtmp=wtmp.replace(".","");
            wtmp=wtmp.replace(",","");
            wtmp=wtmp.replace("/","");
            wtmp=wtmp.replace("\n","");
            wtmp=wtmp.replace("\t","");
        }else {
            wtmp="";
        }
        return wtmp;
    }
    /**
     * Returns the 13 characters starting at the first "977", else at the first "978", else at the
     * first "979", checked in that order even when a later prefix occurs earlier in the text;
     * "X9783161484100Y" gives "9783161484100". Input shorter than 13, without any of these
     * prefixes, or with fewer than 13 characters from the prefix on is returned unchanged.
     */
    private String SearchEAN13(String wtmp){
        int i =-1;
        int ilen=wtmp.length();
        if (ilen>=13){
            if (wtmp != null) {
                if (wtmp.contains("977")){
                    i=wtmp.indexOf("977");
                }else if (wtmp.contains("978")){
                    i=wtmp.indexOf("978");
                } else if (wtmp.contains("979")){
                    i=wtmp.indexOf("979");
                }
                if (i>-1) {
                    if (i+13 <=ilen){
                        wtmp=wtmp.substring(i,i+13);
                    }
                }
            }
        }
        return wtmp;
    }

    /**
     * Resets every result view to its placeholder and forgets the loaded record, so the status
     * dialog gets -1 until a new lookup succeeds.
     */
    private void clearData(){

        textViewName.setText("-");
        textViewAddress.setText("-");
        textViewISBN.setText("-");
        textViewArtikelNr.setText("-");
        textViewOriginalNr.setText("-");
        textTyp.setText("-");
        textAnz.setText("-");
        textAuf.setText("-");
        textSer.setText("NULL");
        textzugriff.setText("Unbestimmt");
        dbpic.setImageBitmap(null);
        heftID=-1;
    }

    // reverses the string and shifts every character down by one
    private String ReverseStringDecrypt(String isend){
        String vret =isend;

        // Only non-empty input is rebuilt; for example "dcb" is read back to front as "bcd" and
        // comes out as "abc".
        if (isend.length()>0){
            char seld[] =isend.toCharArray();
            char rsend[]=new char[isend.length()];
            int iswap = 0;
            for (int ii=isend.length()-1;ii>=0;ii--){
                rsend[iswap]=(char) (seld[ii]-1);
                iswap++;
            }
            vret =new String(rsend);
        }

        return vret;
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){

            //Button Start Scan
            case R.id.buttonScan:
                // Old results are cleared before scanning, so a scan that returns no contents
                // leaves placeholders rather than the previous item.
                clearData();
                //scan option
                qrScan.initiateScan();


                break;
                //Button OpenDB
            case R.id.buttonDB:
                // The radio buttons choose the number passed to SearchISBN, 1 for DB_pi and 2 for
                // DB_hostpoint; with neither checked no query runs and the fields are reset as on
                // failure.
                retstatus = false;
                if(DB_pi.isChecked()){
                    retstatus = dataBaseSQL.SearchISBN(textViewName.getText().toString(),1);
                } else if (DB_hostpoint.isChecked()) {
                    retstatus = dataBaseSQL.SearchISBN(textViewName.getText().toString(),2);
                }


                if(retstatus) {
                    textViewAddress.setText(dataBaseSQL.datenSerie);
                    textViewISBN.setText(dataBaseSQL.datenisbn);
                    textViewArtikelNr.setText(dataBaseSQL.datenartikelnum);
                    textViewOriginalNr.setText(dataBaseSQL.datenorginalnum);

                    // schluessel is assigned only in Fragment2.onCreateView, so Fragment2's view
                    // must have been created before this line runs.
                    Fragment2.schluessel.setText(dataBaseSQL.datenSerie);
                    textTyp.setText(dataBaseSQL.datenUntertitel);
                    textSer.setText(dataBaseSQL.datenstatus);
                    textzugriff.setText(dataBaseSQL.DBName);
                    // Band number and count are shown together, for example 3 and 12 give "3 von
                    // 12".
                    String tmp = dataBaseSQL.datenBandnummer + " von " + dataBaseSQL.datenAnzahl;
                    textAnz.setText(tmp);
                    textAuf.setText(dataBaseSQL.datenAuflage);
                    dbpic.setImageBitmap(dataBaseSQL.datenpic);
                    heftID=dataBaseSQL.datenID;
                }else{
                    textViewName.setText("-");
                    textViewAddress.setText("-");
                    textViewISBN.setText("-");
                    textViewArtikelNr.setText("-");
                    textViewOriginalNr.setText("-");
                    textTyp.setText("-");
                    textAnz.setText("-");
                    textAuf.setText("-");
                    textSer.setText("NULL");
                    // Even after a failed lookup, the database name and picture from DataBaseSQL
                    // are shown.
                    textzugriff.setText(dataBaseSQL.DBName);

                    dbpic.setImageBitmap(dataBaseSQL.datenpic);
                    heftID=-1;
                } //retstatus


                break;
                //Button EditISBN
            case R.id.buttonISBN:

                // The dialog receives the current code from textViewName under the key "isbn".
                Bundle result = new Bundle();         // pass parameter
                result.putString("isbn", textViewName.getText().toString());
                FragmentManager manager = getActivity().getSupportFragmentManager();
                MyDialogSetISBN dialog = new MyDialogSetISBN();
                dialog.setArguments(result);
                dialog.showNow(manager,"Sample Fragment2");
                break;

            case R.id.buttonStatus:
                Bundle result2 = new Bundle();  // pass parameter
                // heftID is -1 when no record is loaded, for example right after a scan or a
                // failed lookup.
                result2.putInt("datenID", heftID);

                FragmentManager manager2 = getActivity().getSupportFragmentManager();
                MyDialogSetStatus dialog2 = new MyDialogSetStatus();
                dialog2.setArguments(result2);
                dialog2.showNow(manager2,"Sample Fragment");


                break;

        }
    }


    public void changeToAbfrage() {
        System.out.println("TEST");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is scoped to the activity, so the stored scan result is shared beyond
        // this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(PageViewModel.class);
        if (viewModel != null) {
            //deactivate save images
            qrScan.setBarcodeImageEnabled(false);
            //Get data
            scanresult2 = viewModel.getscanResult();
            // A stored result is handed to afterScann and then replaced by calling
            // scanResult(null); the null check skips afterScann while no result is stored.
            if(scanresult2.getValue() != null ){
                scanresult = scanresult2.getValue();
                afterScann(scanresult);
                viewModel.scanResult(null);
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }   //onStop



    public void makeDbListStatus(){

    }
}
