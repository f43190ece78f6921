/*
 * Loads connection settings from the private "CoBuDB" preferences into DataBaseSQL's static db,
 * user and pwd fields, then inflates the main layout and links a TabLayout to a ViewPager filled
 * by SectionsPagerAdapter, which also receives those preferences. Results of activities started
 * for a result are parsed with ZXing's IntentIntegrator and handed to the activity-scoped
 * PageViewModel, where the pages can pick them up.
 */
package com.example.CoBuDB;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.CoBuDB.databinding.ActivityMainBinding;
import com.example.CoBuDB.ui.main.PageViewModel;
import com.example.CoBuDB.ui.main.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private PageViewModel pageViewModel;
    public IntentResult result;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult yields null when the request code is not the scanner's, so every
        // other returned activity takes the else branch.
        result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if(result != null )
        {
            pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
            pageViewModel.scanResult(result);
        }
        else
        {
            // onCreate never fetches the model, so it may still be null here; getting it lazily
            // lets the null result still reach scanResult.
            if (pageViewModel == null) {
                pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
            }
            pageViewModel.scanResult(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = this.getSharedPreferences("CoBuDB", Context.MODE_PRIVATE);
        DataBaseSQL.db = "jdbc:mariadb://" + prefs.getString("Server","NC");
        DataBaseSQL.db += ":" + prefs.getString("Port","NC");
        DataBaseSQL.db += "/" + prefs.getString("DB","NC");
        DataBaseSQL.user = prefs.getString("Name","NC");
        DataBaseSQL.pwd = prefs.getString("Passwd","NC");

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSharedPreferences("MYAPPKEY", MODE_PRIVATE);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager(), prefs);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and page
        // swipes in step.
        tabs.setupWithViewPager(viewPager);
    }
}
