/*
 * Holds one row of three text values, filled either by the three-argument constructor or by the
 * empty constructor followed by setters, and read back through getters without parsing or checks.
 */
package com.example.e_absenwonggahu.model;

public class ModelDataAbsen {
    /**
     * All three fields are strings, jumlah included, so any numeric use needs conversion by the
     * caller; unset fields stay null.
     */
    String no_urut, keterangan, jumlah;

    public ModelDataAbsen() {

    }

    public ModelDataAbsen(String no_urut, String keterangan, String jumlah) {
        this.no_urut = no_urut;
        this.keterangan = keterangan;
        this.jumlah = jumlah;
    }

    public String getNo_urut() {
        return no_urut;
    }

    public void setNo_urut(String no_urut) {
        this.no_urut = no_urut;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getJumlah() {
        return jumlah;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }
}
