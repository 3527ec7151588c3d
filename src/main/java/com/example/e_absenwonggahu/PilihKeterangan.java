/*
 * Fills the labels from the intent extras and turns a tap on the keterangan list into one POST
 * through kirim. The tapped item's text is sent as keterangan and the id_perangkat extra as
 * id_pegawai; both are read in getParams when Volley builds the form body. The reply must be a
 * JSON object with pesan for the screen to close.
 */
package com.example.e_absenwonggahu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.e_absenwonggahu.utils.ServerApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Records a manual attendance: the chosen keterangan is sent for the official, the server's pesan is
 * shown and the screen closes. A failure is shown and the screen stays.
 */
public class PilihKeterangan extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilih_keterangan);

        ((TextView) findViewById(R.id.pesan)).setText(getIntent().getStringExtra("pesan"));
        ((TextView) findViewById(R.id.nama)).setText(getIntent().getStringExtra("nama_perangkat"));
        ((TextView) findViewById(R.id.jabatan)).setText(getIntent().getStringExtra("jabatan"));

        ((ListView) findViewById(R.id.list_keterangan)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires the list's adapter to hold Strings. Every tap sends its own
                // request, even one made before an earlier reply has closed the screen.
                kirim((String) parent.getItemAtPosition(position));
            }
        });
    }

    void kirim(final String keterangan) {
        // Each call builds a new request queue for this Activity.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, ServerApi.KIRIM_REQ_MAN,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A reply that is not JSON, or that lacks pesan, throws before finish and so
                    // falls to the catch below with the screen left open.
                    Toast.makeText(PilihKeterangan.this, new JSONObject(response).getString("pesan"),
                            Toast.LENGTH_SHORT).show();
                    finish();
                } catch (JSONException e) {
                    Toast.makeText(PilihKeterangan.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(PilihKeterangan.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // In PilihKeteranganTest, tapping position 1 for the third official sends
                // id_pegawai=3 and keterangan=Izin.
                Map<String, String> params = new HashMap<>();
                params.put("id_pegawai", getIntent().getStringExtra("id_perangkat"));
                params.put("keterangan", keterangan);
                return params;
            }
        });
    }
}
