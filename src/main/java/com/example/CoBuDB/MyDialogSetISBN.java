/*
 * Dialog showing the ISBN passed in its "isbn" argument; OK copies the text view's current text
 * into Fragment1's static textViewName and closes, while Cancel only closes.
 */
package com.example.CoBuDB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class MyDialogSetISBN extends DialogFragment {
    public static String ISBN_txt;
    private TextView textISBN;
    public String isbn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup4isbn, container, false);

        textISBN = rootView.findViewById(R.id.isbn_txt);
        getDialog().setTitle("Simple Dialog");

        // getArguments() must have been set before the dialog is shown, otherwise this line throws
        // a NullPointerException.
        isbn = getArguments().getString("isbn");
        textISBN.setText(isbn);

        Button buttonAbb = rootView.findViewById(R.id.isbn_abbruch);
        Button buttonOk = rootView.findViewById(R.id.isbn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes straight into Fragment1's static view, so that view must already exist
                // when OK is pressed.
                Fragment1.textViewName.setText(textISBN.getText().toString());
                dismiss();
            }
        });
        buttonAbb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }
}
