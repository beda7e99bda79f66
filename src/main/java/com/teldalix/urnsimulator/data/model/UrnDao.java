/*
 * Declares listing all urns and inserting a single urn.
 */
package com.teldalix.urnsimulator.data.model;

import java.util.List;

public interface UrnDao {
    List<Urn> getAllUrns();

    void insert(Urn urn);
}
