/*
 * Checks the launcher's rows, and which screen a tap on an official starts in each mode.
 * UjiAbsen.pilih performs the taps and returns the recorded intent.
 */
package com.example.e_absenwonggahu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends UjiAbsen {

    @Test
    public void listsOfficialsWithDefaultPhoto() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        // baris waits for exactly three rows before laying out, so the count is checked too;
        // position 1 is the second official.
        View row = baris(main.findViewById(R.id.list_perangkat), 3, 1);
        assertEquals("Nama: Siti Rahma", teks(row, R.id.nama));
        assertEquals("Jabatan: Sekretaris Desa", teks(row, R.id.jabatan));
        assertEquals("RT 02", teks(row, R.id.dusun));
        assertEquals("Kontak: 081234567802", teks(row, R.id.no_hp));
        // Her foto is empty, so the adapter loads default.jpg from the portal.
        ImageView foto = row.findViewById(R.id.foto_perangkat);
        tunggu(() -> foto.getDrawable() != null);
    }

    @Test
    public void absensiOpensHasilAbsenAndCloses() throws Exception {
        Intent next = pilih(0, false);
        // Robolectric only records the started intent, so HasilAbsen itself is not created here.
        assertEquals(HasilAbsen.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id_perangkat"));
        assertEquals("Absensi", next.getStringExtra("pesan"));
        // Absensi finishes the launcher after the tap, while Absen Manual leaves it open, as the
        // last test asserts.
        assertTrue(main.isFinishing());
    }

    @Test
    public void absenManualOpensPilihKeterangan() throws Exception {
        Intent next = pilih(2, true);
        assertEquals(PilihKeterangan.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id_perangkat"));
        assertEquals("Pilih Keterangan:", next.getStringExtra("pesan"));
        assertFalse(main.isFinishing());
    }
}
