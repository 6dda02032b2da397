/*
 * Callback through which an adapter reports a tapped row's position.
 */
package com.selnemex.muslimmarriagebiodata.Adapter;

public interface RecycleViewInterface {

    void onItemClick(int adapterPosition);
}
