/*
 * Lists the results of a series search in a RecyclerView. The search field schluessel is static so
 * Fragment1 can fill it after a lookup, and this fragment also copies Fragment1's series text into
 * it on resume or through the Serie button. The Suchen button runs DataBaseSQL.SearchSerie on the
 * field's text and, on success, points abfrageComics at the returned list. The inner adapter reads
 * abfrageComics on every call, so the following redraw shows the new entries.
 */
package com.example.CoBuDB;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.CoBuDB.ui.main.DatenItem;

import java.io.InputStream;
import java.util.ArrayList;

//(fragment2_layout.XML)
public class Fragment2 extends Fragment implements View.OnClickListener{
    private View view;
    private RecyclerView mRecyclerView;
    private Button button_Serie;
    private Button button_Suchen;
    public static TextView schluessel;
    /**
     * The adapter reads this field rather than holding its own copy, so replacing the list in
     * onClick is seen by the next redraw.
     */
    public ArrayList<DatenItem> abfrageComics = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private ImageView dbpic;
    DataBaseSQL dataBaseSQL = new DataBaseSQL();
    SharedPreferences mpref;

    public Fragment2() {
    }

    public Fragment2(SharedPreferences pref) {
        mpref=pref;
    }

    /**
     * Works only after onCreateView, which assigns the static field.
     */
    public void setSucheText(String txt){
        schluessel.setText(txt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment2_layout,container,false);
        //Clear List
        abfrageComics.clear();
        makeDbList();
        schluessel = view.findViewById(R.id.editTextTextPersonName);
        return view;
    }
    /**
     * Uses the inflated view, so it must run after inflation in onCreateView.
     */
    public void makeDbList(){
        mRecyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        //My recycler view adapter extends Recycler View
        mAdapter = new RecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        button_Serie = view.findViewById(R.id.button_Serie);
        button_Serie.setOnClickListener(this);
        button_Suchen = view.findViewById(R.id.button_Suchen);
        button_Suchen.setOnClickListener(this);
    }   //makeDbList

    @Override
    public void onClick(View view){

        switch (view.getId()){
            //Button Serie
            case R.id.button_Serie:
                schluessel.setText(Fragment1.textViewAddress.getText());
                break;
            //Button Suchen
            case R.id.button_Suchen:

                // If the search fails the old list stays in place, and the redraw below still
                // runs.
                if (dataBaseSQL.SearchSerie(schluessel.getText().toString())){
                    abfrageComics = dataBaseSQL.DBcomics;
                }
                mAdapter.notifyDataSetChanged();

                break;
            default:
        }
    }   //onClick

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the search text, so anything typed before leaving the page is lost.
        schluessel.setText(Fragment1.textViewAddress.getText());
    }   //onResume

    //Das ist der Recycler View  Adapter
    //Inner class

    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            return new RecyclerViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            if (holder != null) {
                DatenItem curItem = abfrageComics.get(position);
                holder.comicName.setText(curItem.getserienname());
                // For example, number 12 and subtitle "Foo" are shown as "[12]Foo".
                holder.comicNummer.setText("["+curItem.getnummer() +"]"+curItem.getuntertitel());
                holder.comicStatus.setText( curItem.getstatus());
                InputStream input = curItem.getinputStream();
                // The cover is decoded on every bind; if decodeStream finds no decodable image it
                // returns null, which clears the image.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                holder.comicPhoto.setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            return abfrageComics.size();
        }
    }   //class RecyclerViewAdapter

    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView comicName;
        private TextView comicNummer;
        private ImageView comicPhoto;
        private TextView comicStatus;

        private CardView mCard;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * The adapter uses this constructor, which inflates card_container and looks up the four
         * card views.
         */
        public RecyclerViewHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.card_container, container, false));
            comicName = itemView.findViewById(R.id.comic_name);
            comicNummer = itemView.findViewById(R.id.comic_nummer);
            comicPhoto = itemView.findViewById(R.id.comic_photo);
            comicStatus = itemView.findViewById(R.id.comic_status);
      }
    }   //class RecyclerViewHolder

}
