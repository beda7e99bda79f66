/*
 * Declares two queries returning party lists and an insert of one party.
 */
package com.teldalix.urnsimulator.data.model;

import java.util.List;

public interface PartyDao {
    List<Party> getAllParties();

    List<Party> getParties();

    void insert(Party party);
}
