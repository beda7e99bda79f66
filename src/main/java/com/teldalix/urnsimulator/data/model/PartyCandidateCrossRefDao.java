/*
 * Declares reading every party-candidate link and inserting one link.
 */
package com.teldalix.urnsimulator.data.model;

import java.util.List;

public interface PartyCandidateCrossRefDao {
    List<PartyCandidateCrossRef> getAllPartyCandidateCrossRefs();

    void insert(PartyCandidateCrossRef partyCandidateCrossRef);
}
