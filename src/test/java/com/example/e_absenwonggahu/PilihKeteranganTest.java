/*
 * Sends a manual keterangan through the screens themselves. Success is checked by the Toast, then
 * by opening HasilAbsen with the same intent to find the new record. Failure is forced by pointing
 * the port property, which StubServer reads on each connection, at a port nothing listens on.
 */
package com.example.e_absenwonggahu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.LocalDate;

public class PilihKeteranganTest extends UjiAbsen {

    @Test
    public void choosingIzinRecordsItForTheOfficial() throws Exception {
        Intent manual = pilih(2, true);
        PilihKeterangan pilihan = Robolectric.buildActivity(PilihKeterangan.class, manual).setup().get();
        assertEquals("Pilih Keterangan:", teks(pilihan.getWindow().getDecorView(), R.id.pesan));
        ListView list = pilihan.findViewById(R.id.list_keterangan);
        list.performItemClick(null, 1, 1);
        // finish runs only once the reply is parsed, so waiting for it waits for the whole round
        // trip.
        tunggu(pilihan::isFinishing);
        assertEquals("Absen Izin tersimpan", ShadowToast.getTextOfLatestToast());

        // The same intent carries the same id_perangkat, so these lists belong to the official who
        // was just sent Izin.
        HasilAbsen hasil = Robolectric.buildActivity(HasilAbsen.class, manual).setup().get();
        View absen = baris(hasil.findViewById(R.id.list_absen), 1, 0);
        assertEquals("Izin", teks(absen, R.id.keterangan));
        assertEquals("1", teks(absen, R.id.jumlah));
        View riwayat = baris(hasil.findViewById(R.id.list_riwayat), 1, 0);
        assertEquals(LocalDate.now().toString(), teks(riwayat, R.id.tanggal));
        assertEquals("Izin", teks(riwayat, R.id.keterangan));
    }

    @Test
    public void failedSendShowsErrorAndStays() throws Exception {
        Intent manual = pilih(0, true);
        PilihKeterangan pilihan = Robolectric.buildActivity(PilihKeterangan.class, manual).setup().get();
        String port = System.getProperty(StubServer.PORT);
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(StubServer.PORT, String.valueOf(closed.getLocalPort()));
        }
        try {
            ((ListView) pilihan.findViewById(R.id.list_keterangan)).performItemClick(null, 0, 0);
            tunggu(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Restored in finally so later tests in the same JVM reach the stub server again.
            System.setProperty(StubServer.PORT, port);
        }
        assertFalse(pilihan.isFinishing());
    }
}
