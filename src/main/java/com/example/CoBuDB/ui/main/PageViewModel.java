package com.example.CoBuDB.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.zxing.integration.android.IntentResult;

/**
 * Hands the scanner's answer from MainActivity to Fragment1. The value is set at once, so
 * Fragment1.onResume finds it right after MainActivity.onActivityResult.
 */
public class PageViewModel extends ViewModel {
    private final MutableLiveData<IntentResult> mscanResult = new MutableLiveData<>();

    public void scanResult(IntentResult result) {
        mscanResult.setValue(result);
    }

    public LiveData<IntentResult> getscanResult() {
        return mscanResult;
    }
}
