/*
 * Gathers one server's fixed HTTPS endpoint addresses as public string constants, so request code
 * names them instead of repeating URLs; it holds no state.
 */
package com.example.e_absenwonggahu.utils;

public class ServerApi {
    /**
     * These endpoints carry no query string, so request parameters must travel outside the URL.
     */
    public static final String LOGIN = "https://absen-server.example/vendor/json/login_absen.php";
    public static final String LOGIN_PER = "https://absen-server.example/vendor/json/login_perangkat.php";

    public static final String KIRIM_REQ = "https://absen-server.example/vendor/json/absen.php";
    public static final String KIRIM_REQ_KELUAR = "https://absen-server.example/vendor/json/absen_keluar.php";
    public static final String KIRIM_REQ_MAN = "https://absen-server.example/vendor/json/absen_manual.php";
    /**
     * Ends with an empty id_pegawai parameter, so callers append the id straight onto this string;
     * the two constants below work the same way.
     */
    public static final String TAMPIL_ABSEN = "https://absen-server.example/vendor/json/tampil_absen.php?id_pegawai=";
    public static final String TAMPIL_RIWAYAT = "https://absen-server.example/vendor/json/tampil_riwayat.php?id_pegawai=";
    public static final String TAMPIL_BUKTI = "https://absen-server.example/vendor/json/tampil_bukti.php?id_pegawai=";
    public static final String CEK_BUKTI = "https://absen-server.example/vendor/json/cek_bukti.php";
    public static final String KANTOR = "https://absen-server.example/vendor/json/ambil_lokasi.php";
    public static final String TAMPIL_APARAT = "https://absen-server.example/vendor/json/tampil_aparat.php";
}
