/*
 * Shows a list of strings as tappable rows in a dialog; tapping a row passes its text, the dialog
 * and the identity string to CreateBioDataActivity.setDropDownItem. filterList swaps the whole
 * list, and each row reads from whichever list is current when it is bound.
 */
package com.selnemex.muslimmarriagebiodata.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.activities.CreateBioDataActivity;

import java.util.ArrayList;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.ViewHolder>{
    ArrayList <String > data;
    Dialog dialog;
    Context context;
    /**
     * Passed back unchanged with every selection.
     */
    String identity;
    public DropDownAdapter(ArrayList<String> data, Context context,Dialog dialog,String identity) {
        this.data = data;
        this.context = context;
        this.dialog  = dialog;
        this.identity  = identity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dropdown_layout_single_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownAdapter.ViewHolder holder, int position) {
        holder.value.setText(data.get(position));
        // The click listener is set again on every bind, so a recycled row always reports the item
        // it now shows.
        holder.SelectByClicked(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView value;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.value);
        }

        /**
         * The context must be a CreateBioDataActivity, or the cast throws ClassCastException when
         * a row is tapped.
         */
        void SelectByClicked(int position){
            itemView.setOnClickListener(view -> ((CreateBioDataActivity) context)
                    .setDropDownItem(data.get(position),dialog,identity)
            );
        }
    }
    public void filterList(ArrayList<String> filteredList) {
        // replace the shown items with the filtered list
        data = filteredList;
        // refresh the recycler view with the new data
        notifyDataSetChanged();
    }

}
