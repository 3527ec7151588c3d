/*
 * One official from the TAMPIL_APARAT response, held as nine strings set in the constructor and
 * read by getters. MainActivity builds one per JSON row, and the same list feeds both launcher
 * adapters.
 */
package com.example.e_absenwonggahu.model;

public class ModelDataPerangkat {
    String id_perangkat, nama_perangkat, ttl, jabatan, no_hp, dusun, desa, kecamatan, foto;

    /**
     * The nine parameters are positional and share one type. MainActivity passes the JSON keys in
     * exactly this order, and a swap would still compile.
     */
    public ModelDataPerangkat(String id_perangkat, String nama_perangkat, String ttl, String jabatan, String no_hp, String dusun, String desa, String kecamatan, String foto) {
        this.id_perangkat = id_perangkat;
        this.nama_perangkat = nama_perangkat;
        this.ttl = ttl;
        this.jabatan = jabatan;
        this.no_hp = no_hp;
        this.dusun = dusun;
        this.desa = desa;
        this.kecamatan = kecamatan;
        this.foto = foto;
    }

    public String getId_perangkat() {
        return id_perangkat;
    }

    public String getNama_perangkat() {
        return nama_perangkat;
    }

    public String getTtl() {
        return ttl;
    }

    public String getJabatan() {
        return jabatan;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public String getDusun() {
        return dusun;
    }

    public String getDesa() {
        return desa;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getFoto() {
        return foto;
    }
}
