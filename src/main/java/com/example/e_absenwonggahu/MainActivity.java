package com.example.e_absenwonggahu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.e_absenwonggahu.adapter.AdapterListManual;
import com.example.e_absenwonggahu.adapter.AdapterListPerangkat;
import com.example.e_absenwonggahu.model.ModelDataPerangkat;
import com.example.e_absenwonggahu.utils.ServerApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the officials. 'Absensi' shows them through AdapterListPerangkat (a tap opens
 * HasilAbsen), 'Absen Manual' through AdapterListManual (a tap opens PilihKeterangan).
 */
public class MainActivity extends Activity {

    List<ModelDataPerangkat> mItems = new ArrayList<>();
    RecyclerView mRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mRecyclerview = findViewById(R.id.list_perangkat);
        tampil(this, ServerApi.TAMPIL_APARAT, mRecyclerview, new AdapterListPerangkat(mItems, this), new Baris() {
            @Override
            public void tambah(JSONObject data, String no_urut) throws JSONException {
                mItems.add(new ModelDataPerangkat(data.getString("id_perangkat"), data.getString("nama_perangkat"),
                        data.getString("ttl"), data.getString("jabatan"), data.getString("no_hp"),
                        data.getString("dusun"), data.getString("desa"), data.getString("kecamatan"),
                        data.getString("foto")));
            }
        });
    }

    public void absensi(View v) {
        mRecyclerview.setAdapter(new AdapterListPerangkat(mItems, this));
    }

    public void absenManual(View v) {
        mRecyclerview.setAdapter(new AdapterListManual(mItems, this));
    }

    /** Turns one row of the server's JSON array into an item of a list. */
    interface Baris {
        void tambah(JSONObject data, String no_urut) throws JSONException;
    }

    /**
     * Shows list through adapter, fetches the JSON array at url and hands each row with its number,
     * counted from 1, to baris; then redraws the list. A failure shows its error in a Toast.
     */
    static void tampil(final Context context, String url, final RecyclerView list,
                       RecyclerView.Adapter<?> adapter, final Baris baris) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        Volley.newRequestQueue(context).add(new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        baris.tambah(response.getJSONObject(i), String.valueOf(i + 1));
                    }
                } catch (JSONException e) {
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                }
                list.getAdapter().notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
