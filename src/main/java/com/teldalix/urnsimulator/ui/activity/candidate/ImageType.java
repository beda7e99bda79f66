package com.teldalix.urnsimulator.ui.activity.candidate;

/**
 * The two photos a candidate form holds: the candidate's and the vice's.
 */
public enum ImageType {
    Candidate,
    Vice
}
