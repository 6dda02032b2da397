/*
 * Binds each TemplateModel into a template_layout row by setting its drawable and handing the
 * template's key to SelectedTemplate or PDFCreation on the owning TemplatesActivity. The adapter
 * keeps the list reference it was given, so later changes to that list show only after the owner
 * notifies the adapter.
 */
package com.selnemex.muslimmarriagebiodata.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Model.TemplateModel;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.activities.TemplatesActivity;

import java.util.List;

/**
 * One grid cell per template: the thumbnail opens the preview, the button makes the PDF.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the reference is stored as
     * passed, not copied.
     */
    List<TemplateModel> templateList;
    TemplatesActivity activity;

    public TemplateAdapter(List<TemplateModel> templateList, TemplatesActivity activity) {
        this.templateList = templateList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TemplateModel templateModel = templateList.get(position);
        holder.template_image.setImageResource(templateModel.getDrawable());
        // Both listeners capture this row's model, so a recycled holder gets fresh listeners with
        // the new key on every bind.
        holder.template_image.setOnClickListener(view -> activity.SelectedTemplate(templateModel.getKey()));
        holder.create_pdf_button.setOnClickListener(view -> activity.PDFCreation(templateModel.getKey()));
    }

    @Override
    public int getItemCount() {
        return templateList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView template_image;
        Button create_pdf_button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            template_image = itemView.findViewById(R.id.template_image);
            create_pdf_button = itemView.findViewById(R.id.create_pdf_button);
        }
    }
}
