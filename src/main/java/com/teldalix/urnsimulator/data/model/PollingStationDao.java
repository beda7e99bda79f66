/*
 * Declares listing all polling stations and inserting a single polling station.
 */
package com.teldalix.urnsimulator.data.model;

import java.util.List;

public interface PollingStationDao {
    List<PollingStation> getAllPollingStations();

    void insert(PollingStation pollingStation);
}
