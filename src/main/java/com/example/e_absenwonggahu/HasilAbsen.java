/*
 * Fills the header labels from the intent extras pesan, nama_perangkat and jabatan, then makes
 * three independent requests whose URLs are the ServerApi bases with id_perangkat appended. Each
 * goes through MainActivity.tampil, which attaches the adapter at once and later calls the
 * matching Baris callback for every JSON row before refreshing the list. So each list stays empty
 * until its own response arrives, and the three may fill in any order.
 */
package com.example.e_absenwonggahu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.e_absenwonggahu.adapter.AdapterListAbsen;
import com.example.e_absenwonggahu.adapter.AdapterListBukti;
import com.example.e_absenwonggahu.adapter.AdapterListRiwayat;
import com.example.e_absenwonggahu.model.ModelDataAbsen;
import com.example.e_absenwonggahu.model.ModelDataBukti;
import com.example.e_absenwonggahu.model.ModelDataRiwayat;
import com.example.e_absenwonggahu.utils.ServerApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One official's attendance: his records counted per keterangan, his history and his proof photos.
 */
public class HasilAbsen extends Activity {

    /**
     * Filled only by the callbacks below when each response arrives, so these are empty until
     * then.
     */
    List<ModelDataAbsen> mAbsen = new ArrayList<>();
    List<ModelDataRiwayat> mRiwayat = new ArrayList<>();
    List<ModelDataBukti> mBukti = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_absen);

        ((TextView) findViewById(R.id.pesan)).setText(getIntent().getStringExtra("pesan"));
        ((TextView) findViewById(R.id.nama)).setText(getIntent().getStringExtra("nama_perangkat"));
        ((TextView) findViewById(R.id.jabatan)).setText(getIntent().getStringExtra("jabatan"));
        // A missing extra makes id null, and string concatenation then ends each URL with the text
        // "null".
        String id = getIntent().getStringExtra("id_perangkat");

        MainActivity.tampil(this, ServerApi.TAMPIL_ABSEN + id, findViewById(R.id.list_absen),
                new AdapterListAbsen(mAbsen, this), new MainActivity.Baris() {
            @Override
            public void tambah(JSONObject data, String no_urut) throws JSONException {
                // no_urut comes from tampil as "1", "2" and so on, in response order. A missing
                // key throws JSONException, which tampil catches once for the whole loop, so later
                // rows are dropped while earlier ones stay.
                mAbsen.add(new ModelDataAbsen(no_urut, data.getString("keterangan"), data.getString("jumlah")));
            }
        });
        MainActivity.tampil(this, ServerApi.TAMPIL_RIWAYAT + id, findViewById(R.id.list_riwayat),
                new AdapterListRiwayat(mRiwayat, this), new MainActivity.Baris() {
            @Override
            public void tambah(JSONObject data, String no_urut) throws JSONException {
                mRiwayat.add(new ModelDataRiwayat(no_urut, data.getString("keterangan"), data.getString("tanggal"),
                        data.getString("masuk"), data.getString("keluar")));
            }
        });
        MainActivity.tampil(this, ServerApi.TAMPIL_BUKTI + id, findViewById(R.id.list_bukti),
                new AdapterListBukti(mBukti, this), new MainActivity.Baris() {
            @Override
            public void tambah(JSONObject data, String no_urut) throws JSONException {
                // Proof rows carry no number, so no_urut is ignored here.
                mBukti.add(new ModelDataBukti(data.getString("tanggal"), data.getString("keterangan"),
                        data.getString("status"), data.getString("foto_bukti")));
            }
        });
    }
}
