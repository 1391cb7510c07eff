package com.business.goter.interfaces;

/**
 * Row tap callback of the list adapters.
 */
public interface ICallback {
    void onItemClick(int position);
}
