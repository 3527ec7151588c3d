/*
 * RecyclerView adapter for a history list, where each ModelDataRiwayat fills one row_riwayat row
 * with its note, date, sequence number, masuk and keluar values. The holder looks up its five text
 * views once. onBindViewHolder copies the item's values into them unchanged and keeps the item on
 * the holder.
 */
package com.example.e_absenwonggahu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.e_absenwonggahu.R;
import com.example.e_absenwonggahu.model.ModelDataRiwayat;

import java.util.List;

public class AdapterListRiwayat extends RecyclerView.Adapter<AdapterListRiwayat.HolderItem>{

    /**
     * The caller's list, kept by reference; getItemCount and onBindViewHolder both read it, so
     * they agree on the range of valid positions.
     */
    List<ModelDataRiwayat> mListItem;
    Context context;

    public AdapterListRiwayat(List<ModelDataRiwayat> mListItem, Context context) {
        this.mListItem = mListItem;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterListRiwayat.HolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_riwayat, parent,false);
        return new HolderItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderItem holder, int position) {
        // Every text view is overwritten here, so a recycled row never keeps values from its
        // previous item.
        ModelDataRiwayat md = mListItem.get(position);

        holder.keterangan.setText(md.getKeterangan());
        holder.tanggal.setText(md.getTanggal());
        holder.no.setText(md.getNo_urut());
        holder.masuk.setText(md.getMasuk());
        holder.keluar.setText(md.getKeluar());
        // Keeps the bound item on the holder; this line replaces it whenever a recycled holder is
        // bound again.
        holder.md = md;

    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    public class HolderItem extends RecyclerView.ViewHolder{

        TextView keterangan;
        TextView tanggal;
        TextView no;
        TextView masuk;
        TextView keluar;
        ModelDataRiwayat md;

        /**
         * findViewById runs once per holder, not once per bind, so rebinding while scrolling only
         * sets text.
         */
        public HolderItem(@NonNull View itemView) {
            super(itemView);

            keterangan = itemView.findViewById(R.id.keterangan);
            tanggal = itemView.findViewById(R.id.tanggal);
            no = itemView.findViewById(R.id.nomor_urut);
            masuk = itemView.findViewById(R.id.masuk);
            keluar = itemView.findViewById(R.id.keluar);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
