package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): what a screen's
 * presenter is.
 */
public interface BasePresenter {
}
