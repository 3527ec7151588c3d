package com.example.e_absenwonggahu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start run (README.md): launches MainActivity under Robolectric against the stand-in and prints
 * the officials that the launcher shows. Its name keeps it out of the test run.
 */
public class Mulai extends UjiAbsen {

    @Test
    public void start() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list_perangkat);
        tunggu(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = baris(list, list.getAdapter().getItemCount(), i);
            System.out.println(teks(row, R.id.nama) + " | " + teks(row, R.id.jabatan) + " | " + teks(row, R.id.no_hp));
        }
    }
}
