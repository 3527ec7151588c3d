/*
 * RecyclerView adapter that uses the same row_perangkat layout and labelled fields as the manual
 * list, but a tap on a row opens HasilAbsen and closes the current screen. Binding fills each row
 * from the list item at its position and stores that item on the holder. The click listener, set
 * once in the holder's constructor, reads the stored item to build the Intent extras. The context
 * is used for Glide and for starting the activity, and it is cast to Activity to finish it, so the
 * caller must pass an Activity.
 */
package com.example.e_absenwonggahu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.e_absenwonggahu.HasilAbsen;
import com.example.e_absenwonggahu.R;
import com.example.e_absenwonggahu.model.ModelDataPerangkat;

import java.util.List;

public class AdapterListPerangkat extends RecyclerView.Adapter<AdapterListPerangkat.HolderItem>{

    /**
     * Held by reference; each bind and count reads it, so the caller's edits appear after the
     * caller calls a notify method.
     */
    List<ModelDataPerangkat> mListItem;
    Context context;

    public AdapterListPerangkat(List<ModelDataPerangkat> mListItem, Context context) {
        this.mListItem = mListItem;
        this.context = context;
    }

    @NonNull
    @Override
    public HolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_perangkat, parent,false);
        return new HolderItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterListPerangkat.HolderItem holder, int position) {
        ModelDataPerangkat md = mListItem.get(position);

        // Text is set on every bind, so a recycled row never keeps labels from its previous
        // official.
        holder.nama.setText("Nama: "+md.getNama_perangkat());
        holder.jabatan.setText("Jabatan: "+md.getJabatan());
        holder.ttl.setText("TTL: "+md.getTtl());
        holder.dusun.setText("RT "+md.getDusun());
        holder.desa.setText("Kelurahan "+md.getDesa());
        holder.kecamatan.setText("Kecamatan "+md.getKecamatan());
        holder.no_hp.setText("Kontak: "+md.getNo_hp());

        // An empty photo name picks the default image; either branch uses thumbnail(0.5F) to show
        // a half-resolution preview first.
        if (md.getFoto().equals("")) {
            Glide.with(context)
                    .load("https://village-portal.example/assets/img/gambar/default.jpg")
                    .thumbnail(0.5F)
                    .into(holder.gambar);
        } else {
            Glide.with(context)
                    .load("https://village-portal.example/assets/img/gambar/" + md.getFoto())
                    .thumbnail(0.5F)
                    .into(holder.gambar);
        }

        // Must be set on each bind, because the listener made in the constructor has no position
        // of its own and sends whichever item this field holds.
        holder.md=md;
    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    public class HolderItem extends RecyclerView.ViewHolder{

        TextView nama;
        TextView jabatan;
        TextView ttl;
        TextView dusun;
        TextView desa;
        TextView kecamatan;
        ImageView gambar;
        TextView no_hp;

        ModelDataPerangkat md;

        /**
         * The view lookups and the listener are set up once here, when the RecyclerView creates
         * the holder, and are reused for every item bound to it.
         */
        public HolderItem(@NonNull View itemView) {
            super(itemView);

            nama = itemView.findViewById(R.id.nama);
            jabatan = itemView.findViewById(R.id.jabatan);
            ttl = itemView.findViewById(R.id.ttl);
            dusun = itemView.findViewById(R.id.dusun);
            desa = itemView.findViewById(R.id.desa);
            kecamatan = itemView.findViewById(R.id.kecamatan);
            gambar = itemView.findViewById(R.id.foto_perangkat);
            no_hp = itemView.findViewById(R.id.no_hp);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same extra keys as the manual list, but pesan is set to "Absensi"
                    // rather than the prompt text.
                    Intent detail = new Intent(context, HasilAbsen.class);
                    detail.putExtra("lihat_detail", 1);
                    detail.putExtra("id_perangkat", md.getId_perangkat());
                    detail.putExtra("nama_perangkat", md.getNama_perangkat());
                    detail.putExtra("ttl", md.getTtl());
                    detail.putExtra("jabatan", md.getJabatan());
                    detail.putExtra("no_hp", md.getNo_hp());
                    detail.putExtra("dusun", md.getDusun());
                    detail.putExtra("desa", md.getDesa());
                    detail.putExtra("kecamatan", md.getKecamatan());
                    detail.putExtra("foto", md.getFoto());
                    detail.putExtra("pesan", "Absensi");
                    // The current activity finishes right after HasilAbsen starts, so pressing
                    // back from there does not return to this list.
                    context.startActivity(detail);
                    ((Activity) context).finish();
                }
            });
        }
    }

}
