/*
 * One proof row from HasilAbsen's bukti request, held as four strings set in the constructor and
 * read back by getters.
 */
package com.example.e_absenwonggahu.model;

public class ModelDataBukti {
    String tanggal, keterangan, status, foto_bukti;

    /**
     * The parameters are positional and share one type, so a swapped argument still compiles;
     * callers must keep this order.
     */
    public ModelDataBukti(String tanggal, String keterangan, String status, String foto_bukti) {
        this.tanggal = tanggal;
        this.keterangan = keterangan;
        this.status = status;
        this.foto_bukti = foto_bukti;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getStatus() {
        return status;
    }

    public String getFoto_bukti() {
        return foto_bukti;
    }
}
