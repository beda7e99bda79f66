package com.teldalix.urnsimulator.ui.activity.candidate;

import internal.DefaultConstructorMarker;

/**
 * The two subclasses are the nested singletons Candidate and Vice.
 */
public abstract class ImageType {
    public static final int $stable = 0;
    
    private ImageType() {
        super();
    }

    public ImageType(DefaultConstructorMarker marker) {
        this();
    }
    
    public static final class Candidate extends com.teldalix.urnsimulator.ui.activity.candidate.ImageType {
        public static final int $stable = 0;
        public static final com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Candidate INSTANCE = new com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Candidate();
        
        private Candidate() {
            super();
        }

        /**
         * Equality is by type alone, so every Candidate equals INSTANCE. The fixed hashCode is
         * consistent with that.
         */
        @java.lang.Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Candidate)) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 1952108695;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "Candidate";
        }
    }
    
    public static final class Vice extends com.teldalix.urnsimulator.ui.activity.candidate.ImageType {
        public static final int $stable = 0;
        public static final com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Vice INSTANCE = new com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Vice();
        
        private Vice() {
            super();
        }

        /**
         * Equality is by type alone, so every Vice equals INSTANCE. The fixed hashCode is
         * consistent with that.
         */
        @java.lang.Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.teldalix.urnsimulator.ui.activity.candidate.ImageType.Vice)) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 154297025;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "Vice";
        }
    }
}
