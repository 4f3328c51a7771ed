package com.viterbi.basecore;

/** Stand-in for the maker's ad and consent SDK (com.viterbi.basecore, not served): the tabs that report their resumes. */
public enum a_2 {
    b, c
}
