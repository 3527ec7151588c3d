/*
 * RecyclerView adapter over a caller-owned list of attendance entries. The RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its three text views, then calls onBindViewHolder
 * to copy one item's values into them, and getItemCount sets the range of positions it asks for.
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
import com.example.e_absenwonggahu.model.ModelDataAbsen;

import java.util.List;

/**
 * Shows one row_absen row per ModelDataAbsen: keterangan, jumlah and the sequence number.
 */
public class AdapterListAbsen extends RecyclerView.Adapter<AdapterListAbsen.HolderItem>{

    /**
     * Kept by reference rather than copied, so the caller's later edits to the list appear only
     * after the caller notifies this adapter.
     */
    List<ModelDataAbsen> mListItem;
    Context context;

    public AdapterListAbsen(List<ModelDataAbsen> mListItem, Context context) {
        this.mListItem = mListItem;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterListAbsen.HolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_absen, parent,false);
        return new HolderItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderItem holder, int position) {
        // The position comes from the RecyclerView and stays below getItemCount, so it indexes the
        // list directly.
        ModelDataAbsen md = mListItem.get(position);

        holder.keterangan.setText(md.getKeterangan());
        holder.jumlah.setText(md.getJumlah());
        holder.no.setText(md.getNo_urut());
        // Stores the bound item on the holder; when a holder is recycled, this line overwrites the
        // field with its new item.
        holder.md = md;

    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    public class HolderItem extends RecyclerView.ViewHolder{

        TextView keterangan;
        TextView jumlah;
        TextView no;
        ModelDataAbsen md;

        public HolderItem(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, not on each bind, so rebinding while scrolling
            // only sets text.
            keterangan = itemView.findViewById(R.id.keterangan);
            jumlah = itemView.findViewById(R.id.jumlah);
            no = itemView.findViewById(R.id.nomor_urut);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
