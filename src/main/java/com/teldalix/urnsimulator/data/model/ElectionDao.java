package com.teldalix.urnsimulator.data.model;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every method is suspending: the Continuation comes last, and the Object return carries the
 * result.
 */
public interface ElectionDao {
    Object insert(Election election, Continuation continuation) throws Exception;

    Object update(Election election, Continuation continuation) throws Exception;

    /**
     * Each cross-reference entry links one candidate to an election. The whole list is inserted in
     * one call.
     */
    Object insertCandidatesIntoElection(List<ElectionCandidateCrossRef> list, Continuation continuation) throws Exception;

    Object delete(Election election, Continuation continuation) throws Exception;

    Object getLastElection(Continuation continuation) throws Exception;

    Object getAllElections(Continuation continuation) throws Exception;

    Object getCandidatesByElection(int electionId, Continuation continuation) throws Exception;

    Object getVicesByIds(List<Integer> list, Continuation continuation) throws Exception;
}
