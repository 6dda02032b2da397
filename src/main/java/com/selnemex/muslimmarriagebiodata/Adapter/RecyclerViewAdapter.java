/*
 * Shows a list of biodata records as rows, each with a serial number, name, caste, height, a
 * picture decoded from Base64 text and a paid or unpaid state taken from the record's flag. On
 * each bind the flag decides which row buttons are shown, and ClickItem attaches listeners that
 * either open ViewPDFActivity for download or hand the record's fields to the hosting MainActivity
 * to create, edit, copy or delete. The adapter keeps no copy of the records. It reads the list it
 * was given at bind time and again when a button is clicked, so the host must notify the adapter
 * after changing that list.
 */
package com.selnemex.muslimmarriagebiodata.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.MainActivity;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.activities.ViewPDFActivity;

import java.util.List;

/**
 * RecyclerView drives this adapter through onCreateViewHolder, onBindViewHolder and getItemCount
 * as rows scroll into view.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Stored by reference, so records the caller adds or removes after construction show up in
     * getItemCount and in every later bind or click. Each record's flag must be non-null for its
     * row to bind.
     */
    List<AddBiodata> itemLists;
    /**
     * Declared as Activity, but every listener except download casts it to MainActivity, so a
     * click in any other host throws ClassCastException. It is also the context for the toast and
     * for starting the PDF screen.
     */
    Activity activity;

    public RecyclerViewAdapter(List<AddBiodata> itemLists, Activity activity) {
        this.itemLists = itemLists;
        this.activity = activity;
    }

    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row's layout parameters are resolved against the
        // RecyclerView. attachToRoot is false because RecyclerView adds the row itself and rejects
        // a view that already has a parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_template_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {

        // Listeners are re-attached on every bind, so a recycled holder's buttons act on the
        // position it now shows rather than the one it showed before. The position is captured in
        // the lambdas, so changing the list without a matching notify call leaves clicks tied to
        // whatever record now sits at that index, or past the end.
        holder.ClickItem(position);

        // Only the exact string "0" takes the unpaid branch; any other value takes the paid
        // branch, and a null flag throws here. Each branch sets every toggled view in both
        // directions, because a recycled row would otherwise keep the buttons of the record it
        // showed last.
        if (itemLists.get(position).getFlag().equals("0")){
            holder.flag.setText("UnPaid");
            // INVISIBLE rather than GONE hides the unpaid label while keeping the space it
            // occupies in the layout.
            holder.flag.setVisibility(View.INVISIBLE);
            holder.viewDownload.setVisibility(View.GONE);
            holder.lin_download_bioData.setVisibility(View.GONE);
            holder.flag.setBackgroundColor(Color.parseColor("#EF6C00"));
            // Unpaid rows offer create and edit but not copy or download.
            holder.viewCreate.setVisibility(View.VISIBLE);
            holder.lin_create_bioData.setVisibility(View.VISIBLE);
            holder.lin_edit_btn.setVisibility(View.VISIBLE);
            holder.lin_copy_btn.setVisibility(View.GONE);
        }else {

            holder.flag.setText("Paid");
            holder.flag.setVisibility(View.VISIBLE);
            holder.viewDownload.setVisibility(View.VISIBLE);
            holder.lin_download_bioData.setVisibility(View.VISIBLE);
            holder.flag.setBackgroundColor(Color.parseColor("#2E7D32"));
            // Paid rows swap this: download and copy show, create and edit hide. Delete is never
            // toggled, and its listener refuses paid records instead.
            holder.viewCreate.setVisibility(View.GONE);
            holder.lin_create_bioData.setVisibility(View.GONE);
            holder.lin_edit_btn.setVisibility(View.GONE);
            holder.lin_copy_btn.setVisibility(View.VISIBLE);
        }

        // Adapter positions start at 0, so the first row shows 1 and the tenth shows 10.
        int sno = position + 1;
        holder.counter.setText(String.valueOf(sno));
        holder.name.setText(itemLists.get(position).getName());
        holder.religion_caste.setText(itemLists.get(position).getCaste());
        holder.height.setText(itemLists.get(position).getHeight());
        // Called on every bind, so each row either gets its own decoded picture or is cleared. The
        // decode runs on the main thread while the row binds.
        uploadProfileImage(holder.image, itemLists.get(position).getImage());

    }

    /**
     * The image field is expected to hold Base64 text of an encoded picture. If the text is not
     * valid Base64 (or is null), decode throws, the exception is logged and the view is cleared,
     * so a recycled row never keeps the bitmap it had before. If the bytes decode but are not a
     * readable image, decodeByteArray returns null and the view is cleared too.
     */
    private void uploadProfileImage(ImageView profile_pic, String profileImage) {
        try {
            byte[] decodedString = Base64.decode(profileImage, Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profile_pic.setImageBitmap(decodedBitmap);
        } catch (Exception e) {
            Log.d("Recycler View", "run: " + e);
            profile_pic.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count matches what is shown only if the host
        // calls a notify method after each change.
        return itemLists.size();
    }

    /**
     * Non-static inner class so its listeners can reach the adapter's itemLists and activity. It
     * keeps the row's views, looked up once in the constructor, so binding does no further
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView religion_caste;
        TextView height;
        TextView counter;
        TextView flag;
        LinearLayout text_sec;
        ImageView image;
        View viewCreate;
        LinearLayout lin_create_bioData;
        /**
         * Always visible; whether a delete happens is decided in its click listener, not by hiding
         * it.
         */
        LinearLayout lin_delete_btn;
        LinearLayout lin_copy_btn;
        LinearLayout lin_edit_btn;
        View viewDownload;
        LinearLayout lin_download_bioData;

        /**
         * Each id must exist in the row layout; a missing id leaves its field null, and the first
         * bind or ClickItem call that touches it throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            religion_caste = itemView.findViewById(R.id.religion_caste);
            height = itemView.findViewById(R.id.height);
            counter = itemView.findViewById(R.id.counter);
            flag = itemView.findViewById(R.id.flag);
            text_sec = itemView.findViewById(R.id.text_sec);
            image = itemView.findViewById(R.id.image);
            viewCreate = itemView.findViewById(R.id.viewCreate);
            lin_create_bioData = itemView.findViewById(R.id.lin_create_bioData);
            lin_delete_btn = itemView.findViewById(R.id.lin_delete_btn);
            lin_copy_btn = itemView.findViewById(R.id.lin_copy_btn);
            lin_edit_btn = itemView.findViewById(R.id.lin_edit_btn);
            viewDownload = itemView.findViewById(R.id.viewDownload);
            lin_download_bioData = itemView.findViewById(R.id.lin_download_bioData);
        }

        /**
         * Each listener calls itemLists.get(position) when clicked, not when attached, so it sends
         * whatever record holds that index at click time. The create, edit and copy calls pass the
         * record's fields as one long positional list. Their order must match the parameter order
         * of the MainActivity methods exactly, since two swapped getters of the same type would
         * move a value into another field without any error.
         */
        void ClickItem(int position) {
            // Tapping the row's text area works for paid and unpaid records alike, since text_sec
            // is never hidden.
            text_sec.setOnClickListener(view -> ((MainActivity) activity).moveToCreateCatalogTemplates(
                    String.valueOf(itemLists.get(position).getId()),
                    itemLists.get(position).getName(),
                    itemLists.get(position).getCaste(),
                    itemLists.get(position).getSubcaste(),
                    itemLists.get(position).getDob(),
                    itemLists.get(position).getBirthtime(),
                    itemLists.get(position).getBirthplace(),
                    itemLists.get(position).getHeight(),
                    itemLists.get(position).getWeight(),
                    itemLists.get(position).getBlood_group(),
                    itemLists.get(position).getComplexion(),
                    itemLists.get(position).getEducation(),
                    itemLists.get(position).getImage(),
                    itemLists.get(position).getCreateddate(),
                    itemLists.get(position).getGender(),
                    itemLists.get(position).getLanguage(),
                    itemLists.get(position).getPersonaldetails(),
                    itemLists.get(position).getHoroscopedetails(),
                    itemLists.get(position).getEducationdetails(),
                    itemLists.get(position).getFamilydetails(),
                    itemLists.get(position).getOthersdetails(),
                    itemLists.get(position).getFlag(),
                    itemLists.get(position).getAge(),
                    itemLists.get(position).getContact(),
                    itemLists.get(position).getEmail(),
                    itemLists.get(position).getHobbies(),
                    itemLists.get(position).getTitle(),
                    itemLists.get(position).getEducationDetail(),
                    itemLists.get(position).getOccupation(),
                    itemLists.get(position).getIncome(),
                    itemLists.get(position).getgFatherName(),
                    itemLists.get(position).getgMotherName(),
                    itemLists.get(position).getFatherName(),
                    itemLists.get(position).getFahterOcc(),
                    itemLists.get(position).getMotherName(),
                    itemLists.get(position).getMoherOcc(),
                    itemLists.get(position).getSiblings(),
                    itemLists.get(position).getBrothers(),
                    itemLists.get(position).getSisters(),
                    itemLists.get(position).getPaternal(),
                    itemLists.get(position).getMaternal(),
                    itemLists.get(position).getParentsContact(),
                    itemLists.get(position).getExpectation(),
                    itemLists.get(position).getAddress()));

            // Sends the same arguments as the text area above, but this button is visible only on
            // unpaid rows.
            lin_create_bioData.setOnClickListener(view -> ((MainActivity) activity).moveToCreateCatalogTemplates(
                    String.valueOf(itemLists.get(position).getId()),
                    itemLists.get(position).getName(),
                    itemLists.get(position).getCaste(),
                    itemLists.get(position).getSubcaste(),
                    itemLists.get(position).getDob(),
                    itemLists.get(position).getBirthtime(),
                    itemLists.get(position).getBirthplace(),
                    itemLists.get(position).getHeight(),
                    itemLists.get(position).getWeight(),
                    itemLists.get(position).getBlood_group(),
                    itemLists.get(position).getComplexion(),
                    itemLists.get(position).getEducation(),
                    itemLists.get(position).getImage(),
                    itemLists.get(position).getCreateddate(),
                    itemLists.get(position).getGender(),
                    itemLists.get(position).getLanguage(),
                    itemLists.get(position).getPersonaldetails(),
                    itemLists.get(position).getHoroscopedetails(),
                    itemLists.get(position).getEducationdetails(),
                    itemLists.get(position).getFamilydetails(),
                    itemLists.get(position).getOthersdetails(),
                    itemLists.get(position).getFlag(),
                    itemLists.get(position).getAge(),
                    itemLists.get(position).getContact(),
                    itemLists.get(position).getEmail(),
                    itemLists.get(position).getHobbies(),
                    itemLists.get(position).getTitle(),
                    itemLists.get(position).getEducationDetail(),
                    itemLists.get(position).getOccupation(),
                    itemLists.get(position).getIncome(),
                    itemLists.get(position).getgFatherName(),
                    itemLists.get(position).getgMotherName(),
                    itemLists.get(position).getFatherName(),
                    itemLists.get(position).getFahterOcc(),
                    itemLists.get(position).getMotherName(),
                    itemLists.get(position).getMoherOcc(),
                    itemLists.get(position).getSiblings(),
                    itemLists.get(position).getBrothers(),
                    itemLists.get(position).getSisters(),
                    itemLists.get(position).getPaternal(),
                    itemLists.get(position).getMaternal(),
                    itemLists.get(position).getParentsContact(),
                    itemLists.get(position).getExpectation(),
                    itemLists.get(position).getAddress()));

            lin_delete_btn.setOnClickListener(view -> {
                // Repeats the flag test from onBindViewHolder, so the delete rule is enforced by
                // the listener rather than by the button's visibility. The adapter position is
                // passed along with the id.
                if (itemLists.get(position).getFlag().equals("0")) {
                    ((MainActivity) activity).deleteBioData(String.valueOf(itemLists.get(position).getId()), position);
                }else {
                    // Paid records reach only this toast; nothing is sent to MainActivity.
                    Toast.makeText(activity, "Can not delete Paid Biodata", Toast.LENGTH_SHORT).show();
                }
            });

            // Unlike the create and edit calls, copyBioData gets no flag argument: after
            // getOthersdetails the list goes straight to getAge.
            lin_copy_btn.setOnClickListener(view -> {
                ((MainActivity) activity).copyBioData(
                        String.valueOf(itemLists.get(position).getId()),
                        itemLists.get(position).getName(),
                        itemLists.get(position).getCaste(),
                        itemLists.get(position).getSubcaste(),
                        itemLists.get(position).getDob(),
                        itemLists.get(position).getBirthtime(),
                        itemLists.get(position).getBirthplace(),
                        itemLists.get(position).getHeight(),
                        itemLists.get(position).getWeight(),
                        itemLists.get(position).getBlood_group(),
                        itemLists.get(position).getComplexion(),
                        itemLists.get(position).getEducation(),
                        itemLists.get(position).getImage(),
                        itemLists.get(position).getCreateddate(),
                        itemLists.get(position).getGender(),
                        itemLists.get(position).getLanguage(),
                        itemLists.get(position).getPersonaldetails(),
                        itemLists.get(position).getHoroscopedetails(),
                        itemLists.get(position).getEducationdetails(),
                        itemLists.get(position).getFamilydetails(),
                        itemLists.get(position).getOthersdetails(),
                        itemLists.get(position).getAge(),
                        itemLists.get(position).getContact(),
                        itemLists.get(position).getEmail(),
                        itemLists.get(position).getHobbies(),
                        itemLists.get(position).getTitle(),
                        itemLists.get(position).getEducationDetail(),
                        itemLists.get(position).getOccupation(),
                        itemLists.get(position).getIncome(),
                        itemLists.get(position).getgFatherName(),
                        itemLists.get(position).getgMotherName(),
                        itemLists.get(position).getFatherName(),
                        itemLists.get(position).getFahterOcc(),
                        itemLists.get(position).getMotherName(),
                        itemLists.get(position).getMoherOcc(),
                        itemLists.get(position).getSiblings(),
                        itemLists.get(position).getBrothers(),
                        itemLists.get(position).getSisters(),
                        itemLists.get(position).getPaternal(),
                        itemLists.get(position).getMaternal(),
                        itemLists.get(position).getParentsContact(),
                        itemLists.get(position).getExpectation(),
                        itemLists.get(position).getAddress()
                );
            });

            // Reachable only on unpaid rows, since the button is hidden when paid, yet the flag is
            // still passed through.
            lin_edit_btn.setOnClickListener(view -> {
                ((MainActivity) activity).moveToEditBioData(
                        String.valueOf(itemLists.get(position).getId()),
                        itemLists.get(position).getName(),
                        itemLists.get(position).getCaste(),
                        itemLists.get(position).getSubcaste(),
                        itemLists.get(position).getDob(),
                        itemLists.get(position).getBirthtime(),
                        itemLists.get(position).getBirthplace(),
                        itemLists.get(position).getHeight(),
                        itemLists.get(position).getWeight(),
                        itemLists.get(position).getBlood_group(),
                        itemLists.get(position).getComplexion(),
                        itemLists.get(position).getEducation(),
                        itemLists.get(position).getImage(),
                        itemLists.get(position).getCreateddate(),
                        itemLists.get(position).getGender(),
                        itemLists.get(position).getLanguage(),
                        itemLists.get(position).getPersonaldetails(),
                        itemLists.get(position).getHoroscopedetails(),
                        itemLists.get(position).getEducationdetails(),
                        itemLists.get(position).getFamilydetails(),
                        itemLists.get(position).getOthersdetails(),
                        itemLists.get(position).getFlag(),
                        itemLists.get(position).getAge(),
                        itemLists.get(position).getContact(),
                        itemLists.get(position).getEmail(),
                        itemLists.get(position).getHobbies(),
                        itemLists.get(position).getTitle(),
                        itemLists.get(position).getEducationDetail(),
                        itemLists.get(position).getOccupation(),
                        itemLists.get(position).getIncome(),
                        itemLists.get(position).getgFatherName(),
                        itemLists.get(position).getgMotherName(),
                        itemLists.get(position).getFatherName(),
                        itemLists.get(position).getFahterOcc(),
                        itemLists.get(position).getMotherName(),
                        itemLists.get(position).getMoherOcc(),
                        itemLists.get(position).getSiblings(),
                        itemLists.get(position).getBrothers(),
                        itemLists.get(position).getSisters(),
                        itemLists.get(position).getPaternal(),
                        itemLists.get(position).getMaternal(),
                        itemLists.get(position).getParentsContact(),
                        itemLists.get(position).getExpectation(),
                        itemLists.get(position).getAddress()
                );
            });

            lin_download_bioData.setOnClickListener(view -> {

                // The intent is built from the application context with FLAG_ACTIVITY_NEW_TASK
                // set, but it is started through the activity.
                Intent intent = new Intent(activity.getApplicationContext(), ViewPDFActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id goes as a string, followed by the raw flag and the values of getPath and
                // getFilename under these four keys. Renaming a key here requires the same change
                // wherever ViewPDFActivity reads it.
                intent.putExtra("bio_key", String.valueOf(itemLists.get(position).getId()));
                intent.putExtra("flag", itemLists.get(position).getFlag());
                intent.putExtra("PdfFilePath", itemLists.get(position).getPath());
                intent.putExtra("PdfFileName", itemLists.get(position).getFilename());
                activity.startActivity(intent);

            });

        }
    }
}
