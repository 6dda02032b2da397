/*
 * Lists billing products as rows, each showing the product's formatted one-time purchase price and
 * a buy button. Taps are not handled here: the button passes only the row's adapter position to
 * the RecycleViewInterface given at construction, so whatever handles it has to find the product
 * by index in the same list order.
 */
package com.selnemex.muslimmarriagebiodata.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.button.MaterialButton;
import com.selnemex.muslimmarriagebiodata.R;

import java.util.List;
import java.util.Objects;

public class PurchaseAdapter extends
        RecyclerView.Adapter<PurchaseAdapter.BuyViewHolder> {
    List<ProductDetails> productDetailsList;
    Context context;
    RecycleViewInterface recycleViewInterface;
    String TAG = "TestINAPP";
    public PurchaseAdapter(Context context,
                           List<ProductDetails> productDetailsList, RecycleViewInterface recycleViewInterface) {
        this.productDetailsList = productDetailsList;
        this.context = context;
        this.recycleViewInterface = recycleViewInterface;
    }
    @NonNull
    @Override
    public BuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buy_suscription_layout,parent,false);

        return new BuyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull BuyViewHolder holder, int position) {
        ProductDetails productDetails  = productDetailsList.get(position);
        // A product with no one-time offer details, such as a subscription, makes requireNonNull
        // throw NullPointerException during binding.
        holder.subs_price.setText(Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice());

    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    public class BuyViewHolder extends RecyclerView.ViewHolder {
        TextView subs_title;
        TextView subs_price;
        MaterialButton subscription_btn;
        public BuyViewHolder(@NonNull View itemView) {
            super(itemView);
            subs_price = itemView.findViewById(R.id.subs_price);
            subscription_btn = itemView.findViewById(R.id.subscription_btn);
            // The listener is set once per holder and reads the position only at click time, so it
            // stays correct when the holder is rebound to another row; it can be NO_POSITION while
            // the row is being removed.
            subscription_btn.setOnClickListener(view -> recycleViewInterface.onItemClick(getAdapterPosition()));

        }
    }
}
