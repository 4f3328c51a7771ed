package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): a screen that wants to
 * hear of network changes.
 */
public interface NetworkStateListener {

    void networkstateChange(boolean isConnected);
}
