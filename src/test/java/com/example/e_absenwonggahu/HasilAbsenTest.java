/*
 * Opens HasilAbsen with the intent the launcher starts for the first official and checks every
 * list against the stub server's seeded data. It checks the counts and their numbering, one
 * history row in full, and the two proof rows' status text and colour. It then checks that tapping
 * a proof photo opens a dialog whose image loads.
 */
package com.example.e_absenwonggahu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HasilAbsenTest extends UjiAbsen {

    @Test
    public void showsCountsHistoryAndProofsOfTheChosenOfficial() throws Exception {
        // pilih(0, false) taps the first official in Absensi mode, so the extras come from the
        // launcher, not from the test.
        HasilAbsen hasil = Robolectric.buildActivity(HasilAbsen.class, pilih(0, false)).setup().get();
        assertEquals("Absensi", teks(hasil.getWindow().getDecorView(), R.id.pesan));
        assertEquals("Budi Santoso", teks(hasil.getWindow().getDecorView(), R.id.nama));

        // baris first waits until the list has exactly two rows, so this also checks the count;
        // position 1 is the row numbered "2".
        View sakit = baris(hasil.findViewById(R.id.list_absen), 2, 1);
        assertEquals("2", teks(sakit, R.id.nomor_urut));
        assertEquals("Sakit", teks(sakit, R.id.keterangan));
        assertEquals("1", teks(sakit, R.id.jumlah));
        assertEquals("2", teks(baris(hasil.findViewById(R.id.list_absen), 2, 0), R.id.jumlah));

        View riwayat = baris(hasil.findViewById(R.id.list_riwayat), 3, 1);
        assertEquals("2", teks(riwayat, R.id.nomor_urut));
        assertEquals("2026-12-02", teks(riwayat, R.id.tanggal));
        assertEquals("Hadir", teks(riwayat, R.id.keterangan));
        assertEquals("07:50", teks(riwayat, R.id.masuk));
        assertEquals("16:05", teks(riwayat, R.id.keluar));

        TextView diterima = baris(hasil.findViewById(R.id.list_bukti), 2, 0).findViewById(R.id.status);
        assertEquals("Status: diterima", diterima.getText().toString());
        assertEquals(Color.parseColor("#3bb975"), diterima.getCurrentTextColor());
        View tunggu = baris(hasil.findViewById(R.id.list_bukti), 2, 1);
        assertEquals("Ket: Sakit", teks(tunggu, R.id.keterangan));
        assertEquals(Color.parseColor("#880000"), ((TextView) tunggu.findViewById(R.id.status)).getCurrentTextColor());

        tunggu.findViewById(R.id.foto_bukti).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ImageView gbr = ShadowDialog.getLatestDialog().findViewById(R.id.pop_gbr);
        // The image loads asynchronously, so the check polls instead of asserting at once.
        tunggu(() -> gbr.getDrawable() != null);
    }
}
