/*
 * RecyclerView adapter that lists proof-of-attendance entries, each with a time, a note, a status
 * and a remote photo loaded through Glide. onBindViewHolder fills a row from the item at that
 * position and records the item on the holder. A tap on the thumbnail reads that recorded item and
 * opens a dialog that shows the same photo larger. The status text turns dark red only when the
 * status is exactly "tunggu" and green for any other value.
 */
package com.example.e_absenwonggahu.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.e_absenwonggahu.R;
import com.example.e_absenwonggahu.model.ModelDataBukti;

import java.util.List;

public class AdapterListBukti extends RecyclerView.Adapter<AdapterListBukti.HolderItem>{

    List<ModelDataBukti> mListItem;
    Context context;

    public AdapterListBukti(List<ModelDataBukti> mListItem, Context context) {
        this.mListItem = mListItem;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterListBukti.HolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bukti, parent,false);
        return new HolderItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderItem holder, int position) {
        ModelDataBukti md = mListItem.get(position);

        // Each value follows a fixed label and is joined as given, so a null getter result shows
        // as the word null.
        holder.tanggal.setText("Waktu: "+md.getTanggal());
        holder.keterangan.setText("Ket: "+md.getKeterangan());
        holder.status.setText("Status: "+md.getStatus());
        // Both branches set a colour because holders are recycled; without the else, a row reused
        // from a "tunggu" item would keep its red text.
        if (md.getStatus().equals("tunggu")) {
            holder.status.setTextColor(Color.parseColor("#880000"));
        } else {
            holder.status.setTextColor(Color.parseColor("#3bb975"));
        }

        // The photo address is a fixed base path plus the item's file name; thumbnail(0.5F) shows
        // a half-size version while the full image loads.
        Glide.with(context)
                .load("https://village-portal.example/assets/img/gambar/absen/"+
                        md.getFoto_bukti())
                .thumbnail(0.5F)
                .into(holder.thumbnail);

        // The thumbnail click handler reads this field, so it must be set on every bind for the
        // popup to show the current row's photo.
        holder.md = md;

    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    public class HolderItem extends RecyclerView.ViewHolder{

        ImageView thumbnail;
        TextView tanggal;
        TextView keterangan;
        TextView status;
        ModelDataBukti md;

        /**
         * A new Dialog is created on each thumbnail tap and stored here, replacing the reference
         * to the one before.
         */
        Dialog myDialog;

        public HolderItem(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.foto_bukti);
            tanggal = itemView.findViewById(R.id.tanggal);
            keterangan = itemView.findViewById(R.id.keterangan);
            status = itemView.findViewById(R.id.status);

            // Registered once per holder, so the handler reads md at tap time instead of capturing
            // one item.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new Dialog(context);
                    myDialog.setContentView(R.layout.popup_gbr);

                    ImageView gbr = myDialog.findViewById(R.id.pop_gbr);

                    Glide.with(context)
                            .load("https://village-portal.example/assets/img/gambar/absen/"+md.getFoto_bukti())
                            .thumbnail(0.5F)
                            .into(gbr);

                    // A transparent window background keeps the dialog's default frame from
                    // showing behind the popup_gbr layout.
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    myDialog.show();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
