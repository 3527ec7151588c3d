/*
 * One history row for HasilAbsen: the row number that tampil assigns, plus keterangan, tanggal,
 * masuk and keluar from the JSON, all strings set in the constructor.
 */
package com.example.e_absenwonggahu.model;

public class ModelDataRiwayat {
    String no_urut, keterangan, tanggal, masuk, keluar;

    /**
     * no_urut stays text, such as "2" for the second row.
     */
    public ModelDataRiwayat(String no_urut, String keterangan, String tanggal, String masuk, String keluar) {
        this.no_urut = no_urut;
        this.keterangan = keterangan;
        this.tanggal = tanggal;
        this.masuk = masuk;
        this.keluar = keluar;
    }

    public String getNo_urut() {
        return no_urut;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getMasuk() {
        return masuk;
    }

    public String getKeluar() {
        return keluar;
    }
}
